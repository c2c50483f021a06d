/*
 * Banner that inflates a two-language header and asks the web service manager for translation
 * labels. For countries other than "SA" it fills the English and Arabic lines with messages built
 * from those labels, or hides the header when either message is empty. bindTax runs once, right
 * after the request is made, and reads the renewals list as it stands then. The callback only
 * replaces the list and does not bind again.
 */
package com.ixtara.jarirapp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.managers.OnTransitionLabelListener;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.WebServiceManger;
import com.ixtara.jarirapp.models.genral.TransitionLabel;

import java.util.ArrayList;

public class VatHeader extends LinearLayout {

    private TextView mEnglishHeader, mArabicHeader;
    private View mHeaderText;
    /**
     * Starts empty and is replaced by the label callback.
     */
    ArrayList<TransitionLabel> renewals = new ArrayList<>();

    public VatHeader(Context context) {
        super(context);
        init(context);
    }

    public VatHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VatHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        LayoutInflater vatInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = vatInflater.inflate(R.layout.vat_text, this, true);
        mEnglishHeader = v.findViewById(R.id.vat_text_en);
        mArabicHeader = v.findViewById(R.id.vat_text_ar);
        mHeaderText = v.findViewById(R.id.header_text);
        // The cast needs the view to be created with a FragmentActivity context; any other context
        // throws ClassCastException.
        WebServiceManger.getInstance().getTranslationLabels((FragmentActivity) context,
                new OnTransitionLabelListener() {
                    @Override
                    public void onTransitionLabel(ArrayList<TransitionLabel> data) {
                        renewals = data;
                    }
                });

        bindTax();

    }

    private void bindTax() {
        // For "SA" nothing is changed, so the header keeps the look set in its layout.
        if (!SharedPreferencesManger.getInstance(getContext()).getCountry().getCode().equals("SA")) {

            // Both messages must be non-empty for the header to show. For example, an English
            // message with an empty Arabic one hides the whole header.
            if (!WebServiceManger.buildKwtHeaderMessageAr(renewals).isEmpty() && !WebServiceManger.buildKwtHeaderMessageEn(renewals).isEmpty()) {
                mHeaderText.setBackgroundColor(getResources().getColor(R.color.red_bottom_bar_selection));
                mArabicHeader.setText(WebServiceManger.buildKwtHeaderMessageAr(renewals));
                mEnglishHeader.setText(WebServiceManger.buildKwtHeaderMessageEn(renewals));
            }else {
                mHeaderText.setVisibility(GONE);
            }

        }
    }

}
