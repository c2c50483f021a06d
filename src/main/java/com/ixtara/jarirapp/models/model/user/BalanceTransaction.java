/*
 * Holds one entry of a user's balance history. Each field is filled from the JSON key named in its
 * Gson @SerializedName annotation and is exposed through plain getters and setters. Amounts,
 * balance and timestamp all stay as strings. Only compareTo interprets one of them: it parses
 * updatedAt so that sorted collections put the most recent transaction first.
 */
package com.ixtara.jarirapp.models.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public class BalanceTransaction implements Serializable, Comparable<BalanceTransaction> {

    private static final long serialVersionUID = 1L;

    /**
     * Expected in "yyyy-MM-dd HH:mm:ss" form, because compareTo parses it with that pattern; any
     * other shape makes comparisons fall back to equal.
     */
    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("website")
    private String website;

    @SerializedName("action")
    private String action;

    @SerializedName("balance_change")
    private String balanceChange;

    @SerializedName("balance")
    private String balance;

    @SerializedName("additional_info")
    private String additionalInfo;

    @SerializedName("payment_source")
    private String paymentSource;

    @SerializedName("payment_type")
    private String paymentType;

    @SerializedName("history_id")
    private String historyId;

    @SerializedName("currency")
    private String currency;

    /**
     * The snake-case name carries into its accessors; if the JSON has no such key, the value stays
     * false.
     */
    @SerializedName("show_refund_request_link")
    private boolean show_refund_request_link;

    /**
     * The no-argument constructor lets Gson create an empty instance before filling its fields.
     */
    public BalanceTransaction() {
    }

    /**
     * Sets only the six core fields; payment source, payment type, history id and currency stay
     * null, and the refund-link flag stays false.
     */
    public BalanceTransaction(String updatedAt, String website, String action,
                              String balanceChange, String balance, String additionalInfo) {
        this.updatedAt = updatedAt;
        this.website = website;
        this.action = action;
        this.balanceChange = balanceChange;
        this.balance = balance;
        this.additionalInfo = additionalInfo;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getBalanceChange() {
        return balanceChange;
    }

    public void setBalanceChange(String balanceChange) {
        this.balanceChange = balanceChange;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getPaymentSource() {
        return paymentSource;
    }

    public void setPaymentSource(String paymentSource) {
        this.paymentSource = paymentSource;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getHistoryId() {
        return historyId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isShow_refund_request_link() {
        return show_refund_request_link;
    }

    public void setShow_refund_request_link(boolean show_refund_request_link) {
        this.show_refund_request_link = show_refund_request_link;
    }

    /**
     * Sorts newest first. Example: if this timestamp is later than o's, Date.compareTo gives 1,
     * which is negated to -1, so this entry sorts before o. Date.compareTo only returns -1, 0 or
     * 1, so the negation cannot overflow.
     */
    @Override
    public int compareTo(BalanceTransaction o) {
        // A null updatedAt on either side, or text that does not match the pattern, throws inside
        // this block and lands in the catch below.
        try {
            // A new formatter is built on every call, so no formatter state is shared between
            // comparisons.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            /* * (-1) is used to make a descending order */
            return sdf.parse(this.updatedAt).compareTo(sdf.parse(o.getUpdatedAt())) * -1;
        } catch (Exception e) {
            e.printStackTrace();
            // Returning 0 treats the failing pair as tied, so the sort carries on instead of
            // stopping at the exception.
            return 0;
        }
    }

    /**
     * Static accessor for the serialization version constant 1L.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
