/*
 * Wraps the inline item children of a multiselect field's values element as
 * InternalMultiSelectFieldValue objects; since the list is optional, a values element with no
 * items yields the initial empty list.
 */
package com.ixtara.jarirapp.models.internal.form;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class InternalMultiSelectFieldValues implements Serializable {
	private static final long serialVersionUID = 1L;

	@ElementList(entry="item", name="values", required=false, inline=true)
	private List<InternalMultiSelectFieldValue> values = new ArrayList<InternalMultiSelectFieldValue>();
	
	public InternalMultiSelectFieldValues() {}

	public List<InternalMultiSelectFieldValue> getValues() {
		return values;
	}
}
