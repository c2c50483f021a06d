/*
 * Gson mapping of a search response for product attributes. The top-level "hits" object holds a
 * total, a max score and a list of inner hits. Each inner hit's _source describes one attribute:
 * its code, its front-end label, and its visibility, comparability and filterability flags.
 * OuterHits adds lookups that scan the inner hits in order, matching the attribute code
 * case-insensitively.
 */
package com.ixtara.jarirapp.models.elastic;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ElasticProductAttribute extends ElasticModel {
    @SerializedName("hits")
    private OuterHits outerHits;

    public OuterHits getOuterHits() {
        return outerHits;
    }

    public void setOuterHits(OuterHits outerHits) {
        this.outerHits = outerHits;
    }

    public static class Source {
        @SerializedName("is_visible_on_front")
        private boolean isVisibleOnFront;

        @SerializedName("is_visible")
        private boolean isVisible;

        @SerializedName("is_user_defined")
        private boolean isUserDefined;

        @SerializedName("is_comparable")
        private boolean isComparable;

        /**
         * Unlike the boolean flags above, is_filterable is an int; getLabelByCodeForFiltersOnly
         * treats only the value 1 as filterable.
         */
        @SerializedName("is_filterable")
        private int isFilterable;

        @SerializedName("frontend_label")
        private String frontEndLabel;

        @SerializedName("attribute_code")
        private String attributeCode;

        public String getFrontEndLabel() {
            return frontEndLabel;
        }

        public void setFrontEndLabel(String frontEndLabel) {
            this.frontEndLabel = frontEndLabel;
        }

        public boolean isVisibleOnFront() {
            return isVisibleOnFront;
        }

        public void setVisibleOnFront(boolean visibleOnFront) {
            isVisibleOnFront = visibleOnFront;
        }

        public boolean isVisible() {
            return isVisible;
        }

        public void setVisible(boolean visible) {
            isVisible = visible;
        }

        public int getIsFilterable() {
            return isFilterable;
        }

        public void setIsFilterable(int isFilterable) {
            this.isFilterable = isFilterable;
        }

        public boolean isUserDefined() {
            return isUserDefined;
        }

        public void setUserDefined(boolean userDefined) {
            isUserDefined = userDefined;
        }

        public boolean isComparable() {
            return isComparable;
        }

        public void setComparable(boolean comparable) {
            isComparable = comparable;
        }

        public String getAttributeCode() {
            return attributeCode;
        }

        public void setAttributeCode(String attributeCode) {
            this.attributeCode = attributeCode;
        }
    }

    public static class InnerHits {
        @SerializedName("_source")
        private Source source;

        /**
         * _score, _id and the max score are mapped to int fields.
         */
        @SerializedName("_score")
        private int score;

        @SerializedName("_id")
        private int id;

        @SerializedName("_index")
        private String index;

        @SerializedName("_type")
        private String type;

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public Source getSource() {
            return source;
        }

        public void setSource(Source source) {
            this.source = source;
        }
    }

    public static class OuterHits {
        @SerializedName("total")
        private int total;

        @SerializedName("max_score")
        private int maxScore;

        @SerializedName("hits")
        private ArrayList<InnerHits> innerHits;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getMaxScore() {
            return maxScore;
        }

        public void setMaxScore(int maxScore) {
            this.maxScore = maxScore;
        }

        public ArrayList<InnerHits> getInnerHits() {
            return innerHits;
        }

        public void setInnerHits(ArrayList<InnerHits> innerHits) {
            this.innerHits = innerHits;
        }

        /**
         * Returns the front-end label of the first hit whose attribute code matches, ignoring
         * case, or "" when none does. For example, "COLOR" matches "color". It expects innerHits,
         * each source and each attribute code to be non-null; a null argument matches nothing,
         * because equalsIgnoreCase returns false for null.
         */
        public String getLabelByCode(String code) {
            for (InnerHits hit : innerHits) {
                if (hit.source.attributeCode.equalsIgnoreCase(code)) {
                    return hit.source.frontEndLabel;
                }
            }
            return "";
        }

        /**
         * Uses the same case-insensitive match as getLabelByCode and returns true on the first hit
         * whose code matches.
         */
        public boolean isValidAttributeCode(String code) {
            for (InnerHits hit : innerHits) {
                if (hit.source.attributeCode.equalsIgnoreCase(code))
                    return true;
            }
            return false;
        }

        // Only the first matching attribute counts; its label is returned only if it is filterable.
        public String getLabelByCodeForFiltersOnly(String code) {
            for (InnerHits hit : innerHits) {
                if (hit.source.attributeCode.equalsIgnoreCase(code)) {
                    // For example, if the first "brand" hit has is_filterable 0, the method
                    // returns "" and never reaches a later "brand" hit that has 1. Any other
                    // value, such as 2, also counts as not filterable.
                    if (hit.source.isFilterable == 1) {
                        return hit.source.frontEndLabel;
                    } else {
                        return "";
                    }
                }
            }
            return "";
        }
    }
}
