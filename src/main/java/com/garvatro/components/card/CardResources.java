/*
 * Groups the integer resource IDs used by the card components into nested drawable and string
 * holder classes. The outer class and both holders have private constructors, so none of them can
 * be instantiated from outside.
 */
package com.garvatro.components.card;

public final class CardResources {
  private CardResources() {}

  public static final class drawable {
    /**
     * These fields are public static but not final, so any reader gets whatever value the field
     * holds at the moment it is read.
     */
    public static int cko_ic_close = 2131230903;

    public static int cko_ic_error = 2131230907;

    private drawable() {}
  }

  public static final class string {
    public static int cko_card = 2131951834;

    public static int cko_card_address_use_shipping_as_billing = 2131951835;

    public static int cko_card_expiry_date = 2131951836;

    public static int cko_card_expiry_date_incomplete = 2131951837;

    public static int cko_card_expiry_date_invalid = 2131951838;

    public static int cko_card_expiry_date_placeholder_month = 2131951839;

    public static int cko_card_expiry_date_placeholder_year = 2131951840;

    public static int cko_card_holder_name = 2131951841;

    public static int cko_card_number = 2131951842;

    public static int cko_card_number_invalid = 2131951843;

    public static int cko_pay_button_payment_complete = 2131951875;

    public static int cko_pay_button_payment_processing = 2131951876;

    public static int cko_scheme_selection_description = 2131951888;

    public static int cko_scheme_selection_header = 2131951889;

    private string() {}
  }
}
