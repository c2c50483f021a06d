/*
 * View-binding wrapper for the delivery address form: inflate loads the layout, optionally
 * attaches it, and passes the root to bind, which looks up five children by ID and wraps them with
 * the root LinearLayout. The lookups run in a fixed order, city, country, district, pick-from-map,
 * street, and the first one not found ends binding with a NullPointerException naming its
 * resource; callers then reach the views through the public final fields.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class DeliveryAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * City is a plain AutoCompleteTextView while district and street are the AppCompat variant, so
     * code using these fields must keep to those exact types.
     */
    @NonNull
    public final AutoCompleteTextView deliveryAddressCityValue;

    @NonNull
    public final TajwalRegular deliveryAddressCountryValue;

    @NonNull
    public final AppCompatAutoCompleteTextView deliveryAddressDistrictValue;

    @NonNull
    public final LinearLayout deliveryAddressPickFromMap;

    @NonNull
    public final AppCompatAutoCompleteTextView deliveryAddressStreetValue;

    private DeliveryAddressBinding(@NonNull LinearLayout rootView,
                                   @NonNull AutoCompleteTextView deliveryAddressCityValue,
                                   @NonNull TajwalRegular deliveryAddressCountryValue,
                                   @NonNull AppCompatAutoCompleteTextView deliveryAddressDistrictValue,
                                   @NonNull LinearLayout deliveryAddressPickFromMap,
                                   @NonNull AppCompatAutoCompleteTextView deliveryAddressStreetValue) {
        this.rootView = rootView;
        this.deliveryAddressCityValue = deliveryAddressCityValue;
        this.deliveryAddressCountryValue = deliveryAddressCountryValue;
        this.deliveryAddressDistrictValue = deliveryAddressDistrictValue;
        this.deliveryAddressPickFromMap = deliveryAddressPickFromMap;
        this.deliveryAddressStreetValue = deliveryAddressStreetValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so the inflated view stays the root
        // passed to bind; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.delivery_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryAddressBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so breaking out leaves id on the failing view;
        // if city and country are found but district is not, the message names
        // delivery_address_district_value.
        missingId: {
            id = R.id.delivery_address_city_value;
            AutoCompleteTextView deliveryAddressCityValue = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddressCityValue == null) {
                break missingId;
            }

            id = R.id.delivery_address_country_value;
            TajwalRegular deliveryAddressCountryValue = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddressCountryValue == null) {
                break missingId;
            }

            id = R.id.delivery_address_district_value;
            AppCompatAutoCompleteTextView deliveryAddressDistrictValue = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddressDistrictValue == null) {
                break missingId;
            }

            // The map picker is a LinearLayout container found like the fields, so its absence
            // fails binding as well.
            id = R.id.delivery_address_pick_from_map;
            LinearLayout deliveryAddressPickFromMap = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddressPickFromMap == null) {
                break missingId;
            }

            id = R.id.delivery_address_street_value;
            AppCompatAutoCompleteTextView deliveryAddressStreetValue = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddressStreetValue == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root itself must be a LinearLayout
            // or the cast throws.
            return new DeliveryAddressBinding((LinearLayout) rootView, deliveryAddressCityValue,
                    deliveryAddressCountryValue, deliveryAddressDistrictValue,
                    deliveryAddressPickFromMap, deliveryAddressStreetValue);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
