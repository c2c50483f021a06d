/*
 * Shows a product's warranty period, warrantor, details link, provider name and provider website,
 * and opens either link in a browser when tapped. setProduct must be called before the view is
 * created because it captures the warranty that onCreateView reads. Without a warranty the screen
 * shows a generic error and closes its activity.
 */
package com.ixtara.jarirapp.fragment.cart;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.internal.shop.ProviderInfo;
import com.ixtara.jarirapp.models.internal.shop.WarrantyInfo;
import com.ixtara.jarirapp.models.shop.Product;

public class WarrantyFragment extends HeaderViewFragment {
    private WarrantyInfo mWarranty;
    private TextView mWarrantyPeriod, mWarrantedBy, mDetailsURL, mProviderName, mContacts, mLocation;

    /**
     * Returns this for chaining; the product must be non-null, and the warranty taken from it is
     * what onCreateView and both click handlers use.
     */
    public WarrantyFragment setProduct(Product product) {
        this.mProduct = product;
        this.mWarranty = mProduct.getWarranty_info();
        return this;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Warranty Screen");

        View view = inflater.inflate(R.layout.product_warranty, container, false);

        getActivity().setTitle(getString(R.string.pdp_warranty));

        // The view is returned without finding its fields, so refreshUI and the click listeners
        // are never set up on this path.
        if (mWarranty == null) {
            ErrorMessagesManger.showGenirecErrorMessage(getActivity());

            getActivity().finish();

            return view;
        }


        view.findViewById(R.id.header).setVisibility(View.VISIBLE);
        mWarrantyPeriod = view.findViewById(R.id.warranty_period_value);
        mWarrantedBy = view.findViewById(R.id.warranted_by_value);
        mDetailsURL = view.findViewById(R.id.warranty_url_value);
        mProviderName = view.findViewById(R.id.provider_name_value);
        mContacts = view.findViewById(R.id.contact_value);
        mLocation = view.findViewById(R.id.view_location);

        addHeaderView(view);
        refreshUI(mWarranty);


        mDetailsURL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = mWarranty.getWarranty_url();
                if (url == null)
                    return;
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;
                // Any exception while starting the browser is logged and turned into the generic
                // error message.
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(browserIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ErrorMessagesManger.showGenirecErrorMessage(getActivity());
                }

            }
        });


        mContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read again at tap time from the provider info; here only a missing browser
                // activity is caught.
                String url = mWarranty.getProvider_info().getProvider_website();

                if (url == null)
                    return;

                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    ErrorMessagesManger.showGenirecErrorMessage(getActivity());
                }
            }
        });

        return view;
    }

    /**
     * Copies the warranty fields into the text views found in onCreateView; the warranty must
     * carry provider info, which is dereferenced without a check.
     */
    void refreshUI(WarrantyInfo info) {
        ProviderInfo providerInfo = info.getProvider_info();

        mWarrantyPeriod.setText(info.getWarranty_period());
        mWarrantedBy.setText(info.getWarranted_by());
        mDetailsURL.setText(info.getWarranty_url());
        mProviderName.setText(providerInfo.getProvider_name());
        mContacts.setText(providerInfo.getProvider_website());
    }
}
