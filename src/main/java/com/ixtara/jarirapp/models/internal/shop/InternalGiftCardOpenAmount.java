/*
 * Holds the open-amount gift-card settings read from XML attributes and converts them to a public
 * GiftCardOpenAmount. The limits, their formatted forms and the selected amount are copied only
 * when the enabled flag is 1. Any other flag value returns the model exactly as its constructor
 * left it.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.shop.GiftCardOpenAmount;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;

public class InternalGiftCardOpenAmount implements Serializable, ConvertibleModel {

  private static final long serialVersionUID = 1L;

  @Attribute(name = "formatted_max_amount", required = false)
  private String formattedMaxAmount;

  @Attribute(name = "formatted_min_amount", required = false)
  private String formattedMinAmount;

  @Attribute(name = "max_amount", required = false)
  private float maxAmount;

  @Attribute(name = "min_amount", required = false)
  private float minAmount;

  @Attribute(name = "selected_amount", required = false)
  private float selectedAmount;

  /**
   * This is the one required attribute here, so a node without enabled fails to parse, while the
   * other attributes fall back to null or 0.
   */
  @Attribute(name = "enabled")
  private int isEnabled;



  @Override
  public Object convertToPublicModel () {
    GiftCardOpenAmount giftCardOpenAmount = new GiftCardOpenAmount();

     // With enabled at 0, or at any value other than 1 such as 2, none of the setters below run.
     if (isEnabled == 1){
       giftCardOpenAmount.setEnabled(true);

       giftCardOpenAmount.setFormattedMaxAmount(formattedMaxAmount);
       giftCardOpenAmount.setFormattedMinAmount(formattedMinAmount);

       giftCardOpenAmount.setMaxAmount(maxAmount);
       giftCardOpenAmount.setMinAmount(minAmount);
       giftCardOpenAmount.setAmount(selectedAmount);
     }


    return giftCardOpenAmount;
  }

}
