/*
 * Converts the sort items into a List of SortOption, not a single object, and gives each option
 * the shared direction attribute.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;
import com.ixtara.jarirapp.models.shop.SortOption;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

public class SortOrdersList implements Serializable, ConvertibleModel
{
    private static final long serialVersionUID = 1L;

    @Attribute(name = "direction", required = false)
    private String sortDirection;

    @ElementList(name = "orders", entry = "item", inline = true, required = false)
    private List<SortOrder> sortOrders = new ArrayList<SortOrder>();

    /**
     * Uses Enum.valueOf, which needs the exact constant name and throws on null or on text that
     * matches no constant.
     */
    public SortOption.SORT_DIRECTION getSortDirection()
    {
        return SortOption.SORT_DIRECTION.valueOf(sortDirection);
    }

    @Override
    public Object convertToPublicModel()
    {
        List<SortOption> sortOptions = Utils.convertModelsList(sortOrders);
        // A null result from fromString leaves every option's direction as it was; otherwise each
        // non-null option gets the same direction.
        SortOption.SORT_DIRECTION direction = SortOption.SORT_DIRECTION.fromString(sortDirection);
        if (direction != null)
        {
            for (SortOption sortOption : sortOptions)
            {
                if (sortOption != null)
                {
                    sortOption.setSortDirection(direction);
                }
            }
        }
        return sortOptions;
    }
}
