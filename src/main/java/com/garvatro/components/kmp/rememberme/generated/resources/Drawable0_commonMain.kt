/*
 * Declares one lazily created DrawableResource per XML drawable in this module and gathers all ten
 * into a map keyed by name. Each property builds its resource only on first access, with a
 * "drawable:" id and a single ResourceItem whose path joins the MD base path with
 * drawable/<name>.xml. The collector reads every property, so one call to it creates all ten
 * resources at once.
 */
@file:OptIn(InternalResourceApi::class)

package com.garvatro.components.kmp.rememberme.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

// Base path of this module's compose resources
private const val MD = "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/"

public val Res.drawable.cko_ic_check: DrawableResource by lazy {
      // The empty qualifier set means this one file is used for every locale, theme and density.
      // The offset and size of -1 mean the whole file is read rather than a byte range within it.
      DrawableResource("drawable:cko_ic_check", setOf(
        ResourceItem(setOf(), "${MD}drawable/cko_ic_check.xml", -1, -1),
      ))
    }

public val Res.drawable.cko_ic_cross: DrawableResource by lazy {
      DrawableResource("drawable:cko_ic_cross", setOf(
        ResourceItem(setOf(), "${MD}drawable/cko_ic_cross.xml", -1, -1),
      ))
    }

public val Res.drawable.cko_ic_info: DrawableResource by lazy {
      DrawableResource("drawable:cko_ic_info", setOf(
        ResourceItem(setOf(), "${MD}drawable/cko_ic_info.xml", -1, -1),
      ))
    }

public val Res.drawable.cko_ic_phone: DrawableResource by lazy {
      DrawableResource("drawable:cko_ic_phone", setOf(
        ResourceItem(setOf(), "${MD}drawable/cko_ic_phone.xml", -1, -1),
      ))
    }

public val Res.drawable.cko_ic_shield: DrawableResource by lazy {
      DrawableResource("drawable:cko_ic_shield", setOf(
        ResourceItem(setOf(), "${MD}drawable/cko_ic_shield.xml", -1, -1),
      ))
    }

public val Res.drawable.cko_ic_thunder: DrawableResource by lazy {
      DrawableResource("drawable:cko_ic_thunder", setOf(
        ResourceItem(setOf(), "${MD}drawable/cko_ic_thunder.xml", -1, -1),
      ))
    }

public val Res.drawable.cko_ic_whatsapp: DrawableResource by lazy {
      DrawableResource("drawable:cko_ic_whatsapp", setOf(
        ResourceItem(setOf(), "${MD}drawable/cko_ic_whatsapp.xml", -1, -1),
      ))
    }

public val Res.drawable.cko_logo: DrawableResource by lazy {
      DrawableResource("drawable:cko_logo", setOf(
        ResourceItem(setOf(), "${MD}drawable/cko_logo.xml", -1, -1),
      ))
    }

public val Res.drawable.cko_secured_text: DrawableResource by lazy {
      DrawableResource("drawable:cko_secured_text", setOf(
        ResourceItem(setOf(), "${MD}drawable/cko_secured_text.xml", -1, -1),
      ))
    }

public val Res.drawable.cko_where_the_world_checks_out: DrawableResource by lazy {
      DrawableResource("drawable:cko_where_the_world_checks_out", setOf(
        ResourceItem(setOf(), "${MD}drawable/cko_where_the_world_checks_out.xml", -1, -1),
      ))
    }

/**
 * Res.allDrawableResources calls this once, with a fresh map, the first time that lazy map is
 * read.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // The keys are bare names without the "drawable:" prefix. For example, "cko_ic_check" maps to
  // the resource whose id is "drawable:cko_ic_check". Because put overwrites, a repeated key would
  // keep only the last entry.
  map.put("cko_ic_check", Res.drawable.cko_ic_check)
  map.put("cko_ic_cross", Res.drawable.cko_ic_cross)
  map.put("cko_ic_info", Res.drawable.cko_ic_info)
  map.put("cko_ic_phone", Res.drawable.cko_ic_phone)
  map.put("cko_ic_shield", Res.drawable.cko_ic_shield)
  map.put("cko_ic_thunder", Res.drawable.cko_ic_thunder)
  map.put("cko_ic_whatsapp", Res.drawable.cko_ic_whatsapp)
  map.put("cko_logo", Res.drawable.cko_logo)
  map.put("cko_secured_text", Res.drawable.cko_secured_text)
  map.put("cko_where_the_world_checks_out", Res.drawable.cko_where_the_world_checks_out)
}
