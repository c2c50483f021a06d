/*
 * Holds the pickup and delivery details of a recipient_info XML element, bound by Simple XML into
 * five string fields with plain getters and setters. Every element is optional, so any value
 * missing from the XML stays null, and callers reading the getters must allow for that.
 */
package com.ixtara.jarirapp.models.internal.checkout;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "recipient_info")
public class RecipientInfo implements Serializable {

    @Element(name = "pickup_person", required = false)
    private String pickup_person;

    @Element(name = "pickup_person_name", required = false)
    private String pickup_person_name;

    @Element(name = "pickup_person_mobile", required = false)
    private String pickup_person_mobile;

    @Element(name = "pickup_person_iqamaid", required = false)
    private String pickup_person_iqamaid;

    /**
     * The tag is matched exactly as written, prefered_delivery_time; any other spelling in this
     * annotation would stop the element from binding and leave the field null.
     */
    @Element(name = "prefered_delivery_time", required = false)
    private String prefered_delivery_time;

    public String getPickup_person() {
        return pickup_person;
    }

    public void setPickup_person(String pickup_person) {
        this.pickup_person = pickup_person;
    }

    public String getPickup_person_name() {
        return pickup_person_name;
    }

    public void setPickup_person_name(String pickup_person_name) {
        this.pickup_person_name = pickup_person_name;
    }

    public String getPickup_person_mobile() {
        return pickup_person_mobile;
    }

    public void setPickup_person_mobile(String pickup_person_mobile) {
        this.pickup_person_mobile = pickup_person_mobile;
    }

    public String getPickup_person_iqamaid() {
        return pickup_person_iqamaid;
    }

    public void setPickup_person_iqamaid(String pickup_person_iqamaid) {
        this.pickup_person_iqamaid = pickup_person_iqamaid;
    }

    public String getPrefered_delivery_time() {
        return prefered_delivery_time;
    }

    public void setPrefered_delivery_time(String prefered_delivery_time) {
        this.prefered_delivery_time = prefered_delivery_time;
    }
}
