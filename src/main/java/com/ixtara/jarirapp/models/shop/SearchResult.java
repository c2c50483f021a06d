/*
 * Serializable holder pairing a Category with its CategoryModificators; both fields start null and
 * change only through the setters, so callers should null-check either getter's result.
 */
package com.ixtara.jarirapp.models.shop;

import java.io.Serializable;

public class SearchResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private Category category;
	private CategoryModificators categoryModificators;

	public Category getCategory() {
		return category;
	}

	public void setCategory(Category category) {
		this.category = category;
	}

	public CategoryModificators getCategoryModificators() {
		return categoryModificators;
	}

	public void setCategoryModificators(CategoryModificators categoryModificators) {
		this.categoryModificators = categoryModificators;
	}

}
