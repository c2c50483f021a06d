package com.garvatro.components.kmp.rememberme.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Each resource sits behind a Kotlin lazy, so its locale table is built on first read rather than
 * when the file loads. The default lazy mode is synchronized, so concurrent first reads still
 * build one instance and every later read returns that same object.
 */
private val cko_otp_code_delegate: Lazy<StringResource> = lazy {
      cko_otp_code_delegate_lambda0()
    }

/**
 * Same lazy pattern as above. Only the resource that is actually read pays the cost of building
 * its locale items.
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

private val cko_remember_me_use_saved_details_delegate: Lazy<StringResource> = lazy {
      cko_remember_me_use_saved_details_delegate_lambda27()
    }

/**
 * Builds the lookup table for one string. It has one ResourceItem per supported locale plus an
 * unqualified fallback. The library then picks the item whose qualifiers best match the running
 * environment.
 */
@OptIn(ExperimentalResourceApi::class)
private fun cko_remember_me_use_saved_details_delegate_lambda27(): StringResource {
  // The id and the key passed to StringResource must name the same entry. Keep them in step if the
  // string is renamed.
  val id = "string:cko_remember_me_use_saved_details"
  // Arabic is keyed by language alone, unlike the other entries, so it is not tied to one region.
  val environmentQualifiers = setOf(LanguageQualifier("ar"))
  // The two numbers are a byte offset and a length inside the .cvr file. For example, this text
  // starts at byte 3168 and spans 117 bytes, covering bytes 3168 through 3284. If that file is
  // rebuilt, the offset and length must be updated together with it.
  val arItem = ResourceItem(environmentQualifiers,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr",
      3168L, 117L)
  // Language and region are set together here, so this item is keyed to Danish as used in Denmark
  // rather than to Danish alone.
  val environmentQualifiers1 = setOf(LanguageQualifier("da"), RegionQualifier("DK"))
  val daItem = ResourceItem(environmentQualifiers1,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr",
      2248L, 73L)
  val environmentQualifiers2 = setOf(LanguageQualifier("de"), RegionQualifier("DE"))
  val deItem = ResourceItem(environmentQualifiers2,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr",
      2508L, 93L)
  val environmentQualifiers3 = setOf(LanguageQualifier("el"), RegionQualifier("GR"))
  val elItem = ResourceItem(environmentQualifiers3,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr",
      3708L, 153L)
  val environmentQualifiers4 = setOf(LanguageQualifier("es"), RegionQualifier("ES"))
  val esItem = ResourceItem(environmentQualifiers4,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr",
      2436L, 77L)
  val environmentQualifiers5 = setOf(LanguageQualifier("fi"), RegionQualifier("FI"))
  val fiItem = ResourceItem(environmentQualifiers5,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr",
      2408L, 85L)
  val environmentQualifiers6 = setOf(LanguageQualifier("fil"), RegionQualifier("PH"))
  val filItem = ResourceItem(environmentQualifiers6,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr",
      2616L, 97L)
  val environmentQualifiers7 = setOf(LanguageQualifier("fr"), RegionQualifier("FR"))
  val frItem = ResourceItem(environmentQualifiers7,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr",
      2500L, 93L)
  val environmentQualifiers8 = setOf(LanguageQualifier("hi"), RegionQualifier("IN"))
  val hiItem = ResourceItem(environmentQualifiers8,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr",
      4396L, 157L)
  val environmentQualifiers9 = setOf(LanguageQualifier("id"), RegionQualifier("ID"))
  val idItem = ResourceItem(environmentQualifiers9,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr",
      2328L, 89L)
  val environmentQualifiers10 = setOf(LanguageQualifier("it"), RegionQualifier("IT"))
  val itItem = ResourceItem(environmentQualifiers10,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr",
      2368L, 81L)
  val environmentQualifiers11 = setOf(LanguageQualifier("ja"), RegionQualifier("JP"))
  val jaItem = ResourceItem(environmentQualifiers11,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr",
      2788L, 85L)
  val environmentQualifiers12 = setOf(LanguageQualifier("ms"), RegionQualifier("MY"))
  val msItem = ResourceItem(environmentQualifiers12,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr",
      2344L, 89L)
  val environmentQualifiers13 = setOf(LanguageQualifier("nb"), RegionQualifier("NO"))
  val nbItem = ResourceItem(environmentQualifiers13,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr",
      2236L, 77L)
  val environmentQualifiers14 = setOf(LanguageQualifier("nl"), RegionQualifier("NL"))
  val nlItem = ResourceItem(environmentQualifiers14,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr",
      2400L, 81L)
  val environmentQualifiers15 = setOf(LanguageQualifier("pt"), RegionQualifier("PT"))
  val ptItem = ResourceItem(environmentQualifiers15,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr",
      2400L, 77L)
  val environmentQualifiers16 = setOf(LanguageQualifier("sv"), RegionQualifier("SE"))
  val svItem = ResourceItem(environmentQualifiers16,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr",
      2232L, 81L)
  val environmentQualifiers17 = setOf(LanguageQualifier("th"), RegionQualifier("TH"))
  val thItem = ResourceItem(environmentQualifiers17,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr",
      4100L, 153L)
  val environmentQualifiers18 = setOf(LanguageQualifier("vi"), RegionQualifier("VN"))
  val viItem = ResourceItem(environmentQualifiers18,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr",
      2660L, 101L)
  // Chinese has three separate items that differ only by region. Each points at its own file even
  // where the offset and length are equal, as with HK and TW.
  val environmentQualifiers19 = setOf(LanguageQualifier("zh"), RegionQualifier("CN"))
  val zhCNItem = ResourceItem(environmentQualifiers19,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr",
      2128L, 81L)
  val environmentQualifiers20 = setOf(LanguageQualifier("zh"), RegionQualifier("HK"))
  val zhHKItem = ResourceItem(environmentQualifiers20,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr",
      2124L, 81L)
  val environmentQualifiers21 = setOf(LanguageQualifier("zh"), RegionQualifier("TW"))
  val zhTWItem = ResourceItem(environmentQualifiers21,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr",
      2124L, 81L)
  // The type argument is spelled out because an empty setOf() has nothing to infer from. An empty
  // qualifier set marks this item as the fallback used when no locale above matches.
  val environmentQualifiers22 = setOf<Qualifier>()
  // This item must stay. Without it, an environment matching none of the listed locales has no
  // candidate for this string.
  val defaultItem = ResourceItem(environmentQualifiers22,
      "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr",
      2136L, 73L)
  // Only items in this set can ever be selected. An item that is built above but left out is never
  // chosen, even though its bytes remain in the file.
  return StringResource(id, "cko_remember_me_use_saved_details",
      setOf(arItem, daItem, deItem, elItem, esItem, fiItem, filItem, frItem, hiItem, idItem, itItem,
      jaItem, msItem, nbItem, nlItem, ptItem, svItem, thItem, viItem, zhCNItem, zhHKItem, zhTWItem,
      defaultItem))
}

/**
 * Public accessors are extension properties on Res.string. Each getter only reads its lazy holder,
 * so repeated calls are cheap and return the same StringResource.
 */
public val Res.string.cko_otp_code: StringResource
  get() = cko_otp_code_delegate.value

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
 * This getter's first read runs the locale table builder above. Later reads reuse the result.
 */
public val Res.string.cko_remember_me_use_saved_details: StringResource
  get() = cko_remember_me_use_saved_details_delegate.value
