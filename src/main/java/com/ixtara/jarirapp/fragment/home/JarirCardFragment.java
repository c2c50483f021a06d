/*
 * Shows the logged-in user's discount card and the actions on it. start() checks the stored user
 * and, if logged in, loadCard() asks CartViewModel for the card details and observes the answer.
 * bindCard fills the card views and picks an active layout (barcode, delete button, sharp text) or
 * an inactive one (blurred text, link prompt), or hands over to the host activity through
 * DiscountCardNavigator for the no-card, invoices, new-card and link-card views.
 * mDiscountCardDetailsResponse, set by bindCard, is shared by the edit, unlink and code-switch
 * actions. onCreateView must have run before start(), since loading uses binding and
 * cartViewModel.
 */
package com.ixtara.jarirapp.fragment.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.ElasticCmsActivity;
import com.ixtara.jarirapp.databinding.FragmentJarirCardBinding;
import com.ixtara.jarirapp.helpers.DateHelper;
import com.ixtara.jarirapp.helpers.assets.BarcodeMaker;
import com.ixtara.jarirapp.helpers.cms.DiscountCardNavigator;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.DiscountCardDetailsResponse;
import com.ixtara.jarirapp.models.discount.CardInfoStatus;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CartViewModel;

public class JarirCardFragment extends Fragment implements View.OnClickListener {
    private FragmentJarirCardBinding binding;
    private CartViewModel cartViewModel;

    /**
     * Stays null until bindCard receives a card response; unlinkCard and the edit button return
     * early while it is null.
     */
    private DiscountCardDetailsResponse mDiscountCardDetailsResponse;
    private CardInfoStatus mCard;

    private boolean isInActive = false;
    /**
     * Set only inside the load observer after an active or inactive card is bound; start() reads
     * it to decide whether to show the no-card view.
     */
    private boolean isAfterSuccessfullyLoaded = false;

    /**
     * onActivityResult compares against this value and reloads the card only when that request
     * ends with RESULT_OK.
     */
    private static final int REQUEST_CODE_LOGIN = 42;

    /**
     * True while rendering 1 of the card number is on screen; bindCard resets it for an active
     * card and the switch label flips it.
     */
    private boolean isQrCode = true;

    Bitmap barcodeBitmap = null;
    /**
     * When true, start() does not switch the host to the no-card view.
     */
    private boolean isAfterSuccessfullyLink = false;

    public JarirCardFragment() {
    }

    public JarirCardFragment(boolean isAfterSuccessfullyLink) {
        this.isAfterSuccessfullyLink = isAfterSuccessfullyLink;
    }

    public JarirCardFragment(boolean isAfterSuccessfullyLink, boolean isInActive) {
        this.isAfterSuccessfullyLink = isAfterSuccessfullyLink;
        this.isInActive = isInActive;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentJarirCardBinding.inflate(inflater, container, false);
        // The ViewModel comes from the activity's scope, so it outlives this fragment's view and
        // is shared with the activity's other fragments.
        cartViewModel = ViewModelProviders.of(getActivity()).get(CartViewModel.class);
        cartViewModel.setActivity(getActivity());
        initViews();
        return binding.getRoot();
    }

    private void initViews() {

        binding.deleteCard.setOnClickListener(this);
        binding.editCard.setOnClickListener(this);
        binding.switchCodeLabel.setOnClickListener(this);
        binding.benefitsCard.mainLayout.setOnClickListener(this);
        binding.linkCard.setOnClickListener(this);

        // Kept hidden until bindCard has data to show.
        binding.mainView.setVisibility(View.GONE);

    }

