package com.ixtara.jarirapp.fragment.product;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.WebViewActivity;
import com.ixtara.jarirapp.adapters.product.AdditionalInfoPDPAdapter;
import com.ixtara.jarirapp.adapters.product.ConfigurableProductAdpater;
import com.ixtara.jarirapp.databinding.ProductDetailsFragmentBinding;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;

import im.delight.android.webview.AdvancedWebView;
import java.util.ArrayList;
import java.util.List;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

/**
 * Product details screen for an elastic product: prices, additional-info images or HTML, and a
 * link to the description page.
 */
public class ElasticProductDetailsFragment extends GtmTrackableFragment implements ConfigurableProductAdpater.OnConfigurableListListener, View.OnClickListener {

    private ProductDetailsFragmentBinding binding;
    /**
     * True while the additional-info section is expanded and showing every source.
     */
    private boolean isShowAdditionalInfo;
    /**
     * This stays 0 until an image reports a positive height, and collapsing falls back to 40% of
     * the screen while it is 0.
     */
    private int selectedHeight;
    private Handler handler;

    /**
     * Fills one price row, for printed, ebook or audio, and hides its progress bar. A null product
     * hides only the given bar and leaves the text unchanged.
     */
    private void getProductPrice(ElasticProduct e, ProgressBar pb, TextView tv, boolean isPrinted, boolean isAudio) {


        try {
            pb.setVisibility(View.VISIBLE);
            if (e == null) {
                pb.setVisibility(View.GONE);
                return;
            }

            String normalprice = "", specialPrice = "";
            // The offer price is used only when it is positive and the display button value,
            // trimmed, is exactly ADD_TO_CART. A null button value throws here, and the catch
            // below then hides the spinners.
            if (e.getOxFinalPrice() > 0 && e.getDisplayButtonValue().trim().equals("ADD_TO_CART")) {

                // A whole-number double prints with a trailing ".0", so it is reformatted with no
                // decimals before currency formatting. For example, 150.0 becomes "150", which is
                // then passed to getPriceValue.
                if (String.valueOf(e.getPrice()).contains(".0") || (String.valueOf(e.getPrice()).contains(".00") | String.valueOf(e.getPrice()).contains(".000"))) {
                    normalprice = AppConfigHelper.getPriceValue(String.format("%.0f", e.getPrice()));
                } else {
                    normalprice = AppConfigHelper.getPriceValue(String.valueOf(e.getRegularPrice()));
                }

                if (String.valueOf(e.getOxFinalPrice()).contains(".0") || (String.valueOf(e.getOxFinalPrice()).contains(".00") | String.valueOf(e.getOxFinalPrice()).contains(".000"))) {
                    specialPrice = AppConfigHelper.getPriceValue(String.format("%.0f",e.getOxFinalPrice()));
                } else {
                    specialPrice = AppConfigHelper.getPriceValue(String.valueOf(e.getOxFinalPrice()));
                }

            } else if (e.getSpecialPrice() > 0) {
                if (String.valueOf(e.getPrice()).contains(".0") || (String.valueOf(e.getPrice()).contains(".00") | String.valueOf(e.getPrice()).contains(".000"))) {
                    normalprice = AppConfigHelper.getPriceValue(String.format("%.0f", e.getPrice()));
                } else {
                    normalprice = AppConfigHelper.getPriceValue(String.valueOf(e.getRegularPrice()));
                }

                if (String.valueOf(e.getSpecialPrice()).contains(".0") || (String.valueOf(e.getSpecialPrice()).contains(".00") | String.valueOf(e.getSpecialPrice()).contains(".000"))) {
                    specialPrice = AppConfigHelper.getPriceValue(String.format("%.0f", e.getSpecialPrice()));
                } else {
                    specialPrice = AppConfigHelper.getPriceValue(String.valueOf(e.getSpecialPrice()));
                }
            } else {

                if (String.valueOf(e.getPrice()).contains(".0") || (String.valueOf(e.getPrice()).contains(".00") | String.valueOf(e.getPrice()).contains(".000"))) {
                    specialPrice = AppConfigHelper.getPriceValue(String.format("%.0f", e.getPrice()));
                } else {
                    specialPrice = AppConfigHelper.getPriceValue(String.valueOf(e.getPrice()));

                }
            }

            // A second, separate price is shown only when both formatted strings are non-zero and
            // differ, and then the currency text R.string.s_r is removed from it. The comparison
            // is on the formatted strings, so two prices that format alike count as equal.
            if (!normalprice.equals("0") && !normalprice.equals(specialPrice) && !specialPrice.equals("0")) {
                tv.setText(String.valueOf(specialPrice).replaceAll(getResources().getString(R.string.s_r), "").trim());
            } else {

                // If the special price formats as "0", the normal price is shown instead, even
                // when that is also empty or "0".
                tv.setText(!specialPrice.equals("0") ? String.valueOf(specialPrice) : String.valueOf(normalprice));
            }

            // With isPrinted false the ebook title gets the currency, so an audio call also
            // updates the ebook row unless isPrinted is true.
            if (isPrinted) {
                binding.pdpOffersInfoLayout.tvPricePrintedTitle.setText(AppConfigHelper.getCurrency(getActivity_2()));
                binding.pdpOffersInfoLayout.progressPrinted.setVisibility(View.GONE);
            } else {
                binding.pdpOffersInfoLayout.tvPriceEbookTitle.setText(AppConfigHelper.getCurrency(getActivity_2()));
                binding.pdpOffersInfoLayout.progressEbook.setVisibility(View.GONE);
            }


            if (isAudio) {
                binding.pdpOffersInfoLayout.tvPriceAudioTitle.setText(AppConfigHelper.getCurrency(getActivity_2()));
                binding.pdpOffersInfoLayout.progressAudio.setVisibility(View.GONE);
            }

            pb.setVisibility(View.GONE);
        } catch (Exception ex) {
            // A thrown exception hides this bar and the printed and ebook spinners, so a failed
            // price never leaves them spinning.
            pb.setVisibility(View.GONE);
            binding.pdpOffersInfoLayout.progressPrinted.setVisibility(View.GONE);
            binding.pdpOffersInfoLayout.progressEbook.setVisibility(View.GONE);
            ex.printStackTrace();

        }
    }

