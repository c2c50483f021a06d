/*
 * Holds integer identifiers in three nested holder classes, string, drawable and font, which
 * callers read through static field names. The nested classes only carry fields and cannot be
 * instantiated, so every access is static.
 */
package com.garvatro.components.ui;

public final class Resources2 {
  /**
   * The private constructor blocks instances of the outer holder; its nested classes do the same
   * for themselves.
   */
  private Resources2() { }

  /**
   * These fields are static but not final, so a caller reads the current value at run time instead
   * of having a constant inlined at compile time. A reassignment elsewhere would therefore be seen
   * by every reader.
   */
  public static final class string {
    private string() { }

    public static int cko_address_country_select = 2131951829;

    public static int cko_card_number_not_supported = 2131951844;

    public static int cko_card_security_code_invalid = 2131951845;

    public static int cko_card_security_code_placeholder = 2131951846;

    public static int cko_card_type_charge = 2131951848;

    public static int cko_card_type_credit = 2131951849;

    public static int cko_card_type_debit = 2131951850;

    public static int cko_card_type_deferred_debit = 2131951851;

    public static int cko_card_type_not_supported = 2131951852;

    public static int cko_card_type_prepaid = 2131951853;

    public static int cko_content_description_error_icon = 2131951854;

    public static int cko_content_description_image = 2131951855;

    public static int cko_form_email = 2131951860;

    public static int cko_form_no_matches_found = 2131951866;

    public static int cko_form_phone_number = 2131951868;

    public static int cko_form_required = 2131951869;

    public static int cko_form_search = 2131951870;

    public static int cko_form_try_searching_with_another_term = 2131951871;

    public static int cko_pay_button = 2131951873;
  }

  /**
   * Drawable identifiers, including one cko_ic_scheme_ entry for each card scheme name listed.
   * Adding a scheme means adding a field here under the same prefix.
   */
  public static final class drawable {
    public static int cko_ic_card = 2131230901;

    public static int cko_ic_check = 2131230902;

    public static int cko_ic_cross_close = 2131230904;

    public static int cko_ic_cvv = 2131230905;

    public static int cko_ic_dropdown = 2131230906;

    public static int cko_ic_error = 2131230907;

    public static int cko_ic_info = 2131230909;

    public static int cko_ic_overflow = 2131230910;

    public static int cko_ic_scheme_amex = 2131230911;

    public static int cko_ic_scheme_carte_bancaire = 2131230912;

    public static int cko_ic_scheme_diners = 2131230913;

    public static int cko_ic_scheme_discover = 2131230914;

    public static int cko_ic_scheme_jcb = 2131230915;

    public static int cko_ic_scheme_mada = 2131230916;

    public static int cko_ic_scheme_maestro = 2131230917;

    public static int cko_ic_scheme_mastercard = 2131230918;

    public static int cko_ic_scheme_union_pay = 2131230919;

    public static int cko_ic_scheme_visa = 2131230920;

    public static int cko_ic_search = 2131230921;

    public static int cko_ic_spinner = 2131230922;

    private drawable() { }
  }

  /**
   * Font identifiers, one field for each weight or style name in the same cko_roboto_ set, from
   * light to bold plus italic.
   */
  public static final class font {
    public static int cko_roboto_bold = 2131296256;

    public static int cko_roboto_italic = 2131296257;

    public static int cko_roboto_light = 2131296258;

    public static int cko_roboto_medium = 2131296259;

    public static int cko_roboto_normal = 2131296260;

    public static int cko_roboto_semi_bold = 2131296261;

    private font() { }
  }
}
