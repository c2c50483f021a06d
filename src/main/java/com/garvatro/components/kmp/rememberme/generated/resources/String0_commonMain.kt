@file:OptIn(InternalResourceApi::class)

package com.garvatro.components.kmp.rememberme.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Path prefix for the cko_otp_code items only. "${MD}values-ar/strings.commonMain.cvr" expands to
 * exactly the literal Arabic path that the other builders spell out in full. The trailing slash is
 * required because each template appends the folder name straight after it, as in MD plus
 * "values/strings.commonMain.cvr" for the default item. Changing this value alters only this one
 * builder's paths and leaves the literals elsewhere untouched, so the two could drift apart.
 */
private const val MD: String = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/"

/**
 * Builds the descriptor for cko_otp_code. In every locale file its range comes right after
 * cko_otp_code_whatsapp and right before cko_otp_different_method. In the default file 747 + 61 +
 * 1 = 809 is its offset, and 809 + 60 + 1 = 870 is where the different-method range starts; for
 * Arabic the numbers are 1103 + 89 + 1 = 1193 and 1193 + 80 + 1 = 1274. The run block only
 * evaluates the StringResource expression and returns it.
 */
private fun cko_otp_code_delegate_lambda0(): StringResource = run {
    // Named arguments make the roles plain: id, key and items, with L suffixes typing each offset
    // and size as Long. Arabic is the only item keyed by language alone; every other item pairs a
    // language with a region. The three zh items share offset 781 because their preceding whatsapp
    // ranges end at the same point (CN 711 + 69 + 1, HK and TW 707 + 73 + 1). Their sizes still
    // differ, 40 for CN against 48 for HK and TW.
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
 * Annotating the function with the InternalResourceApi marker makes that opt-in a requirement for
 * its callers as well. It writes one entry per property into the map it is given, mutating that
 * map in place and returning nothing. Each Res.string read forces the matching lazy builder, so
 * after one call all twenty-eight descriptors exist. Calling it again only re-puts the cached
 * instances.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // put overwrites any value already stored under the same key, and the previous value it returns
  // is ignored, so an existing "cko_otp_code" entry is replaced by this instance. The key string
  // equals the key argument of the matching builder, and the descriptor's id is that key with
  // "string:" in front, here "string:cko_otp_code".
  map.put("cko_otp_code", Res.string.cko_otp_code)
  // Keys are put in alphabetical order, which is not the order of the ranges inside the .cvr
  // files. In the default file this entry starts at 310, after cko_otp_code_description_whatsapp
  // at 208, while cko_otp_code itself sits at 809.
  map.put("cko_otp_code_description", Res.string.cko_otp_code_description)
  map.put("cko_otp_code_description_email", Res.string.cko_otp_code_description_email)
  map.put("cko_otp_code_description_phone", Res.string.cko_otp_code_description_phone)
  map.put("cko_otp_code_description_whatsapp", Res.string.cko_otp_code_description_whatsapp)
  // cko_otp_code_email and cko_otp_code_description_email are separate keys with separate ranges,
  // at default offsets 399 and 10, so editing one string never moves the other's key.
  map.put("cko_otp_code_email", Res.string.cko_otp_code_email)
  map.put("cko_otp_code_error", Res.string.cko_otp_code_error)
  map.put("cko_otp_code_expired", Res.string.cko_otp_code_expired)
  map.put("cko_otp_code_phone", Res.string.cko_otp_code_phone)
  map.put("cko_otp_code_send", Res.string.cko_otp_code_send)
  map.put("cko_otp_code_whatsapp", Res.string.cko_otp_code_whatsapp)
  map.put("cko_otp_different_method", Res.string.cko_otp_different_method)
  // Keys that differ only near the end, such as cko_otp_max_resends and cko_otp_max_retries, stay
  // distinct map entries; their default ranges start at 935 and 991.
  map.put("cko_otp_max_resends", Res.string.cko_otp_max_resends)
  map.put("cko_otp_max_retries", Res.string.cko_otp_max_retries)
  map.put("cko_otp_resend_countdown", Res.string.cko_otp_resend_countdown)
  map.put("cko_otp_resend_cta", Res.string.cko_otp_resend_cta)
  map.put("cko_otp_resend_description", Res.string.cko_otp_resend_description)
  map.put("cko_otp_resend_email", Res.string.cko_otp_resend_email)
  map.put("cko_otp_resend_phone", Res.string.cko_otp_resend_phone)
  // The cko_remember_me keys go into the same map as the cko_otp keys with no separate namespace.
  // A key must therefore be unique across both groups, or the later put wins.
  map.put("cko_remember_me_modal_close_cta", Res.string.cko_remember_me_modal_close_cta)
  map.put("cko_remember_me_modal_cta", Res.string.cko_remember_me_modal_cta)
  map.put("cko_remember_me_modal_line1_body", Res.string.cko_remember_me_modal_line1_body)
  map.put("cko_remember_me_modal_line1_subtitle", Res.string.cko_remember_me_modal_line1_subtitle)
  map.put("cko_remember_me_modal_line2_body", Res.string.cko_remember_me_modal_line2_body)
  map.put("cko_remember_me_modal_line2_subtitle", Res.string.cko_remember_me_modal_line2_subtitle)
  map.put("cko_remember_me_modal_line3_body", Res.string.cko_remember_me_modal_line3_body)
  map.put("cko_remember_me_modal_line3_subtitle", Res.string.cko_remember_me_modal_line3_subtitle)
  // Last of the twenty-eight puts. A new string reaches the map only if it gets its own builder,
  // Lazy, public property and a put here with the identical key literal.
  map.put("cko_remember_me_use_saved_details", Res.string.cko_remember_me_use_saved_details)
}

// Private builders that create the string resource entries for the OTP code description strings,
// listing each localized resource file and its byte offset and length.

