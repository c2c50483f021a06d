/*
 * Pairs a ProductSearchBarcode result with an int view type; the constructor fixes both.
 */
package com.ixtara.jarirapp.models;

public class BarcodeModel {

    public final int viewType;
    public final ProductSearchBarcode mProducts;

    public BarcodeModel(ProductSearchBarcode mProducts , int viewType) {
        this.viewType = viewType;
        this.mProducts = mProducts;
    }
}
