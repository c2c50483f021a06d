/*
 * Plain holder for the sixteen strings of a shipping-address update, set once through the
 * constructor and read back through getters. It has no setters and does no parsing or validation,
 * so whatever the caller passes, null included, comes back unchanged.
 */
package com.ixtara.jarirapp.helpers.payment.data;

public class UpdateShippingAddressRequest {

    private String mPrefix;
    private String mFirstName;
    private String mLastName;
    private String mCity;
    private String mCountry;
    private String mPostcode;
    private String mStreet;
    private String mTelephone;
    private String mBuildingNumber;
    private String mApartmentNumber;
    private String mMobile;
    private String mDistrict;
    private String mAdditionalPostCode;
    private String mAddressType;
    private String mAddressId;
    private String mOrderId;

    /**
     * Every parameter is a String, so the compiler cannot catch two arguments passed in swapped
     * order. Callers must follow this exact order, from prefix through orderId.
     */
    public UpdateShippingAddressRequest(String prefix, String firstName, String lastName, String city,
                                        String country, String postCode, String street, String telephone,
                                        String buildingNumber, String apartmentNumber, String mobile,
                                        String district, String additionalPostCode, String addressType,
                                        String addressId, String orderId) {
        mPrefix = prefix;
        mFirstName = firstName;
        mLastName = lastName;
        mCity = city;
        mCountry = country;
        mPostcode = postCode;
        mStreet = street;
        mTelephone = telephone;
        mBuildingNumber = buildingNumber;
        mApartmentNumber = apartmentNumber;
        mMobile = mobile;
        mDistrict = district;
        mAdditionalPostCode = additionalPostCode;
        mAddressType = addressType;
        mAddressId = addressId;
        mOrderId = orderId;
    }

    /**
     * Getters return the stored references directly; String is immutable, so callers cannot alter
     * the request through them.
     */
    public String getPrefix() {
        return mPrefix;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getCity() {
        return mCity;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getPostcode() {
        return mPostcode;
    }

    public String getStreet() {
        return mStreet;
    }

    public String getTelephone() {
        return mTelephone;
    }

    public String getBuildingNumber() {
        return mBuildingNumber;
    }

    public String getApartmentNumber() {
        return mApartmentNumber;
    }

    public String getMobile() {
        return mMobile;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public String getAdditionalPostCode() {
        return mAdditionalPostCode;
    }

    public String getAddressType() {
        return mAddressType;
    }

    public String getAddressId() {
        return mAddressId;
    }

    public String getOrderId() {
        return mOrderId;
    }
}
