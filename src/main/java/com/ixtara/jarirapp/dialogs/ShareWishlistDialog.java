/*
 * Dialog that shares the wishlist by email. It uses the activity-scoped WishlistViewModel. The
 * share button first has the view model validate the email field, then sends the comma-separated
 * addresses and the message. The response picks a success or error system message, with a null
 * response shown as a timeout, and the dialog is dismissed once any response arrives.
 */
package com.ixtara.jarirapp.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.DialogShareWishlistBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.viewmodel.WishlistViewModel;

public class ShareWishlistDialog extends DialogFragment {
    public static String mDialogName = "shareWishlist";
    DialogShareWishlistBinding bind;
    WishlistViewModel wishlistViewModel;

    public static ShareWishlistDialog newInstance() {
        return new ShareWishlistDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        bind = DataBindingUtil.inflate(inflater, R.layout.dialog_share_wishlist, container, false);
        View rootview = bind.getRoot();
        initViews();
        this.getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return rootview;
    }

    private void initViews() {
        try {
            // The button is 70% of the screen width; on a 1080-pixel-wide screen that is 756
            // pixels.
            bind.btnShare.getLayoutParams().width = (int) (AppConfigHelper.screenDimensions(getActivity()).x * 0.7);
            // Taken from the activity, so the same WishlistViewModel instance is shared with the
            // activity's other screens.
            wishlistViewModel = ViewModelProviders.of(getActivity()).get(WishlistViewModel.class);
            wishlistViewModel.setActivity(getActivity());

            bind.ivClose.setOnClickListener(view -> {
                dismiss();

            });
            bind.btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view model receives the field itself, not its text; the request is sent
                    // only when it returns true.
                    if (wishlistViewModel.validateInputShareWishlist(getActivity(), bind.edEmails)) {
                        bind.btnShare.setState(StateMaterialDesignButton.STATE_LOADING);
                        String message = bind.edMessages.getText().toString();
                        String[] receiverEmails = bind.edEmails.getText().toString().trim().split(",");
                        wishlistViewModel.shareWishlist(receiverEmails, message).observe(getViewLifecycleOwner(), new Observer<ObjectBaseResponse>() {
                            @Override
                            public void onChanged(@Nullable ObjectBaseResponse response) {
                                // A null response is reported with the timeout text. Otherwise the
                                // status chooses between the success and error kinds, using the
                                // server's message.
                                if (response != null) {
                                    if (response.getStatus()) {
                                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(),"success" , response.getMessage());
                                    } else {
                                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                                    }
                                } else {
                                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getResources().getString(R.string.timeout_desc_error));

                                }
                                // The button is reset and the dialog closes whatever the outcome
                                // of the response.
                                bind.btnShare.setState(StateMaterialDesignButton.STATE_NORMAL);
                                dismiss();
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            // An exception during setup is only printed, and any listeners after the failing step
            // are left unset.
            e.printStackTrace();

        }

    }
}
