/*
 * Immutable message that pairs a serial string with an integer progress value, both fixed at
 * construction.
 */
package com.ixtara.jarirapp.events;

public class BookDownloadProgressEvent {
    public final String serial;
    public final int progress;

    public BookDownloadProgressEvent(String serial, int progress) {
        this.serial = serial;
        this.progress = progress;
    }
}
