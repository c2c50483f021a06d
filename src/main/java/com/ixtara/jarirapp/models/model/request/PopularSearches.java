/*
 * Simple XML maps a "popularSearches" root with an optional "terms" list, and getTerms turns that
 * list into plain search strings.
 */
package com.ixtara.jarirapp.models.model.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "popularSearches")
public class PopularSearches implements Serializable {

    @ElementList(name = "terms", required = false)
    List<Term> terms;

    public List<String> getTerms() {
        List<String> searchKeywords = new ArrayList<>();
       // the terms element is optional, so it may be missing from the response
       if (terms == null) {
           return searchKeywords;
       }
       // Adds one string per term in XML order; a null searchName is added as null.
       for(Term term : terms){
           searchKeywords.add(term.searchName);
       }
        return searchKeywords;
    }

}
