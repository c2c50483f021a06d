/*
 * Feeds prompt option nodes into a list view, one row per node, and reuses inflated rows through a
 * ViewHolder kept in the view's tag. Binding fills the title, an optional description and an icon
 * tinted with the primary color. It also switches margins between the layout's original values and
 * zero, depending on whether an icon shows. When TalkBack is on and the parent is an AbsListView,
 * the row container itself forwards clicks to the list's item click path. Descriptions also get a
 * spoken label chosen from the option type.
 */
package ai.belmetor.bug.invocation.invocationdialog;

import ai.belmetor.bug.R;
import ai.belmetor.library.Belmetor;
import ai.belmetor.library.model.BelmetorTheme;
import ai.belmetor.library.settings.SettingsManager;
import ai.belmetor.library.util.AccessibilityUtils;
import ai.belmetor.library.util.ThemeApplier;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.ArrayList;

public class PromptOptionAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount is 0 until setOptions supplies a list.
     */
    private ArrayList<PromptOptionNode> options = new ArrayList<>();
    private BelmetorTheme theme;

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        // Without a parent there is no context to inflate from, so the method returns null.
        if (parent != null) {
            ViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ib_dialog_list_item, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                // A recycled row carries the holder set at inflation, so findViewById and margin
                // capture run only once per row.
                holder = (ViewHolder) view.getTag();
            }

            //We have a different accessibility when TalkBack is enabled (We have to make the whole item clickable)
            if (parent instanceof AbsListView && AccessibilityUtils.isTalkbackEnabled()) {
                //Workaround for onItemClick in ListView when TalkBack is ON (We set the click listener for the container layout)

                final View finalView = view;
                // The listener captures this call's position, so it is reattached on every bind to
                // match the row's current item.
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        performItemClick(parent, finalView, position, v);
                    }
                };

                View container = holder.container;
                if (container != null) {
                    container.setOnClickListener(clickListener);
                    container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                }

            }

            bindOption(holder, getItem(position));
            return view;
        }
        return null;
    }

    public static String getAccessibilityDescription(PromptOptionAdapter adapter, PromptOptionNode option) {
        return adapter.getTypeDescription(option);
    }

    public PromptOptionAdapter(BelmetorTheme currentTheme) {
        theme = currentTheme;
    }

    private void performItemClick(ViewGroup parent, View view, int position, View v) {
        AbsListView listView = (AbsListView) parent;
        // Position doubles as the item id, matching getItemId.
        listView.performItemClick(view, position, getItemId(position));
    }

    @Override
    public PromptOptionNode getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    private void bindOption(ViewHolder holder, final PromptOptionNode option) {
        if (holder.title != null) {
            holder.title.setText(option.getTitle());
        }

        //Optional Description
        if (holder.description != null) {
            // TextUtils.isEmpty treats null and empty alike, so the description is hidden in
            // either case.
            if (TextUtils.isEmpty(option.getDescription())) {
                holder.description.setVisibility(View.GONE);
            } else {
                holder.description.setVisibility(View.VISIBLE);
                holder.description.setText(option.getDescription());
                // TalkBack reads the type-based text instead of the visible description; for a
                // type the switch does not map, that text is an empty string.
                ViewCompat.setAccessibilityDelegate(holder.description, new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        info.setContentDescription(getAccessibilityDescription(PromptOptionAdapter.this, option));
                    }
                });
            }
        }

        if (holder.icon != null) {
            if (option.getIconResId() != 0) {
                holder.icon.setImageResource(option.getIconResId());
                holder.icon.setVisibility(View.VISIBLE);
                // Rows are recycled, so a row previously bound without an icon still has zeroed
                // margins; restoring the values captured at inflation undoes that.
                restoreMargins(holder.title, holder.titleMargins);
                restoreMargins(holder.description, holder.descriptionMargins);
                // Tint the icon with the primary color
                holder.icon.getDrawable().setColorFilter(
                        SettingsManager.getInstance().getPrimaryColor(),
                        PorterDuff.Mode.SRC_IN);
            } else {
                holder.icon.setVisibility(View.GONE);
                // Without an icon the text sits flush: the title margins are all 0 and the
                // description keeps only a 4-pixel top margin, since setMargins takes pixels.
                setViewMargins(holder.title, 0, 0, 0, 0);
                setViewMargins(holder.description, 0, 4, 0, 0);
            }
        }
        applyTextStyles(holder);
    }

    private static void restoreMargins(View view, int[] margins) {
        // Null when the layout params had no margins, in which case nothing is restored.
        if (margins != null) {
            setViewMargins(view, margins[0], margins[1], margins[2], margins[3]);
        }
    }

    private void applyTextStyles(ViewHolder holder) {
        ThemeApplier.applyPrimaryTextStyle(holder.title, theme);
        ThemeApplier.applySecondaryTextStyle(holder.description, theme);
    }

    public static void setViewMargins(View view, int left, int top, int right, int bottom) {
        // Views whose layout params lack margins are left untouched; requestLayout makes the new
        // margins take effect.
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    private String getTypeDescription(PromptOptionNode option) {
        String typeDescription = "";
        Context context = Belmetor.getApplicationContext();
        // Types 0, 1 and 3 map to the bug, feedback and question strings; any other type, or a
        // null application context, gives an empty string.
        switch (option.getType()) {
            case 0: {
                if (context != null)
                    typeDescription = context.getString(R.string.ib_bug_report_bug_description);
                break;
            }
            case 1: {
                if (context != null)
                    typeDescription = context.getString(R.string.ib_bug_report_feedback_description);
                break;
            }
            case 3: {
                if (context != null)
                    typeDescription = context.getString(R.string.ib_bug_report_question_description);
                break;
            }
        }
        return typeDescription;
    }

    public void setOptions(ArrayList<PromptOptionNode> options) {
        // Stores the caller's list itself, not a copy; getCount, getItem and getView read it
        // directly.
        this.options = options;
    }

    public static class ViewHolder {
        public View container;
        public ImageView icon;
        public TextView title;
        public TextView description;
        /**
         * Margins in left, top, right, bottom order as inflated, before bindOption changes them;
         * null if the view or its margin params are absent.
         */
        private int[] titleMargins;
        private int[] descriptionMargins;

        public ViewHolder(View view) {
            container = view.findViewById(R.id.instabug_prompt_option_container);
            icon = view.findViewById(R.id.instabug_prompt_option_icon);
            title = view.findViewById(R.id.instabug_prompt_option_title);
            description = view.findViewById(R.id.instabug_prompt_option_description);
            // Captured once here, while the margins still hold the layout's values.
            titleMargins = getMargins(title);
            descriptionMargins = getMargins(description);

        }

        private static int[] getMargins(View view) {
            if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                return new int[]{params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin};
            }
            return null;
        }
    }
}
