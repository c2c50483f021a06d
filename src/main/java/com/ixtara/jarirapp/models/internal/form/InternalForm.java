/*
 * Reads the root form element and converts it to a Form carrying only its id and its converted
 * fieldsets.
 */
package com.ixtara.jarirapp.models.internal.form;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;
import com.ixtara.jarirapp.models.model.form.Form;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/** 
 * Model class for &lt;form&gt; element.
 * @see Form
 */
@Root(name="form")
public class InternalForm implements Serializable, ConvertibleModel {
	private static final long serialVersionUID = 1L;
	
	@Attribute(name="id", required=false)
	private String id;
	
	/**
	 * name and method are required attributes, so reading a form without either fails.
	 */
	@Attribute(name="name")
	private String name;
	
	@Attribute(name="method")
	private String method;
	
	@Attribute(name="action", required=false)
	private String action;
	
	/**
	 * fieldset children are matched inline, directly under form, with no wrapping list element.
	 */
	@ElementList(entry="fieldset", inline=true)
	private List<InternalFieldSet> fieldsetList = new ArrayList<InternalFieldSet>();
	
	public InternalForm() {}

	@Override
	public Object convertToPublicModel() {
		Form form = new Form();
		form.setId(id);
		form.setFieldSets(Utils.convertModelsList(fieldsetList));
		return form;
	}
}
