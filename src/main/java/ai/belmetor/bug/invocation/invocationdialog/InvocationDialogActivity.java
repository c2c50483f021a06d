/*
 * Shows the invocation prompt as a list built in code. onCreate turns each plugin option from
 * InvocationManager into a root node, and each tap hands the node and the screenshot uri from the
 * launching intent to InvocationDialogPresenter. Tapping a node with no children closes the screen
 * at once. showChildOptions goes down a level by pushing the current header and list onto two
 * parallel stacks, and onBackPressed pops them while the presenter still holds a selection. Back
 * with no selection leaves through finishActivity, which deletes a file-scheme screenshot.
 */
package ai.belmetor.bug.invocation.invocationdialog;

import ai.belmetor.bug.R;
import ai.belmetor.bug.invocation.InvocationManager;
import ai.belmetor.library.BelmetorCustomTextPlaceHolder;
import ai.belmetor.library.core.plugin.PluginPromptOption;
import ai.belmetor.library.util.PlaceHolderUtils;

import android.app.Activity;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The invocation prompt: the options the plugins registered (report a bug, suggest an
 * improvement, ask a question). Choosing one invokes it with the screenshot taken at invocation.
 */
public class InvocationDialogActivity extends Activity implements InvocationDialogView {

    public static final String KEY_SCREENSHOT_URI = "screenshot_uri";

    private InvocationDialogPresenter presenter;
    private PromptOptionAdapter adapter;
    private TextView header;
    private Uri screenshotUri;
    /**
     * Position of the last tapped row within the list shown at that moment, not within the root
     * list; it stays 0 until the first tap.
     */
    private int currentTypeIndex;
    private ArrayList currentOptions;
    /**
     * titleStack and optionStack grow together in showChildOptions and shrink together in
     * onBackPressed, so entry i of each holds the header and list that were shown before descent
     * i+1.
     */
    private final ArrayList<CharSequence> titleStack = new ArrayList<>();
    private final ArrayList<ArrayList> optionStack = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenshotUri = getIntent().getParcelableExtra(KEY_SCREENSHOT_URI);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, truncated by the cast: a density of 2.625 gives 42 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        header = new TextView(this);
        header.setTextSize(20);
        header.setText(PlaceHolderUtils.getPlaceHolder(BelmetorCustomTextPlaceHolder.Key.INVOCATION_HEADER,
                getString(R.string.ibg_invocation_dialog_header)));
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView list = new ListView(this);
        // Starts without options; they are filled in once the presenter exists, at the end of
        // onCreate.
        adapter = new PromptOptionAdapter(null);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            currentTypeIndex = position;
            presenter.onSelectOption(adapter.getItem(position), screenshotUri);
            // A leaf ends the screen with finish(), not finishActivity, so the screenshot file is
            // not deleted; a node with children keeps the screen open for its children.
            if (!adapter.getItem(position).hasChildren()) finish();
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        presenter = new InvocationDialogPresenter(this);
        currentOptions = getRootOptions();
        adapter.setOptions(currentOptions);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.startAutoFinishIfInvoking();
    }

    @Override
    public void onBackPressed() {
        if (presenter.hasSelection()) {
            presenter.goToParentOption();
            // With a selection but empty stacks, the root list is rebuilt and the header is left
            // as it is.
            if (!optionStack.isEmpty()) {
                header.setText(titleStack.remove(titleStack.size() - 1));
                currentOptions = optionStack.remove(optionStack.size() - 1);
            } else {
                currentOptions = getRootOptions();
            }
            adapter.setOptions(currentOptions);
            adapter.notifyDataSetChanged();
            return;
        }
        finishActivity();
    }

    private ArrayList<PromptOptionNode> getRootOptions() {
        ArrayList<PromptOptionNode> nodes = new ArrayList<>();
        for (PluginPromptOption option : InvocationManager.getInstance().getPluginOptions()) {
            DefaultPromptOption node = new DefaultPromptOption();
            node.setTitle(option.getTitle());
            node.setDescription(option.getDescription());
            node.setIconResId(option.getIconResId());
            node.setType(option.getType());
            node.setOrder(option.getOrder());
            nodes.add(node);
        }
        return nodes;
    }

    /** Closing without choosing drops the screenshot the SDK took (never one the user took). */
    @Override
    public void finishActivity() {
        // Only file-scheme uris are deleted; a content uri, such as a media-store image, is left
        // in place.
        if (screenshotUri != null && ContentResolver.SCHEME_FILE.equals(screenshotUri.getScheme())) {
            presenter.deleteAttachments(screenshotUri);
        }
        finish();
    }

    @Override
    public int getCurrentTypeIndex() {
        return currentTypeIndex;
    }

    @Override
    public int getSubIndex() {
        // Until onCreate creates the presenter, this gives the defaults: -1 here and 0 in
        // getTypeIndex.
        return presenter == null ? getDefaultSubIndex() : presenter.getSubIndex();
    }

    @Override
    public int getDefaultTypeIndex() {
        return 0;
    }

    @Override
    public int getDefaultSubIndex() {
        return -1;
    }

    @Override
    public void showChildOptions(String parentTitle, boolean fromParent, ArrayList options) {
        titleStack.add(header.getText());
        optionStack.add(currentOptions);
        header.setText(parentTitle);
        currentOptions = options;
        adapter.setOptions(options);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoChildren() {
    }

    @Override
    public int getTypeIndex() {
        return presenter == null ? getDefaultTypeIndex() : presenter.getTypeIndex();
    }
}
