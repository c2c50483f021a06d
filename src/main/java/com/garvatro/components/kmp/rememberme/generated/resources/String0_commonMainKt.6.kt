package com.garvatro.components.kmp.rememberme.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Builds the "cko_otp_different_method" string resource with its per-locale entries
// (offset and size inside each locale's strings file).
@OptIn(InternalResourceApi::class)
private fun init_cko_otp_different_method(): StringResource =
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
private fun init_cko_otp_max_resends(): StringResource =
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
