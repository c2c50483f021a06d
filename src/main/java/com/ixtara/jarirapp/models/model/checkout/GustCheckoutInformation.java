/*
 * A serializable holder of a guest checkout's state: a mobile code and number, an OTP id and text,
 * an order number, a user id and a message. Each field is filled through its setter, and nothing
 * here enforces an order of calls, so callers decide when each field is set.
 */
package com.ixtara.jarirapp.models.model.checkout;

import java.io.Serializable;

/**
 * Guest checkout state: the mobile number verified by OTP, the OTP and the order it belongs to.
 */
public class GustCheckoutInformation implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The mobile code and number are held apart, so a caller that needs the full number joins them
     * itself.
     */
    private String mobileCode;
    private String mobileNumber;
    /**
     * The OTP id and text are stored separately, and nothing here checks that the text belongs to
     * the id.
     */
    private String otpId;
    private String otpText;
    private String orderNumber;
    private String userId;
    private String message;

    public String getMobileCode() {
        return mobileCode;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getOtpId() {
        return otpId;
    }

    public void setOtpId(String otpId) {
        this.otpId = otpId;
    }

    public void setOtpText(String otpText) {
        this.otpText = otpText;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
