/*
 * Shows a bottom-anchored, full-width dialog with the stored user's security notification text and
 * a close icon.
 */
package com.ixtara.jarirapp.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.ixtara.jarirapp.databinding.InfoDialogLayoutBinding;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.user.UserResponse;

public class InfoBottomDialog extends Dialog {
    InfoDialogLayoutBinding binding;

    public InfoBottomDialog(@NonNull Context context) {
        super(context);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = InfoDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The user is read from SharedPreferencesManger each time the dialog is created, and the
        // note shows whatever getSecurity_notification returns.
        UserResponse user = SharedPreferencesManger.getInstance(getContext()).getUser();
        binding.note.setText(user.getSecurity_notification());
        binding.ivClose.setOnClickListener(v -> {
            // cancel closes the dialog and notifies any cancel listener before hide runs.
            cancel();
            hide();
        });
        Window window = getWindow();

        // Pins the window to the bottom edge, spanning the full width and only as tall as its
        // content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
