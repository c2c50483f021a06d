/*
 * Filters a list of installment provider configurations and shows each remaining provider as a row
 * with its name, logo, an estimated amount per installment and an optional service-charge message.
 * Tapping a row opens an installment popup dialog for that provider. The constructor prunes the
 * caller's list in place. First it keeps one of the standard and six-month variants of tamara and
 * tabby, based on product or cart flags. Then it drops providers whose amount range excludes the
 * final price, and sorts the rest by sort order. getInstallmentTagText stores its result in the
 * shared fields installment_duration and InstallmentPrice, and the click handler reads those
 * fields.
 */
package com.ixtara.jarirapp.adapters.installment;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.dialogs.DialogInstallmentPopup;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.AppConfigurationModel;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class InsallmentTagAdapter extends RecyclerView.Adapter<InsallmentTagAdapter.InnerViewHolder> {

    private List<AppConfigurationModel.Configuration.InstallmentConfig> innerItemList;

    private FragmentManager fragmentManager;

    private WeakReference<Context> contextRef;
    /**
     * Both fields are overwritten by every getInstallmentTagText call, so they hold the values of
     * whichever row was computed last, not of any particular row.
     */
    private int installment_duration = 1;
    private String InstallmentPrice = "0";
    private CartResponse mCart;
    private double productFinalPrice;
    private double paymentCharges;
    private ElasticProduct mProduct;

    public InsallmentTagAdapter(Context context, FragmentManager fragmentManager, double productFinalPrice, double paymentCharges, List<AppConfigurationModel.Configuration.InstallmentConfig> innerItemList, ElasticProduct mProduct, CartResponse cart) {
        this.innerItemList = innerItemList;
        this.productFinalPrice = productFinalPrice;
        this.paymentCharges = paymentCharges;
        this.fragmentManager = fragmentManager;
        this.mProduct = mProduct;
        contextRef = new WeakReference<>(context);

        // The product's flags take priority; the cart is consulted only when no product is given,
        // and with neither the provider list is only range-filtered and sorted below.
        if (mProduct != null) {

            int tamara_enable_Pdp = mProduct.getTamara_enable();
            int tabby_enable_Pdp = mProduct.getTabby_enable();
            int tamara_six_enable_Pdp = mProduct.getTamara_six_enable();
            int tabby_six_enable_Pdp = mProduct.getTabby_six_enable();

            // The three tamara checks together keep at most one variant: both flags 1 removes
            // "tamara" and keeps tamara_six, only tamara removes tamara_six, only six removes
            // tamara, and neither removes both.
            if (tamara_enable_Pdp == 1) {
                if (tamara_six_enable_Pdp != 1) {
                    String key = "tamara_six";
                    removePayment(key);
                }
            } else {
                if (tamara_six_enable_Pdp == 1) {
                    String key = "tamara";
                    removePayment(key);
                }
            }



            if (tamara_enable_Pdp == 1 && tamara_six_enable_Pdp == 1) {
                String key = "tamara";
                removePayment(key);
            }


            if (!(tamara_enable_Pdp == 1) && !(tamara_six_enable_Pdp == 1)) {
                String key = "tamara";
                removePayment(key);
                String key2 = "tamara_six";
                removePayment(key2);
            }

            // For tabby

            if (tabby_enable_Pdp == 1) {
                if (tabby_six_enable_Pdp != 1) {
                    String key = "tabby_six";
                    removePayment(key);
                }
            } else {
                if (tabby_six_enable_Pdp == 1) {
                    String key = "tabby";
                    removePayment(key);
                }
            }


            // Same four-case outcome for the tabby pair: both flags 1 keeps only tabby_six, and
            // neither flag removes both variants.
            if (tabby_enable_Pdp == 1 && tabby_six_enable_Pdp == 1) {
                String key = "tabby";
                removePayment(key);
            }


            if (!(tabby_enable_Pdp == 1) && !(tabby_six_enable_Pdp == 1)) {
                String key = "tabby";
                removePayment(key);
                String key2 = "tabby_six";
                removePayment(key2);
            }


        } else if (cart != null) {
            // A six-month variant survives only if every cart item has product information with
            // its six flag equal to 1; one item without information or with another flag value
            // removes it. Otherwise the standard variant is removed, so exactly one of each pair
            // is removed. An empty cart leaves both booleans true, so the standard tamara and
            // tabby go.
            boolean isTamaraSixAvailable = true;
            ArrayList<CartResponse.LastAddedItems> list = cart.getItems();
            for (int i = 0; i < list.size(); i++) {
                CartResponse.LastAddedItems actualItem = list.get(i);
                if(actualItem.getProductInformation() != null && actualItem.getProductInformation().getTamara_six_enable() == 1){

                }else{
                    isTamaraSixAvailable = false;
                    break;
                }
            }
            boolean isTabbySixAvailable = true;
            for (int j = 0; j < list.size(); j++) {
                CartResponse.LastAddedItems actualItem = list.get(j);
                if(actualItem.getProductInformation() != null && actualItem.getProductInformation().getTabby_six_enable() == 1){

                }else{
                    isTabbySixAvailable = false;
                    break;
                }
            }

            if(!isTamaraSixAvailable){
                String key = "tamara_six";
                removePayment(key);
            }else {
                String key = "tamara";
                removePayment(key);
            }


            if(!isTabbySixAvailable){
                String key = "tabby_six";
                removePayment(key);
            }else{
                String key = "tabby";
                removePayment(key);
            }


        }


        // The range check is inclusive: with min 500 and max 5000, a price of 500 or 5000 keeps
        // the provider, while 400 removes it. Matches are collected first and removed afterwards
        // so the indexed loop never runs over a list that is shrinking.
        List<AppConfigurationModel.Configuration.InstallmentConfig> removeList = new ArrayList<>();
        if (!innerItemList.isEmpty())
            for (int i = 0; i < innerItemList.size(); i++) {
                AppConfigurationModel.Configuration.InstallmentConfig item = innerItemList.get(i);
                if (item.getMin_amount() > productFinalPrice || item.getMax_amount() < productFinalPrice)
                    removeList.add(item);
            }
        innerItemList.removeAll(removeList);

        // Sort providers by their configured sort order
        innerItemList.sort(new Comparator<AppConfigurationModel.Configuration.InstallmentConfig>() {
            @Override
            public int compare(AppConfigurationModel.Configuration.InstallmentConfig o1, AppConfigurationModel.Configuration.InstallmentConfig o2) {
                // Items with a null entry or an invalid sort order compare as equal to everything.
                // The sort is stable, so such items stay where they are relative to their
                // neighbours.
                if (o1 != null && o2 != null && AppConfigHelper.isValid(o1.getSort_order()) && AppConfigHelper.isValid(o2.getSort_order()))
                    return Integer.compare(Integer.parseInt(o1.getSort_order()), Integer.parseInt(o2.getSort_order()));
                return 0;
            }
        });
    }

    /**
     * Matching ignores case and removes every entry with that provider code, so duplicates are all
     * removed; a key with no match leaves the list unchanged.
     */
    private void removePayment(String key) {
        List<AppConfigurationModel.Configuration.InstallmentConfig> removeList = new ArrayList<>();
        for (int i = 0; i < innerItemList.size(); i++) {

            if (innerItemList.get(i).getProvider_code().equalsIgnoreCase(key)) {
                removeList.add(innerItemList.get(i));
            }
        }
        innerItemList.removeAll(removeList);
    }

    @Override
    public InnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflating context comes from the weak reference rather than from the parent view.
        View view = LayoutInflater.from(contextRef.get()).inflate(R.layout.pdp_installment_tag_layout, parent, false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InnerViewHolder holder, int position) {
        final AppConfigurationModel.Configuration.InstallmentConfig item = innerItemList.get(position);

        Context context = contextRef.get();
        if (context != null) {
            // Title fallback order: the configured provider name, then the string resource from
            // getName, then the raw provider code when getName returns -1.
            if (AppConfigHelper.isValid(item.getProvider_name()))
                holder.tvTitle.setText(item.getProvider_name());
            else {
                if (getName(item) == -1)
                    holder.tvTitle.setText(item.getProvider_code());
                else
                    holder.tvTitle.setText(getName(item));
            }

            // The returned text contains an HTML font tag, so it goes through Html.fromHtml to
            // show the amount in bold red. The call also updates the shared duration and price
            // fields.
            holder.tvDescription.setText(Html.fromHtml(String.valueOf(getInstallmentTagText(context, item))));
            // getLogo falls back to a question icon for unknown codes.
            if (getLogo(context, item) != 0)
                holder.ivLogo.setImageResource(getLogo(context, item));

            // Visibility is set in both branches because holders are recycled and could otherwise
            // keep an earlier row's message.
            if (AppConfigHelper.isValid(item.getService_charges_message())) {
                holder.tvServiceCharges.setVisibility(View.VISIBLE);
                holder.tvServiceCharges.setText(item.getService_charges_message());
            } else
                holder.tvServiceCharges.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recomputing for this item refreshes the shared fields, which otherwise hold the
                // values of the row bound last.
                Context clickContext = contextRef.get();
                if (clickContext != null)
                    getInstallmentTagText(clickContext, item);
                // Thousands separators are stripped before parsing, so "1,250.00" becomes 1250.0;
                // a value that fails the helper check becomes 0.0.
                String finalAmount = InstallmentPrice.replaceAll(",", "");
                double price = AppConfigHelper.isValid(finalAmount) ? Double.parseDouble(finalAmount) : 0.0;
                showInstallmentPopupDialog(item, item.getProvider_code(), price, installment_duration);
            }
        });

    }

    /**
     * Example: price 1200, down payment 25, interest 0, highest tenure 3. The down payment is 300
     * and the interest is 0. Because there is a down payment the shown duration becomes 4, and the
     * amount per installment is (900 + 0) / 3 = 300 before the helper formats it. With price 1000,
     * no down payment, interest 2 and tenure 6, the interest is 120 and the amount is 1120 / 6 ≈
     * 186.67.
     */
    private String getInstallmentTagText(Context context, AppConfigurationModel.Configuration.InstallmentConfig item) {
        // The tenure is used as the duration in the interest formula first. It is raised by one
        // afterwards when there is a down payment, so the shown count includes the upfront payment
        // while the division still uses the tenure.
        installment_duration = item.getHigestTuner_option();
        double monthlyInterest = item.getMonthly_interest();
        double downPayment = productFinalPrice * (Double.valueOf(item.getDown_payment_percent()) / 100.0);

        double totalInterest = (productFinalPrice - downPayment) * (monthlyInterest / 100) * installment_duration;

        if ((downPayment > 0) || (Double.valueOf(item.getDown_payment_percent()) > 0.0)) {
            installment_duration = item.getHigestTuner_option() + 1;
        } else if (downPayment == 0 && Double.valueOf(item.getDown_payment_percent()) == 0.0) {
            installment_duration = item.getHigestTuner_option();
        } else {
            installment_duration = item.getHigestTuner_option();
        }

        // A zero duration is reached only with a zero tenure and no down payment. That case
        // returns the fixed fallback text and leaves InstallmentPrice unchanged.
        if (installment_duration != 0) {
            InstallmentPrice = AppConfigHelper.getPriceDecimalValue(((productFinalPrice - downPayment) + totalInterest) / item.getHigestTuner_option() + "");
            // Durations of 11 or more use the tagstr3 label; shorter ones use tagstr2.
            return AppConfigHelper.getCurrency(context) + "<font color=#d4070e><b>" + InstallmentPrice + " </b></font>" + context.getText(R.string.checkout_lbl_installment_tagstr1) + " " + installment_duration + " " + (context.getText(installment_duration >= 11 ? R.string.checkout_lbl_installment_tagstr3 : R.string.checkout_lbl_installment_tagstr2));
        }
        return "please check";
    }

    @Override
    public int getItemCount() {
        return innerItemList.size();
    }

    /**
     * The dialog gets the amount per installment and the shown duration, together with the full
     * price and payment charges kept from the constructor.
     */
    private void showInstallmentPopupDialog(AppConfigurationModel.Configuration.InstallmentConfig item, String providerCode, double amount, int duration) {
        DialogInstallmentPopup
                .newInstance(item, productFinalPrice, amount, duration, paymentCharges, providerCode, 4)
                .show(fragmentManager, "InstallmentPopup");
    }


    /**
     * Matches the trimmed provider code exactly, including case. tabby and tabby_six share one
     * logo, and some providers pick an Arabic variant from the preference. Unknown codes get the
     * question icon, so the result is never 0.
     */
    int getLogo(Context context, AppConfigurationModel.Configuration.InstallmentConfig item) {
        int image = 0;
        final SharedPreferencesManger pref = SharedPreferencesManger.getInstance(context);
        String providerName = item.getProvider_code().trim();
        switch (providerName) {
            case "tamara":
                image = pref.isArabic() ? R.drawable.ic_tamara_logo_ar : R.drawable.ic_tamara_logo_small;
                break;
            case "tabby":
                image = R.drawable.ic_tabby_logo;
                break;
            case "tabby_six":
                image = R.drawable.ic_tabby_logo;
                break;
            case "quara":
            case "q99":
                image = pref.isArabic() ? R.drawable.quara_finance_light_ar : R.drawable.quara_finance_light_en;
                break;
            case "emkan":
                image = R.drawable.ic_emkan;
                break;
            case "wataniya":
                image = pref.isArabic() ? R.drawable.wataniya_ar : R.drawable.wataniya_en;
                break;
            case "sab_installment":
                image = pref.isArabic() ? R.drawable.sab_bank : R.drawable.sab_bank;
                break;
            case "tamara_six":
                image = pref.isArabic() ? R.drawable.ic_tamara_logo_ar : R.drawable.ic_tamara_logo_small;
                break;
            default:
                image = R.drawable.ic_question;
                break;
        }
        return image;
    }

    /**
     * Returns -1 for an unknown code, which the bind step treats as "show the raw code".
     */
    int getName(AppConfigurationModel.Configuration.InstallmentConfig item) {
        int name = -1;
        String providerName = item.getProvider_code().trim();
        switch (providerName) {
            case "tamara":
                name = R.string.Tamara;
                break;
            case "tabby":
                name = R.string.Tabby;
                break;
            case "quara":
            case "q99":
                name = R.string.quara_finance;
                break;
            case "emkan":
                name = R.string.emkan_Finance;
                break;
            case "wataniya":
                name = R.string.wataniya;
                break;
            case "sab_installment":
                name = R.string.Sab_installments;
                break;
            case "tabby_six":
                name = R.string.Tabby_six;
                break;
            case "tamara_six":
                name = R.string.Tamara_Six;
                break;
            default:
                break;
        }
        return name;
    }

    /**
     * Looks up the row's views once per holder, so binding does not search the view tree again.
     */
    public static class InnerViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvDescription, tvServiceCharges;
        ImageView ivLogo, ivArrow;

        public InnerViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDescription = itemView.findViewById(R.id.tv_content);
            ivLogo = itemView.findViewById(R.id.installment_logo);
            ivArrow = itemView.findViewById(R.id.btnArrow);
            tvServiceCharges = itemView.findViewById(R.id.service_charges_text);
        }
    }
}
