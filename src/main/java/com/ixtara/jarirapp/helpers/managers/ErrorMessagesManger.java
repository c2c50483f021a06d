/*
 * Shows styled, dismissible Snackbar messages for an activity through one lazily created shared
 * instance. Both sendSystemMessage overloads drop a null activity and pass to createSnackbar,
 * which builds the bar, styles its text and close button, colors it by message type and shows it.
 * The snackbar field holds the bar now on screen: it is replaced on each call, cleared by the
 * dismiss callback and dismissed in onStop.
 */
package com.ixtara.jarirapp.helpers.managers;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.ixtara.jarirapp.R;

import javax.annotation.Nullable;

public class ErrorMessagesManger extends Activity {

    /**
     * Shared instance, created on first getInstance call and reused after.
     */
    private static ErrorMessagesManger sInstance;

    /**
     * Cleared only when the dismissed bar is still this same instance, so a late dismissal of an
     * older bar cannot wipe out the reference to a newer one.
     */
    Snackbar snackbar;
    /**
     * Type constants are compared against the lowercased type, so "ERROR" also matches; any other
     * value keeps the default background.
     */
    public static final String MESSAGE_ERROR = "error";
    public static final String MESSAGE_WARNING = "warning";
    public static final String MESSAGE_SUCCESS = "success";
    public static final String MESSAGE_INFO = "info";

    private ErrorMessagesManger() {
    }


    @Override
    protected void onStop() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
        super.onStop();
    }

    /**
     * The context is cast to Activity, so passing a non-activity context throws
     * ClassCastException.
     */
    public static void showGenirecErrorMessage(Context context) {
        ErrorMessagesManger.getInstance().sendSystemMessage((Activity) context, MESSAGE_ERROR, context.getResources().getString(R.string.error_try));

    }

    public static ErrorMessagesManger getInstance() {
        if (sInstance == null) {
            sInstance = new ErrorMessagesManger();
        }
        return sInstance;
    }

    /**
     * With no anchor view the bar is attached to the activity's root view.
     */
    public void sendSystemMessage(Activity activity, String message_type, String message) {

        if (activity == null)
            return;
        createSnackbar(activity, null, message_type, message);
    }

    /**
     * With an anchor view the bar is lifted above its default spot and the soft keyboard is
     * hidden.
     */
    public void sendSystemMessage(Activity activity, View view, String message_type, String message) {

        if (activity == null)
            return;
        createSnackbar(activity, view, message_type, message);
    }


    private void createSnackbar(Activity activity, @Nullable View view, String message_type, String message) {
        // The message is embedded in HTML, so markup inside it is rendered rather than shown
        // literally.
        Spanned RedColoredText = Html.fromHtml("<font color=\"#ffffff\">" + message + "</font>");
        if (view != null) {

            snackbar = Snackbar.make(view, RedColoredText, Snackbar.LENGTH_LONG);
            Resources r = activity.getResources();
            // 56dp is converted with the screen density and truncated to int; at density 2.0 this
            // gives 112px, which is added to the existing bottom margin.
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, r.getDisplayMetrics());

            View snackBarView = snackbar.getView();
            // The cast assumes the snackbar's view sits in a FrameLayout-style parent.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackBarView.getLayoutParams();
            params.setMargins(params.leftMargin + 0,
                    params.topMargin,
                    params.rightMargin + 0,
                    params.bottomMargin + px);
            snackBarView.setLayoutParams(params);

            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the anchor view's window token, so the keyboard of that window is closed.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {

            snackbar = Snackbar.make(getRootView(activity), RedColoredText, Snackbar.LENGTH_LONG);
        }
        // Long messages wrap to at most three lines.
        TextView snackText = snackbar.getView().findViewById(R.id.snackbar_text);
        snackText.setMaxLines(3);
        // The action button becomes a 24dp square clear icon with 8dp margins on every side; at
        // density 3.0 that is 72px with 24px margins.
        Button button = snackbar.getView().findViewById(R.id.snackbar_action);
        LinearLayout.LayoutParams textViewLayoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        Resources r = activity.getResources();

        int publicmarginpx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, r.getDisplayMetrics());

        textViewLayoutParams.topMargin = publicmarginpx;
        textViewLayoutParams.bottomMargin = publicmarginpx;
        textViewLayoutParams.leftMargin = publicmarginpx;
        textViewLayoutParams.rightMargin = publicmarginpx;

        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, r.getDisplayMetrics());
        textViewLayoutParams.height = px;
        textViewLayoutParams.width = px;

        button.setLayoutParams(textViewLayoutParams);
        button.setBackground(activity.getResources().getDrawable(R.drawable.ic_clear));
        button.setBackgroundTintList(activity.getResources().getColorStateList(R.color.white));
        // The font is read from assets on every call, so that asset file must be present.
        Typeface myFont = Typeface.createFromAsset(activity.getAssets(), "tajwal_regular.ttf");
        snackText.setTypeface(myFont);


        switch (message_type.toLowerCase()) {
            case MESSAGE_SUCCESS:
                snackbar.getView().getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.error_green), PorterDuff.Mode.SRC_ATOP);
                snackText.setTextColor(activity.getResources().getColor(R.color.white));
                break;
            case MESSAGE_INFO:
                snackbar.getView().getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.error_gray), PorterDuff.Mode.SRC_ATOP);
                snackText.setTextColor(activity.getResources().getColor(R.color.white));
                break;
            case MESSAGE_ERROR:
                snackbar.getView().getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.error_red), PorterDuff.Mode.SRC_ATOP);
                snackText.setTextColor(activity.getResources().getColor(R.color.white));
                break;
            // Warning and info use the same gray background.
            case MESSAGE_WARNING:
                snackbar.getView().getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.error_gray), PorterDuff.Mode.SRC_ATOP);
                snackText.setTextColor(activity.getResources().getColor(R.color.white));
                break;

            default:
        }

        // A one-space label plus this listener gives the icon button an action that closes the
        // bar.
        snackbar.setAction(" ", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });

        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                if (snackbar == transientBottomBar) {
                    snackbar = null;
                }
            }
        });

        snackbar.show();
    }

    /**
     * Prefers the first child of the content container and falls back to the decor view's root
     * when there is none.
     */
    private View getRootView(Activity context) {

        View parentView = null;
        ViewGroup view = context.findViewById(android.R.id.content);

        if (view != null) {
            parentView = view.getChildAt(0);
        }

        return parentView == null ? context.getWindow().getDecorView().getRootView() : parentView;
    }
}
