package com.ixtara.jarirapp.reader.systemhider;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hide and show the system UI on the activity on devices with Android 4.1 and above
 * please note that devices running 4.4 will behave a bit differently, because they
 * have an immersive mode.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SystemUiHiderJellyBean extends SystemUiHider {

    /**
     * tracks whether the system UI is visible
     */
    private boolean mVisible = false;

    /**
     * flags for showing and hiding
     */
    private int mShowFlags, mHideFlags;

    /**
     * Reference to the root view of the activity
     */
    final View mDecorView;

    /**
     * Restores the show flags when the system UI becomes visible
     */
    private final View.OnSystemUiVisibilityChangeListener mSystemUiVisibilityChangeListener = new View.OnSystemUiVisibilityChangeListener() {
        // The system can reveal the bars without a call to show(). Any report with the fullscreen
        // bit clear counts as visible.
        @Override
        public void onSystemUiVisibilityChange(int vis) {
            // system UI is visible while the fullscreen flag is cleared
            if ((vis & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                mVisible = true;
                // Reapplies the show flags, which drops the hide-only bits while keeping the
                // layout flags.
                mDecorView.setSystemUiVisibility(mShowFlags);
            } else {
                mVisible = false;
            }
        }
    };

    /**
     * Constructor
     * @param activity The activity calling the parent constructor.
     */
    protected SystemUiHiderJellyBean(AppCompatActivity activity) {
        super(activity);

        // get the root view reference
        mDecorView = activity.getWindow().getDecorView();

        // define flags
        mShowFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // LAYOUT_FULLSCREEN is in both flag sets, so the content stays laid out behind the status
        // bar whether the bar is shown or hidden.
        mHideFlags = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat the navigation bar is hidden as well. IMMERSIVE keeps it hidden while
            // the user touches the content, until they swipe from the edge.
            mHideFlags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
            mShowFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
    }

    /**
     * show() applies the show flags and schedules a hide after HIDE_TIME_OUT. The listener then
     * tracks every later visibility report.
     */
    @Override
    public void setup() {
        // start with the show flags, show() also schedules the auto-hide
        show();

        // listen for system UI visibility changes
        mDecorView.setOnSystemUiVisibilityChangeListener(mSystemUiVisibilityChangeListener);
    }

    @Override
    public void hide() {
        super.hide();
        mDecorView.setSystemUiVisibility(mHideFlags);
    }

    @Override
    public void show() {
        super.show();
        mDecorView.setSystemUiVisibility(mShowFlags);
    }

    /**
     * Updated only by the visibility listener, so it lags hide() and show() until the system
     * reports the change. It is false until the first report.
     */
    @Override
    public boolean isVisible() {
        return mVisible;
    }
}
