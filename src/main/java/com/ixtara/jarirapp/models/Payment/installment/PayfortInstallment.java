/*
 * Describes one installment plan as Gson reads it from JSON. Fee and limit amounts are floats, the
 * number of installments is an int, and codes, types and the monthly amount are strings. Each
 * field has a getter and setter named after it, with no logic between them. Primitive fields
 * default to zero when their key is missing, while string fields stay null.
 */
package com.ixtara.jarirapp.models.Payment.installment;

import com.google.gson.annotations.SerializedName;

public class PayfortInstallment {


    /**
     * Read from fees_amount as a primitive float, so an absent key leaves 0 rather than null, and
     * callers cannot tell a zero fee from a missing one.
     */
    @SerializedName("fees_amount")
    private float fees_amount;
    @SerializedName("plan_type")
    private String plan_type;
    /**
     * Unlike the snake_case keys around it, this key is camelCase, so the annotation must keep
     * that exact spelling. The value is a string, so callers must parse it before doing arithmetic
     * with it.
     */
    @SerializedName("amountPerMonth")
    private String amountPerMonth;
    @SerializedName("plan_code")
    private String plan_code;
    /**
     * The maximum and minimum amounts are stored as read. Nothing here checks that the minimum is
     * not above the maximum, and both become 0 when absent.
     */
    @SerializedName("maximum_amount")
    private float maximum_amount;

    @SerializedName("minimum_amount")
    private float minimum_amount;
    @SerializedName("currency_code")
    private String currency_code;
    @SerializedName("rate_type")
    private String rate_type;
    @SerializedName("fees_type")
    private String fees_type;


    /**
     * An int count that Gson fills from number_of_installment. An absent key gives 0, and a
     * fractional value in the JSON makes parsing fail, since an int accepts only whole numbers.
     */
    @SerializedName("number_of_installment")
    private int number_of_installment;
    @SerializedName("processing_fees_type")
    private String processing_fees_type;
    /**
     * The processing fee amount and its type are kept apart, like fees_amount and fees_type. This
     * class never combines them, so any total is left to callers.
     */
    @SerializedName("processing_fees_amount")
    private float processing_fees_amount;
    @SerializedName("fee_display_value")
    private float fee_display_value;
    @SerializedName("plan_merchant_type")
    private String plan_merchant_type;
    @SerializedName("issuer_code")
    private String issuer_code;

    public float getFees_amount() {
        return fees_amount;
    }

    public void setFees_amount(float fees_amount) {
        this.fees_amount = fees_amount;
    }

    public String getPlan_type() {
        return plan_type;
    }

    public void setPlan_type(String plan_type) {
        this.plan_type = plan_type;
    }

    public String getAmountPerMonth() {
        return amountPerMonth;
    }

    public void setAmountPerMonth(String amountPerMonth) {
        this.amountPerMonth = amountPerMonth;
    }

    public String getPlan_code() {
        return plan_code;
    }

    public void setPlan_code(String plan_code) {
        this.plan_code = plan_code;
    }

    public float getMaximum_amount() {
        return maximum_amount;
    }

    public void setMaximum_amount(float maximum_amount) {
        this.maximum_amount = maximum_amount;
    }

    public float getMinimum_amount() {
        return minimum_amount;
    }

    public void setMinimum_amount(float minimum_amount) {
        this.minimum_amount = minimum_amount;
    }

    public String getCurrency_code() {
        return currency_code;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    public String getRate_type() {
        return rate_type;
    }

    public void setRate_type(String rate_type) {
        this.rate_type = rate_type;
    }

    public String getFees_type() {
        return fees_type;
    }

    public void setFees_type(String fees_type) {
        this.fees_type = fees_type;
    }

    public int getNumber_of_installment() {
        return number_of_installment;
    }

    public void setNumber_of_installment(int number_of_installment) {
        this.number_of_installment = number_of_installment;
    }

    public String getProcessing_fees_type() {
        return processing_fees_type;
    }

    public void setProcessing_fees_type(String processing_fees_type) {
        this.processing_fees_type = processing_fees_type;
    }

    public float getProcessing_fees_amount() {
        return processing_fees_amount;
    }

    public void setProcessing_fees_amount(float processing_fees_amount) {
        this.processing_fees_amount = processing_fees_amount;
    }

    public float getFee_display_value() {
        return fee_display_value;
    }

    public void setFee_display_value(float fee_display_value) {
        this.fee_display_value = fee_display_value;
    }

    public String getPlan_merchant_type() {
        return plan_merchant_type;
    }

    public void setPlan_merchant_type(String plan_merchant_type) {
        this.plan_merchant_type = plan_merchant_type;
    }

    public String getIssuer_code() {
        return issuer_code;
    }

    public void setIssuer_code(String issuer_code) {
        this.issuer_code = issuer_code;
    }
}
