/*
 * Mutable holder for one row of a search list: a viewType plus optional payloads, namely one
 * spanned line, an array of spanned items, plain text, a category, a search product and a
 * recent-query flag. Nothing here ties the payload fields to the view type, so callers decide
 * which ones to fill for each row. Unset references read as null, viewType as 0 and isRecent as
 * false.
 */
package com.ixtara.jarirapp.helpers.api.search;

import android.text.Spanned;

import com.ixtara.jarirapp.models.home.CategoryModel;

public class SearchModel {
    private Spanned[] spannedItems;

    public CategoryModel getCategoryModel() {
        return categoryModel;
    }

    public void setCategoryModel(CategoryModel categoryModel) {
        this.categoryModel = categoryModel;
    }

    private CategoryModel categoryModel;

    public Spanned[] getSpannedItems() {
        return spannedItems;
    }

    public void setSpannedItems(Spanned[] spannedItems) {
        this.spannedItems = spannedItems;
    }

    private Spanned mSpanned;

    public Spanned getSpanned() {
        return mSpanned;
    }

    public void setSpanned(Spanned spanned) {
        mSpanned = spanned;
    }

    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    private String mText;

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    private KlevuSuggestions.SearchProduct mSearchProduct;

    public KlevuSuggestions.SearchProduct getSearchProduct() {
        return mSearchProduct;
    }

    public void setSearchProduct(KlevuSuggestions.SearchProduct searchProduct) {
        mSearchProduct = searchProduct;
    }

    public void setisRecent(boolean isRecent) {
        mIsRecent = isRecent;
    }

    private boolean mIsRecent;

    public boolean isRecent() {
        return mIsRecent;
    }


}
