package com.garvatro.components.kmp.rememberme.generated.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resources for the first line of the remember-me modal, one for the
// body and one for the subtitle. Each lists the resource file entry for every locale.
private val cko_remember_me_modal_line1_body: StringResource by lazy {
  
      // Each ResourceItem gives a qualifier set, a .cvr file path, then a byte offset and a byte
      // length inside that file. For Arabic the body reads 228 bytes starting at 2190, so it
      // covers bytes 2190 to 2417. The offsets and lengths are only valid against the exact .cvr
      // files they were built with. If any strings file is edited and these numbers are not
      // rebuilt with it, the wrong span is read. Each of the 23 entries names its own file, so
      // equal numbers in different entries do not mean shared bytes. zh-HK and zh-TW both use
      // offset 1418 and length 144, but in separate files. The Arabic entry carries only a
      // language qualifier, while every other localized entry pairs a language with a region. The
      // final entry has an empty qualifier set and points at the plain values folder. It is the
      // fallback used when no locale entry is chosen, so it must stay present or lookups with no
      // matching locale have nothing to read.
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
 * In every file this subtitle starts one byte after the body entry above ends. For the default
 * file the body ends at 1450 + 180 = 1630 and the subtitle starts at 1631. For Danish it is 1494 +
 * 204 = 1698, then 1699. For Arabic it is 2190 + 228 = 2418, then 2419. Adding, removing or
 * resizing the body in a strings file therefore shifts this entry's offsets for that file as well.
 */
private val cko_remember_me_modal_line1_subtitle: StringResource by lazy {
  
      // The first argument is the id, "string:" plus the key, and the second is the bare key. Both
      // must keep naming the same entry. The lazy delegate builds the object on first read and
      // reuses it afterwards, and Kotlin's default lazy guards that first build with a lock. This
      // set lists the same 23 qualifier combinations, in the same order and with the same file
      // paths, as the body resource. Only the offsets and lengths differ, and they are smaller
      // here: 84 to 204 bytes against 144 to 384 for the body. A locale added to one resource
      // without the other leaves that locale falling back to the default file for the missing
      // string. Because the property is private, code outside this file cannot reach it directly.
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
