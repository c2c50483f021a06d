/*
 * Holds the depend_on child of a fieldset: the name attribute, kept as the dependency id, and the
 * item strings of the show_value list, both required by Simple and exposed through getters.
 */
package com.ixtara.jarirapp.models.internal.form;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

/**
 * Model class for &lt;fieldset&gt; element's &lt;depend_on&gt; child
 * element.
 */
public class InternalFieldSetDependency implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@Attribute(name="name")
	private String dependencyId;
	
	@ElementList(name="show_value", entry="item")
	private List<String> dependencyValues = new ArrayList<String>();
	
	public String getDependencyId() {
		return dependencyId;
	}

	public List<String> getDependencyValues() {
		return dependencyValues;
	}
}
