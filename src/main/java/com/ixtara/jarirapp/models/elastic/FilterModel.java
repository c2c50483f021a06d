/*
 * Gson model for a filter-settings response, annotated with @Expose so it still parses under a
 * Gson that requires that annotation. The same class serves as the envelope and as its entries:
 * data is a list of FilterModel, and each holds InternalFilter lists for filter priority, hidden
 * filters and option metadata. The static getTooltipByCode searches one of those lists by filter
 * code.
 */
package com.ixtara.jarirapp.models.elastic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterModel implements Serializable {
    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("data")
    private List<FilterModel> data = new ArrayList<>();

    @Expose
    @SerializedName("filters_priority")
    private List<InternalFilter> filters_priority = new ArrayList<>();

    @Expose
    @SerializedName("filters_hide")
    private List<InternalFilter> filters_hide = new ArrayList<>();

    @Expose
    @SerializedName("filter_options_meta")
    private List<InternalFilter> filter_options_meta = new ArrayList<>();

    public List<InternalFilter> getFilters_priority() {
        return filters_priority;
    }

    public void setFilters_priority(List<InternalFilter> filters_priority) {
        this.filters_priority = filters_priority;
    }

    public List<InternalFilter> getFilters_hide() {
        // Returns a new empty list when the field is null, so callers can loop without a null
        // check; anything added to that temporary list is not stored. The other list getters
        // return their field unchanged.
        return filters_hide == null ? new ArrayList<>() : filters_hide;
    }

    public void setFilters_hide(List<InternalFilter> filters_hide) {
        this.filters_hide = filters_hide;
    }

    public List<InternalFilter> getFilter_options_meta() {
        return filter_options_meta;
    }

    public void setFilter_options_meta(List<InternalFilter> filter_options_meta) {
        this.filter_options_meta = filter_options_meta;
    }

    public List<FilterModel> getData() {
        return data;
    }

    public void setData(List<FilterModel> data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class InternalFilter implements Serializable {
        @SerializedName("filter_code")
        private String filter_code;
        @SerializedName("filter_type")
        private String filter_type;
        @SerializedName("filter_label")
        private String filter_label;
        @SerializedName("filter_priority")
        private String filter_priority;
        @SerializedName("filter_option_name")
        private String filter_option_name;
        @SerializedName("meta_value")
        private String meta_value;
        @SerializedName("tooltip")
        private String tooltip;
        /**
         * Holds a list of integers read from "hide_filter_categories"; it starts empty and keeps
         * that value when the key is absent.
         */
        @SerializedName("hide_filter_categories")
        private ArrayList<Integer> hide_filter_categories=new ArrayList<>();

        public String getFilter_code() {
            return filter_code;
        }

        public void setFilter_code(String filter_code) {
            this.filter_code = filter_code;
        }

        public String getFilter_type() {
            return filter_type;
        }

        public void setFilter_type(String filter_type) {
            this.filter_type = filter_type;
        }

        public String getFilter_priority() {
            return filter_priority;
        }

        public void setFilter_priority(String filter_priority) {
            this.filter_priority = filter_priority;
        }

        public String getFilter_option_name() {
            return filter_option_name;
        }

        public void setFilter_option_name(String filter_option_name) {
            this.filter_option_name = filter_option_name;
        }

        public String getTooltip() {
            return tooltip;
        }

        public void setTooltip(String tooltip) {
            this.tooltip = tooltip;
        }

        public String getMeta_value() {
            return meta_value;
        }

        public void setMeta_value(String meta_value) {
            this.meta_value = meta_value;
        }

        public String getFilter_label() {
            return filter_label;
        }

        public void setFilter_label(String filter_label) {
            this.filter_label = filter_label;
        }

        public ArrayList<Integer> getHide_filter_categories() {
            return hide_filter_categories;
        }

        public void setHide_filter_categories(ArrayList<Integer> hide_filter_categories) {
            this.hide_filter_categories = hide_filter_categories;
        }
    }

    /**
     * Returns the tooltip of the first filter whose code matches, ignoring case, or "" when none
     * matches. A matching filter without a tooltip gives null, so callers should handle both ""
     * and null. The list and every filter_code in it must be non-null. For example, the code
     * "Brand" finds a filter stored as "brand".
     */
    public static String getTooltipByCode(List<InternalFilter> list, String code) {
        for (InternalFilter filter : list) {
            if (filter.getFilter_code().equalsIgnoreCase(code)) {
                return filter.getTooltip();
            }
        }
        return "";
    }
}
