/*
 * Follows QitafRequest by sending the OTP, the amount to redeem and the order id. It resends the
 * mobile number and the same fixed branch and terminal ids, and all four values are stored
 * unchecked as strings.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class QitafValidateRequest implements Serializable, SerializableModel {

    private static final long serialVersionUID = 1L;

    private String mobile;
    private String mOtbNumber;
    private String mAmountRedeem;
    private final String mOrderId;

    public QitafValidateRequest(String mobile, String otbNumber, String amountRedeem, String order_id) {
        this.mobile = mobile;
        mOtbNumber = otbNumber;
        mAmountRedeem = amountRedeem;
        mOrderId=order_id;
    }

    @Override
    public void serializeToMap(MultiValueMap<String, String> dataMap) {
        Assert.notNull(dataMap);

        // The first three keys match QitafRequest exactly, and otp_number, amount_redeem and
        // order_id follow in that order.
        dataMap.add("request_mobile_otp", mobile);
        dataMap.add("branch_id", "10349998");
        dataMap.add("terminal_id","10349998");
        dataMap.add("otp_number", mOtbNumber);
        dataMap.add("amount_redeem", mAmountRedeem);
        dataMap.add("order_id",mOrderId);


    }

}
