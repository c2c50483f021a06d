/*
 * Holds the status block of a discount-card lookup. Gson fills it from the JSON keys named in the
 * @SerializedName annotations, and Android can pass it between components because it is
 * Parcelable. Every field is a String, including flags, dates and the percentage, so any caller
 * that needs a number or a boolean has to parse the text itself. The Parcel constructor and
 * writeToParcel must handle the fields in the same order, and CREATOR links the two when a Parcel
 * is turned back into an object.
 */
package com.ixtara.jarirapp.models.discount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardInfoStatus implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel: createFromParcel hands the Parcel
     * to the protected constructor, and newArray only allocates an empty array of the requested
     * size.
     */
    public static final Creator<CardInfoStatus> CREATOR = new Creator<CardInfoStatus>() {
        @Override
        public CardInfoStatus createFromParcel(Parcel in) {
            return new CardInfoStatus(in);
        }

        @Override
        public CardInfoStatus[] newArray(int size) {
            return new CardInfoStatus[size];
        }
    };
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("discount_card")
    private String discountCard;

    @SerializedName("customer_name")
    private String customerName;

    @SerializedName("expiry_date")
    private String expiryDate;

    @SerializedName("discount_percent")
    private String discountPercent;

    @SerializedName("barcode_url")
    private String barcodeUrl;

    @SerializedName("qrcode_url")
    private String qrCodeUrl;

    /**
     * The status, unlink permission and popup fields are kept as raw text, so callers compare
     * strings rather than reading typed values.
     */
    @SerializedName("discountcard_status")
    private String discountCardStatus;

    @SerializedName("status_message")
    private String statusMessage;

    @SerializedName("discountcard_allow_unlink")
    private String allowUnlink;

    @SerializedName("show_autolink_popup")
    private String showAutoLinkPopup;

    @SerializedName("autolink_by")
    private String autoLinkBy;

    @SerializedName("dc_card_template_url")
    private String templateUrl;

    @SerializedName("dc_card_font_color")
    private String fontColor;

    /**
     * Gson and callers use this constructor to make an empty instance; every field stays null
     * until Gson or a setter fills it.
     */
    public CardInfoStatus() {
    }

    /**
     * A Parcel is read by position, so these reads must follow writeToParcel exactly. If, for
     * example, discountCard were written before message, the message text would land in
     * discountCard and every later field would shift by one.
     */
    protected CardInfoStatus(Parcel in) {
        code = in.readString();
        message = in.readString();
        discountCard = in.readString();
        customerName = in.readString();
        expiryDate = in.readString();
        discountPercent = in.readString();
        barcodeUrl = in.readString();
        qrCodeUrl = in.readString();
        discountCardStatus = in.readString();
        statusMessage = in.readString();
        allowUnlink = in.readString();
        showAutoLinkPopup = in.readString();
        autoLinkBy = in.readString();
        templateUrl = in.readString();
        fontColor = in.readString();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDiscountCard() {
        return discountCard;
    }

    public void setDiscountCard(String discountCard) {
        this.discountCard = discountCard;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public String getBarcodeUrl() {
        return barcodeUrl;
    }

    public void setBarcodeUrl(String barcodeUrl) {
        this.barcodeUrl = barcodeUrl;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getDiscountCardStatus() {
        return discountCardStatus;
    }

    public void setDiscountCardStatus(String discountCardStatus) {
        this.discountCardStatus = discountCardStatus;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public String getAllowUnlink() {
        return allowUnlink;
    }

    public void setAllowUnlink(String allowUnlink) {
        this.allowUnlink = allowUnlink;
    }

    public String getShowAutoLinkPopup() {
        return showAutoLinkPopup;
    }

    public void setShowAutoLinkPopup(String showAutoLinkPopup) {
        this.showAutoLinkPopup = showAutoLinkPopup;
    }

    public String getAutoLinkBy() {
        return autoLinkBy;
    }

    public void setAutoLinkBy(String autoLinkBy) {
        this.autoLinkBy = autoLinkBy;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(message);
        dest.writeString(discountCard);
        dest.writeString(customerName);
        dest.writeString(expiryDate);
        dest.writeString(discountPercent);
        dest.writeString(barcodeUrl);
        dest.writeString(qrCodeUrl);
        dest.writeString(discountCardStatus);
        dest.writeString(statusMessage);
        dest.writeString(allowUnlink);
        dest.writeString(showAutoLinkPopup);
        dest.writeString(autoLinkBy);
        dest.writeString(templateUrl);
        dest.writeString(fontColor);
    }
}
