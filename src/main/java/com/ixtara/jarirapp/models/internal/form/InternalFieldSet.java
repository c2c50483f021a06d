/*
 * Reads a fieldset element with optional id, label and legend attributes, an optional depend_on
 * child and its inline field children, and converts it to a FieldSet. The field children go
 * through InternalFieldConverter when read with AnnotationStrategy, and are turned into public
 * fields via Utils.convertModelsList.
 */
package com.ixtara.jarirapp.models.internal.form;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;
import com.ixtara.jarirapp.models.model.form.FieldSet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

/**
 * Model class for &lt;fieldset&gt; element
 * @see FieldSet
 */
public class InternalFieldSet implements Serializable, ConvertibleModel {
	private static final long serialVersionUID = 1L;
	
	@Attribute(name="id", required=false)
	private String id;
	
	@Attribute(name="label", required=false)
	private String label;
	
	@Attribute(name="legend", required=false)
	private String legend;

	@Element(name="depend_on", required=false)
	private InternalFieldSetDependency depenndency;

	@ElementList(entry="field", inline=true)
	private List<InternalField> fieldList = new ArrayList<InternalField>();

	@Override
	public Object convertToPublicModel() {
		FieldSet fieldSet = new FieldSet();
		fieldSet.setId(id);
		// legend wins over label; with neither attribute the legend is set to null.
		if (legend != null) {
			fieldSet.setLegend(legend);
		} else {
			fieldSet.setLegend(label);
		}
		
		// Without depend_on, the dependency id and values are left unset on the FieldSet.
		if (depenndency != null) {
			fieldSet.setDependencyId(depenndency.getDependencyId());
			fieldSet.setDependencyValues(depenndency.getDependencyValues());
		}
		
		fieldSet.setFields(Utils.convertModelsList(fieldList));
		return fieldSet;
	}
}
