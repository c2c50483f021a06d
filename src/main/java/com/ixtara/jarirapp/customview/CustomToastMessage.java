/*
 * Shows a long-duration Toast built from a custom layout holding a message text, placed 40 pixels
 * above the bottom and cancelled when tapped. The overload with a type first colours the layout's
 * background and the text for "success", "info", "warning" or "error". Any other type keeps the
 * colours from the layout. Each call builds a new view and a new Toast.
 */
package com.ixtara.jarirapp.customview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ixtara.jarirapp.R;

public class CustomToastMessage {
    public static void showCustomToast(Context context, String message) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with no parent, so the root's XML layout params are not applied; they are set
        // explicitly below.
        View toastView = layoutInflater.inflate(R.layout.custom_toast_layout, null);

        TextView toastTextView = toastView.findViewById(R.id.toast_text);
        toastTextView.setText(message);

        ImageView toastImageView = toastView.findViewById(R.id.toast_image);

        final Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastView);
        // Gravity BOTTOM with x offset 0 and y offset 40 pixels.
        toast.setGravity(Gravity.BOTTOM, 0, 40); // Adjust position if needed
        // Full width and the height of its content.
        toastView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        toast.show();
        // Add a tap listener to dismiss the Toast on tap
        toastView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the toast before its long duration ends; the listener is set after show()
                // on the same view, so it still takes effect.
                toast.cancel();
            }
        });
    }

    public static void showCustomToast(Context context, String message, String type) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View toastView = layoutInflater.inflate(R.layout.custom_toast_layout, null);

        TextView toastTextView = toastView.findViewById(R.id.toast_text);
        toastTextView.setText(message);
        RelativeLayout mainLayout = toastView.findViewById(R.id.rlContainer);
        ImageView toastImageView = toastView.findViewById(R.id.toast_image);
        // Lower-casing makes "Error" and "ERROR" match; a null type throws NullPointerException,
        // and an unmatched type such as "debug" falls through with no change.
        switch (type.toLowerCase()) {
            case "success":
                // Success uses a green background with white text.
                mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.error_green));
                toastTextView.setTextColor(ContextCompat.getColor(context, R.color.white));

                break;
            case "info":
                // Info and warning use the same gray background with white text.
                mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.error_gray));
                toastTextView.setTextColor(ContextCompat.getColor(context, R.color.white));

                break;
            case "warning":
                mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.error_gray));
                toastTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case "error":
                // Error uses a red background with white text.
                mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.error_red));
                toastTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;


        }

        // From here the steps match the one-argument overload.
        final Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastView);
        toast.setGravity(Gravity.BOTTOM, 0, 40); // Adjust position if needed
        toastView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        toast.show();
        // Add a tap listener to dismiss the Toast on tap
        toastView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast.cancel();
            }
        });
    }
}
