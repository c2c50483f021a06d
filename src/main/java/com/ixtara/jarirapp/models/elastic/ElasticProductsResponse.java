/*
 * Gson model of a catalogue product listing that can arrive in either of two shapes, with only the
 * received shape's fields filled. In the hits shape, OuterHits holds the total and a list of
 * InnerHits, each wrapping one ElasticProduct, while the aggregations map holds Aggregation
 * entries by name. In the other shape, Meta gives the total, result lists products directly, and
 * each Filter reuses Bucket for its options. The static height helpers serve both shapes:
 * getLargestHeightInProducts unwraps hits and hands the products to getLargestHeightInProductList.
 */
package com.ixtara.jarirapp.models.elastic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Catalog product response: "hits" holds the total and the product hits (each with its _source
 * product) and "aggregations" the filter buckets and the price range. The search provider's
 * response fills "meta", "result", "filters" and "price" instead.
 */
public class ElasticProductsResponse extends ElasticModel implements Serializable {

    /**
     * Card height (dp) of a product with no optional rows; each optional row adds ROW_HEIGHT.
     */
    private static final int BASE_HEIGHT = 306;
    /**
     * Added once for each optional row present (promo tag line, tier price label, gifts, master
     * tag), so a card measures from 306 up to 386 dp.
     */
    private static final int ROW_HEIGHT = 20;

    @SerializedName("hits")
    @Expose
    private OuterHits outerHits;

    /**
     * Keyed by aggregation name; it has no initializer, so it is null, not empty, when the key is
     * absent.
     */
    @SerializedName("aggregations")
    @Expose
    private Map<String, Aggregation> aggregations;

    @SerializedName("meta")
    @Expose
    private Meta meta;

    /**
     * The other shape's lists start empty, so reading them after a hits-shape response gives zero
     * elements rather than null.
     */
    @SerializedName("result")
    @Expose
    private List<ElasticProduct> result = new ArrayList<>();

    @SerializedName("filters")
    @Expose
    private List<Filter> filters = new ArrayList<>();

    @SerializedName("price")
    @Expose
    private PriceRange price;

    public OuterHits getOuterHits() {
        return outerHits;
    }

    public void setOuterHits(OuterHits outerHits) {
        this.outerHits = outerHits;
    }

    public Map<String, Aggregation> getAggregations() {
        return aggregations;
    }

    public Meta getMeta() {
        return meta;
    }

