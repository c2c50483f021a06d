/*
 * Carries the showroom and pickup person details for a showroom collection and writes them as six
 * form fields. The keys are the same as the pickup part of CollectShowroomGuestRequest, and the
 * values are stored unchecked.
 */
package com.ixtara.jarirapp.models.model.request;

import android.util.Log;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;

import org.springframework.util.MultiValueMap;

public class CollectShowroomRequest implements Serializable, SerializableModel {
    private static final long serialVersionUID = 1L;

    private String showroom_address_id;
    private String pickup_name;
    private String pickup_mobile;
    private String pickup_iqamaid;
    private String fulFillFrom;

    public CollectShowroomRequest(String showroom_address_id, String pickup_name, String pickup_mobile, String pickup_iqamaid, String fulFillFrom) {
        this.showroom_address_id = showroom_address_id;
        this.pickup_name = pickup_name;
        this.pickup_mobile = pickup_mobile;
        this.pickup_iqamaid = pickup_iqamaid;
        this.fulFillFrom = fulFillFrom;
    }

    @Override
    public void serializeToMap(MultiValueMap<String, String> dataMap) {

            // Uses the same default as the guest variant: an empty id becomes "96". A null id
            // throws here, since isEmpty is called on it.
            dataMap.add("showroom_address_id", showroom_address_id.isEmpty()?"96":showroom_address_id);
        dataMap.add("pickup_name",pickup_name);

        dataMap.add("pickup_mobile", pickup_mobile);
        dataMap.add("pickup_iqamaid", pickup_iqamaid);
    dataMap.add("pickup_date_time", "Anytime");
    dataMap.add("fulfill_from", fulFillFrom);

       // After the fields are added, every key in the map is written to the debug log, including
       // any the caller put in before.
       Log.d("hayneee", "===============================");
       for (String key : dataMap.keySet())
           Log.d("hayneee",key);

    }
}
