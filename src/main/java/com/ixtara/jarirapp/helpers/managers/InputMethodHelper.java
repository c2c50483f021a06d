/*
 * Hides the soft keyboard at once or asks for it after a short delay, doing nothing when the
 * context is null.
 */
package com.ixtara.jarirapp.helpers.managers;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputMethodHelper {

    public static void hideInputMethod(Context context, View view) {
        if (context == null)
            return;

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden for the window holding the given view.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    public static void showInputMethod(Context context, View view) {

        if (context == null)
            return;

        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);


        // The Handler binds to the calling thread's looper, so the call must come from a looper
        // thread, usually the main one; the request runs 300ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                    // Requests the keyboard for this view rather than toggling it, so an
                    // open keyboard is not closed.
                    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);


            }
        }, 300);
    }


}
