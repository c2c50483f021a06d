/*
 * Implemented by requests that carry category modifiers, which callers read through
 * getModificators.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.models.shop.CategoryModificators;

public interface FilteredRequest {

    CategoryModificators getModificators();
}