    /**
     * The request is made only when a network is available. The observer is tied to the activity's
     * lifecycle, not the fragment's.
     */
    private void loadCard() {
        binding.progressBar.setVisibility(View.VISIBLE);
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            cartViewModel.getDiscountCardDetails().observe(getActivity(), new Observer<ObjectBaseResponse>() {
                @Override
                public void onChanged(ObjectBaseResponse response) {
                    binding.progressBar.setVisibility(View.GONE);
                    // A null response or a null type only hides the spinner.
                    if (response != null && response.getType() != null) {
                        // Both the active and the inactive type go to bindCard, which picks the
                        // layout from the type. Every other type, including the details error,
                        // shows the server message and moves the host to the no-card view.
                        if (response.getType().equals("COMMERCE_DISCOUNT_CARD_CHECK_STATUS_SUCCESS_ACTIVE")) {
                            bindCard(response);
                            isAfterSuccessfullyLoaded = true;
                        } else if (response.getType().equals("COMMERCE_DISCOUNT_CARD_DETAILS_ERROR")) {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                            // The host navigates only while this fragment is visible, so a result
                            // arriving in the background does not swap screens.
                            if (isVisible() && getActivity() instanceof DiscountCardNavigator)
                                ((DiscountCardNavigator) getActivity()).showNoCardView(false);
                        } else if (response.getType().equals("COMMERCE_DISCOUNT_CARD_CHECK_STATUS_SUCCESS_INACTIVE")) {
                            bindCard(response);
                            isAfterSuccessfullyLoaded = true;
                        } else {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                            if (isVisible() && getActivity() instanceof DiscountCardNavigator)
                                ((DiscountCardNavigator) getActivity()).showNoCardView(false);
                        }
                    }
                }
            });
        }
    }

    /**
     * Needs a bound card and a stored user id. The number sent is the one stored on the user, not
     * the one in the bound response. Any exception, such as a null stored user, is caught and
     * printed.
     */
    private void unlinkCard() {
        try {
            if (mDiscountCardDetailsResponse == null) {
                return;
            }
            if (SharedPreferencesManger.getInstance(getActivity()).getUser().getUserId() == null) {
                return;
            }
            binding.progressBar.setVisibility(View.VISIBLE);
            cartViewModel.unlinkDiscountCard(SharedPreferencesManger.getInstance(getActivity()).getUser().getDiscount_card_number()).observe(getActivity(), new Observer<ObjectBaseResponse>() {
                @Override
                public void onChanged(ObjectBaseResponse response) {
                    binding.progressBar.setVisibility(View.GONE);
                    // A null status only hides the spinner; true reports success and shows the
                    // no-card view, false reports the error.
                    if (response != null && response.getStatus() != null) {
                        if (response.getStatus()) {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", response.getMessage());
                            if (isVisible() && getActivity() instanceof DiscountCardNavigator)
                                ((DiscountCardNavigator) getActivity()).showNoCardView(false);
                        } else {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                        }
                    }


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the response, then fills the number, name, expiry and percent before choosing the
     * layout by type. An exception part way through, such as an unparsable percent, is printed,
     * and the views set before it keep their new values.
     */
    private void bindCard(ObjectBaseResponse<DiscountCardDetailsResponse> response) {
        try {
            binding.mainView.setVisibility(View.VISIBLE);
            mDiscountCardDetailsResponse = response.getResponse();
            binding.cardNumberText.setText(response.getResponse().getDiscountcard().getDiscount_card_number());
            binding.cardNameText.setText(response.getResponse().getDiscountcard().getName_on_card());
            String expireDate = DateHelper.parseCardExpDate(response.getResponse().getDiscountcard().getCard_expiry());
            binding.cardDateText.setText("EXP DATE " + expireDate);
            // The cast drops the fraction, so "12.75" becomes 12 and is shown as "12%".
            double dPercent = Double.parseDouble(response.getResponse().getDiscountcard().getDiscount_percent());
            int iPercent = (int) dPercent;
            binding.discountPercent.setText(iPercent + "%");
            // Inactive: the text is blurred, the barcode, code switch and delete button are
            // hidden, the link prompt is shown, and the edit button is centred.
            if (response.getType().equalsIgnoreCase("COMMERCE_DISCOUNT_CARD_CHECK_STATUS_SUCCESS_INACTIVE")) {
                binding.mainCard.setVisibility(View.VISIBLE);
                binding.inactiveMessageText.setVisibility(View.VISIBLE);
                blurText(binding.cardNameText);
                blurText(binding.cardNumberText);
                blurText(binding.cardDateText);
                blurText(binding.discountPercent);
                binding.inactiveMessageText.setText(R.string.inactive_card_message);
                binding.barCodeImage.setVisibility(View.GONE);
                binding.switchCodeLabel.setVisibility(View.GONE);
                binding.deleteCard.setVisibility(View.GONE);
                binding.linkCardLayout.setVisibility(View.VISIBLE);
                // The edit button's existing layout params object is changed in place.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.editCard.getLayoutParams();
                params.gravity = Gravity.CENTER;
            } else if (response.getType().equalsIgnoreCase("COMMERCE_DISCOUNT_CARD_CHECK_STATUS_SUCCESS_ACTIVE")) {
                binding.mainCard.setVisibility(View.VISIBLE);
                binding.inactiveMessageText.setVisibility(View.GONE);
                binding.cardInfoLayout.setVisibility(View.VISIBLE);
                binding.linkCardLayout.setVisibility(View.GONE);
                binding.switchCodeLabel.setVisibility(View.VISIBLE);
                binding.barCodeImage.setVisibility(View.VISIBLE);
                binding.deleteCard.setVisibility(View.VISIBLE);
                // The same TextViews may have been blurred by an earlier inactive binding, so the
                // filters are cleared here.
                binding.cardNameText.getPaint().setMaskFilter(null);
                binding.cardNumberText.getPaint().setMaskFilter(null);
                binding.cardDateText.getPaint().setMaskFilter(null);
                binding.discountPercent.getPaint().setMaskFilter(null);
                FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) binding.editCard.getLayoutParams();
                params1.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                // The active layout always starts with rendering 1, and isQrCode and the label
                // are reset to match.
                barcodeBitmap = BarcodeMaker.processBarcodeImage(response.getResponse().getDiscountcard().getDiscount_card_number(), 1);
                binding.barCodeImage.setImageBitmap(barcodeBitmap);
                isQrCode = true;
                binding.switchCodeLabel.setText(R.string.lblshowqrcode);
            } else if (response.getType().equalsIgnoreCase("COMMERCE_DISCOUNT_CARD_CHECK_STATUS_ADD_INV")) {
                if (getActivity() instanceof DiscountCardNavigator)
                    ((DiscountCardNavigator) getActivity()).showInvoicesView(false);
            } else {
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage() != null ? response.getMessage() : getString(R.string.error_try));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * BlurMaskFilter is not drawn under hardware acceleration, so the view is moved to a software
     * layer first. The radius is a third of the text size in pixels; 48 px text gets a 16 px blur.
     */
    private void blurText(TextView textView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // API >= 11
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        float radius = textView.getTextSize() / 3;
        BlurMaskFilter filter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
        textView.getPaint().setMaskFilter(filter);
    }

    /**
     * Restarts the logged-in flow through start() when the login request returns RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK) {
            start();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.delete_card:
                // Unlinking happens only after the user confirms; "no" just closes the dialog.
                new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog)
                        .setMessage(R.string.delete_card_warning_message)
                        .setIcon(R.drawable.ic_warning_yellow)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                unlinkCard();
                            }
                        })
                        .setNegativeButton(getString(R.string.no), null)
                        .show();
                break;
            case R.id.edit_card:
                // Ignored until a card is bound; otherwise the host opens the new-card view with
                // true and the current card number.
                if (mDiscountCardDetailsResponse == null) {
                    return;
                }
                if (getActivity() instanceof DiscountCardNavigator)
                    ((DiscountCardNavigator) getActivity()).showNewCardView(true, mDiscountCardDetailsResponse.getDiscountcard().getDiscount_card_number());
                break;
            case R.id.benefits_card:
                // Opens the CMS page for the fixed slug "jarir-discount-card".
                startActivity(ElasticCmsActivity.getCmsIntent(getContext(), "jarir-discount-card"));
                break;

            case R.id.switch_code_label:
                // Alternates between renderings 2 and 1 of the same card number, updating the
                // label and isQrCode to match.
                if (isQrCode) {
                    barcodeBitmap = BarcodeMaker.processBarcodeImage(mDiscountCardDetailsResponse.getDiscountcard().getDiscount_card_number(), 2);
                    binding.barCodeImage.setImageBitmap(barcodeBitmap);
                    binding.switchCodeLabel.setText(R.string.lblshowbarcode);
                    isQrCode = false;
                } else {
                    barcodeBitmap = BarcodeMaker.processBarcodeImage(mDiscountCardDetailsResponse.getDiscountcard().getDiscount_card_number(), 1);
                    binding.barCodeImage.setImageBitmap(barcodeBitmap);
                    binding.switchCodeLabel.setText(R.string.lblshowqrcode);
                    isQrCode = true;
                }
                break;

            case R.id.link_card:
                if (getActivity() instanceof DiscountCardNavigator)
                    ((DiscountCardNavigator) getActivity()).showLinkCardView();
                break;

        }
    }

    /**
     * Public entry point for the host. With no stored user, or a user not logged in, nothing
     * happens.
     */
    public void start() {

        UserResponse user= SharedPreferencesManger.getInstance(getContext()).getUser();
        if (user != null && user.isLoggedIn()) {
            loadCard();
            // The flag is read as it stands when loadCard returns; it is set only inside the
            // observer. The no-card view is shown only if the fragment is visible, no card has
            // loaded, the host is a DiscountCardNavigator, and the fragment was not created after
            // a successful link.
            if ((isVisible() && !isAfterSuccessfullyLoaded))
                if (isVisible() && getActivity() instanceof DiscountCardNavigator)
                    if (!isAfterSuccessfullyLink)
                        ((DiscountCardNavigator) getActivity()).showNoCardView(false);
        }
    }
}
