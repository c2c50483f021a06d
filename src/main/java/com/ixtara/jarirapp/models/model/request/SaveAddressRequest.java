/*
 * Pairs an address form with an optional address model and has no serialization logic, so callers
 * read both parts through the getters.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.models.model.form.Form;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;

import java.io.Serializable;

import org.springframework.util.Assert;

public class SaveAddressRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    private AddressResponse.AddressModel address;
    private Form form;

    /**
     * The address, its id and the form must all be non-null, otherwise IllegalArgumentException is
     * thrown.
     */
    public SaveAddressRequest(AddressResponse.AddressModel address, Form form) {
        Assert.notNull(address);
        Assert.notNull(address.getId());
        Assert.notNull(form);
        this.address = address;
        this.form = form;
    }

    /**
     * Only the form is checked here, and the address stays null, so getAddress returns null for
     * requests built this way.
     */
    public SaveAddressRequest(Form form) {
        Assert.notNull(form);
        this.form = form;
    }

    public AddressResponse.AddressModel getAddress() {
        return address;
    }

    public Form getAddressForm() {
        return form;
    }

}
