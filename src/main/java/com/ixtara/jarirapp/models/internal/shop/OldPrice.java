/*
 * Empty marker type; its XML is read only through OldPriceConverter.
 */
package com.ixtara.jarirapp.models.internal.shop;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root
@Convert(OldPriceConverter.class)
public class OldPrice {
}
