/*
 * Identifies a guest order by its id plus either the guest's email or mobile number, and writes
 * that pair as form fields.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class OrderDetailsForGuestRequest implements Serializable, SerializableModel {

    private static final long serialVersionUID = 1L;

    private String orderId;
    private String guestEmail;
    private String guestMobile;


    /**
     * The no-argument constructor leaves every field null. setOrderId and setGuestEmail must fill
     * them before serializeToMap, which calls isEmpty on the email.
     */
    public OrderDetailsForGuestRequest() {
    }

    public OrderDetailsForGuestRequest(String id, String email, String mobile) {
        Assert.notNull(id);
        orderId = id;
        guestEmail = email;
        guestMobile = mobile;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public String getGuestEmail() {
        return guestEmail;
    }

    public void setGuestEmail(String email) {
        this.guestEmail = email;
    }

    @Override
    public void serializeToMap(MultiValueMap<String, String> dataMap) {
        Assert.notNull(dataMap);
        dataMap.add("increment_id", orderId);
        // Email takes precedence, and only an empty email sends "guest_mobile" instead. For
        // example, ("100", "", "0500") gives increment_id=100 and guest_mobile=0500.
        if (guestEmail.isEmpty())
            dataMap.add("guest_mobile", guestMobile);
        else
            dataMap.add("guest_email", guestEmail);

    }


}
