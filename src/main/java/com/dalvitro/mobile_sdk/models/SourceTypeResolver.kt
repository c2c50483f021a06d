/*
 * Maps a name to the ProductVariant whose value() equals it. Only three variants are checked, and
 * any other name gives null.
 */
package com.dalvitro.mobile_sdk.models

internal object SourceTypeResolver {

    public fun fromName(name: String): ProductVariant? {
        return when (name) {
            ProductVariant.PX.value() -> ProductVariant.PX
            ProductVariant.PX2.value() -> ProductVariant.PX2
            ProductVariant.PX3.value() -> ProductVariant.PX3
            else -> null
        }
    }
}
