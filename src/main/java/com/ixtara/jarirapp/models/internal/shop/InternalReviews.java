/*
 * Converts a reviews element into ProductReviews: the item count, a has-more flag, and the inline
 * review items converted one by one through Utils.convertModelsList.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;
import com.ixtara.jarirapp.models.shop.ProductReviews;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "reviews")
public class InternalReviews implements Serializable, ConvertibleModel
{
    private static final long serialVersionUID = 1L;

    /**
     * Neither attribute has required=false, so Simple XML rejects a reviews element that lacks
     * either one.
     */
    @Attribute(name = "items_count")
    private int itemsCount;

    @Attribute(name = "has_more_items")
    private int hasMoreItems; // boolean

    @ElementList(entry = "item", inline = true, required = false)
    private List<InternalReview> reviews = new ArrayList<InternalReview>();

    @Override
    public Object convertToPublicModel()
    {
        ProductReviews productReviews = new ProductReviews();
        productReviews.setReviewsCount(itemsCount);
        // Only has_more_items="1" means more reviews are available; any other value reads as none.
        productReviews.setMoreReviewsAvailable(hasMoreItems == 1 ? true : false);
        productReviews.setReviews(Utils.convertModelsList(reviews));
        return productReviews;
    }
}
