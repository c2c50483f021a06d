@file:OptIn(InternalResourceApi::class)

package com.garvatro.components.kmp.rememberme.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Builds the string resource for every locale it ships in. Each item names a locale file plus the
 * byte offset and byte length of this string inside that file.
 */
private fun init_cko_otp_resend_cta(): StringResource {
    // The array size must equal the number of slots filled below (0 to 22). A slot left empty
    // makes requireNoNulls throw on first access to the property.
    val items = arrayOfNulls<ResourceItem>(23)
    // An item with only a language qualifier and no region matches that language in any region.
    // Here ar is listed without a region.
    items[0] = ResourceItem(setOf(LanguageQualifier("ar")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr",
  		  1720, 70)
    items[1] = ResourceItem(setOf(LanguageQualifier("da"),RegionQualifier("DK")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr",
  		  1148, 46)
    items[2] = ResourceItem(setOf(LanguageQualifier("de"),RegionQualifier("DE")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr",
  		  1344, 50)
    items[3] = ResourceItem(setOf(LanguageQualifier("el"),RegionQualifier("GR")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr",
  		  1992, 98)
    items[4] = ResourceItem(setOf(LanguageQualifier("es"),RegionQualifier("ES")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr",
  		  1324, 50)
    items[5] = ResourceItem(setOf(LanguageQualifier("fi"),RegionQualifier("FI")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr",
  		  1292, 58)
    items[6] = ResourceItem(setOf(LanguageQualifier("fil"),RegionQualifier("PH")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr",
  		  1344, 58)
    items[7] = ResourceItem(setOf(LanguageQualifier("fr"),RegionQualifier("FR")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr",
  		  1268, 50)
    items[8] = ResourceItem(setOf(LanguageQualifier("hi"),RegionQualifier("IN")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr",
  		  2300, 70)
    items[9] = ResourceItem(setOf(LanguageQualifier("id"),RegionQualifier("ID")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr",
  		  1224, 50)
    items[10] = ResourceItem(setOf(LanguageQualifier("it"),RegionQualifier("IT")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr",
  		  1264, 62)
    items[11] = ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr",
  		  1504, 54)
    items[12] = ResourceItem(setOf(LanguageQualifier("ms"),RegionQualifier("MY")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr",
  		  1216, 50)
    items[13] = ResourceItem(setOf(LanguageQualifier("nb"),RegionQualifier("NO")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr",
  		  1164, 50)
    items[14] = ResourceItem(setOf(LanguageQualifier("nl"),RegionQualifier("NL")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr",
  		  1252, 58)
    items[15] = ResourceItem(setOf(LanguageQualifier("pt"),RegionQualifier("PT")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr",
  		  1276, 50)
    items[16] = ResourceItem(setOf(LanguageQualifier("sv"),RegionQualifier("SE")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr",
  		  1148, 50)
    items[17] = ResourceItem(setOf(LanguageQualifier("th"),RegionQualifier("TH")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr",
  		  1892, 86)
    items[18] = ResourceItem(setOf(LanguageQualifier("vi"),RegionQualifier("VN")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr",
  		  1292, 46)
    items[19] = ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr",
  		  1088, 46)
    items[20] = ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("HK")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr",
  		  1080, 46)
    items[21] = ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("TW")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr",
  		  1080, 46)
    // The empty qualifier set is the default entry. It is used when no listed language or region
    // qualifier matches the current locale.
    items[22] = ResourceItem(setOf(),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr",
  		  1112, 42)
    // Turning the array into a set discards the index order, so the slot positions carry no
    // priority. Only the qualifiers decide which item is chosen.
    return org.jetbrains.compose.resources.StringResource(
  	  "string:cko_otp_resend_cta", "cko_otp_resend_cta",
    setOf(*items.requireNoNulls())
)}

/**
 * Built once, on first read, and then reused. Kotlin's default lazy is synchronized, so concurrent
 * first reads still run the init only once.
 */
public val cko_otp_resend_cta: StringResource by lazy {
    init_cko_otp_resend_cta()
}

private fun init_cko_otp_resend_description(): StringResource {
    val items = arrayOfNulls<ResourceItem>(23)
    // The offsets are exact byte positions in the shared locale files. Within each file this entry
    // starts one byte after the resend CTA entry ends: for ar, 1720 + 70 = 1790, and this entry
    // starts at 1791. Changing the bytes of any file moves every later offset in it, so every item
    // pointing into that file must be updated together.
    items[0] = ResourceItem(setOf(LanguageQualifier("ar")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr",
  		  1791, 74)
    items[1] = ResourceItem(setOf(LanguageQualifier("da"),RegionQualifier("DK")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr",
  		  1195, 62)
    items[2] = ResourceItem(setOf(LanguageQualifier("de"),RegionQualifier("DE")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr",
  		  1395, 62)
    items[3] = ResourceItem(setOf(LanguageQualifier("el"),RegionQualifier("GR")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr",
  		  2091, 90)
    items[4] = ResourceItem(setOf(LanguageQualifier("es"),RegionQualifier("ES")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr",
  		  1375, 70)
    items[5] = ResourceItem(setOf(LanguageQualifier("fi"),RegionQualifier("FI")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr",
  		  1351, 62)
    items[6] = ResourceItem(setOf(LanguageQualifier("fil"),RegionQualifier("PH")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr",
  		  1403, 70)
    items[7] = ResourceItem(setOf(LanguageQualifier("fr"),RegionQualifier("FR")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr",
  		  1319, 78)
    items[8] = ResourceItem(setOf(LanguageQualifier("hi"),RegionQualifier("IN")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr",
  		  2371, 110)
    items[9] = ResourceItem(setOf(LanguageQualifier("id"),RegionQualifier("ID")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr",
  		  1275, 62)
    items[10] = ResourceItem(setOf(LanguageQualifier("it"),RegionQualifier("IT")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr",
  		  1327, 70)
    items[11] = ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr",
  		  1559, 94)
    items[12] = ResourceItem(setOf(LanguageQualifier("ms"),RegionQualifier("MY")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr",
  		  1267, 62)
    items[13] = ResourceItem(setOf(LanguageQualifier("nb"),RegionQualifier("NO")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr",
  		  1215, 62)
    items[14] = ResourceItem(setOf(LanguageQualifier("nl"),RegionQualifier("NL")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr",
  		  1311, 74)
    items[15] = ResourceItem(setOf(LanguageQualifier("pt"),RegionQualifier("PT")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr",
  		  1327, 66)
    items[16] = ResourceItem(setOf(LanguageQualifier("sv"),RegionQualifier("SE")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr",
  		  1199, 62)
    items[17] = ResourceItem(setOf(LanguageQualifier("th"),RegionQualifier("TH")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr",
  		  1979, 114)
    items[18] = ResourceItem(setOf(LanguageQualifier("vi"),RegionQualifier("VN")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr",
  		  1339, 70)
    items[19] = ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr",
  		  1135, 66)
    // zh appears with three regions (CN, HK, TW), each pointing at its own file. HK and TW share
    // offset 1127 and length 66 but are separate entries.
    items[20] = ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("HK")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr",
  		  1127, 66)
    items[21] = ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("TW")),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr",
  		  1127, 66)
    // Default entry for the description. In the base file it follows the CTA entry: 1112 + 42 =
    // 1154, and this entry starts at 1155.
    items[22] = ResourceItem(setOf(),
  		  "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr",
  		  1155, 70)
    // The same array-size rule applies as above: all 23 slots must be filled, or requireNoNulls
    // throws when the property is first read.
    return org.jetbrains.compose.resources.StringResource(
  	  "string:cko_otp_resend_description", "cko_otp_resend_description",
    setOf(*items.requireNoNulls())
)}

public val cko_otp_resend_description: StringResource by lazy {
    init_cko_otp_resend_description()
}
