/*
 * Holds one job order record that Gson reads from JSON. Each field's @SerializedName gives the
 * JSON key it is read from and written to, so a Java name can differ from its key. Besides the
 * status, item, warranty, accessory and damage text, it carries two lists of line items with their
 * own count fields, plus money amounts. The count fields and money amounts are taken as sent
 * rather than computed here. Getters and setters only read or replace single fields, and nothing
 * links one field to another or checks it.
 */
package com.ixtara.jarirapp.models.afs;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable lets a whole instance go through Java serialization, which also walks into both
 * lists, so their element classes must be serializable as well.
 */
@SuppressWarnings("unused")
public class JobOrderDetails implements Serializable
{
    /**
     * Response status travels as plain strings on the same object as the order data; nothing here
     * checks them before the other fields are read.
     */
    @SerializedName("response_code")
    private String responseCode;
    @SerializedName("response_message")
    private String responseMessage;
    /**
     * The field name drops the job_ prefix of its key; because the annotation fixes the key,
     * renaming the field does not change parsing as long as the annotation stays.
     */
    @SerializedName("job_order_number")
    private String orderNumber;
    /**
     * Dates stay as raw strings with no parsing or format check, so whatever text the JSON holds
     * is passed through unchanged.
     */
    @SerializedName("job_order_date")
    private String orderDate;
    @SerializedName("job_order_status_code")
    private String orderStatusCode;
    @SerializedName("job_order_status_desc")
    private String orderStatusDescription;
    @SerializedName("expected_delivery_date")
    private String expectedDeliveryDate;
    /**
     * The showroom appears under two keys, this one and requested_showroom_code further down; each
     * is set independently and may be present without the other.
     */
    @SerializedName("requested_showroom")
    private String requestedShowRoom;
    @SerializedName("sku")
    private String sku;
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("item_serial_number")
    private String serialNumber;
    @SerializedName("item_imei")
    private String itemImei;
    @SerializedName("warranty_status")
    private String warrantyStatus;
    @SerializedName("warranty_expiry_date")
    private String warrantyExpiryDate;
    @SerializedName("warranty_code")
    private String warrantyCode;
    /**
     * Accessory and damage values are strings, not booleans, so the field holds whatever token the
     * JSON sends, and a missing key leaves it null.
     */
    @SerializedName("accessories_batt")
    private String accessoriesBatt;
    @SerializedName("accessories_adapter")
    private String accessoriesAdapter;
    @SerializedName("accessories_cables")
    private String accessoriesCables;
    @SerializedName("phy_damage_to_body")
    private String phyDamageToBody;
    /**
     * The Java name is phtDamageToScreen while the key is phy_damage_to_screen; Gson matches by
     * the annotation, so the spelling of the field does not affect parsing.
     */
    @SerializedName("phy_damage_to_screen")
    private String phtDamageToScreen;
    @SerializedName("liquid_damage")
    private String liquidDamage;
    @SerializedName("remarks1")
    private String remarks1;
    @SerializedName("remarks2")
    private String remarks2;
    @SerializedName("remarks3")
    private String remarks3;
    /**
     * These counts come from their own keys and are not derived from the lists below, so they can
     * differ from serviceCharges.size() or spareParts.size(); an absent key leaves the int at 0.
     */
    @SerializedName("service_charges_length")
    private int serviceChargesCount;
    @SerializedName("spare_parts_length")
    private int sparePartsCount;
    /**
     * Left null, not empty, when the key is missing, so callers must check for null before
     * iterating.
     */
    @SerializedName("service_charges")
    private ArrayList<ServiceCharge> serviceCharges;
    @SerializedName("spare_parts")
    private ArrayList<SparePart> spareParts;
    /**
     * Amounts are float, so a value such as 10.1 is held as the nearest binary float, about
     * 10.100000381. A missing key leaves the amount at 0.0f.
     */
    @SerializedName("shipping_charges")
    private float shippingCharges;
    @SerializedName("total_charges")
    private float totalCharges;
    @SerializedName("total")
    private float total;
    /**
     * This key is camelCase, unlike the snake_case keys around it, and Gson matches keys
     * case-sensitively, so the JSON must spell it exactly subTotal for the field to be filled.
     */
    @SerializedName("subTotal")
    private float subTotal;
    @SerializedName("requested_showroom_code")
    private String requestedShowRoomCode;

    @SerializedName("invoice_number")
    private String invoiceNumber;
    @SerializedName("pickup_location")
    private String pickupLocation;


    @SerializedName("city_label")
    private String cityLabel;
    @SerializedName("country_label")
    private String countryLabel;

    public String getResponseCode()
    {
        return responseCode;
    }

    public void setResponseCode(String responseCode)
    {
        this.responseCode = responseCode;
    }

    public String getResponseMessage()
    {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage)
    {
        this.responseMessage = responseMessage;
    }

    public String getOrderNumber()
    {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber)
    {
        this.orderNumber = orderNumber;
    }

    public String getOrderDate()
    {
        return orderDate;
    }

    public void setOrderDate(String orderDate)
    {
        this.orderDate = orderDate;
    }

    public String getOrderStatusCode()
    {
        return orderStatusCode;
    }

    public void setOrderStatusCode(String orderStatusCode)
    {
        this.orderStatusCode = orderStatusCode;
    }

    public String getOrderStatusDescription()
    {
        return orderStatusDescription;
    }

    public void setOrderStatusDescription(String orderStatusDescription)
    {
        this.orderStatusDescription = orderStatusDescription;
    }

    public String getExpectedDeliveryDate()
    {
        return expectedDeliveryDate;
    }

