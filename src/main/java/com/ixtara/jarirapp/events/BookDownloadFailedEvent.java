/*
 * Immutable message holding a single serial string, fixed at construction.
 */
package com.ixtara.jarirapp.events;

public class BookDownloadFailedEvent {
    public final String serial;

    public BookDownloadFailedEvent(String serial) {
        this.serial = serial;
    }
}
