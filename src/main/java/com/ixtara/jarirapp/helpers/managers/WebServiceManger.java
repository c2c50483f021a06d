/*
 * Serves translation labels as a single shared instance: it fetches them through a
 * GeneralViewModel, keeps them in memory, and falls back to the copy stored by
 * SharedPreferencesManger when a fetch comes back empty. Callers ask getTranslationLabels, which
 * answers at once from the cache or starts initTranslationLabels. That method observes the
 * LiveData, picks the fetched or stored list, saves the fetched one and then notifies the
 * listener. The static build and get helpers each scan a label list passed in by the caller for
 * keys that match exactly or by substring, and return its text, and none of them touch instance
 * state. The instance also holds a delivery estimate array that an inner AsyncTask replaces on the
 * main thread once a non-null result arrives.
 */
package com.ixtara.jarirapp.helpers.managers;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.helpers.DeliveryEstimateHelper;
import com.ixtara.jarirapp.helpers.payment.data.ResultDeliveryEstimate;
import com.ixtara.jarirapp.models.RenewalModel;
import com.ixtara.jarirapp.models.afs.AFSDescription;
import com.ixtara.jarirapp.models.genral.TransitionLabel;
import com.ixtara.jarirapp.viewmodel.GeneralViewModel;

import java.util.ArrayList;
import java.util.List;

public class WebServiceManger {

    /**
     * Section suffixes that fit getProtectionText, which joins type + section into one key, so a
     * type "x" with TITLE looks up "x_title" regardless of case.
     */
    public static final String TITLE = "_title";
    public static final String READ_MORE_TEXT = "_read_more_text";
    public static final String INNER_IMAGE_LINK = "_inner_image_link";
    public final static String HEADER = "_header";
    public static final String IMAGE_LINK = "_image_link";
    public static final String READ_MORE_LINK = "_read_more_link";
    public static final String SKIP = "_skip";

    public static final String CART = "_cart";

    /**
     * Full label keys that suit getLabelsText, which compares keys case-insensitively.
     */
    public static final String TAMARA_BEFORE_AMOUNT_POPUP = "tamara_before_amount_popup";
    public static final String TAMARA_BEFORE_AMOUNT_PDP = "tamara_before_amount_pdp";
    public static final String TAMARA_AFTER_AMOUNT_PDP = "tamara_after_amount_pdp";
    public static final String TAMARA_AFTER_AMOUNT_POPUP = "tamara_after_amount_popup";

    public static final String TABBY_BEFORE_AMOUNT_POPUP = "tabby_before_amount_popup";
    public static final String TABBY_BEFORE_AMOUNT_PDP = "tabby_before_amount_pdp";
    public static final String TABBY_AFTER_AMOUNT_POPUP = "tabby_after_amount_popup";
    public static final String TABBY_AFTER_AMOUNT_PDP = "tabby_after_amount_pdp";

    /**
     * Matched with contains in buildRenewalList and with exact equals in buildRenewalTitle, both
     * case-sensitively.
     */
    private static final String RENEWED_ITEM_DESCRIPTION = "renewed_item_description";
    private static final String RENEWED_ITEM_TITLE = "renewed_item_title";
    private static final String RENEWED_ITEM_IMAGE = "renewed_item_image";

    /**
     * Grade values switched on by the three renewed PDP builders; the switch is exact and
     * case-sensitive, and any other grade selects nothing.
     */
    public static final String RENEWED_GRADE_A_ = "Renewed Grade A";
    public static final String RENEWED_GRADE_B_ = "Renewed Grade B";
    public static final String RENEWED_GRADE_C_ = "Renewed Grade C";

    public static final String DELIVERY_CART_DATE_TITLE = "delivery_date_label_cart";
    public static final String COLLECTION_CART_DATE_TITLE = "collection_date_label_cart";
    public static final String DELIVERY_PDP_DATE_TITLE = "delivery_date_label_pdp";
    public static final String COLLECTION_PDP_DATE_TITLE = "collection_date_label_pdp";
    public static final String DELIVERY_CHECKOUT_TITLE = "delivery_option_label_checkout";
    public static final String COLLECTION_CHECKOUT_TITLE = "collection_option_label_checkout";
    public static final String DELIVERY_CHECKOUT_DATE = "delivery_date_label_checkout";
    public static final String COLLECTION_CHECKOUT_DATE = "collection_date_label_checkout";

