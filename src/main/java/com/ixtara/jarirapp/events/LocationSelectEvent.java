/*
 * Immutable message wrapping one ShowRooms value, fixed at construction.
 */
package com.ixtara.jarirapp.events;

import com.ixtara.jarirapp.models.genral.ShowRooms;

public class LocationSelectEvent {
    public final ShowRooms location;

    public LocationSelectEvent(ShowRooms location) {
        this.location = location;
    }
}
