package com.ixtara.jarirapp.models.model.form;

import java.io.Serializable;

/**
 * Select field value which carries address-specific flags.
 *
 */
public class AddressSelectFieldValue extends SelectFieldValue implements Serializable {

    /**
     * Adds to a select option two flags about the address form that follow from choosing it.
     */
    private static final long serialVersionUID = 1L;

    private boolean isRegionRequired;
    private boolean isPostcodeOptional;

    /**
     * @return the isRegionRequired
     */
    public boolean isRegionRequired() {
        return isRegionRequired;
    }

    /**
     * @param isRegionRequired the isRegionRequired to set
     */
    public void setRegionRequired(boolean isRegionRequired) {
        this.isRegionRequired = isRegionRequired;
    }

    /**
     * @return the isPostcodeOptional
     */
    public boolean isPostcodeOptional() {
        return isPostcodeOptional;
    }

    /**
     * @param isPostcodeOptional the isPostcodeOptional to set
     */
    public void setPostcodeOptional(boolean isPostcodeOptional) {
        this.isPostcodeOptional = isPostcodeOptional;
    }

    @Override
    public String toString() {
        // Gives only the label, so any list that shows items through toString shows the label and
        // not the flags.
        return getLabel();
    }
}
