/*
 * Shows a password recovery bottom sheet that accepts a phone number or an email address and asks
 * the server to start a reset. setupDialog builds the view, attaches the view model and wires the
 * buttons; the submit handler normalizes the input and calls forgetPassword, which observes the
 * view model's LiveData with one reused observer. A successful response shows the server message
 * in an alert and closes the sheet, while failures show a toast and leave the sheet open.
 */
package com.ixtara.jarirapp.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.CustomToastMessage;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.ValidationManager;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.AuthenticationViewModel;

public class ForgetPasswordBottomSheetDialog extends BottomSheetDialogFragment {
    private static final String TAG = "LoginSheetBinding";
    AuthenticationViewModel authenticationViewModel;
    ImageView close_button;
    Observer<ArrayBaseResponse> forgetPasswordObserver;
    private ProgressDialog mProgress;
    private StateMaterialDesignButton submit_button;

    @Override
    public Dialog  onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    /**
     * The whole view is built here rather than in onCreateView, so the layout, view model and
     * listeners are ready as soon as the dialog is configured.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(),"Forget Password PopUp");
        View contentView = View.inflate(getContext(), R.layout.forgot_password_dialog, null);
        dialog.setContentView(contentView);
        // The content view's parent is the sheet container whose CoordinatorLayout params carry
        // the BottomSheetBehavior; the cast assumes that parent uses CoordinatorLayout params.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        if( behavior != null && behavior instanceof BottomSheetBehavior ) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }


        authenticationViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(AuthenticationViewModel.class);
        authenticationViewModel.setActivity(getActivity());
        mProgress = new ProgressDialog(getActivity(),0);


        CheckoutInputField email_edit_text = (CheckoutInputField) contentView.findViewById(R.id.email_edit_text);
        submit_button = (StateMaterialDesignButton) contentView.findViewById(R.id.submit_button);

        submit_button.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Trims the ends and removes every inner whitespace character, so " 050 123 4567 "
                // becomes "0501234567".
                String forgot_user = email_edit_text.getText().trim().replaceAll("\\s", "");
                Log.i(TAG, "onClick: forget password");
                // Empty input, or input that AppConfigHelper.isValid rejects, is marked as a
                // required field.
                if (forgot_user.isEmpty() || !AppConfigHelper.isValid(forgot_user)) {
                    email_edit_text.setError(getActivity().getString(R.string.field_required));
                } else {
                    // Phone numbers are sent without the Saudi country code or leading zero
                    if (AppConfigHelper.isNumeric(forgot_user) || forgot_user.startsWith("+966")) {
                        // For example "+966501234567" and "966501234567" both become "501234567",
                        // and "0501234567" loses its leading zero; the "966" branch is reached
                        // only for numeric input, and numeric input with none of these prefixes is
                        // sent as typed.
                        if (forgot_user.startsWith("+966"))
                            forgot_user = forgot_user.substring(4);
                        else if (forgot_user.startsWith("966"))
                            forgot_user = forgot_user.substring(3);
                        else if (forgot_user.startsWith("0"))
                            forgot_user = forgot_user.substring(1);
                        forgetPassword(forgot_user);
                    } else if (ValidationManager.getInstance().validEmail(getActivity(), forgot_user) || AppConfigHelper.isNumeric(forgot_user)) {
                        forgetPassword(forgot_user);
                    } else {
                        email_edit_text.setError(getString(R.string.incorrect_username));
                    }
                }
            }
        });
            close_button = (ImageView) contentView.findViewById(R.id.close_button);
            close_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
    }
    /**
     * Nothing happens when no network is available; otherwise the button stays in the loading
     * state until the observer resets it.
     */
    private void forgetPassword(String user) {

        try {
            if (ResourceUtil.isNetworkAvailable(getActivity())) {
                submit_button.setState(StateMaterialDesignButton.STATE_LOADING);
                // The observer is created on the first call and reused, so each later request
                // attaches the same instance to the LiveData returned by the view model.
                if (forgetPasswordObserver == null) {
                    forgetPasswordObserver = new Observer<ArrayBaseResponse>() {
                        @Override
                        public void onChanged(ArrayBaseResponse result) {

                            if (!isAdded())
                                return;


                            // The progress dialog is dismissed only while it is showing and the
                            // activity is still alive, since dismissing it against a finishing
                            // activity can fail.
                            if ((mProgress != null) && mProgress.isShowing() && isAdded() && (getActivity() != null) && !getActivity().isFinishing()) {
                                mProgress.dismiss();

                            }

                            submit_button.setState(StateMaterialDesignButton.STATE_NORMAL);
                            // Success needs a non-null result with a true status; the alert shows
                            // the server message with an OK button that only closes the alert.
                            if (result != null && result.getStatus()) {

                                new AlertDialog.Builder(getContext(), R.style.MyAlertDialog)
                                        .setMessage(result.getMessage())
                                        .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                                // dismiss is skipped once state is saved, because a fragment
                                // transaction committed after that point throws
                                // IllegalStateException.
                                if(!isStateSaved())
                                    dismiss();
                            } else {
                                if ((mProgress != null) && mProgress.isShowing() && isAdded() && (getActivity() != null) && !getActivity().isFinishing()) {
                                    mProgress.dismiss();
                                }
                                // Falls back to the generic error_try text when there is no result
                                // or the server sent no message.
                                String errorMessage = result != null && result.getMessage() != null ? result.getMessage() : getString(R.string.error_try);
                                CustomToastMessage.showCustomToast(getActivity(), errorMessage);                            }
                        }
                    };
                }
                authenticationViewModel.forgetPassword(user).observe(this, forgetPasswordObserver);
            }
        } catch (Exception ex) {
            // Any exception while starting the request restores the button and shows the generic
            // error toast, so the sheet does not stay stuck in loading.
            ex.printStackTrace();
            if ((mProgress != null) && mProgress.isShowing() && isAdded() && (getActivity() != null) && !getActivity().isFinishing()) {
                mProgress.dismiss();
            }

            submit_button.setState(StateMaterialDesignButton.STATE_NORMAL);
            CustomToastMessage.showCustomToast(getActivity(), getResources().getString(R.string.error_try));

        }
    }
    /**
     * Registered in setupDialog on the sheet's BottomSheetBehavior, so swiping the sheet fully
     * down ends the fragment.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {}
    };
    public interface BottomSheetListener {
        void onCreateAccountClicked();
    }
}
