package com.ixtara.jarirapp.fragment.product;

import android.app.ProgressDialog;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.PDPSubActivity;
import com.ixtara.jarirapp.adapters.product.ConfigurableProductAdpater;
import com.ixtara.jarirapp.adapters.product.ElasticPDPGiftCrossAdapter;
import com.ixtara.jarirapp.databinding.ProductDetailsFragmentBinding;
import com.ixtara.jarirapp.events.UpdateCartNotificationEvent;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.trackingevents.FacebookEventsHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.models.ReviewsData;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;
import com.ixtara.jarirapp.viewmodel.ReviewViewModel;
import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

/**
 * Fragment that presents an elastic product's details: book format selection, product loading,
 * reviews, cart sync and scroll handling.
 */
public class ElasticProductDetailsFragment extends GtmTrackableFragment implements ConfigurableProductAdpater.OnConfigurableListListener, View.OnClickListener {

    private ElasticProduct mProduct;
    private ProductViewModel productViewModel;
    private CartViewModel cartViewModel;
    private ReviewViewModel reviewViewModel;
    private ReviewsData mReviews;
    private CartResponse mCart;
    private ProgressDialog mProgressDialog;
    /**
     * Tells initCart to look for elasticCrossProduct in the next cart response and update the
     * cross adapter.
     */
    private boolean isRemoveCrossOffer = false;
    /**
     * The cross item matched against cart lines by sku. It is set to null once a match is found.
     */
    private ElasticProduct elasticCrossProduct;
    /**
     * The cross adapter position refreshed after the matching cart line is found.
     */
    private int mPosition;
    private OnDataListener dataListener;
    private ProductDetailsFragmentBinding binding;
    private ElasticPDPGiftCrossAdapter crossAdapter;
    private ElasticProduct selectedChildProduct;

    private Handler handler;
    private Runnable runnable;
    /**
     * Interval in milliseconds between periodic product and cart reloads.
     */
    private int delay;

