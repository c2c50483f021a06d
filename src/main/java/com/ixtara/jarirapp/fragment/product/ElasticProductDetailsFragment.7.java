package com.ixtara.jarirapp.fragment.product;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.product.ConfigurableProductAdpater;
import com.ixtara.jarirapp.adapters.product.ElasticPDPGiftAdapter;
import com.ixtara.jarirapp.customview.ElasticAddToCartButton;
import com.ixtara.jarirapp.customview.TajwalRegular;
import com.ixtara.jarirapp.databinding.ProductDetailsFragmentBinding;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.OnTransitionLabelListener;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.WebServiceManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.genral.TransitionLabel;
import com.ixtara.jarirapp.models.model.Message;
import java.util.ArrayList;
import java.util.List;

/**
 * Product details screen for an elastic product. It switches between ebook, printed and audio
 * children, and binds their gifts, prices and availability.
 */
public class ElasticProductDetailsFragment extends GtmTrackableFragment implements ConfigurableProductAdpater.OnConfigurableListListener, View.OnClickListener {

    /**
     * Tells sendSkusRequest which section a SKU lookup is for. Gift lookups in this part use
     * REQUEST_TYPE_GIFTS.
     */
    enum RequestType {
        REQUEST_TYPE_SUGGESTED, REQUEST_TYPE_GIFTS, REQUEST_TYPE_SIMILAR, REQUEST_TYPE_CROSS, REQUEST_TYPE_MAIN, REQUEST_TYPE_BOUGHT_ALSO
    }


    private ProductDetailsFragmentBinding binding;

    boolean isNotifyMe;
    /**
     * Sent as the language value with the out-of-stock Firebase event. It stays "English" unless
     * it is reassigned.
     */
    private String languageCD = "English";
    private ElasticProduct ebookProduct, printedProduct, audioProduct, selectedChildProduct;

    private String mCurrency;


