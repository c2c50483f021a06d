/*
 * Groups the filter and sort options offered for a category and reports whether any filter
 * currently has a selected value.
 */
package com.ixtara.jarirapp.models.shop;

import com.ixtara.jarirapp.models.filter.FilterOption;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategoryModificators implements Serializable{
	private static final long serialVersionUID = 1L;
	private List<FilterOption> filterOptions = new ArrayList<FilterOption>();
	private List<SortOption> sortOptions = new ArrayList<SortOption>();
	
	public CategoryModificators() {}
	
	public List<FilterOption> getFilterOptions() {
		return filterOptions;
	}
	
	/**
	 * Null clears the current list in place; any other list is stored by reference, so the getters
	 * never return null.
	 */
	public void setFilterOptions(List<FilterOption> filterOptions) {
		if (filterOptions == null) {
			this.filterOptions.clear();
		}
		else {
			this.filterOptions = filterOptions;
		}
	}
	
	public List<SortOption> getSortOptions() {
		return sortOptions;
	}
	
	public void setSortOptions(List<SortOption> sortOptions) {
		if (sortOptions == null) {
			this.sortOptions.clear();
		}
		else {
			this.sortOptions = sortOptions;
		}
	}

	/**
	 * Returns true at the first non-null filter option with a non-null selected value; an empty
	 * list or no selections gives false.
	 */
	public boolean doFiltersApplied() {
		for (FilterOption filterOption: filterOptions){
			if(filterOption!=null && filterOption.getSelectedValue()!=null){
				return true;
			}
		}
		return false;
	}
	
}
