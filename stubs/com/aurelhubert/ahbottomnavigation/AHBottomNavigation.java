// Stand-in for AHBottomNavigation (aurelhubert), which Maven Central does not serve: a bottom bar
// of tabs (icon, title, badge); tapping a tab or setCurrentItem asks the listener, which may refuse it, then selects it.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.notification.AHNotification;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends FrameLayout {

    public enum TitleState {
        SHOW_WHEN_ACTIVE, ALWAYS_SHOW, ALWAYS_HIDE
    }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final LinearLayout bar;
    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<View> tabs = new ArrayList<>();
    private final List<AHNotification> notifications = new ArrayList<>();
    private OnTabSelectedListener listener;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private int currentItem = 0;
    private int accentColor = Color.rgb(0x33, 0x66, 0xCC);
    /**
     * Fixed at gray in this stub; the library lets setInactiveColor change the colour of
     * unselected tabs.
     */
    private final int inactiveColor = Color.GRAY;
    private boolean colored;
    private boolean selectedBackgroundVisible;
    private boolean behaviorTranslationEnabled;
    private boolean translucentNavigationEnabled;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addItems(List<AHBottomNavigationItem> newItems) {
        items.addAll(newItems);
        while (notifications.size() < items.size()) notifications.add(null);
        createTabs();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    public void setCurrentItem(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) return;
        boolean wasSelected = position == currentItem;
        // The listener is asked first; its false keeps the current tab.
        if (useCallback && listener != null && !listener.onTabSelected(position, wasSelected)) return;
        currentItem = position;
        updateTabs();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        updateTabs();
    }

    public void setAccentColor(int color) {
        accentColor = color;
        updateTabs();
    }

    public void setColored(boolean colored) {
        // Stored but never read by updateTabs; in the library, colored mode paints the bar with
        // the selected item's colour.
        this.colored = colored;
        updateTabs();
    }

    public void setDefaultBackgroundColor(int color) {
        bar.setBackgroundColor(color);
    }

    public void setSelectedBackgroundVisible(boolean visible) {
        // Stored only; the library uses it to draw a background behind the selected tab.
        selectedBackgroundVisible = visible;
    }

    public void setBehaviorTranslationEnabled(boolean enabled) {
        // Stored only; in the library it hides and shows the bar as content scrolls inside a
        // CoordinatorLayout.
        behaviorTranslationEnabled = enabled;
    }

    public void setTranslucentNavigationEnabled(boolean enabled) {
        // Stored only; the library uses it to draw the bar under a translucent system navigation
        // bar.
        translucentNavigationEnabled = enabled;
    }

    /** Shows the notification as a badge on the tab; one with empty text removes the badge. */
    public void setNotification(AHNotification notification, int position) {
        // A negative position is ignored and a later one extends the list; the library throws
        // IndexOutOfBoundsException for any position outside the items.
        if (position < 0) return;
        while (notifications.size() <= position) notifications.add(null);
        notifications.set(position, notification);
        updateTabs();
    }

    private void createTabs() {
        bar.removeAllViews();
        tabs.clear();
        Context context = getContext();
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            AHBottomNavigationItem item = items.get(i);
            FrameLayout tab = new FrameLayout(context);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(context);
            icon.setImageResource(item.drawableRes);
            column.addView(icon, new LinearLayout.LayoutParams((int) (24 * dp), (int) (24 * dp)));
            TextView title = new TextView(context);
            title.setText(item.titleRes);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            column.addView(title);
            tab.addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView badge = new TextView(context);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setGravity(Gravity.CENTER);
            badge.setPadding((int) (4 * dp), 0, (int) (4 * dp), 0);
            LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            badgeParams.leftMargin = (int) (14 * dp);
            badgeParams.topMargin = (int) (4 * dp);
            tab.addView(badge, badgeParams);
            final int position = i;
            tab.setOnClickListener(v -> setCurrentItem(position, true));
            tab.setContentDescription(title.getText());
            bar.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabs.add(tab);
        }
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.size(); i++) {
            FrameLayout tab = (FrameLayout) tabs.get(i);
            LinearLayout column = (LinearLayout) tab.getChildAt(0);
            ImageView icon = (ImageView) column.getChildAt(0);
            TextView title = (TextView) column.getChildAt(1);
            TextView badge = (TextView) tab.getChildAt(1);
            boolean selected = i == currentItem;
            int color = selected ? accentColor : inactiveColor;
            icon.setImageTintList(ColorStateList.valueOf(color));
            title.setTextColor(color);
            boolean showTitle = titleState == TitleState.ALWAYS_SHOW
                    || (titleState == TitleState.SHOW_WHEN_ACTIVE && selected);
            title.setVisibility(showTitle ? VISIBLE : GONE);
            AHNotification n = i < notifications.size() ? notifications.get(i) : null;
            if (n == null || n.isEmpty()) {
                badge.setVisibility(GONE);
            } else {
                badge.setVisibility(VISIBLE);
                badge.setText(n.getText());
                badge.setTextColor(n.getTextColor());
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(100f);
                background.setColor(n.getBackgroundColor());
                badge.setBackground(background);
            }
        }
    }
}