private fun cko_otp_code_description_delegate_lambda1(): StringResource = StringResource(
    "string:cko_otp_code_description", "cko_otp_code_description", setOf(
        ResourceItem(setOf(LanguageQualifier("ar")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr",
        0x1AE, 0x68),
        ResourceItem(setOf(LanguageQualifier("da"), RegionQualifier("DK")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr",
        0x142, 0x58),
        ResourceItem(setOf(LanguageQualifier("de"), RegionQualifier("DE")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr",
        0x17A, 0x74),
        ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr",
        0x226, 0xA4),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr",
        0x172, 0x68),
        ResourceItem(setOf(LanguageQualifier("fi"), RegionQualifier("FI")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr",
        0x14A, 0x6C),
        ResourceItem(setOf(LanguageQualifier("fil"), RegionQualifier("PH")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr",
        0x17E, 0x64),
        ResourceItem(setOf(LanguageQualifier("fr"), RegionQualifier("FR")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr",
        0x15E, 0x64),
        ResourceItem(setOf(LanguageQualifier("hi"), RegionQualifier("IN")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr",
        0x286, 0x9C),
        ResourceItem(setOf(LanguageQualifier("id"), RegionQualifier("ID")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr",
        0x152, 0x5C),
        ResourceItem(setOf(LanguageQualifier("it"), RegionQualifier("IT")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr",
        0x15A, 0x60),
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr",
        0x196, 0x78),
        ResourceItem(setOf(LanguageQualifier("ms"), RegionQualifier("MY")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr",
        0x152, 0x5C),
        ResourceItem(setOf(LanguageQualifier("nb"), RegionQualifier("NO")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr",
        0x15E, 0x58),
        ResourceItem(setOf(LanguageQualifier("nl"), RegionQualifier("NL")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr",
        0x16E, 0x68),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr",
        0x15E, 0x64),
        ResourceItem(setOf(LanguageQualifier("sv"), RegionQualifier("SE")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr",
        0x146, 0x5C),
        ResourceItem(setOf(LanguageQualifier("th"), RegionQualifier("TH")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr",
        0x1E6, 0x8C),
        ResourceItem(setOf(LanguageQualifier("vi"), RegionQualifier("VN")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr",
        0x14E, 0x60),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr",
        0x11A, 0x4C),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr",
        0x11A, 0x48),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("TW")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr",
        0x11A, 0x48),
        ResourceItem(emptySet(),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr",
        0x136, 0x58)
    )
)

/**
 * Builds cko_otp_code_description_email, whose range starts at offset 0xA, that is 10, in all 23
 * files; no builder here uses a lower offset. The sizes are hex too. Arabic 0x92 is 146, so the
 * Arabic cko_otp_code_description_phone entry begins at 10 + 146 + 1 = 157; Greek 0xB6 is 182,
 * giving 193, matching the offsets the phone builder lists. Kotlin types each hex literal as Long
 * from the expected parameter type, so 0xA needs no L suffix.
 */
private fun cko_otp_code_description_email_delegate_lambda2(): StringResource = StringResource(
    "string:cko_otp_code_description_email", "cko_otp_code_description_email", setOf(
        ResourceItem(setOf(LanguageQualifier("ar")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr",
        0xA, 0x92),
        ResourceItem(setOf(LanguageQualifier("da"), RegionQualifier("DK")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr",
        0xA, 0x66),
        ResourceItem(setOf(LanguageQualifier("de"), RegionQualifier("DE")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr",
        0xA, 0x86),
        ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr",
        0xA, 0xB6),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr",
        0xA, 0x82),
        ResourceItem(setOf(LanguageQualifier("fi"), RegionQualifier("FI")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr",
        0xA, 0x6A),
        ResourceItem(setOf(LanguageQualifier("fil"), RegionQualifier("PH")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr",
        0xA, 0x72),
        ResourceItem(setOf(LanguageQualifier("fr"), RegionQualifier("FR")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr",
        0xA, 0x7A),
        ResourceItem(setOf(LanguageQualifier("hi"), RegionQualifier("IN")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr",
        0xA, 0xBE),
        ResourceItem(setOf(LanguageQualifier("id"), RegionQualifier("ID")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr",
        0xA, 0x6A),
        ResourceItem(setOf(LanguageQualifier("it"), RegionQualifier("IT")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr",
        0xA, 0x6E),
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr",
        0xA, 0x82),
        ResourceItem(setOf(LanguageQualifier("ms"), RegionQualifier("MY")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr",
        0xA, 0x6A),
        ResourceItem(setOf(LanguageQualifier("nb"), RegionQualifier("NO")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr",
        0xA, 0x76),
        ResourceItem(setOf(LanguageQualifier("nl"), RegionQualifier("NL")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr",
        0xA, 0x7A),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr",
        0xA, 0x76),
        ResourceItem(setOf(LanguageQualifier("sv"), RegionQualifier("SE")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr",
        0xA, 0x6A),
        ResourceItem(setOf(LanguageQualifier("th"), RegionQualifier("TH")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr",
        0xA, 0xB6),
        ResourceItem(setOf(LanguageQualifier("vi"), RegionQualifier("VN")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr",
        0xA, 0x76),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr",
        0xA, 0x56),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr",
        0xA, 0x56),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("TW")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr",
        0xA, 0x56),
        ResourceItem(emptySet(),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr",
        0xA, 0x66)
    )
)

// String resource entries for the cko_otp_code_description_phone and
// cko_otp_code_description_whatsapp keys, listing each locale's resource file
// with its offset and size.
private fun cko_otp_code_description_phone_delegate_lambda3(): StringResource = run {
      // The positional arguments run id, key, items, the same order as the named form in the first
      // builder. Each offset is the end of the description_email range plus one: Arabic 10 + 146 +
      // 1 = 157, Hindi 10 + 190 + 1 = 201, zh 10 + 86 + 1 = 97. The comma after the last item is a
      // Kotlin trailing comma and changes nothing.
      StringResource("string:cko_otp_code_description_phone", "cko_otp_code_description_phone", setOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 157, 142),
      ResourceItem(setOf(LanguageQualifier("da"),RegionQualifier("DK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 113, 106),
      ResourceItem(setOf(LanguageQualifier("de"),RegionQualifier("DE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 145, 110),
      ResourceItem(setOf(LanguageQualifier("el"),RegionQualifier("GR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 193, 174),
      ResourceItem(setOf(LanguageQualifier("es"),RegionQualifier("ES")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 141, 110),
      ResourceItem(setOf(LanguageQualifier("fi"),RegionQualifier("FI")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 117, 102),
      ResourceItem(setOf(LanguageQualifier("fil"),RegionQualifier("PH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 125, 122),
      ResourceItem(setOf(LanguageQualifier("fr"),RegionQualifier("FR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 133, 102),
      ResourceItem(setOf(LanguageQualifier("hi"),RegionQualifier("IN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 201, 214),
      ResourceItem(setOf(LanguageQualifier("id"),RegionQualifier("ID")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 117, 106),
      ResourceItem(setOf(LanguageQualifier("it"),RegionQualifier("IT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 121, 106),
      ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 141, 122),
      ResourceItem(setOf(LanguageQualifier("ms"),RegionQualifier("MY")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 117, 106),
      ResourceItem(setOf(LanguageQualifier("nb"),RegionQualifier("NO")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 129, 106),
      ResourceItem(setOf(LanguageQualifier("nl"),RegionQualifier("NL")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 133, 114),
      ResourceItem(setOf(LanguageQualifier("pt"),RegionQualifier("PT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 129, 106),
      ResourceItem(setOf(LanguageQualifier("sv"),RegionQualifier("SE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 117, 98),
      ResourceItem(setOf(LanguageQualifier("th"),RegionQualifier("TH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 193, 142),
      ResourceItem(setOf(LanguageQualifier("vi"),RegionQualifier("VN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 129, 98),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 97, 86),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("HK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 97, 86),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("TW")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 97, 86),
          ResourceItem(setOf(), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 113, 94),
      ))
   }

/**
 * Builds cko_otp_code_description_whatsapp. Its ranges follow the phone entry: Arabic 157 + 142 +
 * 1 = 300 and Danish 113 + 106 + 1 = 220, matching the first two items below. The Arabic end, 300
 * + 129 + 1 = 430, equals 0x1AE, the Arabic offset of cko_otp_code_description. That entry
 * therefore lies after this one in the file even though it comes first in key order.
 */
private fun cko_otp_code_description_whatsapp_delegate_lambda4(): StringResource = run {
      // Hindi needs the most room here, 229 bytes from offset 416, against 97 for each zh item.
      // The zh-CN, zh-HK and zh-TW items carry the identical offset 184 and size 97 and differ
      // only in region qualifier and folder name, so an offset only has meaning together with its
      // path.
      StringResource("string:cko_otp_code_description_whatsapp", "cko_otp_code_description_whatsapp", setOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 300, 129),
      ResourceItem(setOf(LanguageQualifier("da"),RegionQualifier("DK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 220, 101),
      ResourceItem(setOf(LanguageQualifier("de"),RegionQualifier("DE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 256, 121),
      ResourceItem(setOf(LanguageQualifier("el"),RegionQualifier("GR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 368, 181),
      ResourceItem(setOf(LanguageQualifier("es"),RegionQualifier("ES")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 252, 117),
      ResourceItem(setOf(LanguageQualifier("fi"),RegionQualifier("FI")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 220, 109),
      ResourceItem(setOf(LanguageQualifier("fil"),RegionQualifier("PH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 248, 133),
      ResourceItem(setOf(LanguageQualifier("fr"),RegionQualifier("FR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 236, 113),
      ResourceItem(setOf(LanguageQualifier("hi"),RegionQualifier("IN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 416, 229),
      ResourceItem(setOf(LanguageQualifier("id"),RegionQualifier("ID")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 224, 113),
      ResourceItem(setOf(LanguageQualifier("it"),RegionQualifier("IT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 228, 117),
      ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 264, 141),
      ResourceItem(setOf(LanguageQualifier("ms"),RegionQualifier("MY")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 224, 113),
      ResourceItem(setOf(LanguageQualifier("nb"),RegionQualifier("NO")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 236, 113),
      ResourceItem(setOf(LanguageQualifier("nl"),RegionQualifier("NL")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 248, 117),
      ResourceItem(setOf(LanguageQualifier("pt"),RegionQualifier("PT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 236, 113),
      ResourceItem(setOf(LanguageQualifier("sv"),RegionQualifier("SE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 216, 109),
      ResourceItem(setOf(LanguageQualifier("th"),RegionQualifier("TH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 336, 149),
      ResourceItem(setOf(LanguageQualifier("vi"),RegionQualifier("VN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 228, 105),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 184, 97),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("HK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 184, 97),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("TW")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 184, 97),
          ResourceItem(setOf(), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 208, 101),
      ))
   }

// Private builders that create the string resource entries for the OTP code
// email and error messages, one item per locale.

private fun cko_otp_code_email_delegate_lambda5(): StringResource = StringResource(
    id = "string:cko_otp_code_email",
    key = "cko_otp_code_email",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 535, 110),
        ResourceItem(setOf(LanguageQualifier("da"), RegionQualifier("DK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 411, 54),
        ResourceItem(setOf(LanguageQualifier("de"), RegionQualifier("DE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 495, 58),
        ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 715, 90),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 475, 78),
        ResourceItem(setOf(LanguageQualifier("fi"), RegionQualifier("FI")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 439, 66),
        ResourceItem(setOf(LanguageQualifier("fil"), RegionQualifier("PH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 483, 82),
        ResourceItem(setOf(LanguageQualifier("fr"), RegionQualifier("FR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 451, 62),
        ResourceItem(setOf(LanguageQualifier("hi"), RegionQualifier("IN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 803, 122),
        ResourceItem(setOf(LanguageQualifier("id"), RegionQualifier("ID")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 431, 58),
        ResourceItem(setOf(LanguageQualifier("it"), RegionQualifier("IT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 443, 62),
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 527, 66),
        ResourceItem(setOf(LanguageQualifier("ms"), RegionQualifier("MY")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 431, 58),
        ResourceItem(setOf(LanguageQualifier("nb"), RegionQualifier("NO")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 439, 54),
        ResourceItem(setOf(LanguageQualifier("nl"), RegionQualifier("NL")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 471, 62),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 451, 62),
        ResourceItem(setOf(LanguageQualifier("sv"), RegionQualifier("SE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 419, 54),
        ResourceItem(setOf(LanguageQualifier("th"), RegionQualifier("TH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 627, 94),
        ResourceItem(setOf(LanguageQualifier("vi"), RegionQualifier("VN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 431, 54),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 359, 66),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 355, 66),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("TW")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 355, 66),
        ResourceItem(emptySet(), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 399, 54),
    )
)

/**
 * Builds cko_otp_code_error, which sits right after cko_otp_code_email in every file: Arabic 535 +
 * 110 + 1 = 646, default 399 + 54 + 1 = 454. Its own end leads to cko_otp_code_expired, for
 * example Arabic 646 + 138 + 1 = 785 and default 454 + 78 + 1 = 533, the offsets the next builder
 * lists first.
 */
private fun cko_otp_code_error_delegate_lambda6(): StringResource = StringResource(
    id = "string:cko_otp_code_error",
    key = "cko_otp_code_error",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 646, 138),
        ResourceItem(setOf(LanguageQualifier("da"), RegionQualifier("DK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 466, 78),
        ResourceItem(setOf(LanguageQualifier("de"), RegionQualifier("DE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 554, 98),
        ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 806, 150),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 554, 102),
        ResourceItem(setOf(LanguageQualifier("fi"), RegionQualifier("FI")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 506, 90),
        ResourceItem(setOf(LanguageQualifier("fil"), RegionQualifier("PH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 566, 78),
        ResourceItem(setOf(LanguageQualifier("fr"), RegionQualifier("FR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 514, 86),
        ResourceItem(setOf(LanguageQualifier("hi"), RegionQualifier("IN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 926, 158),
        ResourceItem(setOf(LanguageQualifier("id"), RegionQualifier("ID")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 490, 70),
        ResourceItem(setOf(LanguageQualifier("it"), RegionQualifier("IT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 506, 82),
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 594, 134),
        ResourceItem(setOf(LanguageQualifier("ms"), RegionQualifier("MY")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 490, 78),
        ResourceItem(setOf(LanguageQualifier("nb"), RegionQualifier("NO")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 494, 74),
        ResourceItem(setOf(LanguageQualifier("nl"), RegionQualifier("NL")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 534, 90),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 514, 98),
        ResourceItem(setOf(LanguageQualifier("sv"), RegionQualifier("SE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 474, 82),
        ResourceItem(setOf(LanguageQualifier("th"), RegionQualifier("TH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 722, 170),
        ResourceItem(setOf(LanguageQualifier("vi"), RegionQualifier("VN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 486, 90),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 426, 70),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 422, 74),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("TW")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 422, 74),
        ResourceItem(emptySet(), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 454, 78),
    )
)

// Builds the string resource definitions for the one-time code expiry and one-time code phone
// messages, each with its per-locale resource items.

private fun cko_otp_code_expired_delegate_lambda7(): StringResource {
    // A block body with an explicit return of a positional StringResource; the trailing comma
    // after the one-line set closes the argument list. The ranges follow cko_otp_code_error, for
    // example Japanese 594 + 134 + 1 = 729. The two largest sizes here are Hindi, 192 bytes from
    // 1085, and Japanese, 168 bytes from 729.
    return StringResource(
        "string:cko_otp_code_expired",
        "cko_otp_code_expired",
        setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 785, 120), ResourceItem(setOf(LanguageQualifier("da"), RegionQualifier("DK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 545, 76), ResourceItem(setOf(LanguageQualifier("de"), RegionQualifier("DE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 653, 100), ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 957, 120), ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 657, 88), ResourceItem(setOf(LanguageQualifier("fi"), RegionQualifier("FI")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 597, 76), ResourceItem(setOf(LanguageQualifier("fil"), RegionQualifier("PH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 645, 84), ResourceItem(setOf(LanguageQualifier("fr"), RegionQualifier("FR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 601, 84), ResourceItem(setOf(LanguageQualifier("hi"), RegionQualifier("IN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 1085, 192), ResourceItem(setOf(LanguageQualifier("id"), RegionQualifier("ID")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 561, 88), ResourceItem(setOf(LanguageQualifier("it"), RegionQualifier("IT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 589, 88), ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 729, 168), ResourceItem(setOf(LanguageQualifier("ms"), RegionQualifier("MY")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 569, 84), ResourceItem(setOf(LanguageQualifier("nb"), RegionQualifier("NO")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 569, 68), ResourceItem(setOf(LanguageQualifier("nl"), RegionQualifier("NL")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 625, 84), ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 613, 88), ResourceItem(setOf(LanguageQualifier("sv"), RegionQualifier("SE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 557, 72), ResourceItem(setOf(LanguageQualifier("th"), RegionQualifier("TH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 893, 152), ResourceItem(setOf(LanguageQualifier("vi"), RegionQualifier("VN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 577, 92), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 497, 84), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 497, 80), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("TW")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 497, 80), ResourceItem(emptySet(), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 533, 84)),
    )
}

/**
 * Builds cko_otp_code_phone. Its ranges follow cko_otp_code_expired, for example default 533 + 84
 * + 1 = 618 and Hindi 1085 + 192 + 1 = 1278. They hand over to cko_otp_code_send at default 618 +
 * 50 + 1 = 669 and Hindi 1278 + 130 + 1 = 1409.
 */
private fun cko_otp_code_phone_delegate_lambda8(): StringResource {
    // zh-CN starts at 582 but zh-HK and zh-TW start at 578. All three expired entries start at
    // 497, but CN's is 84 bytes and the other two are 80: 497 + 84 + 1 = 582 and 497 + 80 + 1 =
    // 578. Offsets have to be worked out per file and cannot be copied across the zh variants.
    return StringResource(
        "string:cko_otp_code_phone",
        "cko_otp_code_phone",
        setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 906, 106), ResourceItem(setOf(LanguageQualifier("da"), RegionQualifier("DK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 622, 50), ResourceItem(setOf(LanguageQualifier("de"), RegionQualifier("DE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 754, 54), ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 1078, 86), ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 746, 58), ResourceItem(setOf(LanguageQualifier("fi"), RegionQualifier("FI")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 674, 70), ResourceItem(setOf(LanguageQualifier("fil"), RegionQualifier("PH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 730, 78), ResourceItem(setOf(LanguageQualifier("fr"), RegionQualifier("FR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 686, 58), ResourceItem(setOf(LanguageQualifier("hi"), RegionQualifier("IN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 1278, 130), ResourceItem(setOf(LanguageQualifier("id"), RegionQualifier("ID")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 650, 58), ResourceItem(setOf(LanguageQualifier("it"), RegionQualifier("IT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 678, 62), ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 898, 58), ResourceItem(setOf(LanguageQualifier("ms"), RegionQualifier("MY")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 654, 58), ResourceItem(setOf(LanguageQualifier("nb"), RegionQualifier("NO")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 638, 50), ResourceItem(setOf(LanguageQualifier("nl"), RegionQualifier("NL")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 710, 58), ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 702, 58), ResourceItem(setOf(LanguageQualifier("sv"), RegionQualifier("SE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 630, 50), ResourceItem(setOf(LanguageQualifier("th"), RegionQualifier("TH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 1046, 78), ResourceItem(setOf(LanguageQualifier("vi"), RegionQualifier("VN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 670, 50), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 582, 58), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 578, 58), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("TW")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 578, 58), ResourceItem(emptySet(), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 618, 50)),
    )
}

/**
 * The function-level opt-in repeats the file-wide one, and the fully qualified StringResource
 * constructor names the same class as the import. Builds cko_otp_code_send, whose ranges follow
 * cko_otp_code_phone, for example Greek 1078 + 86 + 1 = 1165. They precede cko_otp_code_whatsapp,
 * for example Greek 1165 + 157 + 1 = 1323.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
private fun cko_otp_code_send_delegate_lambda9(): StringResource = 
    org.jetbrains.compose.resources.StringResource(
    id = "string:cko_otp_code_send",
    key = "cko_otp_code_send",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 1013, 89),
    ResourceItem(setOf(LanguageQualifier("da"), RegionQualifier("DK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 673, 77),
    ResourceItem(setOf(LanguageQualifier("de"), RegionQualifier("DE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 809, 81),
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 1165, 157),
    ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 805, 85),
    ResourceItem(setOf(LanguageQualifier("fi"), RegionQualifier("FI")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 745, 85),
    ResourceItem(setOf(LanguageQualifier("fil"), RegionQualifier("PH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 809, 85),
    ResourceItem(setOf(LanguageQualifier("fr"), RegionQualifier("FR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 745, 89),
    ResourceItem(setOf(LanguageQualifier("hi"), RegionQualifier("IN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 1409, 133),
    ResourceItem(setOf(LanguageQualifier("id"), RegionQualifier("ID")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 709, 85),
    ResourceItem(setOf(LanguageQualifier("it"), RegionQualifier("IT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 741, 77),
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 957, 85),
    ResourceItem(setOf(LanguageQualifier("ms"), RegionQualifier("MY")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 713, 89),
    ResourceItem(setOf(LanguageQualifier("nb"), RegionQualifier("NO")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 689, 77),
    ResourceItem(setOf(LanguageQualifier("nl"), RegionQualifier("NL")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 769, 77),
    ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 761, 89),
    ResourceItem(setOf(LanguageQualifier("sv"), RegionQualifier("SE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 681, 77),
    ResourceItem(setOf(LanguageQualifier("th"), RegionQualifier("TH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 1125, 125),
    ResourceItem(setOf(LanguageQualifier("vi"), RegionQualifier("VN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 721, 89),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 641, 69),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 637, 69),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("TW")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 637, 69),
    ResourceItem(emptySet(), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 669, 77),
    )
)

/**
 * Builds cko_otp_code_whatsapp, which in every file lies between cko_otp_code_send and
 * cko_otp_code. For Thai, 1125 + 125 + 1 = 1251 is its offset, and 1251 + 85 + 1 = 1337 is the
 * Thai offset of cko_otp_code. The default file gives 669 + 77 + 1 = 747, then 747 + 61 + 1 = 809.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
private fun cko_otp_code_whatsapp_delegate_lambda10(): StringResource = 
    org.jetbrains.compose.resources.StringResource(
    id = "string:cko_otp_code_whatsapp",
    key = "cko_otp_code_whatsapp",
    items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 1103, 89),
    ResourceItem(setOf(LanguageQualifier("da"), RegionQualifier("DK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 751, 61),
    ResourceItem(setOf(LanguageQualifier("de"), RegionQualifier("DE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 891, 61),
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 1323, 97),
    ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 891, 65),
    ResourceItem(setOf(LanguageQualifier("fi"), RegionQualifier("FI")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 831, 73),
    ResourceItem(setOf(LanguageQualifier("fil"), RegionQualifier("PH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 895, 89),
    ResourceItem(setOf(LanguageQualifier("fr"), RegionQualifier("FR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 835, 69),
    ResourceItem(setOf(LanguageQualifier("hi"), RegionQualifier("IN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 1543, 145),
    ResourceItem(setOf(LanguageQualifier("id"), RegionQualifier("ID")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 795, 65),
    ResourceItem(setOf(LanguageQualifier("it"), RegionQualifier("IT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 819, 73),
    ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 1043, 77),
    ResourceItem(setOf(LanguageQualifier("ms"), RegionQualifier("MY")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 803, 65),
    ResourceItem(setOf(LanguageQualifier("nb"), RegionQualifier("NO")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 767, 61),
    ResourceItem(setOf(LanguageQualifier("nl"), RegionQualifier("NL")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 847, 65),
    ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 851, 65),
    ResourceItem(setOf(LanguageQualifier("sv"), RegionQualifier("SE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 759, 61),
    ResourceItem(setOf(LanguageQualifier("th"), RegionQualifier("TH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 1251, 85),
    ResourceItem(setOf(LanguageQualifier("vi"), RegionQualifier("VN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 811, 61),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 711, 69),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 707, 73),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("TW")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 707, 73),
    ResourceItem(emptySet(), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 747, 61),
    )
)

// Builds the "cko_otp_different_method" string resource with its per-locale entries
// (offset and size inside each locale's strings file).
@OptIn(InternalResourceApi::class)
private fun cko_otp_different_method_delegate_lambda11(): StringResource =
        StringResource(
        "string:cko_otp_different_method",
        "cko_otp_different_method",
        setOf(
        ResourceItem(setOf(LanguageQualifier("ar")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 1274, 72),
        ResourceItem(setOf(LanguageQualifier("da"),RegionQualifier("DK")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 874, 60),
        ResourceItem(setOf(LanguageQualifier("de"),RegionQualifier("DE")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 1034, 76),
        ResourceItem(setOf(LanguageQualifier("el"),RegionQualifier("GR")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 1526, 116),
        ResourceItem(setOf(LanguageQualifier("es"),RegionQualifier("ES")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 1030, 68),
        ResourceItem(setOf(LanguageQualifier("fi"),RegionQualifier("FI")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 954, 64),
        ResourceItem(setOf(LanguageQualifier("fil"),RegionQualifier("PH")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 1054, 64),
        ResourceItem(setOf(LanguageQualifier("fr"),RegionQualifier("FR")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 974, 76),
        ResourceItem(setOf(LanguageQualifier("hi"),RegionQualifier("IN")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 1806, 116),
        ResourceItem(setOf(LanguageQualifier("id"),RegionQualifier("ID")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 922, 68),
        ResourceItem(setOf(LanguageQualifier("it"),RegionQualifier("IT")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 962, 64),
        ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 1198, 60),
        ResourceItem(setOf(LanguageQualifier("ms"),RegionQualifier("MY")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 930, 64),
        ResourceItem(setOf(LanguageQualifier("nb"),RegionQualifier("NO")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 894, 60),
        ResourceItem(setOf(LanguageQualifier("nl"),RegionQualifier("NL")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 970, 68),
        ResourceItem(setOf(LanguageQualifier("pt"),RegionQualifier("PT")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 990, 76),
        ResourceItem(setOf(LanguageQualifier("sv"),RegionQualifier("SE")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 874, 60),
        ResourceItem(setOf(LanguageQualifier("th"),RegionQualifier("TH")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 1438, 88),
        ResourceItem(setOf(LanguageQualifier("vi"),RegionQualifier("VN")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 938, 84),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 822, 60),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("HK")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 830, 60),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("TW")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 830, 60),
        ResourceItem(emptySet(),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 870, 64)
        )
    )

// Builds the "cko_otp_max_resends" string resource with its per-locale entries.
@OptIn(InternalResourceApi::class)
private fun cko_otp_max_resends_delegate_lambda12(): StringResource =
        StringResource(
        "string:cko_otp_max_resends",
        "cko_otp_max_resends",
        setOf(
        ResourceItem(setOf(LanguageQualifier("ar")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 1347, 123),
        ResourceItem(setOf(LanguageQualifier("da"),RegionQualifier("DK")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 935, 67),
        ResourceItem(setOf(LanguageQualifier("de"),RegionQualifier("DE")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 1111, 79),
        ResourceItem(setOf(LanguageQualifier("el"),RegionQualifier("GR")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 1643, 119),
        ResourceItem(setOf(LanguageQualifier("es"),RegionQualifier("ES")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 1099, 75),
        ResourceItem(setOf(LanguageQualifier("fi"),RegionQualifier("FI")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 1019, 95),
        ResourceItem(setOf(LanguageQualifier("fil"),RegionQualifier("PH")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 1119, 75),
        ResourceItem(setOf(LanguageQualifier("fr"),RegionQualifier("FR")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 1051, 71),
        ResourceItem(setOf(LanguageQualifier("hi"),RegionQualifier("IN")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 1923, 127),
        ResourceItem(setOf(LanguageQualifier("id"),RegionQualifier("ID")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 991, 75),
        ResourceItem(setOf(LanguageQualifier("it"),RegionQualifier("IT")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 1027, 75),
        ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 1259, 75),
        ResourceItem(setOf(LanguageQualifier("ms"),RegionQualifier("MY")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 995, 75),
        ResourceItem(setOf(LanguageQualifier("nb"),RegionQualifier("NO")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 955, 71),
        ResourceItem(setOf(LanguageQualifier("nl"),RegionQualifier("NL")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 1039, 67),
        ResourceItem(setOf(LanguageQualifier("pt"),RegionQualifier("PT")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 1067, 67),
        ResourceItem(setOf(LanguageQualifier("sv"),RegionQualifier("SE")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 935, 71),
        ResourceItem(setOf(LanguageQualifier("th"),RegionQualifier("TH")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 1527, 91),
        ResourceItem(setOf(LanguageQualifier("vi"),RegionQualifier("VN")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 1023, 95),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 883, 71),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("HK")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 891, 59),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("TW")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 891, 59),
        ResourceItem(emptySet(),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 935, 55)
        )
    )

// Builds the StringResource entries for the cko_otp_max_retries and cko_otp_resend_countdown
// strings, listing each locale's resource file with its offset and size.

private fun cko_otp_max_retries_delegate_lambda13(): StringResource = StringResource("string:cko_otp_max_retries", "cko_otp_max_retries", setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 1471, 127), ResourceItem(setOf(LanguageQualifier("da"), RegionQualifier("DK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 1003, 75), ResourceItem(setOf(LanguageQualifier("de"), RegionQualifier("DE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 1191, 75), ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 1763, 119), ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 1175, 75), ResourceItem(setOf(LanguageQualifier("fi"), RegionQualifier("FI")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 1115, 91), ResourceItem(setOf(LanguageQualifier("fil"), RegionQualifier("PH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 1195, 71), ResourceItem(setOf(LanguageQualifier("fr"), RegionQualifier("FR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 1123, 75), ResourceItem(setOf(LanguageQualifier("hi"), RegionQualifier("IN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 2051, 123), ResourceItem(setOf(LanguageQualifier("id"), RegionQualifier("ID")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 1067, 83), ResourceItem(setOf(LanguageQualifier("it"), RegionQualifier("IT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 1103, 79), ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 1335, 79), ResourceItem(setOf(LanguageQualifier("ms"), RegionQualifier("MY")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 1071, 71), ResourceItem(setOf(LanguageQualifier("nb"), RegionQualifier("NO")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 1027, 63), ResourceItem(setOf(LanguageQualifier("nl"), RegionQualifier("NL")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 1107, 67), ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 1135, 67), ResourceItem(setOf(LanguageQualifier("sv"), RegionQualifier("SE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 1007, 71), ResourceItem(setOf(LanguageQualifier("th"), RegionQualifier("TH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 1619, 139), ResourceItem(setOf(LanguageQualifier("vi"), RegionQualifier("VN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 1119, 95), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 955, 63), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 951, 59), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("TW")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 951, 59), ResourceItem(setOf(), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 991, 55)))

/**
 * Builds cko_otp_resend_countdown in one expression. Its ranges follow cko_otp_max_retries, for
 * example default 991 + 55 + 1 = 1047 and Hindi 2051 + 123 + 1 = 2175. They precede
 * cko_otp_resend_cta at default 1047 + 64 + 1 = 1112. The default item's setOf() takes its element
 * type from the ResourceItem parameter, so it needs no type argument.
 */
private fun cko_otp_resend_countdown_delegate_lambda14(): StringResource = StringResource("string:cko_otp_resend_countdown", "cko_otp_resend_countdown", setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 1599, 120), ResourceItem(setOf(LanguageQualifier("da"), RegionQualifier("DK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 1079, 68), ResourceItem(setOf(LanguageQualifier("de"), RegionQualifier("DE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 1267, 76), ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 1883, 108), ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 1251, 72), ResourceItem(setOf(LanguageQualifier("fi"), RegionQualifier("FI")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 1207, 84), ResourceItem(setOf(LanguageQualifier("fil"), RegionQualifier("PH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 1267, 76), ResourceItem(setOf(LanguageQualifier("fr"), RegionQualifier("FR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 1199, 68), ResourceItem(setOf(LanguageQualifier("hi"), RegionQualifier("IN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 2175, 124), ResourceItem(setOf(LanguageQualifier("id"), RegionQualifier("ID")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 1151, 72), ResourceItem(setOf(LanguageQualifier("it"), RegionQualifier("IT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 1183, 80), ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 1415, 88), ResourceItem(setOf(LanguageQualifier("ms"), RegionQualifier("MY")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 1143, 72), ResourceItem(setOf(LanguageQualifier("nb"), RegionQualifier("NO")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 1091, 72), ResourceItem(setOf(LanguageQualifier("nl"), RegionQualifier("NL")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 1175, 76), ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 1203, 72), ResourceItem(setOf(LanguageQualifier("sv"), RegionQualifier("SE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 1079, 68), ResourceItem(setOf(LanguageQualifier("th"), RegionQualifier("TH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 1759, 132), ResourceItem(setOf(LanguageQualifier("vi"), RegionQualifier("VN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 1215, 76), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 1019, 68), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 1011, 68), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("TW")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 1011, 68), ResourceItem(setOf(), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 1047, 64)))

/**
 * Builds cko_otp_resend_cta by filling a local array slot by slot and turning it into a set at the
 * end. Each call makes a fresh array, and the Lazy makes at most one successful call. Slots 0 to
 * 22 keep the locale order used everywhere else, with the default item last.
 */
private fun cko_otp_resend_cta_delegate_lambda15(): StringResource {
    // arrayOfNulls returns an Array<ResourceItem?> of 23 nulls, and its size must match the
    // assignments below. Writing slot 23 or beyond throws an index-out-of-bounds exception, and
    // any slot left unassigned stays null and makes requireNoNulls fail.
    val items = arrayOfNulls<ResourceItem>(23)
    // Slot 0 is Arabic, the only qualifier set with a language and no region. Its range follows
    // resend_countdown at 1599 + 120 + 1 = 1720, and 1720 + 70 + 1 = 1791 is the Arabic offset of
    // cko_otp_resend_description.
    items[0] = ResourceItem(setOf(LanguageQualifier("ar")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr",
  		  1720, 70)
    // Slot 1, Danish: 1079 + 68 + 1 = 1148. After these 46 bytes, 1148 + 46 + 1 = 1195 opens the
    // resend description range.
    items[1] = ResourceItem(setOf(LanguageQualifier("da"),RegionQualifier("DK")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr",
  		  1148, 46)
    // Slot 2, German: 1267 + 76 + 1 = 1344, and the 50-byte range hands over at 1344 + 50 + 1 =
    // 1395.
    items[2] = ResourceItem(setOf(LanguageQualifier("de"),RegionQualifier("DE")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr",
  		  1344, 50)
    // Slot 3, Greek: 1883 + 108 + 1 = 1992. Its 98 bytes, the largest size in this builder, lead
    // to 1992 + 98 + 1 = 2091.
    items[3] = ResourceItem(setOf(LanguageQualifier("el"),RegionQualifier("GR")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr",
  		  1992, 98)
    // Slot 4, Spanish: 1251 + 72 + 1 = 1324, then 1324 + 50 + 1 = 1375 for the next key.
    items[4] = ResourceItem(setOf(LanguageQualifier("es"),RegionQualifier("ES")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr",
  		  1324, 50)
    // Slot 5, Finnish: 1207 + 84 + 1 = 1292, then 1292 + 58 + 1 = 1351.
    items[5] = ResourceItem(setOf(LanguageQualifier("fi"),RegionQualifier("FI")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr",
  		  1292, 58)
    // Slot 6, Filipino, whose language code has three letters. Its offset 1344 is the same number
    // as German's but in a different file, and 1344 + 58 + 1 = 1403.
    items[6] = ResourceItem(setOf(LanguageQualifier("fil"),RegionQualifier("PH")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr",
  		  1344, 58)
    // Slot 7, French: 1199 + 68 + 1 = 1268, then 1268 + 50 + 1 = 1319.
    items[7] = ResourceItem(setOf(LanguageQualifier("fr"),RegionQualifier("FR")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr",
  		  1268, 50)
    // Slot 8, Hindi: 2175 + 124 + 1 = 2300, then 2300 + 70 + 1 = 2371. Hindi offsets run highest
    // here because its earlier ranges add up to more bytes.
    items[8] = ResourceItem(setOf(LanguageQualifier("hi"),RegionQualifier("IN")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr",
  		  2300, 70)
    // Slot 9, Indonesian: 1151 + 72 + 1 = 1224, then 1224 + 50 + 1 = 1275.
    items[9] = ResourceItem(setOf(LanguageQualifier("id"),RegionQualifier("ID")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr",
  		  1224, 50)
    // Slot 10, Italian: 1183 + 80 + 1 = 1264, then 1264 + 62 + 1 = 1327.
    items[10] = ResourceItem(setOf(LanguageQualifier("it"),RegionQualifier("IT")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr",
  		  1264, 62)
    // Slot 11, Japanese: 1415 + 88 + 1 = 1504, then 1504 + 54 + 1 = 1559.
    items[11] = ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr",
  		  1504, 54)
    // Slot 12, Malay: 1143 + 72 + 1 = 1216, then 1216 + 50 + 1 = 1267.
    items[12] = ResourceItem(setOf(LanguageQualifier("ms"),RegionQualifier("MY")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr",
  		  1216, 50)
    // Slot 13, nb-NO: 1091 + 72 + 1 = 1164, then 1164 + 50 + 1 = 1215.
    items[13] = ResourceItem(setOf(LanguageQualifier("nb"),RegionQualifier("NO")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr",
  		  1164, 50)
    // Slot 14, nl-NL: 1175 + 76 + 1 = 1252, then 1252 + 58 + 1 = 1311.
    items[14] = ResourceItem(setOf(LanguageQualifier("nl"),RegionQualifier("NL")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr",
  		  1252, 58)
    // Slot 15, pt-PT: 1203 + 72 + 1 = 1276, then 1276 + 50 + 1 = 1327, the same number Italian
    // reaches in its own file.
    items[15] = ResourceItem(setOf(LanguageQualifier("pt"),RegionQualifier("PT")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr",
  		  1276, 50)
    // Slot 16, sv-SE: offset 1148 like Danish, from 1079 + 68 + 1. It is 50 bytes instead of 46,
    // so the next key starts at 1199 rather than 1195.
    items[16] = ResourceItem(setOf(LanguageQualifier("sv"),RegionQualifier("SE")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr",
  		  1148, 50)
    // Slot 17, th-TH: 1759 + 132 + 1 = 1892, then 1892 + 86 + 1 = 1979.
    items[17] = ResourceItem(setOf(LanguageQualifier("th"),RegionQualifier("TH")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr",
  		  1892, 86)
    // Slot 18, vi-VN: 1215 + 76 + 1 = 1292, then 1292 + 46 + 1 = 1339.
    items[18] = ResourceItem(setOf(LanguageQualifier("vi"),RegionQualifier("VN")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr",
  		  1292, 46)
    // Slot 19, zh-CN: 1019 + 68 + 1 = 1088, then 1088 + 46 + 1 = 1135.
    items[19] = ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr",
  		  1088, 46)
    // Slot 20, zh-HK: 1011 + 68 + 1 = 1080, eight below zh-CN because the earlier ranges in the HK
    // file add up to fewer bytes; the next key starts at 1127.
    items[20] = ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("HK")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr",
  		  1080, 46)
    // Slot 21, zh-TW: the same offset and size as zh-HK, 1080 and 46, but a different folder and
    // region.
    items[21] = ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("TW")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr",
  		  1080, 46)
    // Slot 22 is the default item with an empty qualifier set: 1047 + 64 + 1 = 1112, 42 bytes
    // long, then 1112 + 42 + 1 = 1155.
    items[22] = ResourceItem(setOf(),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr",
  		  1112, 42)
    // requireNoNulls scans all 23 slots and throws IllegalArgumentException if one is null;
    // otherwise it returns the array typed Array<ResourceItem>. The spread operator then hands the
    // items to setOf as varargs. id and key are positional, in that order.
    return org.jetbrains.compose.resources.StringResource(
  	  "string:cko_otp_resend_cta", "cko_otp_resend_cta",
    setOf(*items.requireNoNulls())
)}


/**
 * Builds cko_otp_resend_description with the same slot-filling pattern. Every range sits between
 * cko_otp_resend_cta and cko_otp_resend_email, for example default 1112 + 42 + 1 = 1155 and 1155 +
 * 70 + 1 = 1226.
 */
private fun cko_otp_resend_description_delegate_lambda16(): StringResource {
    // A fresh 23-slot array per call; as in the resend_cta builder, the slot count must equal the
    // number of locales assigned below.
    val items = arrayOfNulls<ResourceItem>(23)
    // Slot 0, Arabic: 74 bytes from 1791, so cko_otp_resend_email starts at 1791 + 74 + 1 = 1866.
    items[0] = ResourceItem(setOf(LanguageQualifier("ar")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr",
  		  1791, 74)
    // Slot 1, Danish: 1195 + 62 + 1 = 1258 is the Danish resend email offset.
    items[1] = ResourceItem(setOf(LanguageQualifier("da"),RegionQualifier("DK")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr",
  		  1195, 62)
    // Slot 2, German: 1395 + 62 + 1 = 1458, where the German resend email range begins.
    items[2] = ResourceItem(setOf(LanguageQualifier("de"),RegionQualifier("DE")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr",
  		  1395, 62)
    // Slot 3, Greek: 2091 + 90 + 1 = 2182.
    items[3] = ResourceItem(setOf(LanguageQualifier("el"),RegionQualifier("GR")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr",
  		  2091, 90)
    // Slot 4, Spanish: 70 bytes from 1375, so the next key is at 1446.
    items[4] = ResourceItem(setOf(LanguageQualifier("es"),RegionQualifier("ES")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr",
  		  1375, 70)
    // Slot 5, Finnish: 1351 + 62 + 1 = 1414.
    items[5] = ResourceItem(setOf(LanguageQualifier("fi"),RegionQualifier("FI")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr",
  		  1351, 62)
    // Slot 6, Filipino: 1403 + 70 + 1 = 1474.
    items[6] = ResourceItem(setOf(LanguageQualifier("fil"),RegionQualifier("PH")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr",
  		  1403, 70)
    // Slot 7, French: 78 bytes, so the next key is at 1319 + 78 + 1 = 1398, the same number
    // Italian reaches in its own file.
    items[7] = ResourceItem(setOf(LanguageQualifier("fr"),RegionQualifier("FR")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr",
  		  1319, 78)
    // Slot 8, Hindi: 2371 + 110 + 1 = 2482.
    items[8] = ResourceItem(setOf(LanguageQualifier("hi"),RegionQualifier("IN")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr",
  		  2371, 110)
    // Slot 9, Indonesian: 1275 + 62 + 1 = 1338.
    items[9] = ResourceItem(setOf(LanguageQualifier("id"),RegionQualifier("ID")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr",
  		  1275, 62)
    // Slot 10, Italian: offset 1327 and 70 bytes lead to 1398.
    items[10] = ResourceItem(setOf(LanguageQualifier("it"),RegionQualifier("IT")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr",
  		  1327, 70)
    // Slot 11, Japanese: 94 bytes from 1559, so the next key is at 1654.
    items[11] = ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr",
  		  1559, 94)
    // Slot 12, Malay: 1267 + 62 + 1 = 1330.
    items[12] = ResourceItem(setOf(LanguageQualifier("ms"),RegionQualifier("MY")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr",
  		  1267, 62)
    // Slot 13, nb-NO: 1215 + 62 + 1 = 1278.
    items[13] = ResourceItem(setOf(LanguageQualifier("nb"),RegionQualifier("NO")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr",
  		  1215, 62)
    // Slot 14, nl-NL: 1311 + 74 + 1 = 1386.
    items[14] = ResourceItem(setOf(LanguageQualifier("nl"),RegionQualifier("NL")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr",
  		  1311, 74)
    // Slot 15, pt-PT: the same offset, 1327, as Italian, but 66 bytes long, so the next Portuguese
    // range starts at 1394 rather than 1398.
    items[15] = ResourceItem(setOf(LanguageQualifier("pt"),RegionQualifier("PT")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr",
  		  1327, 66)
    // Slot 16, sv-SE: 1199 + 62 + 1 = 1262.
    items[16] = ResourceItem(setOf(LanguageQualifier("sv"),RegionQualifier("SE")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr",
  		  1199, 62)
    // Slot 17, th-TH: 114 bytes, the largest in this builder, so 1979 + 114 + 1 = 2094.
    items[17] = ResourceItem(setOf(LanguageQualifier("th"),RegionQualifier("TH")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr",
  		  1979, 114)
    // Slot 18, vi-VN: 1339 + 70 + 1 = 1410.
    items[18] = ResourceItem(setOf(LanguageQualifier("vi"),RegionQualifier("VN")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr",
  		  1339, 70)
    // Slot 19, zh-CN: 1135 + 66 + 1 = 1202.
    items[19] = ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr",
  		  1135, 66)
    // Slot 20, zh-HK: 1127 + 66 + 1 = 1194, eight below zh-CN as in the previous builder.
    items[20] = ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("HK")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr",
  		  1127, 66)
    // Slot 21, zh-TW mirrors zh-HK with offset 1127 and size 66.
    items[21] = ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("TW")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr",
  		  1127, 66)
    // Slot 22, default: 1155 + 70 + 1 = 1226.
    items[22] = ResourceItem(setOf(),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr",
  		  1155, 70)
    // The same null check and spread as in the resend_cta builder. The id literal
    // "string:cko_otp_resend_description" must keep matching the key literal next to it.
    return org.jetbrains.compose.resources.StringResource(
  	  "string:cko_otp_resend_description", "cko_otp_resend_description",
    setOf(*items.requireNoNulls())
)}

// Builds the StringResource descriptors for the OTP resend email and OTP resend phone strings,
// listing the locale-specific resource items for each.
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
private fun cko_otp_resend_email_delegate_lambda17(): StringResource = run { org.jetbrains.compose.resources.StringResource("string:cko_otp_resend_email", "cko_otp_resend_email", setOf(org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("ar")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 1866, 108), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("da"), org.jetbrains.compose.resources.RegionQualifier("DK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 1258, 60), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("de"), org.jetbrains.compose.resources.RegionQualifier("DE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 1458, 68), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("el"), org.jetbrains.compose.resources.RegionQualifier("GR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 2182, 92), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es"), org.jetbrains.compose.resources.RegionQualifier("ES")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 1446, 84), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fi"), org.jetbrains.compose.resources.RegionQualifier("FI")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 1414, 76), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fil"), org.jetbrains.compose.resources.RegionQualifier("PH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 1474, 64), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr"), org.jetbrains.compose.resources.RegionQualifier("FR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 1398, 68), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi"), org.jetbrains.compose.resources.RegionQualifier("IN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 2482, 112), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("id"), org.jetbrains.compose.resources.RegionQualifier("ID")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 1338, 56), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("it"), org.jetbrains.compose.resources.RegionQualifier("IT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 1398, 60), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("ja"), org.jetbrains.compose.resources.RegionQualifier("JP")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 1654, 68), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("ms"), org.jetbrains.compose.resources.RegionQualifier("MY")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 1330, 64), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("nb"), org.jetbrains.compose.resources.RegionQualifier("NO")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 1278, 60), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("nl"), org.jetbrains.compose.resources.RegionQualifier("NL")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 1386, 80), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("PT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 1394, 72), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("sv"), org.jetbrains.compose.resources.RegionQualifier("SE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 1262, 64), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("th"), org.jetbrains.compose.resources.RegionQualifier("TH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 2094, 96), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("vi"), org.jetbrains.compose.resources.RegionQualifier("VN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 1410, 68), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("zh"), org.jetbrains.compose.resources.RegionQualifier("CN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 1202, 64), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("zh"), org.jetbrains.compose.resources.RegionQualifier("HK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 1194, 64), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("zh"), org.jetbrains.compose.resources.RegionQualifier("TW")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 1194, 64), org.jetbrains.compose.resources.ResourceItem(emptySet<org.jetbrains.compose.resources.Qualifier>(), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 1226, 60))) }

/**
 * Builds cko_otp_resend_phone with fully qualified names throughout, and emptySet<Qualifier>()
 * names the default item's element type explicitly. Its ranges follow cko_otp_resend_email, for
 * example Arabic 1866 + 108 + 1 = 1975. They lead into cko_remember_me_modal_close_cta, for
 * example Arabic 1975 + 92 + 1 = 2068.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
private fun cko_otp_resend_phone_delegate_lambda18(): StringResource = run { org.jetbrains.compose.resources.StringResource("string:cko_otp_resend_phone", "cko_otp_resend_phone", setOf(org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("ar")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 1975, 92), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("da"), org.jetbrains.compose.resources.RegionQualifier("DK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 1319, 56), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("de"), org.jetbrains.compose.resources.RegionQualifier("DE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 1527, 64), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("el"), org.jetbrains.compose.resources.RegionQualifier("GR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 2275, 88), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es"), org.jetbrains.compose.resources.RegionQualifier("ES")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 1531, 60), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fi"), org.jetbrains.compose.resources.RegionQualifier("FI")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 1491, 76), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fil"), org.jetbrains.compose.resources.RegionQualifier("PH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 1539, 60), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr"), org.jetbrains.compose.resources.RegionQualifier("FR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 1467, 64), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("hi"), org.jetbrains.compose.resources.RegionQualifier("IN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 2595, 88), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("id"), org.jetbrains.compose.resources.RegionQualifier("ID")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 1395, 52), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("it"), org.jetbrains.compose.resources.RegionQualifier("IT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 1459, 52), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("ja"), org.jetbrains.compose.resources.RegionQualifier("JP")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 1723, 60), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("ms"), org.jetbrains.compose.resources.RegionQualifier("MY")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 1395, 60), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("nb"), org.jetbrains.compose.resources.RegionQualifier("NO")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 1339, 56), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("nl"), org.jetbrains.compose.resources.RegionQualifier("NL")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 1467, 76), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt"), org.jetbrains.compose.resources.RegionQualifier("PT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 1467, 72), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("sv"), org.jetbrains.compose.resources.RegionQualifier("SE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 1327, 64), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("th"), org.jetbrains.compose.resources.RegionQualifier("TH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 2191, 80), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("vi"), org.jetbrains.compose.resources.RegionQualifier("VN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 1479, 64), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("zh"), org.jetbrains.compose.resources.RegionQualifier("CN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 1267, 52), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("zh"), org.jetbrains.compose.resources.RegionQualifier("HK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 1259, 52), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("zh"), org.jetbrains.compose.resources.RegionQualifier("TW")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 1259, 52), org.jetbrains.compose.resources.ResourceItem(emptySet<org.jetbrains.compose.resources.Qualifier>(), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 1287, 56))) }

// Resource definitions for the remember-me modal close and call-to-action
// strings, each listing its localized resource items.

private fun cko_remember_me_modal_close_cta_delegate_lambda19(): StringResource = StringResource(
    id = "string:cko_remember_me_modal_close_cta", 
    key = "cko_remember_me_modal_close_cta",
    items = setOf(
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr",
                offset = 2068,
                size = 59
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("da"), RegionQualifier("DK")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr",
                offset = 1376,
                size = 59
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("de"), RegionQualifier("DE")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr",
                offset = 1592,
                size = 51
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("el"), RegionQualifier("GR")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr",
                offset = 2364,
                size = 63
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr",
                offset = 1592,
                size = 55
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("fi"), RegionQualifier("FI")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr",
                offset = 1568,
                size = 51
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("fil"), RegionQualifier("PH")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr",
                offset = 1600,
                size = 55
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("fr"), RegionQualifier("FR")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr",
                offset = 1532,
                size = 59
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("hi"), RegionQualifier("IN")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr",
                offset = 2684,
                size = 67
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("id"), RegionQualifier("ID")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr",
                offset = 1448,
                size = 51
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("it"), RegionQualifier("IT")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr",
                offset = 1512,
                size = 47
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                offset = 1784,
                size = 59
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("ms"), RegionQualifier("MY")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr",
                offset = 1456,
                size = 47
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("nb"), RegionQualifier("NO")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr",
                offset = 1396,
                size = 59
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("nl"), RegionQualifier("NL")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr",
                offset = 1544,
                size = 51
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr",
                offset = 1540,
                size = 51
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("sv"), RegionQualifier("SE")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr",
                offset = 1392,
                size = 59
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("th"), RegionQualifier("TH")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr",
                offset = 2272,
                size = 83
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi"), RegionQualifier("VN")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr",
                offset = 1544,
                size = 59
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                offset = 1320,
                size = 55
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr",
                offset = 1312,
                size = 55
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("TW")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr",
                offset = 1312,
                size = 55
            ), 
        ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr",
                offset = 1344,
                size = 51
            )
    )
)

/**
 * Builds cko_remember_me_modal_cta. The named ResourceItem arguments show that the third value is
 * the offset and the fourth the size. Each range follows cko_remember_me_modal_close_cta, for
 * example default 1344 + 51 + 1 = 1396 and Hindi 2684 + 67 + 1 = 2752. It precedes the line1 body,
 * for example default 1396 + 53 + 1 = 1450.
 */
private fun cko_remember_me_modal_cta_delegate_lambda20(): StringResource = StringResource(
    id = "string:cko_remember_me_modal_cta", 
    key = "cko_remember_me_modal_cta",
    items = setOf(
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr",
                offset = 2128,
                size = 61
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("da"), RegionQualifier("DK")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr",
                offset = 1436,
                size = 57
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("de"), RegionQualifier("DE")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr",
                offset = 1644,
                size = 61
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("el"), RegionQualifier("GR")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr",
                offset = 2428,
                size = 65
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("es"), RegionQualifier("ES")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr",
                offset = 1648,
                size = 49
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("fi"), RegionQualifier("FI")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr",
                offset = 1620,
                size = 53
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("fil"), RegionQualifier("PH")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr",
                offset = 1656,
                size = 57
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("fr"), RegionQualifier("FR")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr",
                offset = 1592,
                size = 69
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("hi"), RegionQualifier("IN")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr",
                offset = 2752,
                size = 105
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("id"), RegionQualifier("ID")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr",
                offset = 1500,
                size = 49
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("it"), RegionQualifier("IT")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr",
                offset = 1560,
                size = 61
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr",
                offset = 1844,
                size = 89
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("ms"), RegionQualifier("MY")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr",
                offset = 1504,
                size = 49
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("nb"), RegionQualifier("NO")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr",
                offset = 1456,
                size = 57
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("nl"), RegionQualifier("NL")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr",
                offset = 1596,
                size = 61
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr",
                offset = 1592,
                size = 49
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("sv"), RegionQualifier("SE")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr",
                offset = 1452,
                size = 53
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("th"), RegionQualifier("TH")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr",
                offset = 2356,
                size = 105
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi"), RegionQualifier("VN")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr",
                offset = 1604,
                size = 73
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr",
                offset = 1376,
                size = 49
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr",
                offset = 1368,
                size = 49
            ), 
        ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh"), RegionQualifier("TW")),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr",
                offset = 1368,
                size = 49
            ), 
        ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr",
                offset = 1396,
                size = 53
            )
    )
)

// Lazily built string resources for the first line of the remember-me modal, one for the
// body and one for the subtitle. Each lists the resource file entry for every locale.
private fun cko_remember_me_modal_line1_body_delegate_lambda21(): StringResource = run {
  
      // Positional id, key and items, with trailing commas after every argument list. The ranges
      // follow cko_remember_me_modal_cta, for example Thai 2356 + 105 + 1 = 2462; Thai has the
      // largest size here at 384 bytes, then Hindi at 364. zh-CN is at 1426 while zh-HK and zh-TW
      // are at 1418, because their modal cta entries start at 1376 and 1368 with 49 bytes each:
      // 1376 + 49 + 1 = 1426 and 1368 + 49 + 1 = 1418.
      StringResource(
        
        "string:cko_remember_me_modal_line1_body",
        "cko_remember_me_modal_line1_body",
        setOf(
        
          ResourceItem(
            setOf(LanguageQualifier("ar")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr",
            2190,
            228,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("da"), RegionQualifier("DK")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr",
            1494,
            204,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("de"), RegionQualifier("DE")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr",
            1706,
            188,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("el"), RegionQualifier("GR")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr",
            2494,
            308,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("es"), RegionQualifier("ES")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr",
            1698,
            176,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("fi"), RegionQualifier("FI")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr",
            1674,
            164,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("fil"), RegionQualifier("PH")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr",
            1714,
            212,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("fr"), RegionQualifier("FR")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr",
            1662,
            216,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("hi"), RegionQualifier("IN")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr",
            2858,
            364,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("id"), RegionQualifier("ID")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr",
            1550,
            184,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("it"), RegionQualifier("IT")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr",
            1622,
            180,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr",
            1934,
            228,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("ms"), RegionQualifier("MY")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr",
            1554,
            184,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("nb"), RegionQualifier("NO")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr",
            1514,
            176,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("nl"), RegionQualifier("NL")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr",
            1658,
            184,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr",
            1642,
            176,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("sv"), RegionQualifier("SE")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr",
            1506,
            172,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("th"), RegionQualifier("TH")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr",
            2462,
            384,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("vi"), RegionQualifier("VN")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr",
            1678,
            236,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr",
            1426,
            144,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr",
            1418,
            144,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("zh"), RegionQualifier("TW")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr",
            1418,
            144,
          ),
        
          ResourceItem(
            setOf(),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr",
            1450,
            180,
          ),
        ),
      )
  
}


/**
 * Builds cko_remember_me_modal_line1_subtitle. Each range begins right after the line1 body range:
 * default 1450 + 180 + 1 = 1631, Arabic 2190 + 228 + 1 = 2419. The next entry, line2 body, starts
 * at default 1631 + 84 + 1 = 1716.
 */
private fun cko_remember_me_modal_line1_subtitle_delegate_lambda22(): StringResource = run {
  
      // Thai has the largest size here, 204 bytes from 2847, which is 2462 + 384 + 1. Hindi
      // follows with 180 bytes from 3223, which is 2858 + 364 + 1. The default and the three zh
      // entries are all 84 bytes.
      StringResource(
        
        "string:cko_remember_me_modal_line1_subtitle",
        "cko_remember_me_modal_line1_subtitle",
        setOf(
        
          ResourceItem(
            setOf(LanguageQualifier("ar")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr",
            2419,
            148,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("da"), RegionQualifier("DK")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr",
            1699,
            88,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("de"), RegionQualifier("DE")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr",
            1895,
            112,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("el"), RegionQualifier("GR")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr",
            2803,
            132,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("es"), RegionQualifier("ES")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr",
            1875,
            96,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("fi"), RegionQualifier("FI")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr",
            1839,
            100,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("fil"), RegionQualifier("PH")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr",
            1927,
            100,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("fr"), RegionQualifier("FR")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr",
            1879,
            108,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("hi"), RegionQualifier("IN")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr",
            3223,
            180,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("id"), RegionQualifier("ID")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr",
            1735,
            92,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("it"), RegionQualifier("IT")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr",
            1803,
            88,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr",
            2163,
            108,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("ms"), RegionQualifier("MY")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr",
            1739,
            96,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("nb"), RegionQualifier("NO")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr",
            1691,
            84,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("nl"), RegionQualifier("NL")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr",
            1843,
            100,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr",
            1819,
            96,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("sv"), RegionQualifier("SE")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr",
            1679,
            96,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("th"), RegionQualifier("TH")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr",
            2847,
            204,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("vi"), RegionQualifier("VN")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr",
            1915,
            124,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr",
            1571,
            84,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr",
            1563,
            84,
          ),
        
          ResourceItem(
            setOf(LanguageQualifier("zh"), RegionQualifier("TW")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr",
            1563,
            84,
          ),
        
          ResourceItem(
            setOf(),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr",
            1631,
            84,
          ),
        ),
      )
  
}

// Builds the StringResource descriptors for the remember-me modal's line 2
// body and subtitle strings, listing each locale's resource file with its
// offset and length.

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class)
private fun cko_remember_me_modal_line2_body_delegate_lambda23(): StringResource = run {
      // Named id, key and items with positional ResourceItem arguments. The ranges follow line1
      // subtitle, for example Greek 2803 + 132 + 1 = 2936 and Japanese 2163 + 108 + 1 = 2272. The
      // ExperimentalResourceApi opt-in above applies to this function only.
      StringResource(
  id = "string:cko_remember_me_modal_line2_body", 
    key = "cko_remember_me_modal_line2_body",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 2568, 208),
        ResourceItem(setOf(LanguageQualifier("da"),RegionQualifier("DK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 1788, 144),
        ResourceItem(setOf(LanguageQualifier("de"),RegionQualifier("DE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 2008, 160),
        ResourceItem(setOf(LanguageQualifier("el"),RegionQualifier("GR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 2936, 260),
        ResourceItem(setOf(LanguageQualifier("es"),RegionQualifier("ES")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 1972, 144),
        ResourceItem(setOf(LanguageQualifier("fi"),RegionQualifier("FI")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 1940, 140),
        ResourceItem(setOf(LanguageQualifier("fil"),RegionQualifier("PH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 2028, 204),
        ResourceItem(setOf(LanguageQualifier("fr"),RegionQualifier("FR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 1988, 172),
        ResourceItem(setOf(LanguageQualifier("hi"),RegionQualifier("IN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 3404, 300),
        ResourceItem(setOf(LanguageQualifier("id"),RegionQualifier("ID")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 1828, 160),
        ResourceItem(setOf(LanguageQualifier("it"),RegionQualifier("IT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 1892, 156),
        ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 2272, 152),
        ResourceItem(setOf(LanguageQualifier("ms"),RegionQualifier("MY")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 1836, 160),
        ResourceItem(setOf(LanguageQualifier("nb"),RegionQualifier("NO")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 1776, 148),
        ResourceItem(setOf(LanguageQualifier("nl"),RegionQualifier("NL")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 1944, 148),
        ResourceItem(setOf(LanguageQualifier("pt"),RegionQualifier("PT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 1916, 148),
        ResourceItem(setOf(LanguageQualifier("sv"),RegionQualifier("SE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 1776, 140),
        ResourceItem(setOf(LanguageQualifier("th"),RegionQualifier("TH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 3052, 360),
        ResourceItem(setOf(LanguageQualifier("vi"),RegionQualifier("VN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 2040, 176),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 1656, 148),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("HK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 1648, 148),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("TW")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 1648, 148),
        ResourceItem(setOf(), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 1716, 128)
    )
)
}

/**
 * Builds cko_remember_me_modal_line2_subtitle; this ExperimentalResourceApi opt-in is again scoped
 * to the one function. Its ranges follow line2 body, for example Thai 3052 + 360 + 1 = 3413. They
 * hand over to line3 body, for example Thai 3413 + 164 + 1 = 3578.
 */
@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class)
private fun cko_remember_me_modal_line2_subtitle_delegate_lambda24(): StringResource = run {
      // zh-HK and zh-TW match at offset 1797 and size 72, while zh-CN starts at 1805 with 68
      // bytes. Their line2 body entries start at 1648 and 1656 with 148 bytes each: 1648 + 148 + 1
      // = 1797 and 1656 + 148 + 1 = 1805.
      StringResource(
  id = "string:cko_remember_me_modal_line2_subtitle", 
    key = "cko_remember_me_modal_line2_subtitle",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 2777, 88),
        ResourceItem(setOf(LanguageQualifier("da"),RegionQualifier("DK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 1933, 72),
        ResourceItem(setOf(LanguageQualifier("de"),RegionQualifier("DE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 2169, 84),
        ResourceItem(setOf(LanguageQualifier("el"),RegionQualifier("GR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 3197, 112),
        ResourceItem(setOf(LanguageQualifier("es"),RegionQualifier("ES")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 2117, 88),
        ResourceItem(setOf(LanguageQualifier("fi"),RegionQualifier("FI")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 2081, 80),
        ResourceItem(setOf(LanguageQualifier("fil"),RegionQualifier("PH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 2233, 88),
        ResourceItem(setOf(LanguageQualifier("fr"),RegionQualifier("FR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 2161, 84),
        ResourceItem(setOf(LanguageQualifier("hi"),RegionQualifier("IN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 3705, 148),
        ResourceItem(setOf(LanguageQualifier("id"),RegionQualifier("ID")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 1989, 84),
        ResourceItem(setOf(LanguageQualifier("it"),RegionQualifier("IT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 2049, 84),
        ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 2425, 84),
        ResourceItem(setOf(LanguageQualifier("ms"),RegionQualifier("MY")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 1997, 84),
        ResourceItem(setOf(LanguageQualifier("nb"),RegionQualifier("NO")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 1925, 72),
        ResourceItem(setOf(LanguageQualifier("nl"),RegionQualifier("NL")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 2093, 76),
        ResourceItem(setOf(LanguageQualifier("pt"),RegionQualifier("PT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 2065, 88),
        ResourceItem(setOf(LanguageQualifier("sv"),RegionQualifier("SE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 1917, 76),
        ResourceItem(setOf(LanguageQualifier("th"),RegionQualifier("TH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 3413, 164),
        ResourceItem(setOf(LanguageQualifier("vi"),RegionQualifier("VN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 2217, 96),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 1805, 68),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("HK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 1797, 72),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("TW")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 1797, 72),
        ResourceItem(setOf(), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 1845, 76)
    )
)
}

// Private helpers that build the string resource definitions for the remember-me modal's
// third-line body and subtitle, each with its per-locale resource items.

private fun cko_remember_me_modal_line3_body_delegate_lambda25(): StringResource = StringResource(
  id = "string:cko_remember_me_modal_line3_body",
  key = "cko_remember_me_modal_line3_body",
  items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 2866, 204), ResourceItem(setOf(LanguageQualifier("da"), RegionQualifier("DK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 2006, 156), ResourceItem(setOf(LanguageQualifier("de"), RegionQualifier("DE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 2254, 176), ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 3310, 268), ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 2206, 148), ResourceItem(setOf(LanguageQualifier("fi"), RegionQualifier("FI")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 2162, 168), ResourceItem(setOf(LanguageQualifier("fil"), RegionQualifier("PH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 2322, 192), ResourceItem(setOf(LanguageQualifier("fr"), RegionQualifier("FR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 2246, 176), ResourceItem(setOf(LanguageQualifier("hi"), RegionQualifier("IN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 3854, 408), ResourceItem(setOf(LanguageQualifier("id"), RegionQualifier("ID")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 2074, 172), ResourceItem(setOf(LanguageQualifier("it"), RegionQualifier("IT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 2134, 148), ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 2510, 192), ResourceItem(setOf(LanguageQualifier("ms"), RegionQualifier("MY")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 2082, 176), ResourceItem(setOf(LanguageQualifier("nb"), RegionQualifier("NO")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 1998, 152), ResourceItem(setOf(LanguageQualifier("nl"), RegionQualifier("NL")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 2170, 152), ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 2154, 164), ResourceItem(setOf(LanguageQualifier("sv"), RegionQualifier("SE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 1994, 156), ResourceItem(setOf(LanguageQualifier("th"), RegionQualifier("TH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 3578, 368), ResourceItem(setOf(LanguageQualifier("vi"), RegionQualifier("VN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 2314, 236), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 1874, 168), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 1870, 168), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("TW")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 1870, 168), ResourceItem(emptySet(), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 1922, 136))
)

/**
 * Builds cko_remember_me_modal_line3_subtitle as one expression. Its ranges follow line3 body, for
 * example Hindi 3854 + 408 + 1 = 4263 and default 1922 + 136 + 1 = 2059. They precede
 * cko_remember_me_use_saved_details, for example Hindi 4263 + 132 + 1 = 4396.
 */
private fun cko_remember_me_modal_line3_subtitle_delegate_lambda26(): StringResource = StringResource(
  id = "string:cko_remember_me_modal_line3_subtitle",
  key = "cko_remember_me_modal_line3_subtitle",
  items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 3071, 96), ResourceItem(setOf(LanguageQualifier("da"), RegionQualifier("DK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 2163, 84), ResourceItem(setOf(LanguageQualifier("de"), RegionQualifier("DE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 2431, 76), ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 3579, 128), ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 2355, 80), ResourceItem(setOf(LanguageQualifier("fi"), RegionQualifier("FI")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 2331, 76), ResourceItem(setOf(LanguageQualifier("fil"), RegionQualifier("PH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 2515, 100), ResourceItem(setOf(LanguageQualifier("fr"), RegionQualifier("FR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 2423, 76), ResourceItem(setOf(LanguageQualifier("hi"), RegionQualifier("IN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 4263, 132), ResourceItem(setOf(LanguageQualifier("id"), RegionQualifier("ID")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 2247, 80), ResourceItem(setOf(LanguageQualifier("it"), RegionQualifier("IT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 2283, 84), ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 2703, 84), ResourceItem(setOf(LanguageQualifier("ms"), RegionQualifier("MY")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 2259, 84), ResourceItem(setOf(LanguageQualifier("nb"), RegionQualifier("NO")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 2151, 84), ResourceItem(setOf(LanguageQualifier("nl"), RegionQualifier("NL")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 2323, 76), ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 2319, 80), ResourceItem(setOf(LanguageQualifier("sv"), RegionQualifier("SE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 2151, 80), ResourceItem(setOf(LanguageQualifier("th"), RegionQualifier("TH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 3947, 152), ResourceItem(setOf(LanguageQualifier("vi"), RegionQualifier("VN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 2551, 108), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 2043, 84), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 2039, 84), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("TW")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 2039, 84), ResourceItem(emptySet(), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 2059, 76))
)

/**
 * Kotlin's lazy with no mode argument is synchronized. The first read of value runs
 * cko_otp_code_delegate_lambda0 under a lock, concurrent readers wait, and every later read
 * returns the same StringResource. If the builder throws, the exception reaches the reader and the
 * next read runs the builder again. Creating the Lazy itself builds no items.
 */
private val cko_otp_code_delegate: Lazy<StringResource> = lazy {
      // The lambda only forwards to the named builder, so the item list lives in one function that
      // the Lazy calls until it first succeeds.
      cko_otp_code_delegate_lambda0()
    }

/**
 * Every delegate from here down follows the same pattern, one Lazy per key. A mistyped builder
 * name fails to compile instead of failing at the first read.
 */
private val cko_otp_code_description_delegate: Lazy<StringResource> = lazy {
      cko_otp_code_description_delegate_lambda1()
    }

private val cko_otp_code_description_email_delegate: Lazy<StringResource> = lazy {
      cko_otp_code_description_email_delegate_lambda2()
    }

private val cko_otp_code_description_phone_delegate: Lazy<StringResource> = lazy {
      cko_otp_code_description_phone_delegate_lambda3()
    }

private val cko_otp_code_description_whatsapp_delegate: Lazy<StringResource> = lazy {
      cko_otp_code_description_whatsapp_delegate_lambda4()
    }

private val cko_otp_code_email_delegate: Lazy<StringResource> = lazy {
      cko_otp_code_email_delegate_lambda5()
    }

private val cko_otp_code_error_delegate: Lazy<StringResource> = lazy {
      cko_otp_code_error_delegate_lambda6()
    }

private val cko_otp_code_expired_delegate: Lazy<StringResource> = lazy {
      cko_otp_code_expired_delegate_lambda7()
    }

private val cko_otp_code_phone_delegate: Lazy<StringResource> = lazy {
      cko_otp_code_phone_delegate_lambda8()
    }

private val cko_otp_code_send_delegate: Lazy<StringResource> = lazy {
      cko_otp_code_send_delegate_lambda9()
    }

private val cko_otp_code_whatsapp_delegate: Lazy<StringResource> = lazy {
      cko_otp_code_whatsapp_delegate_lambda10()
    }

private val cko_otp_different_method_delegate: Lazy<StringResource> = lazy {
      cko_otp_different_method_delegate_lambda11()
    }

private val cko_otp_max_resends_delegate: Lazy<StringResource> = lazy {
      cko_otp_max_resends_delegate_lambda12()
    }

private val cko_otp_max_retries_delegate: Lazy<StringResource> = lazy {
      cko_otp_max_retries_delegate_lambda13()
    }

private val cko_otp_resend_countdown_delegate: Lazy<StringResource> = lazy {
      cko_otp_resend_countdown_delegate_lambda14()
    }

/**
 * This Lazy wraps an array-based builder. If that builder ever threw from requireNoNulls, the
 * exception would surface at the first read of Res.string.cko_otp_resend_cta, and the next read
 * would run the builder again.
 */
private val cko_otp_resend_cta_delegate: Lazy<StringResource> = lazy {
      cko_otp_resend_cta_delegate_lambda15()
    }

private val cko_otp_resend_description_delegate: Lazy<StringResource> = lazy {
      cko_otp_resend_description_delegate_lambda16()
    }

private val cko_otp_resend_email_delegate: Lazy<StringResource> = lazy {
      cko_otp_resend_email_delegate_lambda17()
    }

private val cko_otp_resend_phone_delegate: Lazy<StringResource> = lazy {
      cko_otp_resend_phone_delegate_lambda18()
    }

private val cko_remember_me_modal_close_cta_delegate: Lazy<StringResource> = lazy {
      cko_remember_me_modal_close_cta_delegate_lambda19()
    }

private val cko_remember_me_modal_cta_delegate: Lazy<StringResource> = lazy {
      cko_remember_me_modal_cta_delegate_lambda20()
    }

private val cko_remember_me_modal_line1_body_delegate: Lazy<StringResource> = lazy {
      cko_remember_me_modal_line1_body_delegate_lambda21()
    }

private val cko_remember_me_modal_line1_subtitle_delegate: Lazy<StringResource> = lazy {
      cko_remember_me_modal_line1_subtitle_delegate_lambda22()
    }

private val cko_remember_me_modal_line2_body_delegate: Lazy<StringResource> = lazy {
      cko_remember_me_modal_line2_body_delegate_lambda23()
    }

private val cko_remember_me_modal_line2_subtitle_delegate: Lazy<StringResource> = lazy {
      cko_remember_me_modal_line2_subtitle_delegate_lambda24()
    }

private val cko_remember_me_modal_line3_body_delegate: Lazy<StringResource> = lazy {
      cko_remember_me_modal_line3_body_delegate_lambda25()
    }

private val cko_remember_me_modal_line3_subtitle_delegate: Lazy<StringResource> = lazy {
      cko_remember_me_modal_line3_subtitle_delegate_lambda26()
    }

/**
 * The delegate is declared before its builder. Top-level declaration order does not matter for a
 * function call in Kotlin, and the lazy block defers the call until the first read anyway.
 */
private val cko_remember_me_use_saved_details_delegate: Lazy<StringResource> = lazy {
      cko_remember_me_use_saved_details_delegate_lambda27()
    }

/**
 * Builds cko_remember_me_use_saved_details step by step: one qualifier set and one item per
 * locale, then a set of all 23. In every file its range directly follows
 * cko_remember_me_modal_line3_subtitle and is the highest range any builder here gives for that
 * file. The ExperimentalResourceApi opt-in covers only this function.
 */
@OptIn(ExperimentalResourceApi::class)
private fun cko_remember_me_use_saved_details_delegate_lambda27(): StringResource {
  // id keeps the "string:" prefix in front of the key that is passed as a literal at the return.
  // The two must stay in step, as in every other builder: "string:" +
  // "cko_remember_me_use_saved_details".
  val id = "string:cko_remember_me_use_saved_details"
  // Arabic is the only locale keyed by a LanguageQualifier alone, with no RegionQualifier.
  val environmentQualifiers = setOf(LanguageQualifier("ar"))
  // Arabic: line3 subtitle gives 3071 + 96 + 1 = 3168, and 3168 + 117 = 3285 is the end of the
  // highest range listed for the Arabic file.
  val arItem = ResourceItem(environmentQualifiers,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr",
      3168L, 117L)
  // Each later locale gets its own numbered qualifier val, from 1 to 22, and each is used by
  // exactly one item.
  val environmentQualifiers1 = setOf(LanguageQualifier("da"), RegionQualifier("DK"))
  // Danish: 2163 + 84 + 1 = 2248, with 73 bytes ending at 2321.
  val daItem = ResourceItem(environmentQualifiers1,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr",
      2248L, 73L)
  val environmentQualifiers2 = setOf(LanguageQualifier("de"), RegionQualifier("DE"))
  // German: 2431 + 76 + 1 = 2508, with 93 bytes ending at 2601.
  val deItem = ResourceItem(environmentQualifiers2,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr",
      2508L, 93L)
  val environmentQualifiers3 = setOf(LanguageQualifier("el"), RegionQualifier("GR"))
  // Greek: 3579 + 128 + 1 = 3708, with 153 bytes ending at 3861.
  val elItem = ResourceItem(environmentQualifiers3,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr",
      3708L, 153L)
  val environmentQualifiers4 = setOf(LanguageQualifier("es"), RegionQualifier("ES"))
  // Spanish: 2355 + 80 + 1 = 2436, with 77 bytes ending at 2513.
  val esItem = ResourceItem(environmentQualifiers4,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr",
      2436L, 77L)
  val environmentQualifiers5 = setOf(LanguageQualifier("fi"), RegionQualifier("FI"))
  // Finnish: 2331 + 76 + 1 = 2408, with 85 bytes ending at 2493.
  val fiItem = ResourceItem(environmentQualifiers5,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr",
      2408L, 85L)
  // fil is a three-letter language code; LanguageQualifier takes it as given, like the two-letter
  // codes.
  val environmentQualifiers6 = setOf(LanguageQualifier("fil"), RegionQualifier("PH"))
  // Filipino: 2515 + 100 + 1 = 2616, with 97 bytes ending at 2713.
  val filItem = ResourceItem(environmentQualifiers6,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr",
      2616L, 97L)
  val environmentQualifiers7 = setOf(LanguageQualifier("fr"), RegionQualifier("FR"))
  // French: 2423 + 76 + 1 = 2500, with 93 bytes ending at 2593.
  val frItem = ResourceItem(environmentQualifiers7,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr",
      2500L, 93L)
  val environmentQualifiers8 = setOf(LanguageQualifier("hi"), RegionQualifier("IN"))
  // Hindi: 4263 + 132 + 1 = 4396, the highest offset in any builder here; its 157 bytes take it to
  // 4553.
  val hiItem = ResourceItem(environmentQualifiers8,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr",
      4396L, 157L)
  val environmentQualifiers9 = setOf(LanguageQualifier("id"), RegionQualifier("ID"))
  // Indonesian: 2247 + 80 + 1 = 2328, with 89 bytes ending at 2417.
  val idItem = ResourceItem(environmentQualifiers9,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr",
      2328L, 89L)
  val environmentQualifiers10 = setOf(LanguageQualifier("it"), RegionQualifier("IT"))
  // Italian: 2283 + 84 + 1 = 2368, with 81 bytes ending at 2449.
  val itItem = ResourceItem(environmentQualifiers10,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr",
      2368L, 81L)
  val environmentQualifiers11 = setOf(LanguageQualifier("ja"), RegionQualifier("JP"))
  // Japanese: 2703 + 84 + 1 = 2788, with 85 bytes ending at 2873.
  val jaItem = ResourceItem(environmentQualifiers11,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr",
      2788L, 85L)
  val environmentQualifiers12 = setOf(LanguageQualifier("ms"), RegionQualifier("MY"))
  // Malay: 2259 + 84 + 1 = 2344, with 89 bytes ending at 2433.
  val msItem = ResourceItem(environmentQualifiers12,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr",
      2344L, 89L)
  val environmentQualifiers13 = setOf(LanguageQualifier("nb"), RegionQualifier("NO"))
  // nb-NO: 2151 + 84 + 1 = 2236, with 77 bytes ending at 2313.
  val nbItem = ResourceItem(environmentQualifiers13,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr",
      2236L, 77L)
  val environmentQualifiers14 = setOf(LanguageQualifier("nl"), RegionQualifier("NL"))
  // nl-NL: 2323 + 76 + 1 = 2400, with 81 bytes ending at 2481.
  val nlItem = ResourceItem(environmentQualifiers14,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr",
      2400L, 81L)
  val environmentQualifiers15 = setOf(LanguageQualifier("pt"), RegionQualifier("PT"))
  // pt-PT: 2319 + 80 + 1 = 2400, the same offset as nl-NL but in another file; its 77 bytes end at
  // 2477.
  val ptItem = ResourceItem(environmentQualifiers15,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr",
      2400L, 77L)
  val environmentQualifiers16 = setOf(LanguageQualifier("sv"), RegionQualifier("SE"))
  // sv-SE: 2151 + 80 + 1 = 2232. The sv and nb subtitles both start at 2151 but differ in size (80
  // against 84), hence 2232 against 2236.
  val svItem = ResourceItem(environmentQualifiers16,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr",
      2232L, 81L)
  val environmentQualifiers17 = setOf(LanguageQualifier("th"), RegionQualifier("TH"))
  // Thai: 3947 + 152 + 1 = 4100, with 153 bytes ending at 4253.
  val thItem = ResourceItem(environmentQualifiers17,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr",
      4100L, 153L)
  val environmentQualifiers18 = setOf(LanguageQualifier("vi"), RegionQualifier("VN"))
  // vi-VN: 2551 + 108 + 1 = 2660, with 101 bytes ending at 2761.
  val viItem = ResourceItem(environmentQualifiers18,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr",
      2660L, 101L)
  // The three zh sets share the language and differ only in region, CN here and HK and TW below.
  val environmentQualifiers19 = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
  // zh-CN: 2043 + 84 + 1 = 2128, with 81 bytes ending at 2209.
  val zhCNItem = ResourceItem(environmentQualifiers19,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr",
      2128L, 81L)
  val environmentQualifiers20 = setOf(LanguageQualifier("zh"), RegionQualifier("HK"))
  // zh-HK: 2039 + 84 + 1 = 2124, four below zh-CN because the HK subtitle starts four bytes
  // earlier.
  val zhHKItem = ResourceItem(environmentQualifiers20,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr",
      2124L, 81L)
  val environmentQualifiers21 = setOf(LanguageQualifier("zh"), RegionQualifier("TW"))
  // zh-TW has the same 2124 and 81 as zh-HK but lives in the TW folder.
  val zhTWItem = ResourceItem(environmentQualifiers21,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr",
      2124L, 81L)
  // setOf<Qualifier>() needs its type argument, because an empty setOf assigned to a val with no
  // declared type gives Kotlin nothing to infer the element type from.
  val environmentQualifiers22 = setOf<Qualifier>()
  // Default item: 2059 + 76 + 1 = 2136, with 73 bytes ending at 2209. Its empty qualifier set
  // carries no language or region, so it is the entry left when no locale-specific item applies.
  val defaultItem = ResourceItem(environmentQualifiers22,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr",
      2136L, 73L)
  // Every item val is listed once. A new locale needs a qualifier set, an item and a place in this
  // list, or it is left out without any error. setOf keeps the argument order when iterating.
  return StringResource(id, "cko_remember_me_use_saved_details",
      setOf(arItem, daItem, deItem, elItem, esItem, fiItem, filItem, frItem, hiItem, idItem, itItem,
      jaItem, msItem, nbItem, nlItem, ptItem, svItem, thItem, viItem, zhCNItem, zhHKItem, zhTWItem,
      defaultItem))
}

/**
 * An extension property on Res.string with a getter and no backing field. Each read returns
 * cko_otp_code_delegate.value, so the first read builds the descriptor and later reads return that
 * same instance.
 */
public val Res.string.cko_otp_code: StringResource
  get() = cko_otp_code_delegate.value

/**
 * The first read here builds the hex-literal descriptor whose default range starts at 0x136, that
 * is 310, and runs 0x58, that is 88, bytes.
 */
public val Res.string.cko_otp_code_description: StringResource
  get() = cko_otp_code_description_delegate.value

public val Res.string.cko_otp_code_description_email: StringResource
  get() = cko_otp_code_description_email_delegate.value

public val Res.string.cko_otp_code_description_phone: StringResource
  get() = cko_otp_code_description_phone_delegate.value

public val Res.string.cko_otp_code_description_whatsapp: StringResource
  get() = cko_otp_code_description_whatsapp_delegate.value

public val Res.string.cko_otp_code_email: StringResource
  get() = cko_otp_code_email_delegate.value

public val Res.string.cko_otp_code_error: StringResource
  get() = cko_otp_code_error_delegate.value

public val Res.string.cko_otp_code_expired: StringResource
  get() = cko_otp_code_expired_delegate.value

public val Res.string.cko_otp_code_phone: StringResource
  get() = cko_otp_code_phone_delegate.value

public val Res.string.cko_otp_code_send: StringResource
  get() = cko_otp_code_send_delegate.value

public val Res.string.cko_otp_code_whatsapp: StringResource
  get() = cko_otp_code_whatsapp_delegate.value

public val Res.string.cko_otp_different_method: StringResource
  get() = cko_otp_different_method_delegate.value

public val Res.string.cko_otp_max_resends: StringResource
  get() = cko_otp_max_resends_delegate.value

public val Res.string.cko_otp_max_retries: StringResource
  get() = cko_otp_max_retries_delegate.value

public val Res.string.cko_otp_resend_countdown: StringResource
  get() = cko_otp_resend_countdown_delegate.value

/**
 * Any exception from the array-based builder behind this property would surface at this getter,
 * and because lazy stores nothing on failure, the next read would retry the build.
 */
public val Res.string.cko_otp_resend_cta: StringResource
  get() = cko_otp_resend_cta_delegate.value

public val Res.string.cko_otp_resend_description: StringResource
  get() = cko_otp_resend_description_delegate.value

public val Res.string.cko_otp_resend_email: StringResource
  get() = cko_otp_resend_email_delegate.value

public val Res.string.cko_otp_resend_phone: StringResource
  get() = cko_otp_resend_phone_delegate.value

public val Res.string.cko_remember_me_modal_close_cta: StringResource
  get() = cko_remember_me_modal_close_cta_delegate.value

public val Res.string.cko_remember_me_modal_cta: StringResource
  get() = cko_remember_me_modal_cta_delegate.value

public val Res.string.cko_remember_me_modal_line1_body: StringResource
  get() = cko_remember_me_modal_line1_body_delegate.value

public val Res.string.cko_remember_me_modal_line1_subtitle: StringResource
  get() = cko_remember_me_modal_line1_subtitle_delegate.value

public val Res.string.cko_remember_me_modal_line2_body: StringResource
  get() = cko_remember_me_modal_line2_body_delegate.value

public val Res.string.cko_remember_me_modal_line2_subtitle: StringResource
  get() = cko_remember_me_modal_line2_subtitle_delegate.value

public val Res.string.cko_remember_me_modal_line3_body: StringResource
  get() = cko_remember_me_modal_line3_body_delegate.value

public val Res.string.cko_remember_me_modal_line3_subtitle: StringResource
  get() = cko_remember_me_modal_line3_subtitle_delegate.value

/**
 * Last property. Reading it runs the step-by-step builder once, and the final put in
 * _collectCommonMainString0Resources is one such read.
 */
public val Res.string.cko_remember_me_use_saved_details: StringResource
  get() = cko_remember_me_use_saved_details_delegate.value