    public void setExpectedDeliveryDate(String expectedDeliveryDate)
    {
        this.expectedDeliveryDate = expectedDeliveryDate;
    }

    public String getRequestedShowRoom()
    {
        return requestedShowRoom;
    }

    public void setRequestedShowRoom(String requestedShowRoom)
    {
        this.requestedShowRoom = requestedShowRoom;
    }

    public String getSku()
    {
        return sku;
    }

    public void setSku(String sku)
    {
        this.sku = sku;
    }

    public String getItemName()
    {
        return itemName;
    }

    public void setItemName(String itemName)
    {
        this.itemName = itemName;
    }

    public String getSerialNumber()
    {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber)
    {
        this.serialNumber = serialNumber;
    }

    public String getItemImei()
    {
        return itemImei;
    }

    public void setItemImei(String itemImei)
    {
        this.itemImei = itemImei;
    }

    public String getWarrantyStatus()
    {
        return warrantyStatus;
    }

    public void setWarrantyStatus(String warrantyStatus)
    {
        this.warrantyStatus = warrantyStatus;
    }

    public String getWarrantyExpiryDate()
    {
        return warrantyExpiryDate;
    }

    public void setWarrantyExpiryDate(String warrantyExpiryDate)
    {
        this.warrantyExpiryDate = warrantyExpiryDate;
    }

    public String getWarrantyCode()
    {
        return warrantyCode;
    }

    public void setWarrantyCode(String warrantyCode)
    {
        this.warrantyCode = warrantyCode;
    }

    public String getAccessoriesBatt()
    {
        return accessoriesBatt;
    }

    public void setAccessoriesBatt(String accessoriesBatt)
    {
        this.accessoriesBatt = accessoriesBatt;
    }

    public String getAccessoriesAdapter()
    {
        return accessoriesAdapter;
    }

    public void setAccessoriesAdapter(String accessoriesAdapter)
    {
        this.accessoriesAdapter = accessoriesAdapter;
    }

    public String getAccessoriesCables()
    {
        return accessoriesCables;
    }

    public void setAccessoriesCables(String accessoriesCables)
    {
        this.accessoriesCables = accessoriesCables;
    }

    public String getPhyDamageToBody()
    {
        return phyDamageToBody;
    }

    public void setPhyDamageToBody(String phyDamageToBody)
    {
        this.phyDamageToBody = phyDamageToBody;
    }

    public String getPhtDamageToScreen()
    {
        return phtDamageToScreen;
    }

    public void setPhtDamageToScreen(String phtDamageToScreen)
    {
        this.phtDamageToScreen = phtDamageToScreen;
    }

    public String getLiquidDamage()
    {
        return liquidDamage;
    }

    public void setLiquidDamage(String liquidDamage)
    {
        this.liquidDamage = liquidDamage;
    }

    public String getRemarks1()
    {
        return remarks1;
    }

    public void setRemarks1(String remarks1)
    {
        this.remarks1 = remarks1;
    }

    public String getRemarks2()
    {
        return remarks2;
    }

    public void setRemarks2(String remarks2)
    {
        this.remarks2 = remarks2;
    }

    public String getRemarks3()
    {
        return remarks3;
    }

    public void setRemarks3(String remarks3)
    {
        this.remarks3 = remarks3;
    }

    public int getServiceChargesCount()
    {
        return serviceChargesCount;
    }

    public void setServiceChargesCount(int serviceChargesCount)
    {
        this.serviceChargesCount = serviceChargesCount;
    }

    public int getSparePartsCount()
    {
        return sparePartsCount;
    }

    public void setSparePartsCount(int sparePartsCount)
    {
        this.sparePartsCount = sparePartsCount;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this object; may return null when the key was absent.
     */
    public ArrayList<ServiceCharge> getServiceCharges()
    {
        return serviceCharges;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here; null is accepted.
     */
    public void setServiceCharges(ArrayList<ServiceCharge> serviceCharges)
    {
        this.serviceCharges = serviceCharges;
    }

    /**
     * Like getServiceCharges, this hands out the live list, which may be null.
     */
    public ArrayList<SparePart> getSpareParts()
    {
        return spareParts;
    }

    /**
     * Keeps the caller's list reference; no copy is made.
     */
    public void setSpareParts(ArrayList<SparePart> spareParts)
    {
        this.spareParts = spareParts;
    }

    public float getShippingCharges()
    {
        return shippingCharges;
    }

    public void setShippingCharges(float shippingCharges)
    {
        this.shippingCharges = shippingCharges;
    }

    public float getTotalCharges()
    {
        return totalCharges;
    }

    public void setTotalCharges(float totalCharges)
    {
        this.totalCharges = totalCharges;
    }

    public float getTotal()
    {
        return total;
    }

    /**
     * Setting one amount recalculates nothing, so total, subTotal, totalCharges and
     * shippingCharges can be changed independently and may stop agreeing.
     */
    public void setTotal(float total)
    {
        this.total = total;
    }

    public float getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(float subTotal) {
        this.subTotal = subTotal;
    }

    public String getRequestedShowRoomCode() {
        return requestedShowRoomCode;
    }

    public void setRequestedShowRoomCode(String requestedShowRoomCode) {
        this.requestedShowRoomCode = requestedShowRoomCode;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getPickupLocation() {
        return pickupLocation;
    }

    public void setPickupLocation(String pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public String getCityLabel() {
        return cityLabel;
    }

    public void setCityLabel(String cityLabel) {
        this.cityLabel = cityLabel;
    }

    public String getCountryLabel() {
        return countryLabel;
    }

    public void setCountryLabel(String countryLabel) {
        this.countryLabel = countryLabel;
    }
}
