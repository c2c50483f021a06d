package com.garvatro.components.kmp.rememberme.generated.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Builds the StringResource descriptors for the remember-me modal's line 2
// body and subtitle strings, listing each locale's resource file with its
// offset and length.

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class)
private val Res.string.cko_remember_me_modal_line2_body: StringResource by lazy {
      // Each ResourceItem pairs a qualifier set with a .cvr file and a byte offset and length
      // inside that file, so one file can hold many strings. For example, "de-DE" reads 160 bytes
      // starting at byte 2008 of values-de-rDE. The zh-HK and zh-TW entries use the same offset
      // and length (1648, 148), but they point at different files, so these numbers are only
      // meaningful together with their path. The entry with an empty qualifier set points at the
      // plain values file and is the default when no locale entry matches. Arabic is listed by
      // language alone, so it carries no region qualifier, unlike every other locale here. The id
      // is the key with a "string:" prefix, and both must stay in step with the names in the
      // resource files.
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
 * The descriptor is built lazily, once on first access, and then reused, so the set of items is
 * not rebuilt on each lookup. It covers the same twenty-two locales plus the default as the body
 * string, which keeps the subtitle available wherever the body is. The opt-in is needed because
 * these resource types are marked as experimental API.
 */
@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class)
private val Res.string.cko_remember_me_modal_line2_subtitle: StringResource by lazy {
      // Each offset here begins one byte past the end of the same locale's body entry above, so a
      // change to one string moves both. For "ar" the body takes 2568 + 208 = 2776 and this entry
      // starts at 2777; for "da-DK" it is 1788 + 144 = 1932 and then 1933. Every pair follows this
      // pattern, so hand-editing a single offset or length would read a shifted or clipped slice
      // of the file rather than fail.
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
