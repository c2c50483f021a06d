@file:OptIn(InternalResourceApi::class)

package com.garvatro.components.kmp.rememberme.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Resource definitions for the remember-me modal close and call-to-action
// strings, each listing its localized resource items.

private fun ckoRememberMeModalCloseCtaResource(): StringResource = StringResource(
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

private fun ckoRememberMeModalCtaResource(): StringResource = StringResource(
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
