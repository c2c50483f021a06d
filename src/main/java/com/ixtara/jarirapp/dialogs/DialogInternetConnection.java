/*
 * Shows a no-internet dialog that cannot be dismissed by the user; its only exit is the Try Again
 * button, which calls the listener passed to newInstance and then closes the dialog.
 */
package com.ixtara.jarirapp.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.DialogInternetConnectionBinding;

public class DialogInternetConnection extends DialogFragment {
    DialogInternetConnectionBinding bind;

    /**
     * Receives the retry tap; it is set only through newInstance.
     */
    private DialogInternetConnection.OnConnectionListener mListener;

    /**
     * No-arg constructor needed for recreation by the FragmentManager; a recreated instance has no
     * listener, so it closes and the screen shows a new one if it is still offline.
     */
    public DialogInternetConnection(){}


    public static DialogInternetConnection newInstance(DialogInternetConnection.OnConnectionListener listener) {
        DialogInternetConnection listPopupFragment = new DialogInternetConnection();
        listPopupFragment.mListener = listener;
        return listPopupFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mListener == null) {
            dismiss();
        }

        // Back press and outside taps are ignored, so the dialog stays up until Try Again is
        // pressed.
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        bind = DataBindingUtil.inflate(inflater, R.layout.dialog_internet_connection, container, false);
        View view = bind.getRoot();
        initViews();
        // The transparent window background lets the inflated layout's own shape show.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return view;
    }

    private void initViews() {
        try {
            bind.btTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener the tap does nothing; otherwise the caller retries first
                    // and then the dialog closes.
                    if (mListener != null) {
                        mListener.onTryAgainClicked();
                        dismiss();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Implemented by the screen that shows the dialog, to retry its work when the user taps Try
     * Again.
     */
    public interface OnConnectionListener {
        void onTryAgainClicked();

    }

}
