/*
 * Drives the invocation dialog: it tracks which prompt option node the user picked, then either
 * shows that node's children through the view or, for a leaf, hands off to a plugin prompt option.
 * The selected node and the type and sub indices are mutable state that onSelectOption and
 * goToParentOption update together, so the view can restore its position. An optional ten-second
 * timer closes the activity unless a selection or disableAutoOnboarding cancels it first. The
 * timer starts only when the current invoker is an AutoFinishInvoker. Attachment files passed in
 * by URI can be deleted asynchronously once they are no longer needed.
 */
package ai.belmetor.bug.invocation.invocationdialog;

import ai.belmetor.bug.invocation.InvocationManager;
import ai.belmetor.bug.invocation.invoker.AutoFinishInvoker;
import ai.belmetor.library.Belmetor;
import ai.belmetor.library.core.plugin.PluginPromptOption;
import ai.belmetor.library.core.plugin.PromptOptionManager;
import ai.belmetor.library.core.ui.BaseContract;
import ai.belmetor.library.core.ui.BasePresenter;
import ai.belmetor.library.internal.storage.DiskUtils;
import ai.belmetor.library.internal.storage.operation.DeleteUriDiskOperation;
import ai.belmetor.library.settings.SettingsManager;
import ai.belmetor.library.util.BelmetorSDKLogger;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InvocationDialogPresenter extends BasePresenter implements BaseContract.Presenter {
    private final InvocationDialogView view;
    private Handler handler;
    private PromptOptionNode currentOption;
    /**
     * Type and sub indices the view reported when a parent option was last opened;
     * goToParentOption resets them to the view defaults.
     */
    private int typeIndex;
    private int subIndex;

    public InvocationDialogPresenter(InvocationDialogView view) {
        super(view);
        this.view = view;
        this.typeIndex = view.getTypeIndex();
        this.subIndex = view.getSubIndex();

        SettingsManager.getInstance().setProcessingForeground(false);
    }

    private void scheduleAutoFinish() {
        // if no response after 10 seconds, finish activity.
        handler = new Handler();
        if (view != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.finishActivity();
                }
            }, 10000);
        }
    }

    private void cancelPendingCallbacks() {
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, including
            // the auto-finish runnable.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void disableAutoOnboarding() {
        cancelPendingCallbacks();
        SettingsManager.getInstance().setShouldAutoShowOnboarding(false);
    }

    public void clearSelection() {
        currentOption = null;
    }

    public void onSelectOption(PromptOptionNode item, Uri bitmapUri) {
        // Assigned before the null check, so passing null also clears the selection.
        currentOption = item;

        cancelPendingCallbacks();

        if (item == null) return;

        ArrayList<PromptOptionNode> children = item.getChildren();
        if (children == null || children.isEmpty()) {
            invokeOption(item, bitmapUri);
        } else {
            // Captured from the view before showChildOptions replaces the list, so they describe
            // the screen the parent was picked on.
            typeIndex = view.getCurrentTypeIndex();
            subIndex = view.getSubIndex();
            // The header shows the root option's title even when item is several levels deep; a
            // null title becomes an empty string.
            String parentTitle = getRootOption(item).getTitle();
            view.showChildOptions(parentTitle == null ? "" : parentTitle, false, children);
        }
    }

    public void notifyOptionDisplayed(PromptOptionNode item) {
        // Reads the view through the base class's Reference rather than the field, so nothing
        // happens once that reference yields null.
        Reference viewReference = super.view;
        if (viewReference != null) {
            InvocationDialogView view = (InvocationDialogView) viewReference.get();

            if (view != null) {
                if (item != null && !item.hasChildren()) {
                    view.showNoChildren();
                }
            }
        }
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    public int getSubIndex() {
        return subIndex;
    }

    public boolean hasSelection() {
        return currentOption != null;
    }

    public void goToParentOption() {
        // Moves the selection one level up; the indices return to the view defaults whether or not
        // a selection existed.
        if (currentOption != null) currentOption = currentOption.getParent();
        typeIndex = view.getDefaultTypeIndex();
        subIndex = view.getDefaultSubIndex();
    }

    public void startAutoFinishIfInvoking() {
        if (InvocationManager.getInstance().getCurrentInvoker() instanceof AutoFinishInvoker) {
            // finish after 10 secs
            scheduleAutoFinish();
        }
    }

    private void invokeOption(PromptOptionNode item, Uri bitmapUri) {
        // Invokes the first registered PluginPromptOption whose order is -1
        ArrayList<PluginPromptOption> options = InvocationManager.getInstance().getPluginOptions();


        PromptOptionNode root = getRootOption(item);
        // Roots with an order other than -1 resolve a plugin by the leaf's type and pass it the
        // bitmap URI plus the title path; for example, leaf B under root R via A gives the path
        // {A, B}.
        if (root.getOrder() != -1) {
            PluginPromptOption targetInvocationOption = PromptOptionManager.getPluginByIdentifier(item.getType(), true);
            if (targetInvocationOption != null) {
                targetInvocationOption.invoke(bitmapUri, getOptionPath(item));
            }
        } else {
            // For a -1 root, only the first matching plugin in list order is invoked, with no
            // arguments, so bitmapUri is not passed on.
            for (PluginPromptOption option : options) {
                if (option.getOrder() == -1) {
                    option.invoke();
                    break;
                }
            }
        }
    }

    public void deleteAttachments(Uri... attachmentsUris) {
        Context context = Belmetor.getApplicationContext();
        if (context != null) {
            // attachments are no longer needed, delete them
            DiskUtils diskUtils = DiskUtils.with(context);

            if (attachmentsUris != null) {
                for (Uri attachmentsUri : attachmentsUris) {
                    // Each URI gets its own asynchronous delete with a null callback, so this
                    // returns before the files are removed and results are not reported.
                    diskUtils.deleteOperation(new DeleteUriDiskOperation(attachmentsUri)).executeAsync(null);
                }
            }
        } else {
            BelmetorSDKLogger.e("BELMETOR-Core", "Can't execute dumpAttachments() due to null context");
        }
    }

    private PromptOptionNode getRootOption(PromptOptionNode item) {
        PromptOptionNode root = item;
        // Walks parent links to the top node; item must be non-null.
        while (root.getParent() != null) {
            root = root.getParent();
        }

        return root;
    }

    private String[] getOptionPath(PromptOptionNode item) {
        PromptOptionNode currentNode = item;
        List<String> path = new ArrayList<>();
        // Collects titles from the leaf upward and stops before the root, so the root title is
        // never in the path and a root item yields an empty array.
        while (currentNode.getParent() != null) {
            path.add(currentNode.getTitle());
            currentNode = currentNode.getParent();
        }
        // Reversal puts the outermost title first.
        Collections.reverse(path);
        return path.toArray(new String[path.size()]);
    }
}
