/*
 * Callback interface with one method receiving a search word as a String.
 */
package com.ixtara.jarirapp.adapters.home;

public interface OnSearchItemListener {
    void onSearchItem(String word);
}
