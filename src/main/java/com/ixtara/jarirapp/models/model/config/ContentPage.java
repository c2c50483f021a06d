/*
 * A serializable pair of a page id and its label, both strings set and read through plain
 * accessors.
 */
package com.ixtara.jarirapp.models.model.config;

import java.io.Serializable;

/**
 * A CMS page reference (id and title).
 */
public class ContentPage implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String label;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
