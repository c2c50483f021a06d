package com.ixtara.jarirapp.reader.systemhider;

import android.os.Build;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Preforms the action of hiding the system UI
 */
public abstract class SystemUiHider {

    // constants
    public static final int HIDE_TIME_OUT = 3000;
    protected final AppCompatActivity mActivity;

    // callbacks
    private SystemHiderListener mListener = null;

    // Navigation Bar and Status bar Hider Handler
    final Handler mHideHandler = new Handler();
    /**
     * Posted by show() and resumeAutoHide() and removed by hide() and stopAutoHide(). The Handler
     * is bound to the looper of the thread that built this object, so hide() runs on that thread.
     */
    final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * constructor
     */
    protected SystemUiHider(AppCompatActivity activity) {
        mActivity = activity;
    }

    /**
     * get an instance of the suitable SystemUIHider for the app
     *
     * @param activity The activity calling this function
     * @return system UI hider
     */
    public static SystemUiHider getInstance(AppCompatActivity activity){
        // Older devices fall back to toggling window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return new SystemUiHiderJellyBean(activity);
        } else {
            return new SystemUiHiderBase(activity);
        }
    }

    /**
     * Prepare the window of the activity for hiding and showing the system UI.
     */
    public abstract void setup();

    /**
     * Hide the system UI (status bar/sidebar and navigation bar)
     */
    public void hide() {
        // remove any pending hide actions, a direct hide call was issued
        mHideHandler.removeCallbacks(mHideRunnable);

        // call on the provider listener
        if (mListener != null) {
            mListener.onChange(false);
        }
    }

    /**
     * show the system UI (status bar/sidebar and navigation bar), and set up auto-hide
     */
    public void show() {
        // hide after delay HIDE_TIME_OUT
        mHideHandler.removeCallbacks(mHideRunnable);
        // Removing the pending hide first stops repeated show() calls from stacking. The 3000 ms
        // countdown restarts from the latest call.
        mHideHandler.postDelayed(mHideRunnable, HIDE_TIME_OUT);

        // call on the provided listener
        if (mListener != null) {
            mListener.onChange(true);
        }
    }

    /**
     * remove all system UI hiding actions, but do not hide the System UI immediately.
     * use this when a user is interacting with the content and you need him/her to finish
     * their interaction in peace, this way system UIs won't cause annoyance.
     * NOTE: system UI hiding actions must be resumed using resumeAutoHide
     */
    public void stopAutoHide() {
        mHideHandler.removeCallbacks(mHideRunnable);
    }

    /**
     * restart the hiding action with initial time out,
     * according to #HIDE_TIME_OUT
     */
    public void resumeAutoHide() {
        // This posts without removing anything. Call it only after stopAutoHide(), so that exactly
        // one hide stays pending.
        mHideHandler.postDelayed(mHideRunnable, HIDE_TIME_OUT);
    }

    /**
     * Check if system UI is visible and set it inverse,
     * if visible then hide, if hidden then show.
     */
    public void toggle() {
        // Relies on each subclass's own visibility tracking, because this class keeps no
        // visibility state.
        if (isVisible()) {
            hide();
        } else {
            show();
        }
    }

    /**
     * @return true if system UI are visible
     */
    public abstract boolean isVisible();

    /**
     * Set a new hide/show listener
     * @param listener the new listener
     */
    public void setListener(SystemHiderListener listener) {
        this.mListener = listener;
    }

    /**
     * A listener for hiding/showing of the system UI
     */
    public interface SystemHiderListener {
        /**
         * @param visible true if system UI are visible
         */
        void onChange(boolean visible);
    }
}
