/*
 * Gson data holder for the signed-in customer, with two derived values. getFullName joins the
 * trimmed first and last names, and getMobileNumberWithCountryCode normalizes the stored number
 * against the country code so the code is not doubled. The login flag is kept here as well and is
 * read by both isLogin and isLoggedIn.
 */
package com.ixtara.jarirapp.models.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import java.util.ArrayList;

/**
 * The signed-in customer (user/login-v2, user/create-v2, user/me-v2-post, myaccount/updateProfile-v2): identity, token, cart id, contact data, saved addresses and shopping preference. "login" is set by the app when it stores the user.
 */
public class UserResponse implements Serializable {

    /**
     * The JSON key "customer_id" is read into userId; the Java name differs from the key, so
     * search by the key when tracing this field.
     */
    @SerializedName("customer_id")
    @Expose
    private String userId;

    @SerializedName("access_token")
    @Expose
    private String access_token;

    @SerializedName("quote_id")
    @Expose
    private String quote_id;

    /**
     * With a getter only, it is filled by Gson alone and is null when the response has no
     * "cart_merge_result".
     */
    @SerializedName("cart_merge_result")
    @Expose
    private CartResponse cartMergeResult;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("firstname")
    @Expose
    private String firstName;

    @SerializedName("lastname")
    @Expose
    private String lastName;

    @SerializedName("mobile_number")
    @Expose
    private String mobile_number;

    @SerializedName("country_code")
    @Expose
    private String countryCode;

    /**
     * A primitive, so it is 0 when the key is missing; there is no setter.
     */
    @SerializedName("group_id")
    @Expose
    private int group_id;

    /**
     * False when the key is missing; read-only.
     */
    @SerializedName("is_business_account")
    @Expose
    private boolean is_business_account;

    @SerializedName("is_subscribed")
    @Expose
    private boolean is_subscribed;

    @SerializedName("discount_card_number")
    @Expose
    private String discount_card_number;

    @SerializedName("security_notification")
    @Expose
    private String security_notification;

    /**
     * Starts empty, so an absent "addresses" key gives an empty list; setAddresses may replace it,
     * even with null.
     */
    @SerializedName("addresses")
    @Expose
    private ArrayList<AddressResponse.AddressModel> addresses = new ArrayList<>();

    @SerializedName("shopping_preference")
    @Expose
    private ShoppingPreference shopping_preference;

    /**
     * Exposed like the fields read from JSON, so it is written out and read back with them when
     * the object is stored as JSON.
     */
    @SerializedName("login")
    @Expose
    private boolean login;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getQuote_id() {
        return quote_id;
    }

    public void setQuote_id(String quote_id) {
        this.quote_id = quote_id;
    }

    public CartResponse getCartMergeResult() {
        return cartMergeResult;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getGroup_id() {
        return group_id;
    }

    public boolean isIs_business_account() {
        return is_business_account;
    }

    public boolean isIs_subscribed() {
        return is_subscribed;
    }

    public void setIs_subscribed(boolean is_subscribed) {
        this.is_subscribed = is_subscribed;
    }

    public String getDiscount_card_number() {
        return discount_card_number;
    }

    public void setDiscount_card_number(String discount_card_number) {
        this.discount_card_number = discount_card_number;
    }

    public String getSecurity_notification() {
        return security_notification;
    }

    public ArrayList<AddressResponse.AddressModel> getAddresses() {
        return addresses;
    }

    public void setAddresses(ArrayList<AddressResponse.AddressModel> addresses) {
        this.addresses = addresses;
    }

    public ShoppingPreference getShopping_preference() {
        return shopping_preference;
    }

    public void setShopping_preference(ShoppingPreference shopping_preference) {
        this.shopping_preference = shopping_preference;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    /**
     * Trims both parts and puts one space between them only when both are non-empty: " X " and " Y
     * " give "X Y", a null first name with "Y" gives "Y", and "X" with a last name of "  " gives
     * "X".
     */
    public String getFullName() {
        StringBuilder name = new StringBuilder();
        if (firstName != null)
            name.append(firstName.trim());
        // The length check keeps a leading space off when the first name is null or blank.
        if (lastName != null && !lastName.trim().isEmpty()) {
            if (name.length() > 0)
                name.append(" ");
            name.append(lastName.trim());
        }
        return name.toString();
    }

    /**
     * Reads the same field as isLogin, so the two always agree.
     */
    public boolean isLoggedIn() {
        return login;
    }

    /**
     * The mobile number with the country code in front; the stored number may already hold it.
     * withPlus keeps the leading "+" of the code.
     */
    public String getMobileNumberWithCountryCode(boolean withPlus) {
        // Every "+" is removed from both parts before they are compared, so "+44" and "44" count
        // as the same code.
        String code = countryCode != null ? countryCode.replace("+", "").trim() : "";
        String number = mobile_number != null ? mobile_number.replace("+", "").trim() : "";
        // Drops the code from a number that already starts with it, so "+447700" with code "+44"
        // becomes "7700" and the code is not doubled.
        if (!code.isEmpty() && number.startsWith(code))
            number = number.substring(code.length());
        // Removes only one leading zero: "07700" becomes "7700", while "007700" becomes "07700".
        if (number.startsWith("0"))
            number = number.substring(1);
        // With code "+44" and number "07700", withPlus true returns "+447700" and false returns
        // "447700"; with no code there is no plus and the bare number is returned.
        return (withPlus && !code.isEmpty() ? "+" : "") + code + number;
    }
}
