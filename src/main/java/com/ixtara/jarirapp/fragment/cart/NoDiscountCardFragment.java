/*
 * Shows the discount card screen for a user without a linked card and sends each choice to the
 * host activity when it implements DiscountCardNavigator. onCreateView loads the translation
 * labels, sets up the three click targets, and sets the apply text according to isGoToInvoices.
 * Tapping apply checks the card status on the server and maps each returned status type to a
 * navigator screen or an error message. Every click also logs an analytics event tagged with the
 * current language.
 */
package com.ixtara.jarirapp.fragment.cart;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.ElasticCmsActivity;
import com.ixtara.jarirapp.databinding.FragmentNoDiscountCardBinding;
import com.ixtara.jarirapp.helpers.cms.DiscountCardNavigator;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.OnTransitionLabelListener;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.WebServiceManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.genral.TransitionLabel;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.UserViewModel;

import java.util.ArrayList;

public class NoDiscountCardFragment extends Fragment implements View.OnClickListener {

    private FragmentNoDiscountCardBinding binding;
    UserViewModel userViewModel;
    /**
     * Must be set with setGoToInvoices before onCreateView; it switches the apply text between the
     * pending message and the apply label.
     */
    private boolean isGoToInvoices = false;
    /**
     * Translation labels used to build the description text; it starts empty and is replaced only
     * by a non-null callback result.
     */
    private ArrayList<TransitionLabel> labels = new ArrayList<>();
    /**
     * Language tag sent with every analytics event; onCreateView sets it from the stored language
     * preference.
     */
    private String languageCD= "English";


    public NoDiscountCardFragment setGoToInvoices(boolean goToInvoices) {
        isGoToInvoices = goToInvoices;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNoDiscountCardBinding.inflate(inflater, container, false);
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "No Discount Card Screen");
        // Scoped to this fragment, so the card status request is tied to this screen.
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        userViewModel.setActivity(getActivity());
        languageCD =SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";

        // get translation
        WebServiceManger.getInstance().getTranslationLabels(getActivity(), new OnTransitionLabelListener() {
            @Override
            public void onTransitionLabel(ArrayList<TransitionLabel> transitionLabels) {
                // A null result keeps the previous list instead of clearing it.
                if (transitionLabels != null)
                    labels = transitionLabels;

            }
        });
        binding.linkCard.setOnClickListener(this);
        binding.applyCard.setOnClickListener(this);
        binding.benefitsCard.setOnClickListener(this);
        if (isGoToInvoices) {
            binding.applyText.setText(R.string.your_application_is_pending);
            binding.applyText.setTextColor(Color.parseColor("#c9d739"));
        } else {
            binding.applyText.setText(R.string.lblapplynewcard);
            binding.applyText.setTextColor(Color.parseColor("#0052cc"));
        }
        // Builds the description from whatever labels holds at this moment; the translation
        // callback only replaces the field and does not rebuild the text.
        bindHeaders();

