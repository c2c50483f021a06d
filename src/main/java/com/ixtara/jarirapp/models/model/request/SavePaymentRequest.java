/*
 * Carries a payment type, an order id and an iqama id, and adds them to a multi-value map as the
 * payment_type, order_id and id_iqama form fields.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;

import org.springframework.util.MultiValueMap;

public class SavePaymentRequest implements Serializable, SerializableModel {

    /**
     * These are payment type strings that callers can pass to the constructor, but nothing here
     * checks that the given type is one of them.
     */
    public static final String PAYMENT_TYPE_COD = "cashondelivery";
    public static final String PAYMENT_TYPE_COLLECTION = "cashoncollection";
    public static final String PAYMENT_TYPE_SHOWROOM = "jbshowroom";
    public static final String PAYMENT_TYPE_HyperPay = "hyperpay";
    public static final String PAYMENT_TYPE_HYPER_PAY_1 = "hyperpay_mobile";

    private String mPaymentType;
    private String mOrderId;
    private String mIqamaId;

    public SavePaymentRequest(String paymentType, String orderId, String iqamaId) {
        mPaymentType = paymentType;
        mOrderId = orderId;
        mIqamaId = iqamaId;
    }


    @Override
    public void serializeToMap(MultiValueMap<String, String> map) {
        // The map is not checked, so a null map throws NullPointerException at the first add.
        map.add("payment_type", mPaymentType);
        map.add("order_id", mOrderId);
        map.add("id_iqama", mIqamaId);

    }
}
