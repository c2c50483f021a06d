/*
 * A title and content pair bound by Gson from the "title" and "content" keys; neither has a
 * default, so either is null when its key is missing.
 */
package com.ixtara.jarirapp.models.afs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A titled text block of the after-sales service description.
 */
public class AFSDescription implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("content")
    @Expose
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
