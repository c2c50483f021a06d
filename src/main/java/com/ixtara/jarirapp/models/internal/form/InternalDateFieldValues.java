package com.ixtara.jarirapp.models.internal.form;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Model class for &lt;values&gt; element. Acts as a convenience class always containing
 * a list of {@link InternalDateFieldValue}.
 */
@Root
public class InternalDateFieldValues implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The items are inline, and the list starts empty, so a values element with no item children
	 * gives an empty list, not null.
	 */
	@ElementList(entry="item", name="values", required=false, inline=true)
	private List<InternalDateFieldValue> values = new ArrayList<InternalDateFieldValue>();

	public List<InternalDateFieldValue> getValues() {
		return values;
	}
}
