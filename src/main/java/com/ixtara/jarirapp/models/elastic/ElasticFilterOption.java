/*
 * One search filter together with its selectable values, the buckets. Selection state lives in
 * each bucket, so getSelectedValue, clearSelection and makeNew work by walking filterValues.
 * makeNew gives a separate copy of the selection state, which can then be changed without
 * affecting the original option.
 */
package com.ixtara.jarirapp.models.elastic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ElasticFilterOption implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances readable after compatible changes to
     * the class.
     */
    private static final long serialVersionUID = 1L;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    private String filter_type;
    private String filter_code;
    private String meta_value;
    private String filter_option_name;
    private String filter_priority;
    private String code;
    private String name;
    /**
     * Starts as an empty list so the loops below have something to iterate; passing null to either
     * setter would make them throw.
     */
    private List<ElasticProductsResponse.Bucket> filterValues = new ArrayList<>();

    public String getFilter_type() {
        return filter_type;
    }

    public void setFilter_type(String filter_type) {
        this.filter_type = filter_type;
    }

    public String getFilter_code() {
        return filter_code;
    }

    public void setFilter_code(String filter_code) {
        this.filter_code = filter_code;
    }

    public String getMeta_value() {
        return meta_value;
    }

    public void setMeta_value(String meta_value) {
        this.meta_value = meta_value;
    }

    public String getFilter_option_name() {
        return filter_option_name;
    }

    public void setFilter_option_name(String filter_option_name) {
        this.filter_option_name = filter_option_name;
    }

    public String getFilter_priority() {
        return filter_priority;
    }

    public void setFilter_priority(String filter_priority) {
        this.filter_priority = filter_priority;
    }

    public List<ElasticProductsResponse.Bucket> getFilterValues() {
        return filterValues;
    }

    public void setFilterValues(List<ElasticProductsResponse.Bucket> filterValues) {
        this.filterValues = filterValues;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * getValues and setValues are aliases for getFilterValues and setFilterValues and work on the
     * same field.
     */
    public List<ElasticProductsResponse.Bucket> getValues() {
        return filterValues;
    }

    public void setValues(List<ElasticProductsResponse.Bucket> filterValues) {
        this.filterValues = filterValues;
    }

    /**
     * Returns the first non-null bucket marked selected, or null if none is. When several buckets
     * are selected, only the earliest in list order is returned.
     */
    public ElasticProductsResponse.Bucket getSelectedValue() {
        for (ElasticProductsResponse.Bucket value : filterValues) {
            if (value != null && value.isSelected()) {
                return value;
            }
        }
        return null;
    }

    /**
     * Changes the existing bucket objects in place, so any other list or copy that holds these
     * same buckets also sees them cleared; null entries are skipped.
     */
    public void clearSelection() {
        for (ElasticProductsResponse.Bucket value : filterValues) {
            if (value != null) {
                value.setSelected(false);
            }
        }
    }

    /**
     * Copies only code and, for each bucket, its key, doc count and selected flag, into new bucket
     * objects. Other fields such as name, filter_type and meta_value stay null in the copy. For
     * example, after copying an option whose "A" bucket is selected, clearSelection on the copy
     * leaves "A" selected in the original.
     */
    public ElasticFilterOption makeNew() {
        ElasticFilterOption option = new ElasticFilterOption();
        option.code = this.code;
        option.filterValues = new ArrayList<>();
        for (ElasticProductsResponse.Bucket value : filterValues) {
            ElasticProductsResponse.Bucket newBucket = new ElasticProductsResponse.Bucket();
            newBucket.setKey(value.getKey());
            newBucket.setDocCount(value.getDocCount());
            newBucket.setSelected(value.isSelected());
            option.filterValues.add(newBucket);
        }
        return option;
    }
}