    /**
     * Picks a sibling format sku and the audiobook sku to load. The branches that call
     * getProductAudio return early, so the current format card is not highlighted on those paths.
     */
    private void checkBookTypes() {
        try {
            if (!AppConfigHelper.isValid(mProduct.getPrintBookVersionSku())) {
                if (AppConfigHelper.isValid(mProduct.getEbookVerisonSku()) && mProduct.getEbookVerisonSku().length() >= 4) {
                    if (!AppConfigHelper.isValid(mProduct.getAudioBookVersionSku())) {
                        // With no audiobook sku on this product, the sibling and this product are
                        // fetched first so an audiobook sku can be read from their records.
                        getProductAudio(mProduct.getEbookVerisonSku() + "," + mProduct.getSku(), true);
                        return;
                    } else
                        getProductDetails(mProduct.getEbookVerisonSku() + "," + mProduct.getAudioBookVersionSku(), true);
                }
            } else {
                if (AppConfigHelper.isValid(mProduct.getPrintBookVersionSku()) && mProduct.getPrintBookVersionSku().length() >= 4) {
                    if (!AppConfigHelper.isValid(mProduct.getAudioBookVersionSku())) {
                        getProductAudio(mProduct.getPrintBookVersionSku() + "," + mProduct.getSku(), false);
                        return;
                    } else
                        getProductDetails(mProduct.getPrintBookVersionSku() + "," + mProduct.getAudioBookVersionSku(), false);
                }
            }
            showCurrentBookVersion();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCurrentBookVersion() {
        try {
            if (mProduct == null)
                return;
            if (!AppConfigHelper.isValid(mProduct.getBofo()))
                return;
            // The match is case-sensitive and covers only these spellings. Any other value leaves
            // the format layout untouched.
            switch (mProduct.getBofo()) {
                case "Ebook":
                case "ebook":
                    binding.pdpOffersInfoLayout.lyFormat.setVisibility(View.VISIBLE);
                    binding.pdpOffersInfoLayout.cardPrinted.setVisibility(View.GONE);
                    binding.pdpOffersInfoLayout.cardAudio.setVisibility(View.GONE);
                    binding.pdpOffersInfoLayout.lyEbook.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selected_rounded_blue_card));
                    binding.pdpOffersInfoLayout.ivEbook.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue_text_marker), PorterDuff.Mode.SRC_IN);
                    binding.pdpOffersInfoLayout.tvEbookTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                    // The two flags passed are false,false for ebook, true,false for printed and
                    // false,true for audiobook.
                    getProductPrice(mProduct, binding.pdpOffersInfoLayout.progressEbook, binding.pdpOffersInfoLayout.tvPriceEbook, false, false);
                    break;
                case "Printed":
                case "printed":
                    binding.pdpOffersInfoLayout.lyFormat.setVisibility(View.VISIBLE);
                    binding.pdpOffersInfoLayout.cardEbook.setVisibility(View.GONE);
                    binding.pdpOffersInfoLayout.cardAudio.setVisibility(View.GONE);
                    binding.pdpOffersInfoLayout.lyPrinted.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selected_rounded_blue_card));
                    binding.pdpOffersInfoLayout.ivPrinted.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue_text_marker), PorterDuff.Mode.SRC_IN);
                    binding.pdpOffersInfoLayout.tvPrintedTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                    getProductPrice(mProduct, binding.pdpOffersInfoLayout.progressPrinted, binding.pdpOffersInfoLayout.tvPricePrinted, true, false);
                    break;
                case "Audiobook":
                case "audiobook":
                case "Audio book":
                    binding.pdpOffersInfoLayout.lyFormat.setVisibility(View.VISIBLE);
                    binding.pdpOffersInfoLayout.cardEbook.setVisibility(View.GONE);
                    binding.pdpOffersInfoLayout.cardPrinted.setVisibility(View.GONE);
                    binding.pdpOffersInfoLayout.lyAudio.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selected_rounded_blue_card));
                    binding.pdpOffersInfoLayout.ivAudio.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue_text_marker), PorterDuff.Mode.SRC_IN);
                    binding.pdpOffersInfoLayout.tvAudioTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                    getProductPrice(mProduct, binding.pdpOffersInfoLayout.progressAudio, binding.pdpOffersInfoLayout.tvPriceAudio, false, true);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the given skus and builds a "formatSku,audioSku" string from the hits. Later hits
     * overwrite earlier values. Example: format sku 1234567 and audio sku 7654321 give
     * "1234567,7654321".
     */
    private void getProductAudio(String skus, boolean isPrinted) {
        try {
            if (mProduct != null && AppConfigHelper.isValid(mProduct.getSku())) {
                productViewModel.getProductsBySku(skus).observe(getActivity(), new Observer<ElasticProductsResponse>() {
                    @Override
                    public void onChanged(ElasticProductsResponse response) {
                        if (response == null || response.getOuterHits().getInnerHits().isEmpty())
                            return;
                        ArrayList<ElasticProductsResponse.InnerHits> list = response.getOuterHits().getInnerHits();
                        if (list.isEmpty())
                            return;
                        String sku = "", audioSku = "", abSku = "";
                        for (int i = 0; i < list.size(); i++) {
                            if (isPrinted) {
                                if (AppConfigHelper.isValid(list.get(i).getProduct().getAudioBookVersionSku())){
                                    audioSku = list.get(i).getProduct().getAudioBookVersionSku();
                                }
                                // Only skus longer than four characters count here, while
                                // checkBookTypes accepts four.
                                if (AppConfigHelper.isValid(list.get(i).getProduct().getEbookVerisonSku()) && list.get(i).getProduct().getEbookVerisonSku().length() > 4)
                                    abSku = list.get(i).getProduct().getEbookVerisonSku();
                            }else {
                                if (AppConfigHelper.isValid(list.get(i).getProduct().getAudioBookVersionSku())){
                                    audioSku = list.get(i).getProduct().getAudioBookVersionSku();
                                }
                                if (AppConfigHelper.isValid(list.get(i).getProduct().getPrintBookVersionSku()) && list.get(i).getProduct().getPrintBookVersionSku().length() > 4)
                                    abSku = list.get(i).getProduct().getPrintBookVersionSku();
                            }
                        }
                        if (AppConfigHelper.isValid(abSku))
                            sku = abSku;
                        // The audio sku is appended only when a format sku was found. Without one,
                        // no details request is made.
                        if (AppConfigHelper.isValid(audioSku) && AppConfigHelper.isValid(sku))
                           sku += "," + audioSku;
                        if (AppConfigHelper.isValid(sku))
                            getProductDetails(sku,isPrinted);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the product and cart every delay milliseconds. The runnable posts itself again after
     * each run, so it repeats until onDestroy removes it. With a delay of 0 it runs back to back
     * on the main thread. handler must be set before this is called.
     */
    private void setTimerLoadingPage(){
        try {
            // The runnable is stored in the field so onDestroy can remove this exact callback.
            handler.postDelayed(runnable = new Runnable() {
                public void run() {
                    initProduct();
                    initCart();
                    handler.postDelayed(runnable, delay);
                }
            }, delay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }
    private void initCart() {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            // The observer is bound to the activity's lifecycle, so it keeps receiving cart
            // emissions until the activity is destroyed.
            cartViewModel.getCart().observe(getActivity(), new Observer<ObjectBaseResponse<CartResponse>>() {
                @Override
                public void onChanged(final ObjectBaseResponse<CartResponse> response) {
                    // Dismissing only while attached and while the activity is not finishing
                    // avoids touching a dialog whose window is going away.
                    if(mProgressDialog != null && mProgressDialog.isShowing() && isAdded() && getActivity() != null && !getActivity().isFinishing()){
                        mProgressDialog.dismiss();
                    }
                    if (response != null && response.getResponse() != null) {
                        mCart = response.getResponse();
                        CheckoutCacheManger.getInstance().setCachedCart(mCart);
                        AddToCartManger.getInstance().setCart(mCart);
                        AddToCartManger.getInstance().setProductList(mCart.getItems());
                        // The cross-offer flag is cleared before the scan, so later cart emissions
                        // do not repeat the adapter update.
                        if (crossAdapter != null && isRemoveCrossOffer) {
                            isRemoveCrossOffer = false;
                            for (int pos = 0; pos < mCart.getItems().size(); pos++) {
                                if (mCart.getItems().get(pos).getSku().equals(elasticCrossProduct.getSku())) {
                                    CartResponse.LastAddedItems product = mCart.getItems().get(pos);
                                    // Sticky, so subscribers that register after this post still
                                    // receive the latest event.
                                    EventBus.getDefault().postSticky(new UpdateCartNotificationEvent());
                                    AddToCartManger.getInstance().setCartCount(product);
                                    crossAdapter.setSelectedProduct(elasticCrossProduct);
                                    crossAdapter.setRemoveSelected(false);
                                    crossAdapter.setLoading(false);
                                    crossAdapter.notifyItemChanged(mPosition);
                                    elasticCrossProduct = null;
                                    // A size of exactly 1 means the matched cross item is the only
                                    // line in the cart.
                                    if ((mCart.getItems().size() - 1) == 0) {
                                        AddToCartManger.getInstance().clearProductList();
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    private void getProductReviews(final ElasticProduct selectedProduct) {
        if (selectedProduct == null)
            return;
        try {
            if (AppConfigHelper.isValid(selectedProduct.getSku())) {
                // Page 0 with size 2 fetches the first two reviews for the inline preview.
                reviewViewModel.getProductReviews(selectedProduct.getSku(), 0, 2).observe(getActivity(), new Observer<ReviewsData>() {
                    @Override
                    public void onChanged(final ReviewsData mReviews) {
                        // A null response keeps the previously loaded reviews, but the view is
                        // still rebound.
                        if (mReviews != null)
                            ElasticProductDetailsFragment.this.mReviews = mReviews;
                        bindReviews(selectedProduct);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches size reviews and opens the full reviews screen with them.
     */
    private void getAllProductReviews(int size) {
        try {
            reviewViewModel.getProductReviews(mProduct.getSku(), 0, size).observe(getActivity(), new Observer<ReviewsData>() {
                @Override
                public void onChanged(final ReviewsData response) {
                    // Guards against starting an activity from a fragment that is no longer
                    // attached.
                    if(!isAdded())
                        return;
                    if (response == null)
                        return;
                    binding.pdpCustomersReviewsLayout.progressReviews.setVisibility(View.GONE);
                    GtmHelper.trackReviewsShowMore(getContext(), mProduct.getSku());
                    startActivity(PDPSubActivity.getReviewsIntent(getActivity(), mProduct, response));
                }
            });
        } catch (Exception e) {
            binding.pdpCustomersReviewsLayout.progressReviews.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    private void setScrollListener(final ElasticProduct product) {
        try {
            if (!AppConfigHelper.isValid(product.getJarirMasterTag())) {
                if (product == null || Integer.parseInt(product.getJarirMasterTag()) == 7) {
                    return;
                }
            } else if (Integer.parseInt(product.getJarirMasterTag()) == 7) {
                return;
            }

            // The bar starts hidden and appears only after the availability block leaves the
            // screen.
            binding.addToCartContainer.getRoot().setVisibility(View.GONE);

            // The scroll listener is attached only when there is a display button value.
            if (AppConfigHelper.isValid(product.getDisplayButtonValue())) {
                final Rect scrollBounds = new Rect();
                binding.scrollView.getHitRect(scrollBounds);
                binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                        // getLocalVisibleRect returns false once the availability block is fully
                        // scrolled out of view. It overwrites scrollBounds on every call.
                        if (!binding.pdpAvailabilityLayout.pdpAvailabilityMainLayout.getLocalVisibleRect(scrollBounds)) {
                            // Every scroll event posts a new 50 ms runnable. The visibility checks
                            // inside stop repeated posts from restarting the animation.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (binding.addToCartContainer.getRoot().getVisibility() == View.GONE) {
                                        binding.addToCartContainer.getRoot().setVisibility(View.VISIBLE);
                                        // fromY of 100 is relative to the bar's own height, so the
                                        // bar slides up from 100 heights below its resting place.
                                        TranslateAnimation animate = new TranslateAnimation(
                                                Animation.RELATIVE_TO_SELF, 0.0f, // fromX Start X coordinate
                                                Animation.RELATIVE_TO_SELF, 0.0f, // toX End
                                                Animation.RELATIVE_TO_SELF, 100.0f, // fromY
                                                Animation.RELATIVE_TO_SELF, 0.0f); // toY

                                        animate.setDuration(50);
                                        // fillAfter keeps the bar at its end position after the
                                        // animation finishes.
                                        animate.setFillAfter(true);
                                        binding.addToCartContainer.getRoot().startAnimation(animate);
                                        dataListener.OnScroll(false);
                                    }
                                }
                            }, 50);
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (binding.addToCartContainer.getRoot().getVisibility() == View.VISIBLE) {
                                        TranslateAnimation animate = new TranslateAnimation(
                                                Animation.RELATIVE_TO_SELF, 0.0f, // fromX
                                                Animation.RELATIVE_TO_SELF, 0.0f, // toX
                                                Animation.RELATIVE_TO_SELF, 0.0f, // fromY
                                                Animation.RELATIVE_TO_SELF, 100.0f); // toY
                                        animate.setFillAfter(true);
                                        animate.setDuration(50);
                                        binding.addToCartContainer.getRoot().startAnimation(animate);
                                        binding.addToCartContainer.getRoot().setVisibility(View.GONE);
                                    }
                                }
                            }, 50);
                        }

                        // Reports true while scrolling down and false while scrolling up or when
                        // back at the top.
                        if (scrollY > oldScrollY) {
                            dataListener.OnScroll(true);
                        }
                        if (scrollY < oldScrollY) {
                            dataListener.OnScroll(false);
                        }
                        if (scrollY == 0) {
                            dataListener.OnScroll(false);
                        }
                        if (scrollY == (v.getMeasuredHeight() - v.getChildAt(0).getMeasuredHeight())) {
                            dataListener.OnScroll(true);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initProgressDialog() {
        // Theme 0 selects the default dialog theme.
        mProgressDialog = new ProgressDialog(getActivity(), 0);
        mProgressDialog.setMessage(getResources().getString(R.string.adding));
        mProgressDialog.setIndeterminate(true);
    }

    /**
     * A negative id shows the empty layout but does not stop the flow. A missing sku is resolved
     * through an id request before anything is bound.
     */
    private void initProduct() {
        if (mProduct.getProductId() < 0) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else
            binding.emptyLayout.setVisibility(View.GONE);

        if (mProduct.getSku() == null)
            sendIdRequest(mProduct, String.valueOf(mProduct.getProductId()), RequestType.REQUEST_TYPE_MAIN);
        else {
            setScrollListener(mProduct);
            bind();
        }
    }

    /**
     * Same flow as initProduct, for the selected child. selectedChildProduct must be non-null.
     */
    private void initChildProduct() {
        if (selectedChildProduct.getProductId() < 0) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else
            binding.emptyLayout.setVisibility(View.GONE);

        if (selectedChildProduct.getSku() == null) {
            sendIdRequest(selectedChildProduct, String.valueOf(selectedChildProduct.getProductId()), RequestType.REQUEST_TYPE_MAIN);
        } else {
            setScrollListener(selectedChildProduct);
            bindChild();
        }
    }

    private void tracking(ElasticProduct product) {
        // Negative ids are skipped, the same ids that initProduct shows as empty.
        if (product == null || product.getProductId() < 0)
            return;
        try {
            ElasticProduct mProduct = new ElasticProduct();
            mProduct.setProductId(product.getProductId());
            mProduct.setSku(product.getSku());
            mProduct.setName(product.getName());
            FacebookEventsHelper.logAddedToCartEvent(getActivity(), product.getSku(), product.getSpecialPrice());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Identifies which request a sendIdRequest result belongs to.
     */
    enum RequestType {
        REQUEST_TYPE_SUGGESTED, REQUEST_TYPE_GIFTS, REQUEST_TYPE_SIMILAR, REQUEST_TYPE_CROSS, REQUEST_TYPE_MAIN, REQUEST_TYPE_BOUGHT_ALSO,
    }
}
