/*
 * Immutable message holding a single serial string, fixed at construction.
 */
package com.ixtara.jarirapp.events;

public class BookDownloadStartedEvent {
    public final String serial;

    public BookDownloadStartedEvent(String serial) {
        this.serial = serial;
    }
}
