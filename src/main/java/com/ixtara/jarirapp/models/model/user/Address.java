/*
 * Stores a customer address as a mutable bean. It holds string parts, four separate flags for
 * default and selected billing or shipping use, and an ordered map of extra name-value fields.
 * Callers fill it through the setters. No method validates, trims or cross-checks a value, so any
 * string, including null, is kept as given.
 */
package com.ixtara.jarirapp.models.model.user;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A customer address of the legacy account and checkout; fields the app does not know are kept by name.
 */
public class Address implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Nothing here generates or checks this id; an address built without a call to setAddressId
     * keeps null.
     */
    private String addressId;
    private String addressLabel;
    private String namePrefix;
    private String firstName;
    private String lastName;
    private String company;
    /**
     * The street is held as two separate lines, not one joined string, and either line may be null
     * on its own.
     */
    private String streetLine1;
    private String streetLine2;
    private String buildingNumber;
    private String unitNumber;
    private String city;
    private String district;
    /**
     * Region and country each come as a name and an id in separate fields. No setter keeps a name
     * in step with its id, so changing one leaves the other as it was.
     */
    private String region;
    private String regionId;
    /**
     * Postal codes are strings, so leading zeros survive; "01234" stays five characters.
     */
    private String postCode;
    private String additionalPostCode;
    private String country;
    private String countryId;
    /**
     * Telephone and fax are free text, with no format or country code enforced.
     */
    private String telephone;
    private String fax;
    private String nationalAddressId;
    private String customGpsCoordinates;
    /**
     * All four flags start false. The default flags and the selected-for flags are set separately,
     * so one address can be default for shipping and selected for billing, both, or neither.
     */
    private boolean defaultBillingAddress;
    private boolean defaultShippingAddress;
    private boolean selectedForBilling;
    private boolean selectedForShipping;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressLabel(String addressLabel) {
        this.addressLabel = addressLabel;
    }

    public void setNamePrefix(String namePrefix) {
        this.namePrefix = namePrefix;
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

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setStreetLine1(String streetLine1) {
        this.streetLine1 = streetLine1;
    }

    public void setStreetLine2(String streetLine2) {
        this.streetLine2 = streetLine2;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getAdditionalPostCode() {
        return additionalPostCode;
    }

    public void setAdditionalPostCode(String additionalPostCode) {
        this.additionalPostCode = additionalPostCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setNationalAddressId(String nationalAddressId) {
        this.nationalAddressId = nationalAddressId;
    }

    public void setCustomGpsCoordinates(String customGpsCoordinates) {
        this.customGpsCoordinates = customGpsCoordinates;
    }

    public void setDefaultBillingAddress(boolean defaultBillingAddress) {
        this.defaultBillingAddress = defaultBillingAddress;
    }

    public void setDefaultShippingAddress(boolean defaultShippingAddress) {
        this.defaultShippingAddress = defaultShippingAddress;
    }

    public boolean isSelectedForBilling() {
        return selectedForBilling;
    }

    public void setSelectedForBilling(boolean selectedForBilling) {
        this.selectedForBilling = selectedForBilling;
    }

    public boolean isSelectedForShipping() {
        return selectedForShipping;
    }

    public void setSelectedForShipping(boolean selectedForShipping) {
        this.selectedForShipping = selectedForShipping;
    }

    /**
     * LinkedHashMap keeps the fields in the order they were first added; adding a name again
     * replaces its value but keeps its first position.
     */
    private Map<String, String> additionalFields = new LinkedHashMap<String, String>();

    /**
     * Stores the pair without checks; LinkedHashMap accepts a null name or value.
     */
    public void addAdditionalField(String name, String value) {
        additionalFields.put(name, value);
    }
}
