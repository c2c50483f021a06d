package com.ixtara.jarirapp.fragment.product;

import android.animation.ObjectAnimator;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.product.ConfigurableProductAdpater;
import com.ixtara.jarirapp.adapters.product.ElasticPDPGiftCrossAdapter;
import com.ixtara.jarirapp.databinding.ProductDetailsFragmentBinding;
import com.ixtara.jarirapp.dialogs.DialogCity;
import com.ixtara.jarirapp.dialogs.OnCityDialogListener;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ProductHelper;
import com.ixtara.jarirapp.helpers.managers.OnTransitionLabelListener;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.WebServiceManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.genral.TransitionLabel;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ElasticProductDetailsFragment extends GtmTrackableFragment implements ConfigurableProductAdpater.OnConfigurableListListener, View.OnClickListener {
    // Product needs
    private ElasticProduct mProduct;
    private boolean isAddedToWishList;

    // variables
    private ProductDetailsFragmentBinding binding;
    private boolean isRemoveCrossOffer;
    private ElasticProduct printedProduct, ebookProduct, audioProduct;
    /**
     * Language label sent with tracking events. It stays "English" unless set elsewhere in the
     * fragment.
     */
    private String languageCD = "English";
    private ElasticProduct elasticCrossProduct;
    private ElasticPDPGiftCrossAdapter crossAdapter;
    /**
     * Position of the cross-offer card whose add is in progress.
     */
    private int mPosition;

    // show room
    private ArrayList<City> mCities = new ArrayList<>();
    private City selectedCity;
    private ArrayList<Country> mCountries = new ArrayList<>();
    private Country selectedCountry;
    private List<ShowRooms> mBranches = new ArrayList<>();
    private String showroomSelectedCity = "";
    /**
     * True while the showroom panel is open.
     */
    boolean isShowShowroom;


    /**
     * Country DialogCity
     */
    private void showCityDialog(ElasticProduct product, boolean... showShowroom) {
        try {
            DialogCity.newInstance(new OnCityDialogListener() {
                        @Override
                        public void OnSelectCity(City city) {
                            FirebaseEventHelper.FirebaseTrackingEventWithLang("pdp", city.toString(), languageCD, FirebaseEventHelper.City_Update_Popup);
                            // Set shared cities again after change
                            mCities = SharedPreferencesManger.getInstance(getActivity_2()).getSharedCities();
                            changeCurrentCity(product, city);
                        }

                        @Override
                        public void OnSelectCountry(Country countrys) {

                        }
                    },
                    mCountries,
                    selectedCountry,
                    mCities,
                    selectedCity,
                    showShowroom != null && showShowroom.length > 0 ? mBranches : new ArrayList<>()
            ).show(getChildFragmentManager(), "cityDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * change city
     */
    private void changeCurrentCity(ElasticProduct product, City city) {
        try {
            if (city != null && AppConfigHelper.isValid(city.toString())) {
                selectedCity = city;
                showroomSelectedCity = city.toString();

                binding.pdpShowroomsLayout.pdpShowroomsCityButton.setText(!AppConfigHelper.isValid(showroomSelectedCity) ? getResources().getString(R.string.all_cities) : showroomSelectedCity);
                SharedPreferencesManger.getInstance(getActivity_2()).setSharedCity(city);
                // Rereads the stored city after saving, so selectedCity matches what was persisted
                // when the stored value is usable.
                if (SharedPreferencesManger.getInstance(getActivity_2()).getSharedCity() != null && AppConfigHelper.isValid(SharedPreferencesManger.getInstance(getActivity_2()).getSharedCity().toString())) {
                    selectedCity = SharedPreferencesManger.getInstance(getActivity_2()).getSharedCity();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rotates the arrow and, after the same 400 ms, toggles the showroom panel. The delay must
     * match the animation duration so the panel changes once the turn ends.
     */
    private void rotateArrowSubtotal(View view, float start, float end) {
        try {
            // For rotation
            ObjectAnimator rotate = ObjectAnimator.ofFloat(view, "rotation", start, end);
            rotate.setDuration(400).start();
            // For handler after rotation
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // isShowShowroom true means the panel is open now, so it is hidden and the
                    // title offers to show availability.
                    if (isShowShowroom) {
                        binding.pdpShowroomsLayout.mainLayout.setVisibility(View.GONE);
                        binding.showroomDetailsTitle.setText(requireActivity().getResources().getString(R.string.showroom_lblviewavailability));
                    } else {
                        binding.pdpShowroomsLayout.mainLayout.setVisibility(View.VISIBLE);
                        binding.showroomDetailsTitle.setText(requireActivity().getResources().getString(R.string.showroom_lblhideavailability));
                    }
                    // The flag flips only after the views change, so it always describes the state
                    // before the next tap.
                    isShowShowroom = !isShowShowroom;
                }

            }, 400);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Passed with each SKU request to name the section the response is for.
     */
    enum RequestType {
        REQUEST_TYPE_SUGGESTED,
        REQUEST_TYPE_GIFTS,
        REQUEST_TYPE_SIMILAR,
        REQUEST_TYPE_CROSS,
        REQUEST_TYPE_MAIN,
        REQUEST_TYPE_BOUGHT_ALSO
    }

    // CROSS OFFER
    private HashMap<String, String> crossOfferPrices;

    /**
     * A blank cross SKU hides the buy-together section and sends no request.
     */
    private void initCrossOffer(ElasticProduct product) {
        if (product == null) return;
        String skuCross = product.getSkuCross();
        if (skuCross != null && !skuCross.isEmpty()) {

            try {
                StringBuilder cartSkus = new StringBuilder();

                // The cross SKU string is "sku;price" pairs joined by commas. For example,
                // "A;10,B;20" sends "A,B," (trailing comma kept) and stores A=10 and B=20.
                String[] splitSkuCross = skuCross.split(",");

                for (String sp :
                        splitSkuCross) {
                    String[] crossSplit = sp.split(";");
                    // An entry without a ';' is skipped. If no entry has one, an empty SKU string
                    // is still sent.
                    if (crossSplit.length > 1) {
                        String sku = crossSplit[0];
                        cartSkus.append(sku).append(",");
                        // crossOfferPrices must be non-null before this runs. Any exception here
                        // is only printed and leaves the buy-together layout as it was.
                        crossOfferPrices.put(sku, crossSplit[1]);
                    }

                }

                sendSkusRequest(product, cartSkus.toString(), RequestType.REQUEST_TYPE_CROSS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A null or empty SKU string hides the section without a request.
            binding.pdpBuyTogetherLayout.mainLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Every product in the list must have its SKU as a key in crossOfferPrices; a missing key
     * gives Float.parseFloat a null and throws a NullPointerException.
     */
    private void bindCrossOffer(ElasticProduct mProduct, ArrayList<ElasticProductsResponse.InnerHits> elasticProductsList) {
        if (elasticProductsList == null || elasticProductsList.isEmpty()) {
            binding.pdpBuyTogetherLayout.mainLayout.setVisibility(View.GONE);
            return;
        }


        int length = elasticProductsList.size();
        float[] priceSub = new float[length];

        for (int i = 0; i < elasticProductsList.size(); i++) {
            ElasticProduct e = elasticProductsList.get(i).getProduct();

            String specialPriceAsString = crossOfferPrices.get(e.getSku());
            float specialPrice = Float.parseFloat(specialPriceAsString);
            e.setSpecialPrice(specialPrice);

            float regularPrice = e.getRegularPrice();
            // Saving per item is regular minus special price. For example, 100 and 80 give 20. A
            // special price above the regular one gives a negative saving, which the max below
            // ignores.
            priceSub[i] = regularPrice - specialPrice;
        }

        // Largest saving, never below zero
        float maxValue = 00;
        for (int i = 0; i < priceSub.length; i++)
            if (priceSub[i] > maxValue) maxValue = priceSub[i];

        // Arabic puts the amount before the currency, and other languages put the currency first.
        // Both use the same red colour and a smaller currency.
        String strCurrency = SharedPreferencesManger.getInstance(getContext()).isArabic() ?
                "<font color='#d4070e'> " + maxValue + "</font>" +
                        "<font color='#d4070e'><small>" + AppConfigHelper.getCurrency(getActivity_2()) + " </small></font>"

                : "<font color='#d4070e'><small>" + AppConfigHelper.getCurrency(getActivity_2()) + " </small></font>"
                + "<font color='#d4070e'>" + maxValue + "</font>";

        // This appends to whatever text the view already holds, so binding twice adds the amount
        // twice.
        binding.pdpBuyTogetherLayout.pdpBuyTogetherSaveText.append(" ");
        binding.pdpBuyTogetherLayout.pdpBuyTogetherSaveText.append(Html.fromHtml(strCurrency));


        crossAdapter = new ElasticPDPGiftCrossAdapter(getActivity_2(), elasticProductsList, false, new ElasticPDPGiftCrossAdapter.OnProductListener() {
            @Override
            public void OnRemoveProduct(ElasticProduct product, int position) {
                RemoveFromCart(mProduct, product, position);
            }

            @Override
            public void OnAddProduct(ElasticProduct product, int position) {
                // Resets both flags so that the add-to-cart result is treated as a plain
                // cross-offer add, not a wishlist add or a removal.
                isAddedToWishList = false;
                isRemoveCrossOffer = false;
                // Keeps the tapped position and product so the cart result can be matched back to
                // this card.
                mPosition = position;

                // block cross offer add button till loader complete
                crossAdapter.setLoading(true);

                elasticCrossProduct = product;
                AddToCart(product);
            }
        });

        // A fractional count lets the row show two and a half cards.
        crossAdapter.setNumberOfItemsInRow(2.5f);
        crossAdapter.setCrossOfferPrices(crossOfferPrices);
        LinearLayoutManager gftLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), RecyclerView.HORIZONTAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.transparent_view_16x1));
        binding.pdpBuyTogetherLayout.pdpBuyTogetherRecycler.setLayoutManager(gftLayoutManager);
        binding.pdpBuyTogetherLayout.pdpBuyTogetherRecycler.addItemDecoration(dividerItemDecoration);
        binding.pdpBuyTogetherLayout.pdpBuyTogetherRecycler.setAdapter(crossAdapter);

    }


    private void bindTags(ElasticProduct product) {
        if (product == null) return;

        // A blank promo tag line hides the discount block. Otherwise the line is rendered as HTML.
        if (StringUtils.isBlank(product.getOxPromoTagLine())) {
            binding.pdpOffersInfoLayout.pdpDiscountsLayout.setVisibility(View.GONE);
        } else {
            binding.pdpOffersInfoLayout.pdpDiscountText.setText(Html.fromHtml(product.getOxPromoTagLine()));
            binding.pdpOffersInfoLayout.pdpDiscountsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }

        // A ParseException from the promo tag binding is only printed, and the rest of the screen
        // is unaffected.
        try {
            ProductHelper.bindPromoTag(product, getActivity_2(),
                    binding.pdpOffersInfoLayout.pdpOfferDeadlineLayout, binding.pdpOffersInfoLayout.pdpOfferDeadlineText);

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


    private void initGifts() {
        if (mProduct == null) return;
        // Translation labels load asynchronously. Both format notes are set only when the label
        // text is valid.
        WebServiceManger.getInstance().getTranslationLabels(getActivity_2(), new OnTransitionLabelListener() {
            @Override
            public void onTransitionLabel(ArrayList<TransitionLabel> labels) {
                try {
                    if(AppConfigHelper.isValid(WebServiceManger.getLabelsText(labels, "ebook_note"))) {
                        binding.pdpOffersInfoLayout.tvEbookNote.setText(WebServiceManger.getLabelsText(labels, "ebook_note"));
                        binding.pdpOffersInfoLayout.tvAudioNote.setText(WebServiceManger.getLabelsText(labels, "ebook_note"));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        String giftItemsSkus = mProduct.getGiftItemsSkus();
        if (giftItemsSkus != null && !giftItemsSkus.isEmpty()) {

            StringBuilder cartSkus = new StringBuilder();

            String[] splitSkuCross = giftItemsSkus.split(",");

            for (String sp :
                    splitSkuCross) {
                // Unlike the cross offer, gift entries without a ';' are kept whole. For example,
                // "A;1,B" sends "A,B,".
                cartSkus.append(sp.split(";")[0]).append(",");
            }


            sendSkusRequest(mProduct, cartSkus.toString(), RequestType.REQUEST_TYPE_GIFTS);
        } else {
            // With no gift SKUs, the gift header and list are hidden and no request is made.
            binding.pdpOffersInfoLayout.giftsHeaderLayout.setVisibility(View.GONE);
            binding.pdpOffersInfoLayout.pdpGiftsExpandedLayout.setVisibility(View.GONE);
        }

        //Ebook
        binding.pdpOffersInfoLayout.cardEbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.progressBarLayout.setVisibility(View.VISIBLE);
                binding.pdpOffersInfoLayout.lyEbook.setBackground(ContextCompat.getDrawable(getActivity_2(), R.drawable.selected_rounded_blue_card));
                binding.pdpOffersInfoLayout.lyPrinted.setBackground(null);
                binding.pdpOffersInfoLayout.lyAudio.setBackground(null);
                binding.pdpOffersInfoLayout.ivEbook.setColorFilter(ContextCompat.getColor(getActivity_2(), R.color.blue_text_marker), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.ivPrinted.setColorFilter(ContextCompat.getColor(getActivity_2(), R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.ivAudio.setColorFilter(ContextCompat.getColor(getActivity_2(), R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.tvEbookTitle.setTextColor(ContextCompat.getColor(getActivity_2(),R.color.blue_text_marker));
                binding.pdpOffersInfoLayout.tvPrintedTitle.setTextColor(ContextCompat.getColor(getActivity_2(),R.color.text_gray_bold));
                binding.pdpOffersInfoLayout.tvAudioTitle.setTextColor(ContextCompat.getColor(getActivity_2(),R.color.text_gray_bold));
                // When no ebook variant is loaded, only the highlight changes and mProduct stays
                // as it was.
                if (ebookProduct != null) {
                    // Swapping mProduct makes the whole page rebind to the chosen format. Later
                    // calls in this fragment use the new product.
                    mProduct = ebookProduct;
                    initProduct();
                    initCart();
                    getProductPrice(mProduct, binding.pdpOffersInfoLayout.progressEbook, binding.pdpOffersInfoLayout.tvPriceEbook, false, false);

                }
                binding.progressBarLayout.setVisibility(View.GONE);
            }
        });


        //Printed
        binding.pdpOffersInfoLayout.cardPrinted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.progressBarLayout.setVisibility(View.VISIBLE);
                binding.pdpOffersInfoLayout.lyPrinted.setBackground(ContextCompat.getDrawable(getActivity_2(), R.drawable.selected_rounded_blue_card));
                binding.pdpOffersInfoLayout.lyEbook.setBackground(null);
                binding.pdpOffersInfoLayout.lyAudio.setBackground(null);
                binding.pdpOffersInfoLayout.ivPrinted.setColorFilter(ContextCompat.getColor(getActivity_2(), R.color.blue_text_marker), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.ivEbook.setColorFilter(ContextCompat.getColor(getActivity_2(), R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.ivAudio.setColorFilter(ContextCompat.getColor(getActivity_2(), R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.tvPrintedTitle.setTextColor(ContextCompat.getColor(getActivity_2(),R.color.blue_text_marker));
                binding.pdpOffersInfoLayout.tvEbookTitle.setTextColor(ContextCompat.getColor(getActivity_2(),R.color.text_gray_bold));
                binding.pdpOffersInfoLayout.tvAudioTitle.setTextColor(ContextCompat.getColor(getActivity_2(),R.color.text_gray_bold));
                // When no printed variant is loaded, only the highlight changes.
                if (printedProduct != null) {

                    mProduct = printedProduct;
                    initProduct();
                    initCart();
                    getProductPrice(mProduct, binding.pdpOffersInfoLayout.progressPrinted, binding.pdpOffersInfoLayout.tvPricePrinted, true, false);

                }
                binding.progressBarLayout.setVisibility(View.GONE);
            }
        });

        //Audio
        binding.pdpOffersInfoLayout.cardAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.progressBarLayout.setVisibility(View.VISIBLE);
                binding.pdpOffersInfoLayout.lyAudio.setBackground(ContextCompat.getDrawable(getActivity_2(), R.drawable.selected_rounded_blue_card));
                binding.pdpOffersInfoLayout.lyEbook.setBackground(null);
                binding.pdpOffersInfoLayout.lyPrinted.setBackground(null);
                binding.pdpOffersInfoLayout.ivAudio.setColorFilter(ContextCompat.getColor(getActivity_2(), R.color.blue_text_marker), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.ivPrinted.setColorFilter(ContextCompat.getColor(getActivity_2(), R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.ivEbook.setColorFilter(ContextCompat.getColor(getActivity_2(), R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.tvAudioTitle.setTextColor(ContextCompat.getColor(getActivity_2(),R.color.blue_text_marker));
                binding.pdpOffersInfoLayout.tvPrintedTitle.setTextColor(ContextCompat.getColor(getActivity_2(),R.color.text_gray_bold));
                binding.pdpOffersInfoLayout.tvEbookTitle.setTextColor(ContextCompat.getColor(getActivity_2(),R.color.text_gray_bold));
                // When no audio variant is loaded, only the highlight changes. Unlike the other
                // formats, the cart section is not reinitialised.
                if (audioProduct != null) {


                    mProduct = audioProduct;
                    initProduct();
                    getProductPrice(mProduct, binding.pdpOffersInfoLayout.progressAudio, binding.pdpOffersInfoLayout.tvPriceAudio, false, true);
                }
                binding.progressBarLayout.setVisibility(View.GONE);
            }
        });

    }





}
