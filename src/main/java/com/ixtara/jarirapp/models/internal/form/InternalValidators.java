/*
 * Groups a field's inline validator elements and converts them together into the public validator
 * list.
 */
package com.ixtara.jarirapp.models.internal.form;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class InternalValidators implements Serializable, ConvertibleModel {

    @Attribute(name = "id", required = false)
    private String id;

    /**
     * This list has no required=false, so under Simple's default a validators element needs at
     * least the expected entries to bind.
     */
    @ElementList(entry = "validator", inline = true)
    private List<InternalValidator> validators;

    public InternalValidators() {
        this.validators = new ArrayList<>();
    }

    private static final long serialVersionUID = 1L;

    @Override
    public Object convertToPublicModel() {
        // Conversion is delegated to Utils.convertModelsList. The id attribute is read but plays
        // no part in the result.
        return Utils.convertModelsList(validators);
    }
}
