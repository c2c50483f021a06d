/*
 * Builds display strings for addresses from several model types: a bolded Spannable for a checkout
 * delivery address, plain one-line or two-line strings for order and account addresses, and a
 * comma-joined guest address. It also has lookups that map a district or city name back to a list
 * index or city id. Every method is static and holds no state. The language-dependent ones read
 * the Arabic flag from the shared preferences singleton on each call, so their output follows the
 * current app language. Null or empty fields are left out rather than printed, except where noted
 * below.
 */
package com.ixtara.jarirapp.helpers;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.payment.data.ResultDeliveryEstimate;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.internal.checkout.DeliverAddressInfo;
import com.ixtara.jarirapp.models.newapi.OrderList;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;

import java.util.ArrayList;
import java.util.Arrays;

public class AddressHelper {

    /**
     * There are three layouts. A showroom prints only its street. Otherwise villa number, street
     * and district form the first line, city and country the second, and a "T:" or Arabic label
     * with the mobile number the third. Each present part is followed by a separator (an Arabic
     * comma or " , "), so every non-empty line ends with one.
     */
    public static Spannable generateLocationString(DeliverAddressInfo deliverAddressInfo) {
        SpannableStringBuilder str = new SpannableStringBuilder();

        // The showroom check runs before the language check and ignores language, and this branch
        // applies no bold span.
        if (deliverAddressInfo.getAddress_type() != null && deliverAddressInfo.getAddress_type().equalsIgnoreCase("showroom")) {
            str.append(deliverAddressInfo.getStreet());
        } else if (SharedPreferencesManger.getInstance(App.getContext()).isArabic()) {
            str.append(" ")
                    .append((deliverAddressInfo.getVilla_number() != null && !deliverAddressInfo.getVilla_number().isEmpty()) ? deliverAddressInfo.getVilla_number() + " ، " : "")
                    .append((deliverAddressInfo.getStreet() != null && !deliverAddressInfo.getStreet().isEmpty()) ? deliverAddressInfo.getStreet() + " ، " : "")
                    .append((deliverAddressInfo.getDistrict() != null && !deliverAddressInfo.getDistrict().isEmpty()) ? deliverAddressInfo.getDistrict() + " ، " : "")
                    .append("\n")
                    .append((deliverAddressInfo.getCity() != null && !deliverAddressInfo.getCity().isEmpty()) ? deliverAddressInfo.getCity() + " ، " : "")
                    .append((deliverAddressInfo.getCountry() != null && !deliverAddressInfo.getCountry().isEmpty()) ? deliverAddressInfo.getCountry() + " ، " : "")
                    .append("\n")
                    .append((deliverAddressInfo.getMobile() != null && !deliverAddressInfo.getMobile().isEmpty()) ? (SharedPreferencesManger.getInstance(App.getContext()).isArabic() ? "ت : " : "T: ") : "")
                    .append((deliverAddressInfo.getMobile() != null) ? deliverAddressInfo.getMobile() : "");

            // Bold runs from index 0 up to the first colon, which is normally the one in the phone
            // label, so the address lines are bold and the label and number are not. Example:
            // villa "12", street "S", city "C" and mobile "0500" give " 12 , S , \nC , \nT: 0500",
            // bold through "T". With no mobile there is no colon and the whole text is bold. A
            // colon inside a street or district name ends the bold there instead.
            str.setSpan(new StyleSpan(Typeface.BOLD), 0, str.toString().contains(":") ? str.toString().indexOf(":") : str.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            str.append(" ")
                    .append((deliverAddressInfo.getVilla_number() != null && !deliverAddressInfo.getVilla_number().isEmpty()) ? deliverAddressInfo.getVilla_number() + " , " : "")
                    .append((deliverAddressInfo.getStreet() != null && !deliverAddressInfo.getStreet().isEmpty()) ? deliverAddressInfo.getStreet() + " , " : "")
                    .append((deliverAddressInfo.getDistrict() != null && !deliverAddressInfo.getDistrict().isEmpty()) ? deliverAddressInfo.getDistrict() + " , " : "")
                    .append("\n")
                    .append((deliverAddressInfo.getCity() != null && !deliverAddressInfo.getCity().isEmpty()) ? deliverAddressInfo.getCity() + " , " : "")
                    .append((deliverAddressInfo.getCountry() != null && !deliverAddressInfo.getCountry().isEmpty()) ? deliverAddressInfo.getCountry() + " , " : "")
                    .append("\n")
                    .append((deliverAddressInfo.getMobile() != null && !deliverAddressInfo.getMobile().isEmpty()) ? (SharedPreferencesManger.getInstance(App.getContext()).isArabic() ? "ت : " : "T: ") : "")
                    .append((deliverAddressInfo.getMobile() != null) ? deliverAddressInfo.getMobile() : "");

            // Same span rule as the Arabic branch.
            str.setSpan(new StyleSpan(Typeface.BOLD), 0, str.toString().contains(":") ? str.toString().indexOf(":") : str.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return str;
    }

    /**
     * Prefers the package's address over the order's. Each present field (first name, last name,
     * city, country, phone) is appended with a trailing space, so a non-empty result always ends
     * in a space, e.g. "F L C K ****4567 ".
     */
    public static String generateShippingAddress(OrderList.OrderItem order, OrderList.Packages packages) {
        StringBuilder address = new StringBuilder();

        // When packages is non-null but has no address, the order's address is not consulted and
        // the result is empty. When packages is null, order must be non-null.
        if (packages != null) {
            if (packages.getAddress() != null) {
                if (AppConfigHelper.isValid(packages.getAddress().getFirstname()))
                    address.append(packages.getAddress().getFirstname()).append(" ");

                if (AppConfigHelper.isValid(packages.getAddress().getLastname()))
                    address.append(packages.getAddress().getLastname()).append(" ");

                if (AppConfigHelper.isValid(packages.getAddress().getCity_label()))
                    address.append(packages.getAddress().getCity_label()).append(" ");

                if (AppConfigHelper.isValid(packages.getAddress().getCountry_label()))
                    address.append(packages.getAddress().getCountry_label()).append(" ");


                if (AppConfigHelper.isValid(packages.getAddress().getTelephone())) {
                    // The masked phone is written back into the model, so any later reader of this
                    // address sees "****" plus the last four digits. Masking again leaves it
                    // unchanged, because "****4567" still ends in "4567".
                    packages.getAddress().setTelephone(MobileMask.applyMask(packages.getAddress().getTelephone()));
                    address.append(packages.getAddress().getTelephone()).append(" ");
                }


            }
        } else {
            if (order.getAddress() != null) {
                if (AppConfigHelper.isValid(order.getAddress().getFirstname()))
                    address.append(order.getAddress().getFirstname()).append(" ");

                if (AppConfigHelper.isValid(order.getAddress().getLastname()))
                    address.append(order.getAddress().getLastname()).append(" ");

                if (AppConfigHelper.isValid(order.getAddress().getCity_label()))
                    address.append(order.getAddress().getCity_label()).append(" ");

                if (AppConfigHelper.isValid(order.getAddress().getCountry_label()))
                    address.append(order.getAddress().getCountry_label()).append(" ");


                if (AppConfigHelper.isValid(order.getAddress().getTelephone())) {
                    // Same write-back of the masked phone as in the package branch.
                    order.getAddress().setTelephone(MobileMask.applyMask(order.getAddress().getTelephone()));
                    address.append(order.getAddress().getTelephone()).append(" ");
                }


            }
        }


        return address.toString();
    }

    /**
     * Produces two lines: street entries first, then city and country, each followed by a space. A
     * null address gives "".
     */
    public static String generateShippingAddress(OrderModelResponse.Address address) {
        StringBuilder _address = new StringBuilder();

        if (address != null) {
            // The first street entry is used whenever the list is non-empty. The second is added
            // after a space only when the list has exactly two entries, so a list of three yields
            // just the first.
            if (address.getStreet().size() > 0) {
                _address.append(address.getStreet().get(0));
                if (address.getStreet().size() == 2)
                    _address.append(" ").append(address.getStreet().get(1));
            }

            // The line break is appended even when the street list is empty, so the result then
            // starts with "\n".
            _address.append("\n");

            if (AppConfigHelper.isValid(address.getCity_label()))
                _address.append(address.getCity_label()).append(" ");

            if (AppConfigHelper.isValid(address.getCountry_label()))
                _address.append(address.getCountry_label()).append(" ");
        }


        return _address.toString();
    }

    /**
     * Returns the index of the first district whose text, with the language's district marker
     * removed, equals the given name exactly (case-sensitive), or -1 if none does. Example in
     * English: an entry shown as "North Dist." becomes "North" and matches "North".
     */
    public static int checkValidDistract(String district, ArrayList<District> districts) {
        for (int i = 0; i < districts.size(); i++) {
            String oldDistrict;
            String prefix;
            if (SharedPreferencesManger.getInstance(App.getContext()).isArabic()) {
                // Arabic entries drop a leading word plus space, and English entries drop "
                // Dist.". String.replace removes every occurrence, not only one at the start or
                // end.
                prefix = String.copyValueOf("حي ".toCharArray());
                oldDistrict = districts.get(i).toString().replace(prefix, "");
            } else {
                prefix = String.copyValueOf(" Dist.".toCharArray());
                oldDistrict = districts.get(i).toString().replace(prefix, "");
            }


            oldDistrict = oldDistrict.replace(prefix, "");
            // Entries that become empty after stripping are skipped, so an empty district argument
            // never matches a bare-marker entry.
            if (!(oldDistrict.isEmpty() || oldDistrict.equals(""))) {
                if (oldDistrict.equals(district)) {
                    return i;
                }
            }

        }
        return -1;
    }

    /**
     * Same matching as checkValidDistract with the same strip strings.
     */
    public static int checkAutoCompleteDistract(String district, ArrayList<District> districts) {
        for (int i = 0; i < districts.size(); i++) {
            String oldDistrict;
            if (SharedPreferencesManger.getInstance(App.getContext()).isArabic())
                oldDistrict = districts.get(i).toString().replace("حي ", "");
            else
                oldDistrict = districts.get(i).toString().replace(" Dist.", "");

            if (!(oldDistrict.isEmpty() || oldDistrict.equals(""))) {
                if (oldDistrict.equals(district)) {
                    return i;
                }
            }

        }
        return -1;
    }

    /**
     * Looks up a city by either its Arabic or its English name and returns the first match's
     * national city id. Returns null when the array is null or nothing matches exactly.
     */
    public static String getCityId(String city, ResultDeliveryEstimate[] deliveryEstimates) {
        if (deliveryEstimates != null) {
            ArrayList<ResultDeliveryEstimate> orderList = new ArrayList<>(deliveryEstimates.length);
            orderList.addAll(Arrays.asList(deliveryEstimates));
            for (int i = 0; i < orderList.size(); i++) {
                if (orderList.get(i).city_ara.equals(city) || orderList.get(i).city_eng.equals(city))
                    return orderList.get(i).nationalCityId;
            }
        }
        return null;
    }

    /**
     * Joins country id, city, district, post code, latitude and longitude with commas. There are
     * always six fields and five commas, and an absent field is left empty. Example: ("SA", "C",
     * null, "", 1.5, 2.5) gives "SA,C,,,1.5,2.5".
     */
    public static String getGustAddressText(String a_countryID, String a_city, String a_district,
                                            String a_postCode, Double a_latitude, Double a_lengthude) {
        // A coordinate of exactly 0 is written as an empty field, the same as a missing text
        // field.
        String addres = ((a_countryID == null || a_countryID.isEmpty()) ? "" : a_countryID) +
                "," + ((a_city == null || a_city.isEmpty()) ? "" : a_city) +
                "," + ((a_district == null) ? "" : a_district) +
                "," + ((a_postCode == null || a_postCode.isEmpty()) ? "" : a_postCode) +
                "," + ((a_latitude == 0) ? "" : a_latitude) +
                "," + ((a_lengthude == 0) ? "" : a_lengthude);
        return addres;
    }

    /**
     * Joins first and last name with one space. StringBuilder writes a null name as the text
     * "null".
     */
    public static String getAddressNameBuilder(AddressResponse.AddressModel addressModel) {
        StringBuilder addressName = new StringBuilder();
        addressName.append(addressModel.getFirstname())
                .append(" ")
                .append(addressModel.getLastname());

        return addressName.toString();
    }

    /**
     * Builds two lines: building number, street and location label on the first; city, postcode,
     * second street line and country on the second. Example: building "7", street "S", label "L",
     * city "C", postcode "123", country "K" gives "7 S , L\nC 123  , K ".
     */
    public static String getAddressTitleBuilder(AddressResponse.AddressModel addressModel) {
        StringBuilder addressTitle = new StringBuilder(); // prepare address text
        StringBuilder city_zip_country = new StringBuilder();

        if (addressModel.getCustom_attributes() != null && AppConfigHelper.isValid(addressModel.getCustom_attributes().getBuilding_no()))
            addressTitle.append(addressModel.getCustom_attributes().getBuilding_no()).append(" ");

        // A first street line equal to "street", in any letter case, is left out.
        if (AppConfigHelper.isValid(addressModel.getStreet1()) && !addressModel.getStreet1().equalsIgnoreCase("street"))
            addressTitle.append(addressModel.getStreet1()).append(" , ");

        if (AppConfigHelper.isValid(addressModel.getLocation_label()))
            addressTitle.append(addressModel.getLocation_label());


        if (AppConfigHelper.isValid(addressModel.getCity_label()))
            city_zip_country.append(addressModel.getCity_label()).append(" ");

        if (AppConfigHelper.isValid(addressModel.getPostcode()))
            city_zip_country.append(addressModel.getPostcode()).append(" ");

        if (AppConfigHelper.isValid(addressModel.getStreet2()))
            city_zip_country.append(addressModel.getStreet2()).append(" ");

        if (AppConfigHelper.isValid(addressModel.getCountry_label()))
            city_zip_country.append(" , ").append(addressModel.getCountry_label()).append(" ");


        // The newline is always present, so the result has two lines even when one of the parts is
        // empty.
        return addressTitle.toString() + "\n" + city_zip_country.toString();
    }
}