    /**
     * Prefixes matched with contains, so every label key that includes one of them joins the
     * points list for that grade.
     */
    public static final String RENEWED_PDP_POINTS_GRADE_A_ = "renewed_pdp_points_grade_a_";
    public static final String RENEWED_PDP_POINTS_GRADE_B_ = "renewed_pdp_points_grade_b_";
    public static final String RENEWED_PDP_POINTS_GRADE_C_ = "renewed_pdp_points_grade_c_";

    /**
     * Compared with equals against the lowercased label key, so these constants must stay
     * lowercase to match anything.
     */
    public static final String RENEWED_PDP_GRADE_A_IMAGE_LINK = "renewed_pdp_grade_a_image_link";
    public static final String RENEWED_PDP_GRADE_B_IMAGE_LINK = "renewed_pdp_grade_b_image_link";
    public static final String RENEWED_PDP_GRADE_C_IMAGE_LINK = "renewed_pdp_grade_c_image_link";

    public static final String RENEWED_PDP_GRADE_A_DESCRIPTION = "renewed_pdp_grade_a_description";
    public static final String RENEWED_PDP_GRADE_B_DESCRIPTION = "renewed_pdp_grade_b_description";
    public static final String RENEWED_PDP_GRADE_C_DESCRIPTION = "renewed_pdp_grade_c_description";

    /**
     * Matched with contains, so every key that includes it adds a line to the showroom text.
     */
    private static final String SHOWROOM_COLLECTION = "showroom_collection";
    /**
     * "cod_description" also appears inside the longer COD keys below, which is why
     * buildCodDescriptions caps the key length.
     */
    private static final String COD_DESCRIPTION = "cod_description";

    /**
     * Compared against lowercased keys, so these values must remain lowercase.
     */
    private static final String DISCOUNT_CARD_HEADER = "discount_card_header";
    private static final String DISCOUNT_CARD_DESCRIPTION = "discount_card_description";

    private static final String KUWAIT_HEADER_MESSAGE = "kuwait_header_message";
    /**
     * Matched with contains, so a label keyed expedite_delivery_title also ends up in
     * buildExpediteList's output.
     */
    private static final String EXPEDITE_DELIVERY_DESCRIPTION = "expedite_delivery";
    private static final String EXPEDITE_DELIVERY_TITLE_DESCRIPTION = "expedite_delivery_title";
    private static final String COD_DESCRIPTION_TERMS_AGREE_MESSAGE = "cod_description_terms_agree_message";
    private static final String COD_DESCRIPTION_MOBILE_TEXT = "cod_description_mobile_text";
    private static final String COD_DESCRIPTION_MOBILE_CHANGE = "cod_description_mobile_change";
    private static final String COD_DESCRIPTION_ID_HELP_TEXT = "cod_description_id_help_text";

    public static final String EBOOK_NOTE = "ebook_note";
    /**
     * Matched with contains in buildCashCollectionString.
     */
    private static final String PAY_COLLECTION = "coc_description";

    private static final String TAG = WebServiceManger.class.getSimpleName();

    /**
     * The context is cast to FragmentActivity, Activity and LifecycleOwner outside the try, so any
     * other Context throws ClassCastException. The observer runs on every emission while the owner
     * is active, and each run replaces mTranslationLabels.
     */
    public void initTranslationLabels(Context context) {
        GeneralViewModel model = ViewModelProviders.of((FragmentActivity) context).get(GeneralViewModel.class);
        model.setActivity((Activity) context);
        model.getTranslationLabels().observe((LifecycleOwner) context, translationLabels -> {
            try {
                // An empty fetch is replaced by the stored list only when that stored list is
                // non-empty. Otherwise the fetched list is adopted and saved even when it is
                // empty, so an empty fetch with nothing stored leaves both cache and storage
                // empty. A null emission throws inside the try and is caught.
                if (translationLabels.isEmpty() && SharedPreferencesManger
                        .getInstance(App.getContext()).getTranslationLabels() != null
                        && !SharedPreferencesManger
                        .getInstance(App.getContext()).getTranslationLabels().isEmpty())
                    mTranslationLabels = SharedPreferencesManger
                            .getInstance(App.getContext()).getTranslationLabels();
                else {
                    mTranslationLabels = translationLabels;
                    SharedPreferencesManger.getInstance(App.getContext())
                            .setTranslationLabels(translationLabels);
                }

            } catch (Exception e) {
                // When an exception is swallowed here, mTranslationLabels keeps whatever it held
                // before.
                e.printStackTrace();
            }
        });
    }

