/*
 * Carries one discount card record: its id, the owning customer id, the card number, a status
 * string and an integer discount percentage. Each is read and written through camel-case accessors
 * over snake-case fields.
 */
package com.ixtara.jarirapp.models.model.user;

import java.io.Serializable;

public class JarirDiscountCard implements Serializable {

    private String id;
    /**
     * A primitive int, so it reads 0 until set; no range is enforced here.
     */
    private int discount_percent;
    private String customer_id;
    private String discount_card_number;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDiscountPercent() {
        return discount_percent;
    }

    public void setDiscountPercent(int value) {
        this.discount_percent = value;
    }

    public String getCustomerId() {
        return customer_id;
    }

    public void setCustomerId(String customerId) {
        this.customer_id = customerId;
    }

    public String getDiscountCardNumber() {
        return discount_card_number;
    }

    public void setDiscountCardNumber(String cardNumber) {
        discount_card_number = cardNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
