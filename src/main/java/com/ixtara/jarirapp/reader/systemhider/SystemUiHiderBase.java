package com.ixtara.jarirapp.reader.systemhider;

import android.os.Build;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base implementation of SystemUIHider for devices below Jelly Bean.
 */
public class SystemUiHiderBase extends SystemUiHider {

    /**
     * boolean flag to keep track of the system UI
     */
    private boolean mVisible = true;

    /**
     * constructor
     *
     * @param activity The activity calling this constructor.
     */
    protected SystemUiHiderBase(AppCompatActivity activity) {
        super(activity);
    }

    /**
     * Reflects only this object's own hide() and show() calls, not flag changes made to the window
     * elsewhere. It starts as true.
     */
    @Override
    public boolean isVisible() {
        return mVisible;
    }

    @Override
    public void setup() {
        // let the content lay out over the whole screen
        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void hide() {
        // The parent call cancels the pending auto-hide and tells the listener false before the
        // fullscreen flag is set.
        super.hide();

        // set the flags of the content view as fullscreen to hide it
        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // update flag
        mVisible = false;
    }

    @Override
    public void show() {
        super.show();

        // clear flag as full screen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // setFlags(0, mask) clears only the bits in mask. From API 11 only FLAG_FULLSCREEN is
            // cleared, and the layout flags from setup() stay.
            mActivity.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            // Below API 11 the layout flags from setup() are cleared as well.
            mActivity.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        // update flag
        mVisible = true;
    }
}
