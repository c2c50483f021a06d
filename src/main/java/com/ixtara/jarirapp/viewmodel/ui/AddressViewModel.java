/*
 * Shows, hides, labels and validates the fields of an address form driven by a server-sent list of
 * AddressFieldsModel entries, and fills a saved-address summary. setAddressFields and
 * setIsdCodeAndMobileAddressFields first reset a fixed set of CheckoutInputField views, then walk
 * the field list to reveal fields, set their hints and flag them mandatory. The checkAddressFields
 * overload that takes that list walks it again on submit, setting errors and scrolling to the
 * first failing field, with per-field regex rules applied by checkValidationField. The other
 * checkAddressFields overload and validateMobileNumber check a fixed set of fields without that
 * list, and fillDefaultData writes a stored address into three text views.
 */
package com.ixtara.jarirapp.viewmodel.ui;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.helpers.AddressHelper;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.MobileMask;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.address.AddressFieldsModel;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Has no fields of its own, so every call works only on the views and lists passed in. The
 * language and account state read here comes from SharedPreferencesManger.
 */
public class AddressViewModel extends BaseViewModel {


    /**
     * Returns whether mobile passes the country-specific phone rules, and may clear or flag
     * inputedMobile as a side effect. countryCode is dereferenced without a null check, and
     * context is only used for the too-long error message.
     */
    public boolean validateMobileNumber(Context context, String countryCode, String mobile, CheckoutInputField inputedMobile) {
        boolean isvalid = true;

        if (AppConfigHelper.isValid(mobile)) {

            // Any code containing 966 uses the strict rule: exactly nine characters starting with
            // 5. For example "5" followed by eight digits passes, while a ten-character number
            // starting with 5 fails.
            if (countryCode.contains("966")) {
                // A valid number leaves the input field untouched, so an earlier error on it is
                // not cleared here.
                if (mobile.length() == 9 && mobile.startsWith("5")) {
                    isvalid = true;
                } else if (!mobile.startsWith("5")) {
                    // A wrong first digit fails and wipes the typed text but sets no error message
                    // on the field.
                    isvalid = false;
                    if (inputedMobile != null) {
                        inputedMobile.setText("");
                    }
                } else {
                    // Reached when the number starts with 5 but is not nine characters long. Only
                    // the too-long case clears the field and shows the length error; a short
                    // number such as "51234" just returns false with no UI change.
                    isvalid = false;
                    if (mobile.length() > 9 && inputedMobile != null) {
                        inputedMobile.setText("");
                        inputedMobile.setError(context.getResources().getString(R.string.validate_phone_lentgh));
                    }
                }
            } else {
                // Other countries only need at least five characters and no leading zero, so
                // "12345" passes and "01234" fails.
                if (mobile.isEmpty() || mobile.length() < 5 || mobile.startsWith("0")) {
                    isvalid = false;
                }
            }
        } else {
            // Input rejected by AppConfigHelper.isValid is invalid for every country code, with no
            // change to the field.
            isvalid = false;
        }
        return isvalid;
    }


    /**
     * Validates a fixed address form in which every listed field is required, setting an error on
     * each failing field that has a view. All String arguments are dereferenced with isEmpty or
     * equals, so none may be null. The city checks run first because they are the only steps that
     * can set isValid back to true; every later check can only set it to false.
     */
    public boolean checkAddressFields(Context context, boolean phoneValid, String city, CheckoutInputField cityParent, ArrayList<City> cities, String state, CheckoutInputField stateParent, String postalCode, CheckoutInputField postalCodeParent, String apartment, CheckoutInputField apartmentParent, String address1, CheckoutInputField addressParent, String houseNumber, CheckoutInputField houseParent, String landMark, CheckoutInputField landMarkParent, String company, CheckoutInputField companyParent, String phone, CheckoutInputField phoneParent, String nationalIdAddress, CheckoutInputField nationalIdAddressParent, NestedScrollView scrollView) {

        boolean isValid = true;

        // The city must be non-empty and must differ from the localized select_your_city
        // placeholder, which a picker shows before anything is chosen.
        if (!city.isEmpty()&&!city.equals(context.getResources().getString(R.string.select_your_city))) {
            isValid = true;
        } else {
            if (cityParent != null) {
                cityParent.setError(context.getResources().getString(R.string.field_required));
            }
            isValid = false;
        }

        // check city
        if (cities != null) {
            // When a city list is supplied, this loop decides the city result on its own and
            // overrides the check above. A match clears the city error and stops. Each mismatch
            // sets incorrect_city, so an empty list leaves the earlier result as it was.
            for (int i = 0; i < cities.size(); i++) {
                // Matching compares the typed text with each City's toString exactly, including
                // case.
                if (city.equals(cities.get(i).toString()) || city.equals(cities.get(i).toString())) {
                    isValid = true;
                    if (cityParent != null) {
                        cityParent.setError(null);
                    }
                    break;
                } else {
                    isValid = false;
                    if (cityParent != null) {
                        cityParent.setError(context.getResources().getString(R.string.incorrect_city));
                    }
                }
            }
        }

        // Apartment, phone, state and postal code failures also scroll, but only when both the
        // field view and scrollView exist. Each failing field starts its own smooth scroll in this
        // order, so the later ones follow the earlier ones.
        if (apartment.isEmpty()) {
            if (apartmentParent != null && scrollView != null) {
                isValid = false;
                apartmentParent.setError(context.getResources().getString(R.string.field_required));
                // The scroll target uses the field's own horizontal scroll offset and its Y
                // position relative to its parent view.
                scrollView.smoothScrollTo(apartmentParent.getScrollX(), (int) apartmentParent.getY());
            } else {
                isValid = false;
            }
        }

        // phoneValid comes from the caller, for example from validateMobileNumber. An empty phone
        // field gets validate_phone, and a filled but rejected one gets the length message.
        if (!phoneValid) {
            if (phoneParent != null && scrollView != null) {
                isValid = false;
                if (phoneParent.getText().isEmpty()) {
                    phoneParent.setError(context.getResources().getString(R.string.validate_phone));
                } else {
                    phoneParent.setError(context.getResources().getString(R.string.validate_phone_lentgh));
                }
                scrollView.smoothScrollTo(phoneParent.getScrollX(), (int) phoneParent.getY());
            } else {
                isValid = false;
            }
        }

        if (state.isEmpty()) {
            if (stateParent != null && scrollView != null) {
                isValid = false;
                stateParent.setError(context.getResources().getString(R.string.field_required));
                scrollView.smoothScrollTo(stateParent.getScrollX(), (int) stateParent.getY());
            } else {
                isValid = false;
            }
        }


        if (postalCode.isEmpty()) {
            if (postalCodeParent != null && scrollView != null) {
                isValid = false;
                postalCodeParent.setError(context.getResources().getString(R.string.field_required));
                scrollView.smoothScrollTo(postalCodeParent.getScrollX(), (int) postalCodeParent.getY());
            } else {
                isValid = false;
            }
        }


        // Address line, landmark, company and house number only get an error message here; no
        // scroll is requested for them.
        if (address1.isEmpty()) {
            if (addressParent != null) {
                isValid = false;
                addressParent.setError(context.getResources().getString(R.string.field_required));
            } else {
                isValid = false;
            }
        }

        if (landMark.isEmpty()) {
            if (landMarkParent != null) {
                isValid = false;
                landMarkParent.setError(context.getResources().getString(R.string.field_required));
            } else {
                isValid = false;
            }
        }

        if (company.isEmpty()) {
            if (companyParent != null) {
                isValid = false;
                companyParent.setError(context.getResources().getString(R.string.field_required));
            } else {
                isValid = false;
            }
        }


        if (houseNumber.isEmpty()) {
            if (houseParent != null) {
                isValid = false;
                houseParent.setError(context.getResources().getString(R.string.field_required));
            } else {
                isValid = false;
            }
        }


        // Unlike the blocks above, isValid is cleared outside the null check, which gives the same
        // result in fewer branches.
        if (nationalIdAddress.isEmpty()) {
            if (nationalIdAddressParent != null) {
                nationalIdAddressParent.setError(context.getResources().getString(R.string.field_required));
            }
            isValid = false;
        }

        // Returns true only if the city matched and every other field was non-empty with a valid
        // phone.
        return isValid;
    }

