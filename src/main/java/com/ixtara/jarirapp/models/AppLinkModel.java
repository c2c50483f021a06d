/*
 * Holds a URL rewrite record as read by Gson. Each field is filled from the JSON key named in its
 * SerializedName annotation, and a key that is missing leaves the field null. The getters and
 * setters only read and write the fields, with no checks or conversion. Every value, ids included,
 * is kept as a String.
 */
package com.ixtara.jarirapp.models;

import com.google.gson.annotations.SerializedName;

public class AppLinkModel  {
    @SerializedName("entity_type")
    private String entityType;

    @SerializedName("request_path")
    private String requestPath;

    @SerializedName("target_path")
    private String targetPath;

    /**
     * Kept as text rather than a number or enum, so any comparison against it must be done on
     * strings.
     */
    @SerializedName("redirect_type")
    private String redirectType;

    /**
     * Gson's String adapter reads a JSON number as text, so this id binds whether the server sends
     * it quoted or not.
     */
    @SerializedName("url_rewrite_id")
    private String urlRewriteId;

    @SerializedName("id")
    private String id;

    @SerializedName("tsk")
    private String tsk;

    /*****************************************************************************************
     * --- Getters / setters ------------------------------------------------------------- *
     ***************************************************************************************/

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getRequestPath() {
        return requestPath;
    }

    public void setRequestPath(String requestPath) {
        this.requestPath = requestPath;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    public String getUrlRewriteId() {
        return urlRewriteId;
    }

    public void setUrlRewriteId(String urlRewriteId) {
        this.urlRewriteId = urlRewriteId;
    }

    public String getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTsk() {
        return tsk;
    }

    public void setTsk(String tsk) {
        this.tsk = tsk;
    }


}
