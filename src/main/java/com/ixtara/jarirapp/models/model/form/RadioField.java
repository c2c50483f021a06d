package com.ixtara.jarirapp.models.model.form;

import java.util.ArrayList;
import java.util.List;

/**
 * A field whose value is one of a list of values.
 */
public class RadioField extends Field {

    private static final long serialVersionUID = 1L;

    private List<String> values = new ArrayList<String>();

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }
}