    /**
     * Writes a stored address into up to three summary views; each view may be null and is then
     * skipped. addressModel is dereferenced directly for the phone, so it must be non-null
     * whenever userPhone is given.
     */
    public void fillDefaultData(Context context, AddressResponse.AddressModel addressModel, AppCompatTextView address, AppCompatTextView userName, AppCompatTextView userPhone) {
        if (userName != null) {
            userName.setText(AddressHelper.getAddressNameBuilder(addressModel));
        }
        if (userPhone != null) {
            // A missing custom_attributes block shows an empty phone rather than failing. The mask
            // is then applied to whatever text was set.
            userPhone.setText(addressModel.getCustom_attributes() != null ? addressModel.getCustom_attributes().getMobile() : "");
            MobileMask.applyMask(userPhone);
        }
        if (address != null) {
            address.setText(AddressHelper.getAddressTitleBuilder(addressModel));

            // Gravity follows the stored language preference so the text lines up right for Arabic
            // and left otherwise.
            if (SharedPreferencesManger.getInstance(context).isArabic()) {
                address.setGravity(Gravity.RIGHT);
            } else {
                address.setGravity(Gravity.LEFT);
            }
        }
    }


    /**
     * Rebuilds the form for a new field list in two phases: first it resets every known field to a
     * default state, then it applies the server list. Views that are not null-checked below must
     * be non-null. arabicAreaParent is accepted but not read. The method only ever sets mandatory
     * to true, so a flag set by an earlier call stays in place when it is called again with
     * another list.
     */
    public void setAddressFields(ArrayBaseResponse<AddressFieldsModel> responseModel, CheckoutInputField cityParent, CheckoutInputField locationParent, CheckoutInputField arabicRegionParent, CheckoutInputField arabicAreaParent, CheckoutInputField streetParent, CheckoutInputField editPost, CheckoutInputField editAdditionalPost, CheckoutInputField houseNumberParent, CheckoutInputField buildingNameParent, CheckoutInputField floorNameParent, CheckoutInputField landMarkParent, CheckoutInputField cameraRecognitionParent, CheckoutInputField inputedMobileParent, CheckoutInputField telephoneParent, CheckoutInputField nationalIdAddressParent, CheckoutInputField nationalIdParent, CheckoutInputField companyParent, CheckoutInputField poBoxParent, LinearLayout addressRadiosLayout) {

        // Clears old errors first so that errors from a previous country's rules do not stay on
        // fields that are about to be hidden or relabeled.
        cityParent.setError(null);
        locationParent.setError(null);
        arabicRegionParent.setError(null);
        streetParent.setError(null);
        editPost.setError(null);
        editAdditionalPost.setError(null);
        houseNumberParent.setError(null);
        buildingNameParent.setError(null);
        floorNameParent.setError(null);
        landMarkParent.setError(null);
        cameraRecognitionParent.setError(null);

        // city
        cityParent.setVisibility(View.GONE);
        // Every dynamic field starts hidden, and only fields named in the response with a usable
        // label are shown again in the loop below.
        locationParent.setVisibility(View.GONE);
        // region
        arabicRegionParent.setVisibility(View.GONE);
        // street
        streetParent.setVisibility(View.GONE);
        // zip code
        editPost.setVisibility(View.GONE);
        editAdditionalPost.setVisibility(View.GONE);
        // address class
        if (addressRadiosLayout != null) {
            addressRadiosLayout.setVisibility(View.GONE);
        }
        // house number
        houseNumberParent.setVisibility(View.GONE);
        // building name
        buildingNameParent.setVisibility(View.GONE);
        // floor
        floorNameParent.setVisibility(View.GONE);
        // land mark
        landMarkParent.setVisibility(View.GONE);

        // vat number
        if (SharedPreferencesManger.getInstance(App.getContext()).getUser().isIs_business_account()) {
            // The VAT field is visible by default only for business accounts, read from the stored
            // user. It can still be shown for others when the response lists vat_no with a label.
            cameraRecognitionParent.setVisibility(View.VISIBLE);
        } else {
            cameraRecognitionParent.setVisibility(View.GONE);
        }

        // phone
        if (inputedMobileParent != null) {
            // Mobile and telephone are always shown and always mandatory, whatever the response
            // says. The response can only relabel them or add more mandatory flags.
            inputedMobileParent.setError(null);
            inputedMobileParent.setVisibility(View.VISIBLE);
            inputedMobileParent.setMandatory(true);
        }
        // telephone
        if (telephoneParent != null) {
            telephoneParent.setVisibility(View.VISIBLE);
            telephoneParent.setError(null);
            telephoneParent.setMandatory(true);
        }
        // national id address
        nationalIdAddressParent.setVisibility(View.GONE);
        // The national address ID view is used here without a null check, so it must always be
        // supplied, although the switch below tests it for null.
        nationalIdAddressParent.setError(null);

        // national id
        if (nationalIdParent != null) {
            nationalIdParent.setVisibility(View.GONE);
            nationalIdParent.setError(null);
        }

        // company
        if (companyParent != null) {
            companyParent.setVisibility(View.GONE);
            companyParent.setError(null);
        }

        // po box
        if (poBoxParent != null) {
            poBoxParent.setVisibility(View.GONE);
            poBoxParent.setError(null);
        }


        // A null model or null list leaves the form in the reset state, with only the mobile,
        // telephone and, for business accounts, VAT fields visible.
        if (responseModel != null && responseModel.getResponse() != null) {
            for (AddressFieldsModel addressFieldsModel : responseModel.getResponse()) {
                // A field is revealed only when its label passes AppConfigHelper.isValid, is not
                // "NA" in any case, and is not empty. "NA" is how the response hides a field.
                if (AppConfigHelper.isValid(addressFieldsModel.getLabel()) && !addressFieldsModel.getLabel().equalsIgnoreCase("NA") && !addressFieldsModel.getLabel().isEmpty()) {
                    // getField must be non-null, because switching on a null String throws
                    // NullPointerException. Unknown field names fall through both switches with no
                    // effect. Several names are aliases for one view: region/state,
                    // additional_post_code/additional_postcode and company/company_name.
                    switch (addressFieldsModel.getField()) {
                        case "region":
                        case "state":
                            regionParentHandler(arabicRegionParent, addressFieldsModel);
                            break;
                        case "city":
                            cityParentHandler(cityParent, addressFieldsModel);
                            break;
                        case "location":
                            locationParentHandler(locationParent, addressFieldsModel);
                            break;
                        case "street":
                            streetParentHandler(streetParent, addressFieldsModel);
                            break;
                        case "postcode":
                            postCodeParentHandler(editPost, addressFieldsModel);
                            break;
                        case "additional_post_code":
                        case "additional_postcode":
                            additionalPostCode(editAdditionalPost, addressFieldsModel);
                            break;
                        case "address_class":
                            addressName(addressRadiosLayout, addressFieldsModel);
                            break;
                        case "building_no":
                            buildingNoParentHandler(houseNumberParent, addressFieldsModel);
                            break;
                        case "unit_name":
                            unitNameParentHandler(buildingNameParent, addressFieldsModel);
                            break;
                        case "unit_no":
                            unitNoParentHandler(floorNameParent, addressFieldsModel);
                            break;
                        case "landmark":
                            landmarkParentHandler(landMarkParent, addressFieldsModel);
                            break;
                        case "vat_no":
                            vatNoParentHandler(cameraRecognitionParent, addressFieldsModel);
                            break;
                        case "telephone":
                            if (telephoneParent != null) {
                                telephoneParent.setVisibility(View.VISIBLE);
                                // Telephone is already visible from the reset, so this case only
                                // replaces its hint with the server label.
                                telephoneParent.setHintText(addressFieldsModel.getLabel());
                            }
                            break;
                        case "national_id":
                            if (nationalIdParent != null) {
                                nationalIdParent.setVisibility(View.VISIBLE);
                                nationalIdParent.setHintText(addressFieldsModel.getLabel());
                            }
                            break;
                        case "national_address_id":
                            if (nationalIdAddressParent != null) {
                                nationalIdAddressParent.setVisibility(View.VISIBLE);
                                nationalIdAddressParent.setHintText(addressFieldsModel.getLabel());
                            }
                            break;
                        case "po_box_no":
                            if (poBoxParent != null) {
                                poBoxParent.setVisibility(View.VISIBLE);
                                poBoxParent.setHintText(addressFieldsModel.getLabel());
                            }
                            break;

                        case "company":
                        case "company_name":
                            if (companyParent != null) {
                                companyParent.setVisibility(View.VISIBLE);
                                companyParent.setHintText(addressFieldsModel.getLabel());
                            }
                            break;
                    }
                }
                // The mandatory pass does not depend on the label check above. A field labelled
                // "NA" but required "Yes" is therefore flagged mandatory while it stays hidden.
                if (addressFieldsModel.getRequired() != null && addressFieldsModel.getRequired().equalsIgnoreCase("Yes")) {
                    switch (addressFieldsModel.getField()) {
                        case "region":
                        case "state":
                            regionParentMandatory(arabicRegionParent);
                            break;
                        case "city":
                            cityParentMandatory(cityParent);
                            break;
                        case "location":
                            locationParentMandatory(locationParent);
                            break;
                        case "street":
                            streetParentMandatory(streetParent);
                            break;
                        case "postcode":
                            postCodeParentMandatory(editPost);
                            break;
                        case "additional_post_code":
                        case "additional_postcode":
                            additionalPostCodeMandatory(editAdditionalPost);
                            break;
                        case "building_no":
                            buildingNoParentMandatory(houseNumberParent);
                            break;
                        case "unit_name":
                            unitNameParentMandatory(buildingNameParent);
                            break;
                        case "unit_no":
                            unitNoParentMandatory(floorNameParent);
                            break;
                        case "landmark":
                            landmarkParentMandatory(landMarkParent);
                            break;
                        case "vat_no":
                            vatNoParentMandatory(cameraRecognitionParent);
                            break;
                        case "telephone":
                            if (telephoneParent != null) {
                                telephoneParent.setMandatory(true);
                            }
                            break;
                        case "national_id":
                            if (nationalIdParent != null) {
                                nationalIdParent.setMandatory(true);
                            }
                            break;
                        case "national_address_id":
                            if (nationalIdAddressParent != null) {
                                nationalIdAddressParent.setMandatory(true);
                            }
                            break;
                        case "po_box_no":
                            if (poBoxParent != null) {
                                poBoxParent.setMandatory(true);
                            }
                            break;
                        case "company":
                        case "company_name":
                            if (companyParent != null) {
                                companyParent.setMandatory(true);
                            }
                            // a required company also marks the po box as mandatory
                            if (poBoxParent != null) {
                                poBoxParent.setMandatory(true);
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Sets up the phone-only form, where the ISD code and telephone start visible with errors
     * cleared. Unlike setAddressFields, fields stay visible unless the response labels them "NA".
     */
    public void setIsdCodeAndMobileAddressFields(ArrayBaseResponse<AddressFieldsModel> responseModel, CheckoutInputField isdCodeParent, CheckoutInputField telephoneParent) {

        // isdCode
        if (isdCodeParent != null) {
            isdCodeParent.setError(null);
            isdCodeParent.setVisibility(View.VISIBLE);
        }

        // phone
        if (telephoneParent != null) {
            telephoneParent.setVisibility(View.VISIBLE);
            telephoneParent.setError(null);
        }

        if (responseModel != null && responseModel.getResponse() != null) {
            for (AddressFieldsModel addressFieldsModel : responseModel.getResponse()) {
                // A null label leaves the field visible; only an explicit "NA" in any case hides
                // it. Field names other than isd_code and telephone are ignored.
                if (addressFieldsModel.getLabel() != null && addressFieldsModel.getLabel().equalsIgnoreCase("NA")) {
                    switch (addressFieldsModel.getField()) {
                        case "isd_code":
                            if (isdCodeParent != null) {
                                isdCodeParent.setVisibility(View.GONE);
                            }
                            break;
                        case "telephone":
                            if (telephoneParent != null) {
                                telephoneParent.setVisibility(View.GONE);
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Submit-time check driven by the same field list that setAddressFields used. It returns false
     * for a null model, and otherwise starts from true and clears the result on each failing
     * check. responseModel.getResponse() must be non-null, and each parent whose case dereferences
     * it without a null check must be supplied when the list names that field. Errors are set on
     * every failing field, but the scroll goes only to the first failure in list order.
     */
    public boolean checkAddressFields(ArrayBaseResponse<AddressFieldsModel> responseModel, ArrayList<Country> countries, ArrayList<City> cities, ArrayList<District> districts, ArrayList<State> states, String countryId, NestedScrollView scrollView, CheckoutInputField countryParent, CheckoutInputField cityParent, CheckoutInputField locationParent, CheckoutInputField regionParent, CheckoutInputField areaParent, CheckoutInputField streetParent, CheckoutInputField postalCodeParent, CheckoutInputField additionalPostalCodParent, CheckoutInputField houseParent, CheckoutInputField buildingParent, CheckoutInputField floorParent, CheckoutInputField landMarkParent, CheckoutInputField cameraRecognitionParent, CheckoutInputField isdCodeParent, CheckoutInputField telephoneParent, CheckoutInputField nationalIdAddressParent, CheckoutInputField nationalIdParent, CheckoutInputField companyParent, CheckoutInputField poBoxParent, CheckoutInputField districtParent, Activity activity) {

        // A missing response counts as invalid, so the form cannot pass before the field list has
        // loaded.
        boolean isValid = false;
        if (responseModel != null) {
            boolean isRequiredToCheckCity = false;
            // check whether the entered city is one of the known cities
            if (countryId.equalsIgnoreCase("sa") && !cities.isEmpty()) {
                // Pre-computes whether the typed city matches a known city, ignoring case. Despite
                // its name, isRequiredToCheckCity means the city was found. cities is dereferenced
                // only when countryId is "sa", and countryId itself must be non-null.
                for (int i = 0; i < cities.size(); i++) {
                    if (cityParent.getText().equalsIgnoreCase(cities.get(i).toString())) {
                        isRequiredToCheckCity = true;
                        break;
                    }
                }
            }

            // From here, isValid still being true means no earlier field has failed. That is how
            // each case below decides whether it owns the single scroll.
            isValid = true;

            // Each case uses the same shape: when required is "Yes" it marks the field mandatory
            // and fails if it is empty, then it applies the regex rule. A null required value
            // skips both checks, including the regex.
            for (AddressFieldsModel addressFieldsModel : responseModel.getResponse()) {
                switch (addressFieldsModel.getField()) {
                    case "region":
                    case "state":
                        if (addressFieldsModel.getRequired() != null) {
                            if (addressFieldsModel.getRequired().equalsIgnoreCase("Yes")) {
                                regionParent.setMandatory(true);
                                if (regionParent.getText().isEmpty()) {
                                    regionParent.setError(activity.getResources().getString(R.string.field_required));
                                    // Scrolling happens before isValid is cleared so that only the
                                    // first failing field triggers a scroll.
                                    if (isValid) {
                                        scrollTo(scrollView, regionParent);
                                    }
                                    isValid = false;
                                }
                            }
                            // The regex check runs even on optional fields, but
                            // checkValidationField passes empty text, so an empty optional field
                            // is accepted.
                            if (!checkValidationField(addressFieldsModel, regionParent, activity)) {
                                if (isValid)
                                    scrollTo(scrollView, regionParent);
                                isValid = false;
                            }
                        }
                        break;

                    case "city":
                        if (addressFieldsModel.getRequired() != null) {
                            // A required city also makes the district mandatory when a district
                            // view exists. The district gets the same field_required error as the
                            // city.
                            if (addressFieldsModel.getRequired().equalsIgnoreCase("yes")) {
                                cityParent.setMandatory(true);
                                if (cityParent.getText().isEmpty()) {
                                    cityParent.setError(activity.getResources().getString(R.string.field_required));
                                    if (isValid)
                                        scrollTo(scrollView, cityParent);
                                    isValid = false;
                                }
                                if (districtParent != null) {
                                    districtParent.setMandatory(true);
                                    if (districtParent.getText().isEmpty()) {
                                        districtParent.setError(activity.getResources().getString(R.string.field_required));
                                        if (isValid) {
                                            districtParent.setError(activity.getResources().getString(R.string.field_required));

                                            scrollTo(scrollView, districtParent);
                                        }
                                        isValid = false;
                                    }
                                }
                            }

                            // For Saudi addresses the city must also match the list. A miss sets
                            // incorrect_city, replacing a field_required error set just above, and
                            // fails even when the list is empty or the field is blank.
                            if (countryId.equalsIgnoreCase("sa")) {
                                if (isRequiredToCheckCity) {
                                    cityParent.setError(null);
                                    if (districtParent != null) {
                                        cityParent.setError(null);
                                    }
                                } else {
                                    // When a district view exists, both scrolls are posted in
                                    // order and the district one runs last, so the view ends at
                                    // the district.
                                    cityParent.setError(activity.getResources().getString(R.string.incorrect_city));
                                    if (isValid) {
                                        scrollTo(scrollView, cityParent);
                                        if (districtParent != null) {
                                            cityParent.setError(activity.getResources().getString(R.string.incorrect_city));
                                            scrollTo(scrollView, districtParent);
                                        }
                                    }
                                    isValid = false;
                                }
                            }


                            // The district is checked with the city's regex rule and messages,
                            // since the list has no separate district entry here.
                            if (!checkValidationField(addressFieldsModel, cityParent, activity)) {
                                if (isValid) {
                                    scrollTo(scrollView, cityParent);
                                }
                                isValid = false;
                            }


                            // A district failure scrolls only if nothing earlier has failed,
                            // including the city checks in this same case.
                            if (districtParent != null) {
                                if (!checkValidationField(addressFieldsModel, districtParent, activity)) {
                                    if (isValid)
                                        scrollTo(scrollView, districtParent);
                                    isValid = false;
                                }
                            }
                        }
                        break;

                    case "location":
                        if (addressFieldsModel.getRequired() != null) {
                            if (addressFieldsModel.getRequired().equalsIgnoreCase("Yes")) {
                                locationParent.setMandatory(true);
                                if (locationParent.getText().isEmpty()) {
                                    locationParent.setError(activity.getResources().getString(R.string.field_required));
                                    if (isValid) {
                                        scrollTo(scrollView, locationParent);
                                    }
                                    isValid = false;
                                }
                            }
                            if (!checkValidationField(addressFieldsModel, locationParent, activity)) {
                                if (isValid)
                                    scrollTo(scrollView, locationParent);
                                isValid = false;
                            }
                        }
                        break;

                    case "street":
                        if (addressFieldsModel.getRequired() != null) {
                            if (addressFieldsModel.getRequired().equalsIgnoreCase("Yes")) {
                                streetParent.setMandatory(true);
                                if (streetParent.getText().isEmpty()) {
                                    streetParent.setError(activity.getResources().getString(R.string.field_required));
                                    if (isValid) {
                                        scrollTo(scrollView, streetParent);
                                    }
                                    isValid = false;
                                }
                            }
                            if (!checkValidationField(addressFieldsModel, streetParent, activity)) {
                                if (isValid)
                                    scrollTo(scrollView, streetParent);
                                isValid = false;
                            }
                        }
                        break;

                    case "additional_post_code":
                    case "additional_postcode":
                        if (addressFieldsModel.getRequired() != null) {
                            if (addressFieldsModel.getRequired().equalsIgnoreCase("Yes")) {
                                additionalPostalCodParent.setMandatory(true);
                                if (additionalPostalCodParent.getText().isEmpty()) {
                                    additionalPostalCodParent.setError(activity.getResources().getString(R.string.field_required));
                                    if (isValid) {
                                        scrollTo(scrollView, additionalPostalCodParent);
                                    }
                                    isValid = false;
                                }
                            }
                            if (!checkValidationField(addressFieldsModel, additionalPostalCodParent, activity)) {
                                if (isValid)
                                    scrollTo(scrollView, additionalPostalCodParent);
                                isValid = false;
                            }
                        }
                        break;

                    case "postcode":
                        if (addressFieldsModel.getRequired() != null) {
                            if (addressFieldsModel.getRequired().equalsIgnoreCase("Yes")) {
                                postalCodeParent.setMandatory(true);
                                if (postalCodeParent.getText().isEmpty()) {
                                    postalCodeParent.setError(activity.getResources().getString(R.string.field_required));
                                    if (isValid) {
                                        scrollTo(scrollView, postalCodeParent);
                                    }
                                    isValid = false;
                                }
                            }
                            if (!checkValidationField(addressFieldsModel, postalCodeParent, activity)) {
                                if (isValid)
                                    scrollTo(scrollView, postalCodeParent);
                                isValid = false;
                            }
                        }
                        break;

                    case "building_no":
                        if (addressFieldsModel.getRequired() != null) {
                            if (addressFieldsModel.getRequired().equalsIgnoreCase("Yes")) {
                                houseParent.setMandatory(true);
                                if (houseParent.getText().isEmpty()) {
                                    houseParent.setError(activity.getResources().getString(R.string.field_required));
                                    if (isValid) {
                                        scrollTo(scrollView, houseParent);
                                    }
                                    isValid = false;
                                }
                            }
                            if (!checkValidationField(addressFieldsModel, houseParent, activity)) {
                                if (isValid)
                                    scrollTo(scrollView, houseParent);
                                isValid = false;
                            }
                        }
                        break;

                    case "unit_name":
                        if (addressFieldsModel.getRequired() != null) {
                            if (addressFieldsModel.getRequired().equalsIgnoreCase("Yes")) {
                                buildingParent.setMandatory(true);
                                if (buildingParent.getText().isEmpty()) {
                                    buildingParent.setError(activity.getResources().getString(R.string.field_required));
                                    if (isValid) {
                                        scrollTo(scrollView, buildingParent);
                                    }
                                    isValid = false;
                                }
                            }
                            if (!checkValidationField(addressFieldsModel, buildingParent, activity)) {
                                if (isValid)
                                    scrollTo(scrollView, buildingParent);
                                isValid = false;
                            }
                        }
                        break;

                    case "unit_no":
                        if (addressFieldsModel.getRequired() != null) {
                            if (addressFieldsModel.getRequired().equalsIgnoreCase("Yes")) {
                                floorParent.setMandatory(true);
                                if (floorParent.getText().isEmpty()) {
                                    floorParent.setError(activity.getResources().getString(R.string.field_required));
                                    if (isValid) {
                                        scrollTo(scrollView, floorParent);
                                    }
                                    isValid = false;
                                }
                            }
                            if (!checkValidationField(addressFieldsModel, floorParent, activity)) {
                                if (isValid)
                                    scrollTo(scrollView, floorParent);
                                isValid = false;
                            }
                        }
                        break;

                    case "landmark":
                        if (addressFieldsModel.getRequired() != null) {
                            if (addressFieldsModel.getRequired().equalsIgnoreCase("Yes")) {
                                landMarkParent.setMandatory(true);
                                if (landMarkParent.getText().isEmpty()) {
                                    landMarkParent.setError(activity.getResources().getString(R.string.field_required));
                                    if (isValid) {
                                        scrollTo(scrollView, landMarkParent);
                                    }
                                    isValid = false;
                                }
                            }

                            if (!checkValidationField(addressFieldsModel, landMarkParent, activity)) {
                                if (isValid)
                                    scrollTo(scrollView, landMarkParent);
                                isValid = false;
                            }
                        }
                        break;

                    case "vat_no":
                        if (addressFieldsModel.getRequired() != null) {
                            if (addressFieldsModel.getRequired().equalsIgnoreCase("Yes")) {
                                cameraRecognitionParent.setMandatory(true);
                                if (cameraRecognitionParent.getText().isEmpty()) {
                                    cameraRecognitionParent.setError(activity.getResources().getString(R.string.field_required));
                                    if (isValid) {
                                        scrollTo(scrollView, cameraRecognitionParent);
                                    }
                                    isValid = false;
                                }
                            }

                            if (!checkValidationField(addressFieldsModel, cameraRecognitionParent, activity)) {
                                if (isValid)
                                    scrollTo(scrollView, cameraRecognitionParent);
                                isValid = false;
                            }
                        }
                        break;

                    case "country_id":
                        if (addressFieldsModel.getRequired() != null) {

                            // The country is checked like other required fields, plus a list match
                            // for Saudi addresses below.
                            if (addressFieldsModel.getRequired().equalsIgnoreCase("yes")) {
                                countryParent.setMandatory(true);
                                if (countryParent.getText().isEmpty()) {
                                    countryParent.setError(activity.getResources().getString(R.string.field_required));
                                    if (isValid) {
                                        scrollTo(scrollView, countryParent);
                                    }
                                    isValid = false;
                                }
                            }

                            if (countryId.equalsIgnoreCase("sa")) {
                                // check country
                                boolean isExist = false;
                                // A null countries list leaves isExist false, so for "sa" the
                                // country always fails with incorrect_country. Matching uses each
                                // Country's toString and ignores case.
                                if (countries != null) {
                                    for (int i = 0; i < countries.size(); i++) {
                                        if (countryParent.getText().equalsIgnoreCase(countries.get(i).toString())) {
                                            isExist = true;
                                            break;
                                        }
                                    }
                                }
                                if (isExist) {
                                    countryParent.setError(null);
                                } else {
                                    countryParent.setError(activity.getResources().getString(R.string.incorrect_country));
                                    if (isValid) {
                                        scrollTo(scrollView, countryParent);
                                    }
                                    isValid = false;
                                }
                            }

                            if (!checkValidationField(addressFieldsModel, countryParent, activity)) {
                                if (isValid)
                                    scrollTo(scrollView, countryParent);
                                isValid = false;
                            }
                        }
                        break;


                    case "isd_code":
                        // The ISD code ignores the required flag: whenever the view exists, an
                        // empty code fails.
                        if (isdCodeParent != null) {
                            if (isdCodeParent.getText().isEmpty()) {
                                isdCodeParent.setError(activity.getResources().getString(R.string.field_required));
                                if (isValid) {
                                    scrollTo(scrollView, isdCodeParent);
                                }
                                isValid = false;
                            }
                            if (!checkValidationField(addressFieldsModel, isdCodeParent, activity)) {
                                if (isValid)
                                    scrollTo(scrollView, isdCodeParent);
                                isValid = false;
                            }
                        }
                        break;

                    case "telephone":
                        // Telephone failures set errors and clear isValid but never scroll. A
                        // telephone error can still leave the scroll on an earlier field, or on no
                        // field at all.
                        if (telephoneParent != null) {
                            if (addressFieldsModel.getRequired() != null) {
                                if (addressFieldsModel.getRequired().equalsIgnoreCase("Yes")) {
                                    if (telephoneParent.getText().isEmpty()) {
                                        telephoneParent.setError(activity.getResources().getString(R.string.field_required));
                                        isValid = false;
                                    }
                                }
                                if (!checkValidationField(addressFieldsModel, telephoneParent, activity)) {
                                    isValid = false;
                                }
                            }
                        }
                        break;

                    // shipping_mobile reuses the telephone view and is always treated as required.
                    // Its regex is applied to the raw text, because checkValidationField strips
                    // phone prefixes only for the field named "telephone".
                    case "shipping_mobile":
                        if (telephoneParent != null) {
                            if (telephoneParent.getText().isEmpty()) {
                                telephoneParent.setError(activity.getResources().getString(R.string.field_required));
                                if (isValid) {
                                    scrollTo(scrollView, telephoneParent);
                                }
                                isValid = false;
                            }
                            if (!checkValidationField(addressFieldsModel, telephoneParent, activity)) {
                                if (isValid)
                                    scrollTo(scrollView, telephoneParent);
                                isValid = false;
                            }
                        }
                        break;

                    case "national_id":
                        if (nationalIdParent != null) {
                            if (addressFieldsModel.getRequired() != null) {
                                if (addressFieldsModel.getRequired().equalsIgnoreCase("Yes")) {
                                    nationalIdParent.setMandatory(true);
                                    if (nationalIdParent.getText().isEmpty()) {
                                        nationalIdParent.setError(activity.getResources().getString(R.string.field_required));
                                        if (isValid) {
                                            scrollTo(scrollView, nationalIdParent);
                                        }
                                        isValid = false;
                                    }
                                }
                                if (!checkValidationField(addressFieldsModel, nationalIdParent, activity)) {
                                    if (isValid)
                                        scrollTo(scrollView, nationalIdParent);
                                    isValid = false;
                                }
                            }
                        }
                        break;

                    case "po_box_no":
                        if (poBoxParent != null) {
                            if (addressFieldsModel.getRequired() != null) {
                                if (addressFieldsModel.getRequired().equalsIgnoreCase("Yes")) {
                                    poBoxParent.setMandatory(true);
                                    if (poBoxParent.getText().isEmpty()) {
                                        poBoxParent.setError(activity.getResources().getString(R.string.field_required));
                                        if (isValid) {
                                            scrollTo(scrollView, poBoxParent);
                                        }
                                        isValid = false;
                                    }
                                }

                                if (!checkValidationField(addressFieldsModel, poBoxParent, activity)) {
                                    if (isValid)
                                        scrollTo(scrollView, poBoxParent);
                                    isValid = false;
                                }
                            }
                        }
                        break;

                    case "company":
                    case "company_name":
                        if (companyParent != null) {
                            if (addressFieldsModel.getRequired() != null) {
                                if (addressFieldsModel.getRequired().equalsIgnoreCase("Yes")) {
                                    companyParent.setMandatory(true);
                                    if (companyParent.getText().isEmpty()) {
                                        companyParent.setError(activity.getResources().getString(R.string.field_required));
                                        if (isValid) {
                                            scrollTo(scrollView, companyParent);
                                        }
                                        isValid = false;
                                    }
                                }
                                if (!checkValidationField(addressFieldsModel, companyParent, activity)) {
                                    if (isValid)
                                        scrollTo(scrollView, companyParent);
                                    isValid = false;
                                }
                            }
                        }
                        break;

                    case "national_address_id":
                        if (addressFieldsModel.getRequired() != null) {
                            if (addressFieldsModel.getRequired().equalsIgnoreCase("Yes")) {
                                // The national address ID view is dereferenced without a null
                                // check whenever the list names this field.
                                nationalIdAddressParent.setMandatory(true);
                                if (nationalIdAddressParent.getText().isEmpty()) {
                                    nationalIdAddressParent.setError(activity.getResources().getString(R.string.field_required));
                                    if (isValid) {
                                        scrollTo(scrollView, nationalIdAddressParent);
                                    }
                                    isValid = false;
                                }
                            }

                            if (!checkValidationField(addressFieldsModel, nationalIdAddressParent, activity)) {
                                if (isValid)
                                    scrollTo(scrollView, nationalIdAddressParent);
                                isValid = false;
                            }
                        }
                        break;

                }
            }
        }
        // True only when the response was present and no case cleared the flag. A response whose
        // list names none of these fields also passes.
        return isValid;
    }

    /**
     * Posts the scroll to the view's message queue, so it runs after the current validation pass
     * and any pending layout. With several posts they run in order and the last one sets the final
     * position.
     */
    private void scrollTo(NestedScrollView scrollView, CheckoutInputField parent) {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // getTop is measured in the field's parent's coordinates, so the target lines up
                // with the field when its parent is the scroll view's content layout.
                scrollView.scrollTo(0, parent.getTop());
            }
        });
    }


    /**
     * Validates only the ISD code and telephone fields against the response list, with no
     * scrolling. It returns false when the response is null, and getResponse must be non-null
     * otherwise.
     */
    public boolean checkIsdCodeAndMobileFields(ArrayBaseResponse<AddressFieldsModel> responseModel, CheckoutInputField isdCodeParent, CheckoutInputField telephoneParent, Activity activity) {

        boolean isValid = false;
        if (responseModel != null) {

            isValid = true;

            // As in the full check, a null required value skips both the empty check and the regex
            // check for that field, and names other than these two are ignored.
            for (AddressFieldsModel addressFieldsModel : responseModel.getResponse()) {
                switch (addressFieldsModel.getField()) {
                    case "isd_code":
                        if (isdCodeParent != null) {
                            if (addressFieldsModel.getRequired() != null) {
                                if (addressFieldsModel.getRequired().equalsIgnoreCase("Yes")) {
                                    if (isdCodeParent.getText().isEmpty()) {
                                        isdCodeParent.setError(activity.getResources().getString(R.string.field_required));
                                        isValid = false;
                                    }
                                }

                                if (!checkValidationField(addressFieldsModel, isdCodeParent, activity)) {
                                    isValid = false;
                                }
                            }
                        }
                        break;

                    case "telephone":
                        if (telephoneParent != null) {
                            if (addressFieldsModel.getRequired() != null) {
                                if (addressFieldsModel.getRequired().equalsIgnoreCase("Yes")) {
                                    if (telephoneParent.getText().isEmpty()) {
                                        telephoneParent.setError(activity.getResources().getString(R.string.field_required));
                                        isValid = false;
                                    }
                                }
                                if (!checkValidationField(addressFieldsModel, telephoneParent, activity)) {
                                    isValid = false;
                                }
                            }
                        }
                        break;
                }
            }
        }
        return isValid;
    }


    /**
     * Each of these helpers only sets the flag to true, and none of them clears it.
     */
    private void regionParentMandatory(CheckoutInputField arabicRegionParent) {
        arabicRegionParent.setMandatory(true);
    }

    private void cityParentMandatory(CheckoutInputField cityParent) {
        cityParent.setMandatory(true);
    }

    private void locationParentMandatory(CheckoutInputField locationParent) {
        locationParent.setMandatory(true);
    }

    private void streetParentMandatory(CheckoutInputField streetParent) {
        streetParent.setMandatory(true);
    }

    private void postCodeParentMandatory(CheckoutInputField editPost) {
        editPost.setMandatory(true);
    }

    private void additionalPostCodeMandatory(CheckoutInputField editAdditionalPost) {
        editAdditionalPost.setMandatory(true);
    }

    private void buildingNoParentMandatory(CheckoutInputField houseNumberParent) {
        houseNumberParent.setMandatory(true);
    }


    private void unitNameParentMandatory(CheckoutInputField buildingNameParent) {
        buildingNameParent.setMandatory(true);
    }

    private void unitNoParentMandatory(CheckoutInputField floorNameParent) {
        floorNameParent.setMandatory(true);
    }

    private void landmarkParentMandatory(CheckoutInputField landMarkParent) {
        landMarkParent.setMandatory(true);
    }

    private void vatNoParentMandatory(CheckoutInputField cameraRecognitionParent) {
        cameraRecognitionParent.setMandatory(true);
    }


    /**
     * Each handler shows its field and uses the server label as the hint. The label has already
     * passed the non-empty and not-"NA" filter in setAddressFields.
     */
    private void regionParentHandler(CheckoutInputField arabicRegionParent, AddressFieldsModel addressFieldsModel) {
        arabicRegionParent.setVisibility(View.VISIBLE);
        arabicRegionParent.setHintText(addressFieldsModel.getLabel());
    }

    private void cityParentHandler(CheckoutInputField cityParent, AddressFieldsModel addressFieldsModel) {
        cityParent.setVisibility(View.VISIBLE);
        cityParent.setHintText(addressFieldsModel.getLabel());
        // City, street and location also call setInnerHintText(false); the other handlers leave
        // that setting as it was.
        cityParent.setInnerHintText(false);
    }

    private void streetParentHandler(CheckoutInputField streetParent, AddressFieldsModel addressFieldsModel) {
        streetParent.setVisibility(View.VISIBLE);
        streetParent.setHintText(addressFieldsModel.getLabel());
        streetParent.setInnerHintText(false);
    }

    private void postCodeParentHandler(CheckoutInputField editPost, AddressFieldsModel addressFieldsModel) {
        editPost.setVisibility(View.VISIBLE);
        editPost.setHintText(addressFieldsModel.getLabel());
    }


    private void additionalPostCode(CheckoutInputField editAdditionalPost, AddressFieldsModel addressFieldsModel) {
        editAdditionalPost.setVisibility(View.VISIBLE);
        editAdditionalPost.setHintText(addressFieldsModel.getLabel());
    }

    private void locationParentHandler(CheckoutInputField locationParent, AddressFieldsModel addressFieldsModel) {
        locationParent.setVisibility(View.VISIBLE);
        locationParent.setHintText(addressFieldsModel.getLabel());
        locationParent.setInnerHintText(false);
    }

    private void buildingNoParentHandler(CheckoutInputField houseParent, AddressFieldsModel addressFieldsModel) {
        houseParent.setVisibility(View.VISIBLE);
        houseParent.setHintText(addressFieldsModel.getLabel());
    }

    private void unitNameParentHandler(CheckoutInputField buildingParent, AddressFieldsModel addressFieldsModel) {
        buildingParent.setVisibility(View.VISIBLE);
        buildingParent.setHintText(addressFieldsModel.getLabel());
    }

    private void unitNoParentHandler(CheckoutInputField floorParent, AddressFieldsModel addressFieldsModel) {
        floorParent.setVisibility(View.VISIBLE);
        floorParent.setHintText(addressFieldsModel.getLabel());
    }

    private void landmarkParentHandler(CheckoutInputField landMarkParent, AddressFieldsModel addressFieldsModel) {
        landMarkParent.setVisibility(View.VISIBLE);
        landMarkParent.setHintText(addressFieldsModel.getLabel());
    }

    private void vatNoParentHandler(CheckoutInputField cameraRecognitionParent, AddressFieldsModel addressFieldsModel) {
        cameraRecognitionParent.setVisibility(View.VISIBLE);
        cameraRecognitionParent.setHintText(addressFieldsModel.getLabel());
    }

    /**
     * The address class entry only reveals the radio group; its label is not applied to the group.
     */
    private void addressName(LinearLayout addressRadiosLayout, AddressFieldsModel addressFieldsModel) {
        if (addressRadiosLayout != null) {
            addressRadiosLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Returns false and sets the localized message on parent when the text fails the field's
     * regex. It returns true when there is no validation block, no pattern or no text, so
     * emptiness is left to the required checks. The whole text must match, because matches() is
     * used rather than find().
     */
    private boolean checkValidationField(AddressFieldsModel addressFieldsModel, CheckoutInputField parent, Activity activity) {
        if (addressFieldsModel.getValidation() != null) {
            if (addressFieldsModel.getValidation().getRegix() != null && !addressFieldsModel.getValidation().getRegix().isEmpty()) {

                if (!parent.getText().isEmpty()) {

                    // The pattern is compiled on every call. A pattern with bad syntax makes
                    // Pattern.compile throw PatternSyntaxException, which reaches the caller.
                    Pattern pattern = Pattern.compile(addressFieldsModel.getValidation().getRegix());
                    // Whitespace is removed only for the telephone comparison; every other field
                    // is matched against its raw text, spaces included.
                    String inputedNum = parent.getText().replaceAll("\\s", "");
                    Matcher matcher = pattern.matcher(parent.getText());


                    if (addressFieldsModel.getField().equals("telephone")) {
                        // check if phone with country code
                        if (AppConfigHelper.isNumeric(inputedNum) || inputedNum.startsWith("+966")) {
                            // At most one prefix is stripped, checked in this order: "+966" (four
                            // characters), "966" (three), then one leading "0". For example "+966
                            // 512 345 678" becomes "512345678". The last two cases are reached
                            // only when AppConfigHelper.isNumeric accepts the text.
                            if (inputedNum.startsWith("+966")) {
                                inputedNum = inputedNum.substring(4);
                            } else if (inputedNum.startsWith("966")) {
                                inputedNum = inputedNum.substring(3);
                            } else if (inputedNum.startsWith("0")) {
                                inputedNum = inputedNum.substring(1);
                            }
                        }
                        // Telephone rebuilds the matcher on the trimmed number, so its pattern
                        // should describe the number without a country prefix or leading zero.
                        matcher = pattern.matcher(inputedNum);
                    }

                    if (!matcher.matches()) {
                        // not valid
                        if (SharedPreferencesManger.getInstance(activity).isArabic()) {
                            // The message language follows the stored preference, and a missing
                            // message becomes an empty string, so the field still gets an error
                            // set.
                            parent.setError(addressFieldsModel.getValidation().getValidation_message_ar_sr() != null ? addressFieldsModel.getValidation().getValidation_message_ar_sr() : "");
                        } else {
                            parent.setError(addressFieldsModel.getValidation().getValidation_message_en_us() != null ? addressFieldsModel.getValidation().getValidation_message_en_us() : "");
                        }
                        return false;
                    }
                }
            }
        }
        // Reaching here means no rule applied or the text matched.
        return true;
    }
}
