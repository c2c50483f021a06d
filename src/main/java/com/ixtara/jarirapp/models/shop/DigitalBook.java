/*
 * Read-only book edition model filled by the Simple XML deserializer from the elements id, sku,
 * name, price and price_currency. Each element is optional, so a missing one leaves its field
 * null.
 */
package com.ixtara.jarirapp.models.shop;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public class DigitalBook implements Serializable {

    /**
     * Format names held as string constants.
     */
    public static final String PAPERBACK = "Paperback";
    public static final String EBOOK = "eBook";
    public static final String AUDIOBOOK = "Audiobook";

    @Element(name = "id", required = false)
    private String mId;

    @Element(name = "sku", required = false)
    private String mSku;

    @Element(name = "name", required = false)
    private String mName;

    /**
     * Price and currency stay raw strings; no parsing happens here.
     */
    @Element(name = "price", required = false)
    private String mPrice;

    @Element(name = "price_currency", required = false)
    private String mPriceCurrency;

    public String getName() {
        return mName;
    }

    public String getSku() {
        return mSku;
    }

    public String getPrice() {
        return mPrice;
    }

    public String getPriceCurrency() {
        return mPriceCurrency;
    }

    public String getId() {
        return mId;
    }
}