        return binding.getRoot();
    }

    private void bindHeaders() {
        // The description is HTML, parsed in legacy mode so its tags show as formatting.
        String header = WebServiceManger.buildDiscountDescriptionText(labels);
        WebServiceManger.buildDiscountHeaderText(labels);
        binding.descriptionText.setText(HtmlCompat.fromHtml(header, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public void onClick(View view) {
        // Each card is routed by view id, and navigation happens only when the host activity
        // implements DiscountCardNavigator.
        switch (view.getId()) {
            case R.id.link_card:
                if (getActivity() instanceof DiscountCardNavigator) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("click", "link existing card", languageCD,
                            FirebaseEventHelper.Jarir_Dc_Link);
                    ((DiscountCardNavigator) getActivity()).showLinkCardView();
                }
                break;
            case R.id.apply_card:
                // Apply does nothing for a logged-out user: no event is logged and no status check
                // is made.
                if (SharedPreferencesManger.getInstance(getActivity()).isLogin()) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("click", "apply for new card", languageCD,
                            FirebaseEventHelper.Jarir_Dc_Apply);
                    checkApplicationData();
                }
                break;
            case R.id.benefits_card:
                FirebaseEventHelper.FirebaseTrackingEventWithLang("click", "discover benefits", languageCD,
                        FirebaseEventHelper.Jarir_Dc_Benefits);
                // Opens the discount card benefits page from the CMS by its page key.
                startActivity(ElasticCmsActivity.getCmsIntent(getContext(), "jarir-discount-card"));
                break;
            default:
                break;
        }
    }

    private void checkApplicationData() {
        // The progress bar is hidden again on the no-network path and when the status response
        // arrives.
        binding.progressBar.setVisibility(View.VISIBLE);
        if (!ResourceUtil.isNetworkAvailable(getActivity())) {
            binding.progressBar.setVisibility(View.GONE);
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_try));
        } else {
            // Observed with the view lifecycle owner, so updates stop when this fragment's view is
            // destroyed.
            userViewModel.checkCardStatus().observe(getViewLifecycleOwner(), new Observer<ObjectBaseResponse>() {
                @Override
                public void onChanged(ObjectBaseResponse baseResponse) {
                    // A response that arrives after detach is ignored, leaving nothing to update.
                    if (!isAdded())
                        return;
                    binding.progressBar.setVisibility(View.GONE);
                    // A missing response or status means the call failed, so the generic retry
                    // error is shown.
                    if (baseResponse == null || baseResponse.getStatus() == null) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_try));
                    } else if (baseResponse.getType().equals("COMMERCE_DISCOUNT_CARD_CHECK_STATUS_ERROR")) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", baseResponse.getMessage());
                        if (getActivity() instanceof DiscountCardNavigator) {
                            ((DiscountCardNavigator) getActivity()).showMainCardView(false);
                        }
                    } else if (baseResponse.getType().equals("COMMERCE_DISCOUNT_CARD_CHECK_STATUS_EXCEPTION")) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", baseResponse.getMessage());
                        if (getActivity() instanceof DiscountCardNavigator) {
                            ((DiscountCardNavigator) getActivity()).showMainCardView(false);
                        }
                    } else if (baseResponse.getType().equals("COMMERCE_DISCOUNT_CARD_CHECK_STATUS_ADD_INV")) {
                        // A status asking for invoices opens the invoices view.
                        if (getActivity() instanceof DiscountCardNavigator) {
                            ((DiscountCardNavigator) getActivity()).showInvoicesView(false);
                        }
                    } else if (baseResponse.getType().equals("COMMERCE_DISCOUNT_CARD_CHECK_STATUS_SUCCESS_INACTIVE")) {
                        // inactive card: nothing to show
                    } else if (baseResponse.getType().equals("COMMERCE_DISCOUNT_CARD_CHECK_STATUS_SUCCESS_ACTIVE")) {
                        // ACTIVE and APP_ALREADY_EXIST both lead to the link card view.
                        if (getActivity() instanceof DiscountCardNavigator) {
                            ((DiscountCardNavigator) getActivity()).showLinkCardView();
                        }
                    } else if (baseResponse.getType().equals("COMMERCE_DISCOUNT_CARD_CHECK_STATUS_SHOW_APP")) {
                        // A status asking for the application opens the new card form with an
                        // empty value.
                        if (getActivity() instanceof DiscountCardNavigator) {
                            ((DiscountCardNavigator) getActivity()).showNewCardView(false, "");
                        }
                    } else if (baseResponse.getType().equals("COMMERCE_DISCOUNT_CARD_CHECK_STATUS_APP_ALREADY_EXIST")) {
                        if (getActivity() instanceof DiscountCardNavigator) {
                            ((DiscountCardNavigator) getActivity()).showLinkCardView();
                        }
                    } else {
                        // Any other type gets the generic retry error.
                        if (isAdded()) {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getResources().getString(R.string.error_try));
                        }
                    }
                }
            });

        }
    }
}
