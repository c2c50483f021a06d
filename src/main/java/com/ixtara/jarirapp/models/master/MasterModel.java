/*
 * Gson fills this id and label pair of a master-data list.
 */
package com.ixtara.jarirapp.models.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An entry of a master-data list (master/getEmployeesCount, getIndustrySector).
 */
public class MasterModel implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("label")
    @Expose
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

    /**
     * Returns the label, which may be null, so any view that renders an item by its string form
     * shows the label rather than the id.
     */
    @Override
    public String toString() {
        return label;
    }
}
