package com.ixtara.jarirapp.adapters.product;

/**
 * Two no-argument callbacks, named for showing and cancelling a category page.
 */
public interface OnSimpleCategory {

    void OnShowCategory();
    void OnCancelCategoryPage();

}
