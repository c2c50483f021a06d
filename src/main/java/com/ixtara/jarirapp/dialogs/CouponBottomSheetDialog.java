/*
 * Shows a coupon-entry bottom sheet over the cart and applies the typed code through the
 * activity's CartViewModel. The binding is inflated in onCreateView, and init then wires the close
 * and apply buttons to it. Apply rejects an empty code, puts the button into its loading state,
 * and, if the network is up, observes the LiveData returned by applyCouponCart. A successful
 * response with a body notifies the listener and dismisses the sheet; a failed response shows the
 * server message over the dialog window, and the sheet stays open.
 */
package com.ixtara.jarirapp.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.CartCouponCardDialogBinding;
import com.ixtara.jarirapp.helpers.assets.FontManager;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.interfaces.CartInterface;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CartViewModel;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class CouponBottomSheetDialog extends BottomSheetDialogFragment {


    /**
     * Assigned in onCreateView before init runs, because init and the click handlers all read
     * views through it.
     */
    CartCouponCardDialogBinding dialogBinding;
    /**
     * Stays null when the no-argument constructor is used, which the framework also uses when it
     * re-creates the fragment, so every call on it is null-checked.
     */
    private CartInterface mListener;
    private CartViewModel cartViewModel;



    public CouponBottomSheetDialog() { }


    public CouponBottomSheetDialog(CartInterface mListener) {
        this.mListener = mListener;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sheet cannot be closed by the back key or an outside touch; only the close button or
        // a successful apply dismisses it.
        setCancelable(false);

    }


    @Override
    public void onStart() {
        super.onStart();



    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Discount PopUp");

        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.cart_coupon_card_dialog, container, false);
        View root = dialogBinding.getRoot();



        // Must come after the inflate above, since init dereferences dialogBinding.
        init();
        return root;
    }

    private void init() {
        // Scoped to the host activity, so the cart state changed here is the same instance the
        // cart screen observes.
        cartViewModel = ViewModelProviders.of(getActivity()).get(CartViewModel.class);
        cartViewModel.setActivity(getActivity());
        dialogBinding.jarirCouponEt.setTypeface(FontManager.getInstance(this.getContext()).tajawalRegular);
        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        dialogBinding.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jarirCouponCode = dialogBinding.jarirCouponEt.getText().toString();
                // StringUtils.isEmpty is true only for null or "", so a code of spaces such as "
                // " still goes to the server.
                if (StringUtils.isEmpty(jarirCouponCode)) {
                    dialogBinding.jarirCouponEt.setError(getString(R.string.please_enter_jarir_coupon_number));
                } else {
                    // Clears an error left by an earlier empty submit before the request starts.
                    dialogBinding.jarirCouponEt.setError(null);
                    // 1 = loading state
                    dialogBinding.applyButton.setState(StateMaterialDesignButton.STATE_LOADING);
                    applyingCoupon(jarirCouponCode);
                }
            }
        });


    }

    private void applyingCoupon(String jarirCouponCode) {
        dialogBinding.applyButton.setState(StateMaterialDesignButton.STATE_LOADING);
        // With no network the button just returns to normal and no message is shown.
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            // The observer is bound to this dialog's view lifecycle, and each apply observes the
            // LiveData returned by that call.
            cartViewModel.applyCouponCart(jarirCouponCode).observe(getViewLifecycleOwner(), new Observer<ObjectBaseResponse>() {
                @Override
                public void onChanged(ObjectBaseResponse response) {
                    // 0 = normal state
                    dialogBinding.applyButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                    // A null response leaves the sheet open with the button usable again.
                    if (response != null) {

                        if (response.getStatus()) {
                            // A success flag with no body neither notifies the listener nor
                            // dismisses; the button is already back to normal.
                            if (response.getResponse() == null) return;
                            if (mListener != null) {
                                // The listener receives null, not this response.
                                mListener.onCouponAdded(null);
                            }
                            dismiss();

                        } else {
                            // The message is attached to the dialog's decor view so it draws above
                            // the sheet; requireNonNull throws if the dialog or its window is
                            // gone.
                            ErrorMessagesManger.getInstance().sendSystemMessage(
                                    getActivity(),
                                    Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getDecorView(),
                                    "error",
                                    response.getMessage()
                            );
                        }
                    }
                }
            });
        } else {
            // 0 = normal state
            dialogBinding.applyButton.setState(StateMaterialDesignButton.STATE_NORMAL);
        }
    }

    /**
     * Dismisses the fragment once the sheet reaches the hidden state; sliding is ignored.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {

                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };


    /**
     * A callback type whose onCouponAdded carries the cart response.
     */
    public interface BottomSheetListener {

        void onCouponAdded(ObjectBaseResponse<CartResponse> body);
    }
}