    /**
     * Shows product additional information as images from the HTML's sources, or as rendered HTML
     * when there are none or they finish loading. Any exception hides the section.
     */
    private void bindAdditionalInfo(ElasticProduct selectedProduct) {
        //hide feature if json empty or invalid
        try {
            if (selectedProduct == null) {
                binding.pdpFeaturesLayout.mainLayout.setVisibility(View.GONE);
            } else if (AppConfigHelper.isValid(selectedProduct.getAdditional_information())) {

                String additionalInfo = selectedProduct.getAdditional_information();

                List<String> urls = new ArrayList<>();
                org.jsoup.nodes.Document doc = Jsoup.parse(additionalInfo);
                // This selects every element carrying a src attribute, not only images. With no
                // base URI given to the parse, "abs:src" resolves to an empty string for relative
                // sources.
                Elements img = doc.select("[src]");
                for (int i = 0; i < img.size(); i++) {
                    urls.add(img.get(i).attr("abs:src"));
                }
                if (!urls.isEmpty()) {
                    List<String> additionalInfoData = new ArrayList<>();
                    // The collapsed adapter holds only the first source, and the expanded adapter
                    // holds all of them.
                    additionalInfoData.add(urls.get(0));

                    AdditionalInfoPDPAdapter additionalInfoPDPAdapter = new AdditionalInfoPDPAdapter(getActivity_2(),
                            additionalInfoData);
                    AdditionalInfoPDPAdapter additionalInfoPDPAdapterFull = new AdditionalInfoPDPAdapter(
                            getActivity_2(),
                            urls);

                    additionalInfoPDPAdapter.setListener(new AdditionalInfoPDPAdapter.OnLoadingListener() {
                        @Override
                        public void isLoading(boolean isLoading) {
                            if (isLoading) {
                                binding.pdpFeaturesLayout.mainLayout.setVisibility(View.VISIBLE);
                            } else {
                                // When loading stops, the raw HTML is shown through the web view.
                                shwoAdditionalInfoWithHTMLText(additionalInfo);
                            }
                        }

                        @Override
                        public void setDimension(int position, int height) {
                            try {
                                if (height > 0) {
                                    // This height is remembered so that collapsing can restore it
                                    // later.
                                    selectedHeight = height;
                                    // Height is adjusted only when there is exactly one source,
                                    // and it is capped at 40% of the screen height. For example, a
                                    // 2000 px screen gives an 800 px cap.
                                    if (urls.size() == 1) {
                                        // cap tall images at 40% of the screen height
                                        if(height > binding.pdpFeaturesLayout.mainLayout.getHeight()) {
                                            // This callback can arrive after the fragment is
                                            // detached, so it returns before touching the activity
                                            // or the screen size.
                                            if (!isAdded()) {
                                                return;
                                            }
                                            if (getActivity_2() == null) {
                                                return;
                                            }
                                            if (AppConfigHelper.screenDimensions(getActivity_2()) == null) {
                                                return;
                                            }
                                            binding.pdpFeaturesLayout.mainLayout.getLayoutParams().height = (int) (AppConfigHelper.screenDimensions(getActivity_2()).y * 0.4);
                                        }else{
                                            binding.pdpFeaturesLayout
                                                    .mainLayout
                                                    .getLayoutParams().height = height;
                                        }

                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    binding.pdpFeaturesLayout.mainLayout.setVisibility(View.VISIBLE);
                    binding.pdpFeaturesLayout.rvAdditionalInfo.setLayoutManager(new LinearLayoutManager(getActivity_2(), RecyclerView.VERTICAL, false));
                    binding.pdpFeaturesLayout.rvAdditionalInfo.setAdapter(additionalInfoPDPAdapter);
                    // The section starts collapsed at 40% of the screen height until an image
                    // reports its own height.
                    binding.pdpFeaturesLayout.mainLayout.getLayoutParams().height = (int) (AppConfigHelper.screenDimensions(getActivity_2()).y * 0.4);
                    binding.pdpFeaturesLayout.showAllText.setVisibility(View.VISIBLE);
                    final Drawable arrowUp = getResources().getDrawable(R.drawable.ic_pdp_droptop_blue);
                    final Drawable arrowDown = getResources().getDrawable(R.drawable.ic_pdp_dropdown_blue);
                    binding.pdpFeaturesLayout.showAllText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // isShowAdditionalInfo is true while the section is expanded.
                            // showAllText is visible only when collapsed and showAllText2 only
                            // when expanded, and both toggle the same state.
                            if (isShowAdditionalInfo) {
                                isShowAdditionalInfo = false;
                                binding.pdpFeaturesLayout.showAllText.setText(R.string.pdp_show_more);
                                binding.pdpFeaturesLayout.showAllText2.setText(R.string.pdp_show_more);
                                binding.pdpFeaturesLayout.showAllText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDown, null);
                                binding.pdpFeaturesLayout.showAllText2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDown, null);
                                binding.pdpFeaturesLayout.rvAdditionalInfo.setAdapter(additionalInfoPDPAdapter);
                                // Collapsing scrolls back to 100 px below the section's top, so
                                // the user is not left below the shrunken block.
                                ViewPropertyObjectAnimator.animate(binding.scrollView)
                                        .scrollY((int) (binding.pdpFeaturesLayout.getRoot().getY() + 100)).start();
                                if (selectedHeight > 0) {
                                    binding.pdpFeaturesLayout.mainLayout.getLayoutParams().height = selectedHeight;
                                } else {
                                    binding.pdpFeaturesLayout.mainLayout.getLayoutParams().height = (int) (AppConfigHelper.screenDimensions(getActivity_2()).y * 0.4);
                                }
                                binding.pdpFeaturesLayout.gradient.setVisibility(View.VISIBLE);
                                binding.pdpFeaturesLayout.showAllText.setVisibility(View.VISIBLE);
                                binding.pdpFeaturesLayout.showAllText2.setVisibility(View.GONE);
                            } else {
                                isShowAdditionalInfo = true;
                                binding.pdpFeaturesLayout.showAllText.setText(R.string.pdp_show_less);
                                binding.pdpFeaturesLayout.showAllText2.setText(R.string.pdp_show_less);
                                binding.pdpFeaturesLayout.showAllText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowUp, null);
                                binding.pdpFeaturesLayout.showAllText2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowUp, null);
                                binding.pdpFeaturesLayout.rvAdditionalInfo.setAdapter(additionalInfoPDPAdapterFull);
                                // Expanding replaces the layout params with a new wrap-content
                                // object. Later height assignments through getLayoutParams()
                                // change that new object.
                                binding.pdpFeaturesLayout.mainLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                binding.pdpFeaturesLayout.gradient.setVisibility(View.GONE);
                                binding.pdpFeaturesLayout.showAllText.setVisibility(View.GONE);
                                binding.pdpFeaturesLayout.showAllText2.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                    binding.pdpFeaturesLayout.showAllText2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isShowAdditionalInfo) {
                                isShowAdditionalInfo = false;
                                binding.pdpFeaturesLayout.showAllText.setText(R.string.pdp_show_more);
                                binding.pdpFeaturesLayout.showAllText2.setText(R.string.pdp_show_more);
                                binding.pdpFeaturesLayout.showAllText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDown, null);
                                binding.pdpFeaturesLayout.showAllText2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDown, null);
                                binding.pdpFeaturesLayout.rvAdditionalInfo.setAdapter(additionalInfoPDPAdapter);
                                ViewPropertyObjectAnimator.animate(binding.scrollView)
                                        .scrollY((int) (binding.pdpFeaturesLayout.getRoot().getY() + 100)).start();
                                if (selectedHeight > 0) {
                                    binding.pdpFeaturesLayout.mainLayout.getLayoutParams().height = selectedHeight;
                                } else {
                                    binding.pdpFeaturesLayout.mainLayout.getLayoutParams().height = (int) (AppConfigHelper.screenDimensions(getActivity_2()).y * 0.4);
                                }
                                binding.pdpFeaturesLayout.gradient.setVisibility(View.VISIBLE);
                                binding.pdpFeaturesLayout.showAllText.setVisibility(View.VISIBLE);
                                binding.pdpFeaturesLayout.showAllText2.setVisibility(View.GONE);

                            } else {
                                isShowAdditionalInfo = true;
                                binding.pdpFeaturesLayout.showAllText.setText(R.string.pdp_show_less);
                                binding.pdpFeaturesLayout.showAllText2.setText(R.string.pdp_show_less);
                                binding.pdpFeaturesLayout.showAllText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowUp, null);
                                binding.pdpFeaturesLayout.showAllText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowUp, null);
                                binding.pdpFeaturesLayout.rvAdditionalInfo.setAdapter(additionalInfoPDPAdapterFull);
                                binding.pdpFeaturesLayout.mainLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                binding.pdpFeaturesLayout.gradient.setVisibility(View.GONE);
                                binding.pdpFeaturesLayout.showAllText.setVisibility(View.GONE);
                                binding.pdpFeaturesLayout.showAllText2.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                } else {
                    shwoAdditionalInfoWithHTMLText(additionalInfo);
                }
            } else {
                binding.pdpFeaturesLayout.mainLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.pdpFeaturesLayout.mainLayout.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Chooses between the HTML web view and hiding the section entirely.
     */
    private void shwoAdditionalInfoWithHTMLText(String additionalInfo) {
        // Non-HTML text hides the whole section rather than showing it as plain text.
        if (AppConfigHelper.isHTML(additionalInfo)) {
            binding.pdpFeaturesLayout.mainLayout.setVisibility(View.VISIBLE);
            // The web view replaces the recycler in the same container, so only one of the two is
            // visible.
            binding.pdpFeaturesLayout.rvAdditionalInfo.setVisibility(View.GONE);
            binding.pdpFeaturesLayout.webview.setVisibility(View.VISIBLE);

            loadHTML(binding.pdpFeaturesLayout.webview, additionalInfo);
        } else {
            binding.pdpFeaturesLayout.mainLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Configures the web view, registers its error handlers, then loads the given HTML as inline
     * data.
     */
    private void loadHTML(AdvancedWebView webView, String html) {

        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webView.setScrollbarFadingEnabled(false);
        webView.addPermittedHostname("store.example");
        webView.addPermittedHostname("www.store.example");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // The load is cancelled before the alert is shown, so a certificate error never
                // lets the page continue by default.
                handler.cancel();
                AppConfigHelper.showAlertSSLHandler(getActivity_2(), handler, error);
            }

            // This is the older error callback, kept alongside the request-based one below. Both
            // send the error code to the same handler.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String
                    failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                AppConfigHelper.handleError(errorCode, view);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                AppConfigHelper.handleError(error.getErrorCode(), view);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps link navigation inside this web view instead of handing
                // the link to another app.
                return false;
            }
        });

        // The HTML is loaded as inline data in UTF-8 rather than from a URL.
        webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
    }