    /**
     * Does nothing when no child is selected. In that case the format cards get no click
     * listeners, so tapping them has no effect.
     */
    private void initChildGifts() {

        if (selectedChildProduct == null)
            return;

        // The labels arrive in a callback. The same "ebook_note" label fills both the ebook note
        // and the audio note. If the label is invalid, both notes keep their current text. Any
        // exception is only printed.
        WebServiceManger.getInstance().getTranslationLabels(getActivity_2(), new OnTransitionLabelListener() {
            @Override
            public void onTransitionLabel(ArrayList<TransitionLabel> translationsLabels) {
                try {
                    if (AppConfigHelper.isValid(WebServiceManger.getLabelsText(translationsLabels, "ebook_note"))) {
                        binding.pdpOffersInfoLayout.tvEbookNote.setText(WebServiceManger.getLabelsText(translationsLabels, "ebook_note"));
                        binding.pdpOffersInfoLayout.tvAudioNote.setText(WebServiceManger.getLabelsText(translationsLabels, "ebook_note"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        String childGifts = selectedChildProduct.getGiftItemsSkus();

        // A null or empty gift list hides both the collapsed and the expanded gift views, so no
        // gift section remains from an earlier child.
        if (childGifts != null && !childGifts.isEmpty()) {
            StringBuilder giftsSkus = new StringBuilder();
            for (String gift : childGifts.split(",")) {
                // Each comma-separated entry keeps only the text before its first ";". For
                // example, "A;1,B;2" becomes "A,B,", and the trailing comma is sent as is.
                giftsSkus.append(gift.split(";")[0]).append(",");
            }
            sendSkusRequest(selectedChildProduct, giftsSkus.toString(), RequestType.REQUEST_TYPE_GIFTS);
        } else {
            binding.pdpOffersInfoLayout.giftsHeaderLayout.setVisibility(View.GONE);
            binding.pdpOffersInfoLayout.pdpGiftsExpandedLayout.setVisibility(View.GONE);
        }

        // Each card highlights itself and greys out the other two, even when its product is null.
        // The selected child only changes when the product exists.
        binding.pdpOffersInfoLayout.cardEbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.pdpOffersInfoLayout.lyEbook.setBackground(ContextCompat.getDrawable(getActivity_2(), R.drawable.selected_rounded_blue_card));
                binding.pdpOffersInfoLayout.lyPrinted.setBackground(null);
                binding.pdpOffersInfoLayout.lyAudio.setBackground(null);
                binding.pdpOffersInfoLayout.ivEbook.setColorFilter(ContextCompat.getColor(getActivity_2(), R.color.blue_text_marker), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.ivPrinted.setColorFilter(ContextCompat.getColor(getActivity_2(), R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.ivAudio.setColorFilter(ContextCompat.getColor(getActivity_2(), R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);

                binding.pdpOffersInfoLayout.tvEbookTitle.setTextColor(ContextCompat.getColor(getActivity_2(), R.color.blue_text_marker));
                binding.pdpOffersInfoLayout.tvPrintedTitle.setTextColor(ContextCompat.getColor(getActivity_2(), R.color.text_gray_bold));
                binding.pdpOffersInfoLayout.tvAudioTitle.setTextColor(ContextCompat.getColor(getActivity_2(), R.color.text_gray_bold));


                if (ebookProduct != null) {
                    // The progress overlay is hidden again before this handler returns.
                    binding.progressBarLayout.setVisibility(View.VISIBLE);
                    selectedChildProduct = ebookProduct;
                    initProduct();
                    initCart();
                    // The two flags differ per format. Ebook passes (false, false), printed passes
                    // (true, false) and audio passes (false, true).
                    getProductPrice(selectedChildProduct, binding.pdpOffersInfoLayout.progressEbook, binding.pdpOffersInfoLayout.tvPriceEbook, false, false);
                    binding.progressBarLayout.setVisibility(View.GONE);
                }

            }
        });

        binding.pdpOffersInfoLayout.cardPrinted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.pdpOffersInfoLayout.lyPrinted.setBackground(ContextCompat.getDrawable(getActivity_2(), R.drawable.selected_rounded_blue_card));
                binding.pdpOffersInfoLayout.lyEbook.setBackground(null);
                binding.pdpOffersInfoLayout.lyAudio.setBackground(null);

                binding.pdpOffersInfoLayout.ivPrinted.setColorFilter(ContextCompat.getColor(getActivity_2(), R.color.blue_text_marker), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.ivEbook.setColorFilter(ContextCompat.getColor(getActivity_2(), R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.ivAudio.setColorFilter(ContextCompat.getColor(getActivity_2(), R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);

                binding.pdpOffersInfoLayout.tvPrintedTitle.setTextColor(ContextCompat.getColor(getActivity_2(), R.color.blue_text_marker));
                binding.pdpOffersInfoLayout.tvEbookTitle.setTextColor(ContextCompat.getColor(getActivity_2(), R.color.text_gray_bold));
                binding.pdpOffersInfoLayout.tvAudioTitle.setTextColor(ContextCompat.getColor(getActivity_2(), R.color.text_gray_bold));


                if (printedProduct != null) {
                    binding.progressBarLayout.setVisibility(View.VISIBLE);
                    selectedChildProduct = printedProduct;
                    initProduct();
                    initCart();
                    getProductPrice(selectedChildProduct, binding.pdpOffersInfoLayout.progressPrinted, binding.pdpOffersInfoLayout.tvPricePrinted, true, false);
                    binding.progressBarLayout.setVisibility(View.GONE);

                }

            }
        });

        binding.pdpOffersInfoLayout.cardAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.pdpOffersInfoLayout.lyAudio.setBackground(ContextCompat.getDrawable(getActivity_2(), R.drawable.selected_rounded_blue_card));
                binding.pdpOffersInfoLayout.lyEbook.setBackground(null);
                binding.pdpOffersInfoLayout.lyPrinted.setBackground(null);

                binding.pdpOffersInfoLayout.ivAudio.setColorFilter(ContextCompat.getColor(getActivity_2(), R.color.blue_text_marker), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.ivPrinted.setColorFilter(ContextCompat.getColor(getActivity_2(), R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.ivEbook.setColorFilter(ContextCompat.getColor(getActivity_2(), R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);

                binding.pdpOffersInfoLayout.tvAudioTitle.setTextColor(ContextCompat.getColor(getActivity_2(), R.color.blue_text_marker));
                binding.pdpOffersInfoLayout.tvPrintedTitle.setTextColor(ContextCompat.getColor(getActivity_2(), R.color.text_gray_bold));
                binding.pdpOffersInfoLayout.tvEbookTitle.setTextColor(ContextCompat.getColor(getActivity_2(), R.color.text_gray_bold));

                if (audioProduct != null) {
                    binding.progressBarLayout.setVisibility(View.VISIBLE);
                    selectedChildProduct = audioProduct;
                    // Unlike the ebook and printed cards, this card does not call initCart.
                    initProduct();
                    getProductPrice(selectedChildProduct, binding.pdpOffersInfoLayout.progressAudio, binding.pdpOffersInfoLayout.tvPriceAudio, false, true);
                    binding.progressBarLayout.setVisibility(View.GONE);

                }

            }
        });


    }

    /**
     * When gifts is non-empty, selectedProduct must not be null, because its gift worth is read
     * first.
     */
    private void bindGifts(ElasticProduct selectedProduct, List<ElasticProductsResponse.InnerHits> gifts) {
        if (gifts != null && !gifts.isEmpty()){
            // With an invalid gift worth, the recycler and both values stay unbound and the header
            // visibility is left as it was. The expand and collapse listeners are still attached.
            if (AppConfigHelper.isValid(selectedProduct.getGiftsWorth())) {
                TajwalRegular giftCurrencyText = binding.pdpOffersInfoLayout.pdpGiftCurrencyText;
                // A single space is used as the currency text when the currency is unknown.
                giftCurrencyText.setText(mCurrency != null ? mCurrency : " ");
                if (AppConfigHelper.isValid(selectedProduct.getGiftsWorth())) {
                    // Only an all-digit worth is passed to getPriceValue. If the formatted result
                    // is not valid, the raw worth is shown instead.
                    if(TextUtils.isDigitsOnly(selectedProduct.getGiftsWorth())){
                        String price = AppConfigHelper.getPriceValue(selectedProduct.getGiftsWorth());
                        if(AppConfigHelper.isValid(price))
                            binding.pdpOffersInfoLayout.pdpGiftValueText.setText(price);
                        else
                            binding.pdpOffersInfoLayout.pdpGiftValueText.setText(selectedProduct.getGiftsWorth());
                    }
                    else
                        binding.pdpOffersInfoLayout.pdpGiftValueText.setText(selectedProduct.getGiftsWorth());
                    binding.pdpOffersInfoLayout.giftsHeaderLayout.setVisibility(View.VISIBLE);
                }
                binding.pdpOffersInfoLayout.pdpGiftExpandedCurrencyText.setText(mCurrency != null ? mCurrency : " ");
                // The expanded value shows the raw worth, not the formatted price.
                binding.pdpOffersInfoLayout.pdpGiftExpandedValueText.setText(selectedProduct.getGiftsWorth() != null ? selectedProduct.getGiftsWorth() : "");

                ElasticPDPGiftAdapter giftAdapter = new ElasticPDPGiftAdapter(getActivity_2(), gifts, true);

                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity_2());
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                // NOWRAP keeps every gift on one row.
                flexboxLayoutManager.setFlexWrap(FlexWrap.NOWRAP);

                // The transparent drawable adds empty space between gifts instead of drawing a
                // visible line.
                DividerItemDecoration decoration = new DividerItemDecoration(getContext(), RecyclerView.HORIZONTAL);
                decoration.setDrawable(getResources().getDrawable(R.drawable.transparent_view_16x1));

                binding.pdpOffersInfoLayout.pdpGiftsRecycler.setLayoutManager(flexboxLayoutManager);
                binding.pdpOffersInfoLayout.pdpGiftsRecycler.addItemDecoration(decoration);
                binding.pdpOffersInfoLayout.pdpGiftsRecycler.setAdapter(giftAdapter);
            }


            // The collapsed header and the expanded layout take turns: tapping either one hides it
            // and shows the other.
            binding.pdpOffersInfoLayout.giftsHeaderLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (gifts != null) {
                        binding.pdpOffersInfoLayout.giftsHeaderLayout.setVisibility(View.GONE);
                        binding.pdpOffersInfoLayout.pdpGiftsExpandedLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
            binding.pdpOffersInfoLayout.pdpGiftsExpandedHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.pdpOffersInfoLayout.giftsHeaderLayout.setVisibility(View.VISIBLE);
                    binding.pdpOffersInfoLayout.pdpGiftsExpandedLayout.setVisibility(View.GONE);
                }
            });
        }
        else{
            binding.pdpOffersInfoLayout.giftsHeaderLayout.setVisibility(View.GONE);
            binding.pdpOffersInfoLayout.pdpGiftsExpandedLayout.setVisibility(View.GONE);

        }
    }


    private void bindAvailability(ElasticProduct selectedProduct) {

        // A null product leaves the availability views exactly as they were.
        if (selectedProduct == null) {
            return;
        }

        // getDisplayButtonValue must not be null here. These four values only log an out-of-stock
        // event and change nothing on screen.
        if (selectedProduct.getDisplayButtonValue().equalsIgnoreCase("NOT_ONLINE") || selectedProduct.getDisplayButtonValue().equalsIgnoreCase("SOLD_OUT")
                || selectedProduct.getDisplayButtonValue().equalsIgnoreCase("OX_SOLD_OUT") || selectedProduct.getDisplayButtonValue().equalsIgnoreCase("NO_BUTTON")) {
            FirebaseEventHelper.FirebaseTrackingEventWithLang("out of stock", selectedProduct.getSku()
                    , languageCD, FirebaseEventHelper.Out_Of_Stock_Item);
        }
        // The availability section shows only in "Selling" mode and only when the master tag is
        // not 7. A missing or invalid tag also counts as "not 7". Because of short-circuiting,
        // parseInt runs only on a valid tag, but a valid non-numeric tag makes it throw
        // NumberFormatException.
        if (SharedPreferencesManger.getInstance(getActivity_2()).getSellingOption().equalsIgnoreCase("Selling")
                && (!AppConfigHelper.isValid(selectedProduct.getJarirMasterTag())
                || Integer.parseInt(selectedProduct.getJarirMasterTag()) != 7)) {
            binding.pdpAvailabilityLayout.pdpAvailabilityMainLayout.setVisibility(View.VISIBLE);
            binding.addToCartContainer.pdpAddToCartStickyLayout.setVisibility(View.VISIBLE);


            // In this case the notify-me button replaces the quantity and add-to-cart control.
            // When isNotifyMe is set, notifyMe also runs right away, without a tap.
            if (checkDisplayButtonNotShown(selectedProduct)) {
                binding.pdpAvailabilityLayout.pdpQuantityAddToCartAction.setVisibility(View.GONE);
                binding.pdpAvailabilityLayout.btnNotifyMe.setVisibility(View.VISIBLE);
                if(isNotifyMe)
                    notifyMe(selectedProduct);
                binding.pdpAvailabilityLayout.btnNotifyMe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notifyMe(selectedProduct);
                    }
                });
            } else {
                binding.pdpAvailabilityLayout.pdpQuantityAddToCartAction.setVisibility(View.VISIBLE);
                binding.pdpAvailabilityLayout.btnNotifyMe.setVisibility(View.GONE);
                // The product is set before invalidate so that the redraw uses the selected child.
                binding.pdpAvailabilityLayout.pdpQuantityAddToCartAction.setProduct(selectedProduct);
                binding.pdpAvailabilityLayout.pdpQuantityAddToCartAction.setFromListing(false);
                binding.pdpAvailabilityLayout.pdpQuantityAddToCartAction.invalidate();
            }


            // This listener is attached in both branches. After a successful add, the sticky
            // button is told about it. Errors are ignored.
            binding.pdpAvailabilityLayout.pdpQuantityAddToCartAction.setOnProductAddedToCart(new ElasticAddToCartButton.OnProductAddedToCart() {
                @Override
                public void onProductAdded(String productSku) {
                    binding.addToCartContainer.pdpStickyAddToCartAction.addedToCart(false);
                }

                @Override
                public void onProductAddedError(Message error) {

                }
            });

            binding.pdpAvailabilityLayout.pdpQuantitySelectedValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showQuantityPicker(selectedProduct);
                }
            });

            showAddToWishlistTitleView(selectedProduct);
            initShoppingPreferences(selectedProduct);

        } else {
            // Outside selling mode, or for tag 7, both the availability section and the sticky
            // add-to-cart bar are hidden.
            binding.pdpAvailabilityLayout.pdpAvailabilityMainLayout.setVisibility(View.GONE);
            binding.addToCartContainer.pdpAddToCartStickyLayout.setVisibility(View.GONE);
        }

    }

}
