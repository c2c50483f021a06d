/*
 * Maps an XML "message" element, through Simple XML annotations, onto fields that the getters turn
 * into typed answers. Most elements are optional, and integer flags count as true only when they
 * are 1. The status text can come from either a "status" or a "type" element. getStatusCode parses
 * that text into the nested enum on every call, and setStatusCode writes an enum name back into
 * the same field. The logged_in flag starts at -1 so that getUserSessionStatus can tell a missing
 * element apart from an explicit 0.
 */
package com.ixtara.jarirapp.models.model;

import com.ixtara.jarirapp.models.internal.checkout.Shipment;
import com.ixtara.jarirapp.models.internal.config.Page;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementUnion;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * With strict set to false, XML elements that have no matching field are skipped instead of
 * failing the parse.
 */
@Root(name = "message", strict = false)
public class Message implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum USER_SESSION_STATUS {
        UNSPECIFIED, AUTHORIZED, GUEST
    }

    public enum MAGENTO_STATUS_CODE {

        UNSPECIFIED, SUCCESS, ERROR;

        private static final String MAGENTO_STATUS_SUCCESS = "success";
        private static final String MAGENTO_STATUS_ERROR   = "error";

        /**
         * Any other text, including null, yields UNSPECIFIED; calling equalsIgnoreCase on the
         * constant means a null argument never throws.
         */
        public static MAGENTO_STATUS_CODE fromString(String magentoStatusCode) {

            MAGENTO_STATUS_CODE statusCode = MAGENTO_STATUS_CODE.UNSPECIFIED;

            // The match ignores case, so the name "SUCCESS" written by setStatusCode maps back to
            // SUCCESS.
            if (MAGENTO_STATUS_SUCCESS.equalsIgnoreCase(magentoStatusCode)) {
                statusCode = MAGENTO_STATUS_CODE.SUCCESS;
            } else if (MAGENTO_STATUS_ERROR.equalsIgnoreCase(magentoStatusCode)) {
                statusCode = MAGENTO_STATUS_CODE.ERROR;
            }

            return statusCode;
        }
    }

    @Element(name = "status_code", required = false)
    private String loginStatusCode;

    /**
     * The union binds whichever of the two element names appears to the same field.
     */
    @ElementUnion({@Element(name = "status"), @Element(name = "type")})
    private String status;

    /**
     * When the element is absent the value stays 0, which isConfirmationRequired reads as false.
     */
    @Element(required = false)
    private int confirmation;

    @Element(name = "customer_id" , required = false)
    private String customerId;

    @Element(name = "message" , required = false)
    private String message;

    @ElementList(entry = "page", name = "content", required = false)
    private List<Page> pages = new ArrayList<>();

    @Element(name = "text", required = false)
    private String text;

    @Element(name = "no_changes", required = false)
    private int noChanges;

    /**
     * The -1 sentinel means the element was absent; 0 means guest, so the sentinel must not be
     * changed to 0.
     */
    @Element(name = "logged_in", required = false)
    private int loggedIn = -1;

    @Element(name = "google", required = false)
    private String google;

    @Element(name = "twitter", required = false)
    private String twitter;

    @Element(name = "facebook", required = false)
    private String facebook;

    @Element(name = "product_id", required = false)
    private String productId;

    @Element(name = "has_required_options", required = false)
    private int hasRequiredOptions;

    @Element(name = "is_empty_address_book", required = false)
    private int isAddressBookEmpty;

    @Element(name = "address_id", required = false)
    private String addressId;
    
    @Element(name = "isActive", required = false)
    @Path("defaultCheckout")
    private int defaultCheckout;
    
    @Element(name = "isActive", required = false)
    @Path("paypalMec")
    private int isPayPalMecActive;
    
    @Element(name = "order_id", required = false)
    private String orderId;
    
    /**
     * The initializer gives an empty list, so getShipments returns a list rather than null unless
     * setShipments stores null.
     */
    @ElementList(entry = "shipment", name = "shipment_info", required = false)
    ArrayList<Shipment> shipments = new ArrayList<Shipment>();
    
    @Element(name = "email_verified", required = false)
    private String emailVerified;
    
    @Element(name = "mobile", required = false)
    private String mobile;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return this.status;
    }

    public MAGENTO_STATUS_CODE getStatusCode() {
        return MAGENTO_STATUS_CODE.fromString(this.status);
    }

    /**
     * Stores the constant name, for example "ERROR", and getStatusCode maps it back to ERROR
     * through the case-insensitive match.
     */
    public void setStatusCode(MAGENTO_STATUS_CODE code) {
        this.status = code.name();
    }

    public String getText() {
        return text;
    }
    
    /**
     * Returns the same field as getMessage; the separate text element is read only through
     * getText.
     */
    public String getMessageText() {
        return message;
    }

    /**
     * Only exactly 1 counts; 0, absence, and any other integer give false.
     */
    public boolean isNoChanges() {
        return noChanges == 1;
    }

    /**
     * Worked cases: logged_in 1 gives AUTHORIZED, 0 gives GUEST, and an absent element keeps -1,
     * which gives UNSPECIFIED; any other value, for example 2, also falls through to AUTHORIZED.
     */
    public USER_SESSION_STATUS getUserSessionStatus() {
        USER_SESSION_STATUS status = USER_SESSION_STATUS.UNSPECIFIED;
        if (loggedIn == -1) {
            status = USER_SESSION_STATUS.UNSPECIFIED;
        } else if (loggedIn == 0) {
            status = USER_SESSION_STATUS.GUEST;
        } else {
            status = USER_SESSION_STATUS.AUTHORIZED;
        }

        return status;
    }

    public boolean isConfirmationRequired() {
        return confirmation == 1;
    }

    public boolean isAddressBookEmpty() {
        return isAddressBookEmpty == 1;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * These social flags are strings; only exactly "1" is true, so null or "true" give false.
     */
    public boolean getFacebook() {
        return facebook != null && facebook.equals("1");
    }

    public boolean getTwitter() {
        return twitter != null && twitter.equals("1");
    }

    public boolean getGoogle() {
        return google != null && google.equals("1");
    }

    public ArrayList<Shipment> getShipments() {
        return shipments;
    }

    public void setShipments(ArrayList<Shipment> shipments) {
        this.shipments = shipments;
    }
    
    /**
     * Comes from the status_code element and is independent of the status or type text behind
     * getStatusCode.
     */
    public String getLoginStatusCode() {
        return loginStatusCode;
    }

    public void setLoginStatusCode(String loginStatusCode) {
        this.loginStatusCode = loginStatusCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