    /**
     * Shows a row that opens the product description URL in WebViewActivity. The row is hidden for
     * a null product or an invalid URL.
     */
    private void bindAdditionalInfoWebView(ElasticProduct selectedProduct) {
        try {
            if (selectedProduct == null) {
                binding.pdpAdditionalInformationLayout.mainLayout.setVisibility(View.GONE);
            } else if (AppConfigHelper.isValid(selectedProduct.getProductDescriptionUrl())) {
                binding.pdpAdditionalInformationLayout.mainLayout.setVisibility(View.VISIBLE);
                if (AppConfigHelper.isValid(selectedProduct.getBrand())) {
                    // The title gains "from <brand>" only when the brand is valid.
                    binding.pdpAdditionalInformationLayout.tvAdditionalInfo.setText(getResources().getString(R.string.additional_info) + " " + getResources().getString(R.string.from) + " " + selectedProduct
                            .getBrand());
                } else {
                    binding.pdpAdditionalInformationLayout.tvAdditionalInfo.setText(getResources().getString(R.string.additional_info));
                }

                binding.pdpAdditionalInformationLayout.mainLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The current title text is passed as the page title, so it matches what
                        // the row showed.
                        startActivity(WebViewActivity.getUrlIntent(getActivity_2(),
                                selectedProduct
                                        .getProductDescriptionUrl(), binding.pdpAdditionalInformationLayout.tvAdditionalInfo.getText().toString()));
                    }
                });
            } else {
                binding.pdpAdditionalInformationLayout.mainLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {

            binding.pdpAdditionalInformationLayout.mainLayout.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

}
