/*
 * Callback contract for a chosen CategoryModel, plus show and cancel notifications.
 */
package com.ixtara.jarirapp.dialogs;

import com.ixtara.jarirapp.models.home.CategoryModel;

public interface OnCategorySelectedListener {
    void OnItemSelected(CategoryModel model);

    void OnShow();

    void OnCancelPage();
}
