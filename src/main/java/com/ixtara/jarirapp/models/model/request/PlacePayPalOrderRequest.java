/*
 * Writes the fields for placing a PayPal order by letting each user agreement add its own entries
 * to the map.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;
import com.ixtara.jarirapp.models.model.checkout.UserAgreement;

import java.io.Serializable;
import java.util.List;

import org.springframework.util.MultiValueMap;

public class PlacePayPalOrderRequest implements Serializable, SerializableModel {

    private static final long serialVersionUID = 1L;

    private List<UserAgreement> agreements;

    public PlacePayPalOrderRequest(List<UserAgreement> agreements) {
        this.agreements = agreements;
    }

    @Override
    public void serializeToMap(MultiValueMap<String, String> dataMap) {
        // A null list and null elements are skipped, so a missing or empty list adds nothing.
        // Agreements are written in list order.
        if (agreements != null) {
            for (UserAgreement agreement : agreements) {
                if (agreement != null) {
                    agreement.serializeToMap(dataMap);
                }
            }
        }
    }

}
