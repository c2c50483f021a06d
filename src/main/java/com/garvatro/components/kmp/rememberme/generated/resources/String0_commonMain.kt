package com.garvatro.components.kmp.rememberme.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Every item path is built from this prefix plus a values folder, so it must match the folder
 * where the .cvr files are packaged. A mismatch makes every lookup miss.
 */
private const val MD: String = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/"

/**
 * Built on first access only, so the qualifier set is allocated once and then reused. Each item's
 * two numbers are the byte offset and length of this string's entry inside its .cvr file: the
 * Arabic entry is the 80 bytes starting at byte 1193. The three zh items share offset 781 but
 * point to different files, so only the file paths tell them apart.
 */
internal val Res.string.cko_otp_code: StringResource by lazy {
    // The item with an empty qualifier set is the default, used when no language or region item
    // matches. Keeping the "values/" entry means every locale still resolves to a string.
    StringResource(
  id = "string:cko_otp_code", 
  key = "cko_otp_code",
  items = setOf(
      ResourceItem(setOf(LanguageQualifier("ar")), "${MD}values-ar/strings.commonMain.cvr", 1193L, 80L),
      ResourceItem(setOf(LanguageQualifier("da"), RegionQualifier("DK")), "${MD}values-da-rDK/strings.commonMain.cvr", 813L, 60L),
      ResourceItem(setOf(LanguageQualifier("de"), RegionQualifier("DE")), "${MD}values-de-rDE/strings.commonMain.cvr", 953L, 80L),
      ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "${MD}values-el-rGR/strings.commonMain.cvr", 1421L, 104L),
      ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "${MD}values-es-rES/strings.commonMain.cvr", 957L, 72L),
      ResourceItem(setOf(LanguageQualifier("fi"), RegionQualifier("FI")), "${MD}values-fi-rFI/strings.commonMain.cvr", 905L, 48L),
      ResourceItem(setOf(LanguageQualifier("fil"), RegionQualifier("PH")), "${MD}values-fil-rPH/strings.commonMain.cvr", 985L, 68L),
      ResourceItem(setOf(LanguageQualifier("fr"), RegionQualifier("FR")), "${MD}values-fr-rFR/strings.commonMain.cvr", 905L, 68L),
      ResourceItem(setOf(LanguageQualifier("hi"), RegionQualifier("IN")), "${MD}values-hi-rIN/strings.commonMain.cvr", 1689L, 116L),
      ResourceItem(setOf(LanguageQualifier("id"), RegionQualifier("ID")), "${MD}values-id-rID/strings.commonMain.cvr", 861L, 60L),
      ResourceItem(setOf(LanguageQualifier("it"), RegionQualifier("IT")), "${MD}values-it-rIT/strings.commonMain.cvr", 893L, 68L),
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "${MD}values-ja-rJP/strings.commonMain.cvr", 1121L, 76L),
      ResourceItem(setOf(LanguageQualifier("ms"), RegionQualifier("MY")), "${MD}values-ms-rMY/strings.commonMain.cvr", 869L, 60L),
      ResourceItem(setOf(LanguageQualifier("nb"), RegionQualifier("NO")), "${MD}values-nb-rNO/strings.commonMain.cvr", 829L, 64L),
      ResourceItem(setOf(LanguageQualifier("nl"), RegionQualifier("NL")), "${MD}values-nl-rNL/strings.commonMain.cvr", 913L, 56L),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "${MD}values-pt-rPT/strings.commonMain.cvr", 917L, 72L),
      ResourceItem(setOf(LanguageQualifier("sv"), RegionQualifier("SE")), "${MD}values-sv-rSE/strings.commonMain.cvr", 821L, 52L),
      ResourceItem(setOf(LanguageQualifier("th"), RegionQualifier("TH")), "${MD}values-th-rTH/strings.commonMain.cvr", 1337L, 100L),
      ResourceItem(setOf(LanguageQualifier("vi"), RegionQualifier("VN")), "${MD}values-vi-rVN/strings.commonMain.cvr", 873L, 64L),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "${MD}values-zh-rCN/strings.commonMain.cvr", 781L, 40L),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "${MD}values-zh-rHK/strings.commonMain.cvr", 781L, 48L),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("TW")), "${MD}values-zh-rTW/strings.commonMain.cvr", 781L, 48L),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 809L, 60L)
  )
)
}

/**
 * Fills a caller-owned map from key to resource. put replaces an existing entry, so a repeated key
 * keeps only the last resource.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Each map key must equal the resource's own key field, as "cko_otp_code" does here. Otherwise,
  // lookups by key return the wrong string.
  map.put("cko_otp_code", Res.string.cko_otp_code)
  map.put("cko_otp_code_description", Res.string.cko_otp_code_description)
  map.put("cko_otp_code_description_email", Res.string.cko_otp_code_description_email)
  map.put("cko_otp_code_description_phone", Res.string.cko_otp_code_description_phone)
  map.put("cko_otp_code_description_whatsapp", Res.string.cko_otp_code_description_whatsapp)
  map.put("cko_otp_code_email", Res.string.cko_otp_code_email)
  map.put("cko_otp_code_error", Res.string.cko_otp_code_error)
  map.put("cko_otp_code_expired", Res.string.cko_otp_code_expired)
  map.put("cko_otp_code_phone", Res.string.cko_otp_code_phone)
  map.put("cko_otp_code_send", Res.string.cko_otp_code_send)
  map.put("cko_otp_code_whatsapp", Res.string.cko_otp_code_whatsapp)
  map.put("cko_otp_different_method", Res.string.cko_otp_different_method)
  map.put("cko_otp_max_resends", Res.string.cko_otp_max_resends)
  map.put("cko_otp_max_retries", Res.string.cko_otp_max_retries)
  map.put("cko_otp_resend_countdown", Res.string.cko_otp_resend_countdown)
  map.put("cko_otp_resend_cta", Res.string.cko_otp_resend_cta)
  map.put("cko_otp_resend_description", Res.string.cko_otp_resend_description)
  map.put("cko_otp_resend_email", Res.string.cko_otp_resend_email)
  map.put("cko_otp_resend_phone", Res.string.cko_otp_resend_phone)
  map.put("cko_remember_me_modal_close_cta", Res.string.cko_remember_me_modal_close_cta)
  map.put("cko_remember_me_modal_cta", Res.string.cko_remember_me_modal_cta)
  map.put("cko_remember_me_modal_line1_body", Res.string.cko_remember_me_modal_line1_body)
  map.put("cko_remember_me_modal_line1_subtitle", Res.string.cko_remember_me_modal_line1_subtitle)
  map.put("cko_remember_me_modal_line2_body", Res.string.cko_remember_me_modal_line2_body)
  map.put("cko_remember_me_modal_line2_subtitle", Res.string.cko_remember_me_modal_line2_subtitle)
  map.put("cko_remember_me_modal_line3_body", Res.string.cko_remember_me_modal_line3_body)
  map.put("cko_remember_me_modal_line3_subtitle", Res.string.cko_remember_me_modal_line3_subtitle)
  map.put("cko_remember_me_use_saved_details", Res.string.cko_remember_me_use_saved_details)
}
