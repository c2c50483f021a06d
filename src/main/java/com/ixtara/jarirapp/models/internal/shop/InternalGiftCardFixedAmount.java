/*
 * Holds one fixed gift-card amount read from XML attributes and copies it into a public
 * GiftCardFixedAmount, passing the two price strings through unchanged.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.shop.GiftCardFixedAmount;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;

public class InternalGiftCardFixedAmount implements Serializable, ConvertibleModel {

  private static final long serialVersionUID = 1L;

  @Attribute(name = "formatted_price")
  private String formattedPrice;

  @Attribute(name = "price")
  private String price;


  @Attribute(name = "selected", required = false)
  private int isSelected;



  @Override
  public Object convertToPublicModel () {
    GiftCardFixedAmount giftCardFixedAmount = new GiftCardFixedAmount();

      giftCardFixedAmount.setFormattedPrice(formattedPrice);
      giftCardFixedAmount.setPrice(price);

        // Only a selected value of exactly 1 gives true; the attribute is optional, so a missing
        // one leaves the int at 0 and the amount unselected.
        giftCardFixedAmount.setSelected(isSelected == 1);

    return giftCardFixedAmount;
  }

}
