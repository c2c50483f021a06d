/*
 * Maps one sort item, with its required code and name elements, to a SortOption and marks it
 * selected when isDefault is 1.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.shop.SortOption;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public class SortOrder implements Serializable, ConvertibleModel
{
    private static final long serialVersionUID = 1L;

    @Element(name = "code")
    private String code;

    @Element(name = "name")
    private String name;

    @Attribute(name = "isDefault", required = false)
    private int isDefault;

    @Override
    public Object convertToPublicModel()
    {
        SortOption sortOrder = new SortOption();
        sortOrder.setCode(code);
        sortOrder.setName(name);
        // isDefault="1" selects the option; a missing attribute leaves 0, so it stays unselected.
        sortOrder.setSelected(isDefault == 1 ? true : false);
        return sortOrder;
    }
}
