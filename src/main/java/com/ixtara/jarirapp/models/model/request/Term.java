/*
 * Carries a search name that Simple XML binds to an element's text content.
 */
package com.ixtara.jarirapp.models.model.request;

import java.io.Serializable;

import org.simpleframework.xml.Text;

public class Term implements Serializable {
    @Text
    String searchName;
}
