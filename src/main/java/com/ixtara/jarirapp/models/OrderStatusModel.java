/*
 * Describes one order status row: a title, an info text, an optional tracking link and five
 * booleans. The booleans mark a green, yellow or red title, red info text, and whether tracking
 * applies. Nothing ties the flags together, so several colour flags can be true at once, and
 * whatever reads the model decides which one wins.
 */
package com.ixtara.jarirapp.models;

public class OrderStatusModel {

    public boolean isRedInfo() {
        return isRedInfo;
    }

    public void setRedInfo(boolean redInfo) {
        isRedInfo = redInfo;
    }

    public boolean isGreenTitle() {
        return isGreenTitle;
    }

    public void setGreenTitle(boolean greenTitle) {
        isGreenTitle = greenTitle;
    }

    public boolean isRedTitle() {
        return isRedTitle;
    }

    public void setRedTitle(boolean redTitle) {
        isRedTitle = redTitle;
    }

    public boolean isYellowTitle() {
        return isYellowTitle;
    }

    public void setYellowTitle(boolean yellowTitle) {
        isYellowTitle = yellowTitle;
    }

    public boolean isTrack() {
        return isTrack;
    }

    public void setTrack(boolean track) {
        isTrack = track;
    }

    boolean isGreenTitle;
    boolean isYellowTitle;
    boolean isRedTitle;
    boolean isRedInfo;

    boolean isTrack;

    String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    String info;
    String trackLink;

    public String getTrackLink() {
        return trackLink;
    }

    public void setTrackLink(String trackLink) {
        this.trackLink = trackLink;
    }

    /**
     * Leaves trackLink null, so use the other constructor or setTrackLink when a tracking link
     * exists.
     */
    public OrderStatusModel(String title, String info, boolean isGreenTitle, boolean isYellowTitle, boolean isRedTitle, boolean isRedInfo,boolean isTrack) {
        this.title = title;
        this.info = info;
        this.isGreenTitle = isGreenTitle;
        this.isYellowTitle = isYellowTitle;
        this.isRedTitle = isRedTitle;
        this.isRedInfo = isRedInfo;
        this.isTrack = isTrack;
    }

    /**
     * Works like the other constructor but takes trackLink third, before the flags. The flags go
     * in the order green title, yellow title, red title, red info, track, so swapped arguments
     * still compile.
     */
    public OrderStatusModel(String title, String info, String trackLink, boolean isGreenTitle, boolean isYellowTitle, boolean isRedTitle, boolean isRedInfo,boolean isTrack) {
        this.title = title;
        this.info = info;
        this.isGreenTitle = isGreenTitle;
        this.isYellowTitle = isYellowTitle;
        this.isRedTitle = isRedTitle;
        this.isRedInfo = isRedInfo;
        this.isTrack = isTrack;
        this.trackLink = trackLink;
    }
}
