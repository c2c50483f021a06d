/*
 * Declares an empty final class with no fields or methods.
 */
package com.ixtara.jarirapp.adapters.home;

public final class CmsAdapter$AddALLProductsToCartViewHolder$1$$ExternalSyntheticBackport0 {
}
