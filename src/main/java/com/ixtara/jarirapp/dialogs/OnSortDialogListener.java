/*
 * Callback contract that passes a chosen sort type as a plain int.
 */
package com.ixtara.jarirapp.dialogs;

public interface OnSortDialogListener {
    void getSortType(int sortType);
}