    public List<ElasticProduct> getResult() {
        return result;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public PriceRange getPrice() {
        return price;
    }

    /**
     * Height (dp) that fits the tallest product card of the list.
     */
    public static int getLargestHeightInProducts(List<InnerHits> products) {
        // Null hits and hits without a _source product are dropped, so the list holds only
        // products the height rules can read.
        List<ElasticProduct> list = new ArrayList<>();
        if (products != null) {
            for (InnerHits hit : products) {
                if (hit != null && hit.getProduct() != null)
                    list.add(hit.getProduct());
            }
        }
        // A null or empty input reaches the list method as an empty list and yields BASE_HEIGHT.
        return getLargestHeightInProductList(list);
    }

    /**
     * Starts from BASE_HEIGHT and keeps the maximum over all products, so the result is never
     * below 306. Example: a product with a promo tag line and two gift items measures 306 + 20 +
     * 20 = 346; one with only a tier price label measures 326; the method returns 346.
     */
    public static int getLargestHeightInProductList(List<ElasticProduct> products) {
        int largest = BASE_HEIGHT;
        if (products == null)
            return largest;
        for (ElasticProduct product : products) {
            if (product == null)
                continue;
            int height = BASE_HEIGHT;
            if (isSet(product.getOxPromoTagLine()))
                height += ROW_HEIGHT;
            if (isSet(product.getTierPriceLabel()))
                height += ROW_HEIGHT;
            // Gifts take a row only when the count is positive; zero adds nothing.
            if (product.getGiftItemsCount() > 0)
                height += ROW_HEIGHT;
            if (isSet(product.getJarirMasterTag()))
                height += ROW_HEIGHT;
            largest = Math.max(largest, height);
        }
        return largest;
    }

    /**
     * Treats null, whitespace-only text and the literal text null in any letter case as unset; for
     * example " " and "NULL" both return false, while "Sale" returns true.
     */
    private static boolean isSet(String value) {
        return value != null && !value.trim().isEmpty() && !value.equalsIgnoreCase("null");
    }

    /**
     * The primitive total reads 0 when its key is absent, and it is a separate number from
     * innerHits.size(); nothing here checks one against the other.
     */
    public static class OuterHits implements Serializable {

        @SerializedName("total")
        @Expose
        private int total;

        @SerializedName("hits")
        @Expose
        private ArrayList<InnerHits> innerHits = new ArrayList<>();

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public ArrayList<InnerHits> getInnerHits() {
            return innerHits;
        }

        public void setInnerHits(ArrayList<InnerHits> innerHits) {
            this.innerHits = innerHits;
        }
    }

    public static class InnerHits implements Serializable {

        @SerializedName("_id")
        @Expose
        private String id;

        @SerializedName("_source")
        @Expose
        private ElasticProduct product;

        public ElasticProduct getProduct() {
            return product;
        }

        public void setProduct(ElasticProduct product) {
            this.product = product;
        }

        /**
         * The categories of the hit's product, with their level.
         */
        public List<Category> getCategory() {
            // Builds a fresh list on every call, converting each ElasticProduct.Category into this
            // class's Category by name and level; a hit without a product or without categories
            // gives an empty list, never null.
            List<Category> categories = new ArrayList<>();
            if (product != null && product.getCategory() != null) {
                for (ElasticProduct.Category category : product.getCategory()) {
                    categories.add(new Category(category.getName(), category.getLevel()));
                }
            }
            return categories;
        }
    }

    /**
     * Built by InnerHits.getCategory through its constructor; when Gson binds it from JSON, a
     * missing level reads 0.
     */
    public static class Category implements Serializable {

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("level")
        @Expose
        private int level;

        public Category(String name, int level) {
            this.name = name;
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public int getLevel() {
            return level;
        }
    }

    /**
     * Buckets start empty, so an aggregation that carries only a value iterates as zero buckets.
     */
    public static class Aggregation implements Serializable {

        @SerializedName("buckets")
        @Expose
        private ArrayList<Bucket> buckets = new ArrayList<>();

        /**
         * Set for single-value aggregations such as min_price and max_price.
         */
        @SerializedName("value")
        @Expose
        private String value;

        public ArrayList<Bucket> getBuckets() {
            return buckets;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * One filter option, shared by aggregation buckets and the options of Filter. It carries both
     * doc_count and count, each 0 when its key is absent, and selected and hide are primitive, so
     * both read false unless the JSON or a setter sets them.
     */
    public static class Bucket implements Serializable {

        @SerializedName("key")
        @Expose
        private String key;

        @SerializedName("doc_count")
        @Expose
        private int docCount;

        @SerializedName("count")
        @Expose
        private int count;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("value")
        @Expose
        private String value;

        @SerializedName("label")
        @Expose
        private String label;

        @SerializedName("filter_code")
        @Expose
        private String filter_code;

        @SerializedName("filter_option_name")
        @Expose
        private String filter_option_name;

        @SerializedName("meta_value")
        @Expose
        private String meta_value;

        @SerializedName("selected")
        @Expose
        private boolean selected;

        @SerializedName("hide")
        @Expose
        private boolean hide;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getDocCount() {
            return docCount;
        }

        public void setDocCount(int docCount) {
            this.docCount = docCount;
        }

        public int getCount() {
            return count;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }

        public String getFilter_code() {
            return filter_code;
        }

        public void setFilter_code(String filter_code) {
            this.filter_code = filter_code;
        }

        /**
         * A second accessor pair over the same filter_code field as getFilter_code and
         * setFilter_code; writing through either pair changes what both return.
         */
        public String getFilterCode() {
            return filter_code;
        }

        public void setFilterCode(String filterCode) {
            this.filter_code = filterCode;
        }

        public String getFilter_option_name() {
            return filter_option_name;
        }

        public void setFilter_option_name(String filter_option_name) {
            this.filter_option_name = filter_option_name;
        }

        public String getMeta_value() {
            return meta_value;
        }

        public void setMeta_value(String meta_value) {
            this.meta_value = meta_value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isHide() {
            return hide;
        }

        public void setHide(boolean hide) {
            this.hide = hide;
        }
    }

    public static class Meta implements Serializable {

        @SerializedName("totalResultsFound")
        @Expose
        private int totalResultsFound;

        public int getTotalResultsFound() {
            return totalResultsFound;
        }
    }

    /**
     * A filter group of the other shape: key and label name the group, and options start empty.
     */
    public static class Filter implements Serializable {

        @SerializedName("key")
        @Expose
        private String key;

        @SerializedName("label")
        @Expose
        private String label;

        @SerializedName("options")
        @Expose
        private List<Bucket> options = new ArrayList<>();

        public String getKey() {
            return key;
        }

        public String getLabel() {
            return label;
        }

        public List<Bucket> getOptions() {
            return options;
        }
    }

    /**
     * Both bounds stay strings and are not parsed here, so callers must convert them and handle
     * null or non-numeric text.
     */
    public static class PriceRange implements Serializable {

        @SerializedName("min")
        @Expose
        private String min;

        @SerializedName("max")
        @Expose
        private String max;

        public String getMin() {
            return min;
        }

        public String getMax() {
            return max;
        }
    }
}
