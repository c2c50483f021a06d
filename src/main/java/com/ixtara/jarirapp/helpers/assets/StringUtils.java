/*
 * Joins a country dialing code and a local number, or splits a full number back into the two,
 * removing one leading "+" or "0" where needed. Splitting uses the dialing-code list cached in
 * CacheManger. It returns the number unsplit when the number or that list is missing.
 */
package com.ixtara.jarirapp.helpers.assets;

import com.ixtara.jarirapp.helpers.managers.CacheManger;
import com.ixtara.jarirapp.models.validation.CountryIsdCodeItem;

import java.util.ArrayList;

public class StringUtils {


    /**
     * ("+1", "0555", false) gives "1555", and with fillPlus true gives "+1555"; a null part is
     * skipped.
     */
    public static String getFormattedMobileNumber(String isdCode, String mobileNumber, boolean fillPlus) {
        StringBuilder sb = new StringBuilder();
        if (isdCode != null)
            sb.append((isdCode.startsWith("+") && !fillPlus) ? isdCode.substring(1) : isdCode);
        if (mobileNumber != null)
            sb.append(mobileNumber.startsWith("0") ? mobileNumber.substring(1) : mobileNumber);
        return sb.toString();
    }

    public static String cutLeadingZero(String string) {
        if (string == null) return "";
        return string.startsWith("0") ? string.substring(1) : string;
    }

    public static String cutLeadingPlus(String string) {
        if (string == null) return "";
        return string.startsWith("+") ? string.substring(1) : string;
    }

    public static String[] splitMobileNumber(String mobileNumber) {

        // This is the result when no code matches: an empty code and the whole number.
        String[] numberParts = new String[]{"", mobileNumber};
        ArrayList<CountryIsdCodeItem> countryPhoneCodeItemList = CacheManger.getInstance().getCountryPhoneCodeItemList().getResponse();
        if (mobileNumber == null || countryPhoneCodeItemList == null || countryPhoneCodeItemList.isEmpty())
            return numberParts;

        // The first code that is a prefix wins, so list order decides between overlapping codes
        // such as 1 and 12. For example, "9665..." with "+966" gives {"+966", "5..."}, and the
        // stored code keeps its plus.
        for (CountryIsdCodeItem item : countryPhoneCodeItemList) {
            String code = item.getIsdCode();
            if (code.startsWith("+")) code = code.substring(1);
            if (mobileNumber.startsWith(code)) {
                numberParts[0] = item.getIsdCode();
                // strip only the leading country code, not later occurrences of it
                numberParts[1] = mobileNumber.substring(code.length());
                break;
            }
        }

        return numberParts;
    }
}
