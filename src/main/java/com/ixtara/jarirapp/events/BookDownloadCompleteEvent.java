/*
 * Immutable message holding a single serial string, fixed at construction.
 */
package com.ixtara.jarirapp.events;

public class BookDownloadCompleteEvent {
    public final String serial;

    public BookDownloadCompleteEvent(String serial) {
        this.serial = serial;
    }
}