    /**
     * Chooses the list the same way as the Context variant, but also calls the listener after each
     * emission, and only when nothing threw first.
     */
    public void initTranslationLabels(Activity activity, OnTransitionLabelListener listener) {

        GeneralViewModel model = ViewModelProviders.of((FragmentActivity) activity).get(GeneralViewModel.class);
        model.setActivity(activity);
        model.getTranslationLabels().observe((LifecycleOwner) activity, translationLabels -> {

            try {

                if (translationLabels.isEmpty() && SharedPreferencesManger
                        .getInstance(App.getContext()).getTranslationLabels() != null
                        && !SharedPreferencesManger
                        .getInstance(App.getContext()).getTranslationLabels().isEmpty())
                    mTranslationLabels = SharedPreferencesManger
                            .getInstance(App.getContext()).getTranslationLabels();
                else {
                    mTranslationLabels = translationLabels;
                    SharedPreferencesManger.getInstance(App.getContext())
                            .setTranslationLabels(translationLabels);
                }

                // The listener receives the same list object held in mTranslationLabels, not a
                // copy made here.
                listener.onTransitionLabel(mTranslationLabels);

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Created eagerly, so the cached labels and estimates are shared by every caller of
     * getInstance.
     */
    private static final WebServiceManger ourInstance = new WebServiceManger();

    public static WebServiceManger getInstance() {

        return ourInstance;
    }

    private WebServiceManger() {
    }

    /**
     * Starts empty, so getTranslationLabels keeps starting a fetch until the first emission fills
     * it.
     */
    private ArrayList<TransitionLabel> mTranslationLabels = new ArrayList<>();
    /**
     * An empty array rather than null, so callers can iterate before any estimate has arrived.
     */
    private ResultDeliveryEstimate[] mResultDeliveryEstimates = new ResultDeliveryEstimate[0];

    /**
     * Collects numbered entries in list order: the counter advances only after a match, so a later
     * number is found only after the one before it. For type "p" with keys [p_1, p_3, p_2], p_1
     * matches (count becomes 2), p_3 is skipped, and p_2 matches, giving two entries. The key is
     * lowercased but type is not, so type must be lowercase; contains also lets "p_1" match
     * "p_10".
     */
    public static List<String> buildProtectionListDescription(ArrayList<TransitionLabel> list, String type) {
        List<String> protectionDes = new ArrayList<>();
        int count = 1;
        String key;
        for (TransitionLabel model : list) {
            key = type + "_" + count;
            if (model.getLabel_key() != null && model.getLabel_key().toLowerCase().contains(key)) {
                // The label's toString() value is used as its display text here and in the helpers
                // below.
                protectionDes.add(model.toString());
                count++;
            }
        }
        return protectionDes;
    }

    /**
     * An exact match ignoring case, with no break, so the last matching label wins and "" comes
     * back when none match. A null key throws NullPointerException.
     */
    public static String getLabelsText(ArrayList<TransitionLabel> list, String key) {
        String text = "";
        for (TransitionLabel model : list) {
            if (model.getLabel_key() != null && model.toString() != null && model.getLabel_key().toLowerCase().equals(key.toLowerCase())) {
                text = model.toString();
            }
        }
        return text;
    }

    /**
     * Looks up the concatenated type + section exactly, ignoring case; the last match wins and the
     * result is "" when nothing matches.
     */
    public static String getProtectionText(ArrayList<TransitionLabel> list, String type, String section) {
        String text = "";
        String key = type + section;
        for (TransitionLabel model : list) {
            if (model.getLabel_key() != null && model.getLabel_key().toLowerCase().equals(key.toLowerCase())) {
                text = model.toString();
            }
        }
        return text;
    }


    /**
     * The description test runs first, so a key containing both substrings becomes a description
     * entry; entries keep the order of the input list.
     */
    public static List<RenewalModel> buildRenewalList(ArrayList<TransitionLabel> list) {
        List<RenewalModel> renewalList = new ArrayList<>();

        for (TransitionLabel model : list) {
            if (model.getLabel_key() == null) continue;
            if (model.getLabel_key().contains(RENEWED_ITEM_DESCRIPTION)) {
                renewalList.add(new RenewalModel(model.toString(), "description"));
            } else if (model.getLabel_key().contains(RENEWED_ITEM_IMAGE)) {
                renewalList.add(new RenewalModel(model.toString(), "image"));
            }
        }


        return renewalList;
    }

    /**
     * Every label whose key contains the substring is added, in list order; the result is empty,
     * not null, when nothing matches.
     */
    public static List<String> buildExpediteList(ArrayList<TransitionLabel> list) {

        List<String> result = new ArrayList<>();
        for (TransitionLabel model : list) {
            if (model.getLabel_key() != null && model.getLabel_key().contains(EXPEDITE_DELIVERY_DESCRIPTION)) {
                result.add(model.toString());
            }
        }
        return result;
    }

    /**
     * An exact, case-sensitive match; the last match wins.
     */
    public static String buildExpediteTitle(ArrayList<TransitionLabel> list) {

        String text = "";
        for (TransitionLabel model : list) {
            if (model.getLabel_key() != null && model.getLabel_key().equals(EXPEDITE_DELIVERY_TITLE_DESCRIPTION)) {
                text = model.toString();
            }
        }
        return text;
    }

    public static String buildShowroomDescriptionString(ArrayList<TransitionLabel> list) {

        StringBuilder result = new StringBuilder();
        for (TransitionLabel model : list) {
            if (model.getLabel_key() != null && model.getLabel_key().contains(SHOWROOM_COLLECTION)) {
                // A newline follows every match, including the last, so a non-empty result always
                // ends in '\n'.
                result.append(model.toString()).append('\n');
            }
        }
        return result.toString();
    }


    /**
     * Built the same way as the showroom text, one line per label whose key contains
     * PAY_COLLECTION.
     */
    public static String buildCashCollectionString(ArrayList<TransitionLabel> list) {

        StringBuilder result = new StringBuilder();
        for (TransitionLabel model : list) {
            if (model.getLabel_key() != null && model.getLabel_key().contains(PAY_COLLECTION)) {
                result.append(model.toString()).append('\n');
            }
        }
        return result.toString();
    }

    /**
     * An exact, case-sensitive match; the result is "" when the title label is absent.
     */
    public static String buildRenewalTitle(ArrayList<TransitionLabel> list) {
        String text = "";
        for (TransitionLabel model : list) {
            if (model.getLabel_key() != null && model.getLabel_key().equals(RENEWED_ITEM_TITLE)) {
                text = model.toString();
            }
        }
        return text;
    }

    /**
     * The length cap keeps only keys shorter than 15 + 3 = 18 characters. "cod_description_1" (17)
     * is kept, while "cod_description_10" (18) and the longer terms, mobile and help keys are left
     * out.
     */
    public static List<String> buildCodDescriptions(ArrayList<TransitionLabel> list) {
        List<String> result = new ArrayList<>();
        for (TransitionLabel model : list) {
            if (model.getLabel_key() != null && model.getLabel_key().toLowerCase().contains(COD_DESCRIPTION)
                    && model.getLabel_key().length() < (COD_DESCRIPTION.length() + 3)) {
                result.add(model.toString());
            }
        }
        return result;
    }

    /**
     * This helper and the four after it do a case-insensitive exact lookup, because the key is
     * lowercased and the constant is lowercase; the last match wins, and the default is "".
     */
    public static String buildCodDescriptionTermsMsg(ArrayList<TransitionLabel> list) {
        String text = "";
        for (TransitionLabel model : list) {
            if (model.getLabel_key() != null && model.getLabel_key().toLowerCase().equals(COD_DESCRIPTION_TERMS_AGREE_MESSAGE)) {
                text = model.toString();
            }
        }
        return text;
    }

    public static String buildCodDescriptionMobileText(ArrayList<TransitionLabel> list) {
        String text = "";
        for (TransitionLabel model : list) {
            if (model.getLabel_key() != null && model.getLabel_key().toLowerCase().equals(COD_DESCRIPTION_MOBILE_TEXT)) {
                text = model.toString();
            }
        }
        return text;
    }

    public static String buildCodDescriptionMobileChange(ArrayList<TransitionLabel> list) {
        String text = "";
        for (TransitionLabel model : list) {
            if (model.getLabel_key() != null && model.getLabel_key().toLowerCase().equals(COD_DESCRIPTION_MOBILE_CHANGE)) {
                text = model.toString();
            }
        }
        return text;
    }

    public static String buildCodDescriptionHelpText(ArrayList<TransitionLabel> list) {
        String text = "";
        for (TransitionLabel model : list) {
            if (model.getLabel_key() != null && model.getLabel_key().toLowerCase().equals(COD_DESCRIPTION_ID_HELP_TEXT)) {
                text = model.toString();
            }
        }
        return text;
    }

    /**
     * Looks up the discount card header text in the same way.
     */
    public static String buildDiscountHeaderText(ArrayList<TransitionLabel> list) {
        String text = "";
        for (TransitionLabel model : list) {
            if (model.getLabel_key() != null && model.getLabel_key().toLowerCase().equals(DISCOUNT_CARD_HEADER)) {
                text = model.toString();
            }
        }
        return text;
    }

    /**
     * Looks up the discount card description text in the same way.
     */
    public static String buildDiscountDescriptionText(ArrayList<TransitionLabel> list) {
        String text = "";
        for (TransitionLabel model : list) {
            if (model.getLabel_key() != null && model.getLabel_key().toLowerCase().equals(DISCOUNT_CARD_DESCRIPTION)) {
                text = model.toString();
            }
        }
        return text;
    }

    /**
     * The grade switch runs once per label, and a grade matching no case adds nothing, giving an
     * empty list. A null grade throws NullPointerException because Java's switch on a String
     * rejects null.
     */
    public static List<String> buildRenewedPointsPDP(ArrayList<TransitionLabel> list, String grade) {

        List<String> result = new ArrayList<>();

        for (TransitionLabel model : list) {
            if (model.getLabel_key() != null) {
                switch (grade) {
                    case RENEWED_GRADE_A_:
                        if (model.getLabel_key().contains(RENEWED_PDP_POINTS_GRADE_A_))
                            result.add(model.toString());
                        break;
                    case RENEWED_GRADE_B_:
                        if (model.getLabel_key().contains(RENEWED_PDP_POINTS_GRADE_B_))
                            result.add(model.toString());
                        break;
                    case RENEWED_GRADE_C_:
                        if (model.getLabel_key().contains(RENEWED_PDP_POINTS_GRADE_C_))
                            result.add(model.toString());
                        break;
                }
            }
        }
        return result;
    }

    /**
     * An unrecognised grade leaves labelKey empty, so no label with a non-empty key can match and
     * the method returns "".
     */
    public static String buildRenewedPdpImage(ArrayList<TransitionLabel> list, String grade) {
        String labelKey;
        switch (grade) {
            case RENEWED_GRADE_A_:
                labelKey = RENEWED_PDP_GRADE_A_IMAGE_LINK;
                break;
            case RENEWED_GRADE_B_:
                labelKey = RENEWED_PDP_GRADE_B_IMAGE_LINK;
                break;
            case RENEWED_GRADE_C_:
                labelKey = RENEWED_PDP_GRADE_C_IMAGE_LINK;
                break;
            default:
                labelKey = "";
        }
        String result = "";
        for (TransitionLabel model : list) {
            if (model.getLabel_key() != null && model.getLabel_key().toLowerCase().equals(labelKey)) {
                result = model.toString();
            }
        }
        return result;
    }

    /**
     * Chooses the description key by grade, then does a case-insensitive lookup where the last
     * match wins.
     */
    public static String buildRenewedPdpDescription(ArrayList<TransitionLabel> list, String grade) {
        String labelKey;
        switch (grade) {
            case RENEWED_GRADE_A_:
                labelKey = RENEWED_PDP_GRADE_A_DESCRIPTION;
                break;
            case RENEWED_GRADE_B_:
                labelKey = RENEWED_PDP_GRADE_B_DESCRIPTION;
                break;
            case RENEWED_GRADE_C_:
                labelKey = RENEWED_PDP_GRADE_C_DESCRIPTION;
                break;
            default:
                labelKey = "";
        }
        String result = "";
        for (TransitionLabel model : list) {
            if (model.getLabel_key() != null && model.getLabel_key().toLowerCase().equals(labelKey)) {
                result = model.toString();
            }
        }
        return result;
    }

    /**
     * Returns the Arabic field directly rather than toString(); buildKwtHeaderMessageEn reads the
     * English field for the same key.
     */
    public static String buildKwtHeaderMessageAr(ArrayList<TransitionLabel> list) {

        String text = "";
        for (TransitionLabel model : list) {
            if (model.getLabel_key() != null && model.getLabel_key().toLowerCase().equals(KUWAIT_HEADER_MESSAGE)) {
                text = model.getLabel_arabia();
            }
        }
        return text;
    }

    /**
     * Type 1 looks for the delivery key and any other value looks for the collection key. Unlike
     * most helpers here, the break makes the first match win.
     */
    public static String getShippingOptionLabel(ArrayList<TransitionLabel> list, int type) {
        String text = "";
        for (TransitionLabel model : list) {

            if (type == 1 && null != model.getLabel_key()) {
                if (model.getLabel_key().equalsIgnoreCase("shipping_options_dlv")) {
                    text = model.toString();
                    break;
                }
            } else if(null != model.getLabel_key()){
                if(model.getLabel_key().equalsIgnoreCase("shipping_options_col"))
                {
                    text = model.toString();
                    break;
                }
            }
        }
        return text;
    }

    /**
     * The English counterpart of buildKwtHeaderMessageAr.
     */
    public static String buildKwtHeaderMessageEn(ArrayList<TransitionLabel> list) {

        String text = "";
        for (TransitionLabel model : list) {
            if (model.getLabel_key() != null && model.getLabel_key().toLowerCase().equals(KUWAIT_HEADER_MESSAGE)) {
                text = model.getLabel_english();
            }
        }
        return text;
    }

    /**
     * Makes one entry per "afs_title_" label, in list order, and scans the whole list again for
     * each one to find its description key.
     */
    public static ArrayList<AFSDescription> getAfsDescriptions(ArrayList<TransitionLabel> list) {
        ArrayList<AFSDescription> afsDescriptions = new ArrayList<>();
        for (TransitionLabel label : list) {
            if (label.getLabel_key() != null && label.getLabel_key().startsWith("afs_title_")) {
                AFSDescription afsDescription = new AFSDescription();
                String title = label.toString();
                String key = label.getLabel_key();
                // The id is whatever follows the last underscore, so "afs_title_3" gives id "3"
                // and the lookup key "afs_description_3".
                int index = key.lastIndexOf("_");
                String id = key.substring(index + 1);
                String afsDesKey = "afs_description_" + id;


                // content is the description key when a matching label exists, otherwise empty
                String des = "";
                for (TransitionLabel model : list) {
                    if (model.getLabel_key() != null && model.getLabel_key().equals(afsDesKey)) {
                        des = afsDesKey;
                        break;
                    }
                }
                afsDescription.setTitle(title);
                afsDescription.setContent(des);
                afsDescriptions.add(afsDescription);
            }
        }
        return afsDescriptions;
    }


    /**
     * Returns the array reference held right now; it stays empty until an estimate task finishes
     * with a non-null result.
     */
    public ResultDeliveryEstimate[] getResultDeliveryEstimates() {
        return mResultDeliveryEstimates;
    }

    /**
     * A non-static inner class, so onPostExecute can assign the outer instance's field, and it
     * does so on the main thread.
     */
    private class EstimatedDeliveryAsync extends AsyncTask<Void, Void, ResultDeliveryEstimate[]> {

        Context mContext;

        EstimatedDeliveryAsync(Context context) {
            mContext = context;
        }

        @Override
        protected ResultDeliveryEstimate[] doInBackground(Void... voids) {

            // Runs on the AsyncTask background thread, so the helper call does not block the UI.
            return DeliveryEstimateHelper.getInstance().getDeliveryEstimate(mContext);
        }


        @Override
        protected void onPostExecute(ResultDeliveryEstimate[] resultDeliveryEstimates) {
            // A null result leaves the previously stored estimates in place.
            if (resultDeliveryEstimates == null) return;

            mResultDeliveryEstimates = resultDeliveryEstimates;
        }
    }

    /**
     * When labels are cached, the listener is called synchronously. Otherwise it is called later,
     * only once the LiveData emits, and the activity must then be a FragmentActivity.
     */
    public void getTranslationLabels(Activity activity, OnTransitionLabelListener listener) {
        if (!mTranslationLabels.isEmpty())
            listener.onTransitionLabel(mTranslationLabels);
        else
            initTranslationLabels(activity, listener);
    }


}
