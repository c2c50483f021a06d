/*
 * Displays a CMS footer section's child items as tappable titles and turns each tap into
 * navigation. The constructor takes the items and their parent section. onCreateViewHolder picks
 * one of two row layouts from the color flag, and onBindViewHolder fills the title and attaches a
 * listener that calls gotoLink. gotoLink routes by the item's type and URL to the dialer, email, a
 * web view, the service order screen, the store locator or MainViewModel.goToWebView. The color
 * flag must be set before rows are created, because creation and binding both read it and binding
 * casts the holder to the matching class.
 */
package com.ixtara.jarirapp.adapters.home;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.HelpActivity;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.activities.product.WebViewActivity;
import com.ixtara.jarirapp.activities.user.UserAccountActivity;
import com.ixtara.jarirapp.databinding.ItemJarirServicesCmsFooterLayoutBinding;
import com.ixtara.jarirapp.databinding.ItemSubContentCmsFooterLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;
import com.ixtara.jarirapp.helpers.trackingevents.journify.JournifyHelper;
import com.ixtara.jarirapp.models.cms.CmsFooter;
import com.ixtara.jarirapp.viewmodel.HomeViewModel;
import com.ixtara.jarirapp.viewmodel.MainViewModel;

import java.util.ArrayList;

public class CmsSubContentFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Replaced by the constructor's list, so the adapter shows exactly the list it was given and
     * getItemCount follows that list's size.
     */
    private ArrayList<CmsFooter.Items> items = new ArrayList<>();
    /**
     * The section these items belong to; its slug sets text direction in the services layout, and
     * gotoLink passes it on for non-custom items.
     */
    private  CmsFooter.Items parent;
    /**
     * Chooses the services layout for every row; changing it after rows exist makes the holder
     * cast in onBindViewHolder throw, the catch swallows that, and the row stays unbound.
     */
    private boolean isChangeColor;

    public boolean isChangeColor() {
        return isChangeColor;
    }

    public void setChangeColor(boolean changeColor) {
        isChangeColor = changeColor;
    }

    /**
     * Takes an Activity although the field is a Context, because gotoLink casts it back to
     * Activity for email and to FragmentActivity for the store locator.
     */
    public CmsSubContentFooterAdapter(Activity mContext, ArrayList<CmsFooter.Items> items, CmsFooter.Items parent) {
        this.items = items;
        this.parent = parent;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isChangeColor()){
            ItemJarirServicesCmsFooterLayoutBinding customItemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_jarir_services_cms_footer_layout, parent, false);
            return new ViewHolderJarirServices(customItemBinding);
        }else {
            ItemSubContentCmsFooterLayoutBinding customItemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_sub_content_cms_footer_layout, parent, false);
            return new ViewHolder(customItemBinding);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSubContentCmsFooterLayoutBinding customItemBinding;
        public ViewHolder(ItemSubContentCmsFooterLayoutBinding customItemBinding) {
            super(customItemBinding.getRoot());
            this.customItemBinding = customItemBinding;
        }
    }

    class ViewHolderJarirServices extends  RecyclerView.ViewHolder{
        private ItemJarirServicesCmsFooterLayoutBinding customItemBinding;


        public ViewHolderJarirServices(ItemJarirServicesCmsFooterLayoutBinding customItemBinding) {
            super(customItemBinding.getRoot());
            this.customItemBinding = customItemBinding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Any exception in binding is caught below and printed, and the row keeps whatever it
            // last displayed; examples are a bad position, a wrong holder type, or a null slug or
            // title.
            CmsFooter.Items item = items.get(position);
            if (isChangeColor()) {
                ViewHolderJarirServices holder1 = (ViewHolderJarirServices) holder;
                // Html.fromHtml renders markup in the CMS title; when the title is not valid the
                // whole title container is hidden, so the row cannot be tapped.
                if (AppConfigHelper.isValid(item.getTitle())) {
                    holder1.customItemBinding.lyTitle.setVisibility(View.VISIBLE);
                    holder1.customItemBinding.title.setVisibility(View.VISIBLE);
                    holder1.customItemBinding.title.setText(Html.fromHtml(item.getTitle()));
                    // A slug such as "footer-en-services" lays the title out left to right; any
                    // slug without "-en-" gives right to left.
                    if (parent.getSlug().contains("-en-")) {
                        holder1.customItemBinding.title.setTextDirection(View.TEXT_DIRECTION_LTR);
                    } else {
                        holder1.customItemBinding.title.setTextDirection(View.TEXT_DIRECTION_RTL);
                    }
                } else {
                    holder1.customItemBinding.lyTitle.setVisibility(View.GONE);
                }

                // The listener is reset on every bind so a recycled row never opens the item it
                // showed before.
                holder1.customItemBinding.lyTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoLink(item);

                        // Navigation runs first; only these two exact English titles, after
                        // trimming, also send the Adjust and Journify submission events, and any
                        // other title just navigates.
                        if (item.getTitle().trim().equals("Installment Services")){
                            AdjustHelper.trackInstallmentEnquirySubmission(view.getContext());
                            JournifyHelper.trackInstallmentEnquirySubmission(view.getContext());
                        }else if (item.getTitle().trim().equals("Trade-in Service")){
                            AdjustHelper.trackTrade_inSubmission(view.getContext());
                            JournifyHelper.trackTrade_inSubmission(view.getContext());
                        }

                    }
                });
            } else {
                // The default layout sets no text direction and sends no tracking events on tap.
                ViewHolder holder1 = (ViewHolder) holder;
                if (AppConfigHelper.isValid(item.getTitle())) {
                    holder1.customItemBinding.lyTitle.setVisibility(View.VISIBLE);
                    holder1.customItemBinding.title.setVisibility(View.VISIBLE);
                    holder1.customItemBinding.title.setText(Html.fromHtml(item.getTitle()));
                } else {
                    holder1.customItemBinding.lyTitle.setVisibility(View.GONE);
                }
                holder1.customItemBinding.lyTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoLink(item);
                    }
                });
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless the item's type is valid; a custom-type item is routed by its URL, and
     * every other type goes to MainViewModel.goToWebView together with the parent section.
     */
    private void gotoLink(CmsFooter.Items item) {
        String languageCD = "";
        // language label used for tracking
        if (SharedPreferencesManger.getInstance(mContext).isArabic()) {
            languageCD = "Arabic";
        } else {
            languageCD = "English";
        }
        if (AppConfigHelper.isValid(item.getType())) {
            if (item.getType().equalsIgnoreCase(CmsFooter.CUSTOM_TYPE)) {
                if (AppConfigHelper.isValid(item.getUrl())) {
                    // A custom item whose URL matches none of the checks below produces no action.
                    String url = item.getUrl();

                    // The dialer check is a prefix check; the rest are substring checks, and the
                    // first match wins. A URL starting with "tel" goes to the dialer.
                    if (url.startsWith("tel")) {
                        HelpActivity.callNumber(mContext, url);
                    } else if (url.contains("mailto")) {
                        // Reached only for URLs not starting with "tel"; emailUS needs an
                        // Activity, which the constructor's parameter type provides.
                        HelpActivity.emailUS((Activity) mContext, url);
                    } else if (url.contains("http") || url.contains("https")) {
                        mContext.startActivity(WebViewActivity.getUrlIntent(mContext, url, ""));
                    } else if (url.contains("/store-order")|| url.contains("/service-order")) {
                        AdjustHelper.trackNavigationMenu();
                        InsiderHelper.sendEvent("my_order_checked");
                        GtmHelper.trackingMyAccount(mContext, "Service Order");
                        FirebaseEventHelper.FirebaseTrackingEventWithLang("top links", "service order", languageCD, FirebaseEventHelper.Navigation_TopLinks);
                        mContext.startActivity(UserAccountActivity.getServiceOrderIntent(mContext));
                    } else if (url.contains("/store-locator")) {
                        FirebaseEventHelper.FirebaseTrackingEventWithLang("top links", "our locations", languageCD, FirebaseEventHelper.Navigation_TopLinks);
                        //call store locator page
                        if (mContext instanceof MainActivity) {
                            ViewModelProviders.of((FragmentActivity) mContext).get(HomeViewModel.class).setData("StoreFragment");
                        } else {
                            mContext.startActivity(MainActivity.getShowBranchLocatorIntent(mContext));
                        }
                    }
                }
            } else {
                MainViewModel.goToWebView(mContext,item,parent);

            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
