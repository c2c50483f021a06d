/*
 * Wraps the item children of a multiline field's values element; each item is read as a whole
 * InternalField, through InternalFieldConverter when AnnotationStrategy is in use, and with no
 * items the list stays empty.
 */
package com.ixtara.jarirapp.models.internal.form;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class InternalMultiLineFieldValues implements Serializable {
	private static final long serialVersionUID = 1L;

	@ElementList(entry="item", name="values", required=false, inline=true)
	private List<InternalField> values = new ArrayList<InternalField>();
	
	public InternalMultiLineFieldValues() {}

	public List<InternalField> getValues() {
		return values;
	}
}
