/*
 * Holds a shopping-cart payload that Gson maps from JSON field by field. Each @SerializedName
 * fixes the JSON key, so a Java field can be renamed without changing what JSON it matches. The
 * top-level object carries cart identity, two lists of LastAddedItems, money totals in plain and
 * base_ pairs, a cart-level ExtensionAttributes block and a list of TotalSegments.
 * ExtensionAttributes is reused at cart, item and total-segment level, so it carries the union of
 * keys any of them may send. Apart from plain accessors, getItems, getVat_code and the three
 * free-shipping getters replace null with an empty list, an empty string or 0.0. Every type
 * declared here implements Serializable; serializing a cart also needs any ElasticProduct and
 * ProtectionService instances it references to be serializable.
 */
package com.ixtara.jarirapp.models.elastic;

import com.google.gson.annotations.SerializedName;
import com.ixtara.jarirapp.models.shop.ProtectionService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson builds this through its implicit no-argument constructor, so the field initializers below
 * run first. Keys absent from the JSON keep those starting values: empty lists, a fresh
 * ExtensionAttributes and items_qty 0.
 */
public class CartResponse implements Serializable {


    /**
     * A separate list from items, though both hold LastAddedItems; nothing in this class links
     * them, so changing one leaves the other as it was.
     */
    @SerializedName("last_added_items")
    private ArrayList<LastAddedItems> last_added_items = new ArrayList<>();

    /**
     * Primitive booleans default to false when the JSON omits the key, so a missing flag reads the
     * same as an explicit false.
     */
    @SerializedName("is_active")
    private boolean is_active;
    @SerializedName("is_virtual")
    private boolean is_virtual;
    /**
     * quote_id and masked_quote_id are both kept as received; nothing here derives one from the
     * other.
     */
    @SerializedName("quote_id")
    private String quote_id;
    @SerializedName("masked_quote_id")
    private String masked_quote_id;
    /**
     * Both address ids are plain Strings with no initializer, so each stays null when its key is
     * absent.
     */
    @SerializedName("old_customer_address_id")
    private String old_customer_address_id;
    @SerializedName("customer_address_id")
    private String    customer_address_id;
    /**
     * Starts as an empty list, but setItems or an explicit JSON null can replace it with null;
     * getItems guards that case.
     */
    @SerializedName("items")
    private ArrayList<LastAddedItems> items= new ArrayList<>();
    /**
     * Money amounts are float, which holds about seven significant digits, so 1234.56 is stored as
     * 1234.56005859375 and long sums can drift in the last cent. Each amount comes in a plain and
     * a base_ form; the class stores both as received and never converts between them.
     */
    @SerializedName("grand_total")
    private float grand_total;
    @SerializedName("base_grand_total")
    private float base_grand_total;
    @SerializedName("subtotal")
    private float subtotal;
    @SerializedName("base_subtotal")
    private float base_subtotal;
    @SerializedName("discount_amount")
    private float discount_amount;
    @SerializedName("base_discount_amount")
    private float  base_discount_amount;
    /**
     * Stored as sent; nothing here checks it against subtotal and discount_amount, so the three
     * can disagree if the JSON does.
     */
    @SerializedName("subtotal_with_discount")
    private float subtotal_with_discount;
    @SerializedName("base_subtotal_with_discount")
    private float base_subtotal_with_discount;
    @SerializedName("shipping_amount")
    private float shipping_amount;
    @SerializedName("base_shipping_amount")
    private float base_shipping_amount;
    @SerializedName("shipping_discount_amount")
    private float shipping_discount_amount;
    @SerializedName("base_shipping_discount_amount")
    private float base_shipping_discount_amount;
    @SerializedName("tax_amount")
    private float tax_amount;
    @SerializedName("base_tax_amount")
    private float  base_tax_amount;
    /**
     * A float at cart level, while LastAddedItems declares the same key as a String, so moving the
     * value between the two levels needs a conversion.
     */
    @SerializedName("weee_tax_applied_amount")
    private float weee_tax_applied_amount;
    @SerializedName("shipping_tax_amount")
    private float shipping_tax_amount;
    @SerializedName("base_shipping_tax_amount")
    private float base_shipping_tax_amount;
    @SerializedName("subtotal_incl_tax")
    private float subtotal_incl_tax;
    @SerializedName("shipping_incl_tax")
    private float shipping_incl_tax;
    @SerializedName("base_shipping_incl_tax")
    private float base_shipping_incl_tax;
    /**
     * The two currency codes go with the base_ and plain amount fields; they are stored as strings
     * and never checked here.
     */
    @SerializedName("base_currency_code")
    private String base_currency_code ;
    @SerializedName("quote_currency_code")
    private String quote_currency_code;
    /**
     * The explicit 0 matches the primitive default. The count comes from the JSON and is not
     * recomputed from items, so it can differ from getItems().size().
     */
    @SerializedName("items_qty")
    private int items_qty = 0;
    /**
     * Starts non-null, unlike the per-item and per-segment extension_attributes. Cart-level reads
     * need no null check unless setExtension_attributes(null) or an explicit JSON null replaces
     * it.
     */
    @SerializedName("extension_attributes")
    private ExtensionAttributes extension_attributes = new ExtensionAttributes();
    /**
     * Starts empty; each entry is a labelled amount with its own code, title and value.
     */
    @SerializedName("total_segments")
    private ArrayList<TotalSegments> total_segments = new ArrayList<>();
    /**
     * Mapped to the key coupon_code but exposed through getCouponCode and setCouponCode, unlike
     * the underscore-style accessors around it.
     */
    @SerializedName("coupon_code")
    private String coupon_code;


    /**
     * Returns the live list, so a caller's additions change this object. There is no null guard
     * here, unlike getItems.
     */
    public ArrayList<LastAddedItems> getLast_added_items() {
        return last_added_items;
    }

    public void setLast_added_items(ArrayList<LastAddedItems> last_added_items) {
        this.last_added_items = last_added_items;
    }

    public boolean isIs_active() {
        return is_active;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }

    public boolean isIs_virtual() {
        return is_virtual;
    }

    public void setIs_virtual(boolean is_virtual) {
        this.is_virtual = is_virtual;
    }

    public String getQuote_id() {
        return quote_id;
    }

    public void setQuote_id(String quote_id) {
        this.quote_id = quote_id;
    }

    public String getMasked_quote_id() {
        return masked_quote_id;
    }

    public void setMasked_quote_id(String masked_quote_id) {
        this.masked_quote_id = masked_quote_id;
    }

    public String getOld_customer_address_id() {
        return old_customer_address_id;
    }

    public void setOld_customer_address_id(String old_customer_address_id) {
        this.old_customer_address_id = old_customer_address_id;
    }

    public String getCustomer_address_id() {
        return customer_address_id;
    }

    public void setCustomer_address_id(String customer_address_id) {
        this.customer_address_id = customer_address_id;
    }

    /**
     * Returns the stored list when present. When items is null it returns a new empty list on each
     * call, so anything added to that list is lost and the field stays null. Example: after
     * setItems(null), getItems().add(x) still leaves getItems().size() at 0.
     */
    public ArrayList<LastAddedItems> getItems() {
        if (items!=null)
        return items;
        else return new ArrayList<LastAddedItems>();
    }

    /**
     * Accepts null; getItems hides that from readers by handing out a fresh empty list.
     */
    public void setItems(ArrayList<LastAddedItems> items) {
        this.items = items;
    }

    public float getGrand_total() {
        return grand_total;
    }

    public void setGrand_total(float grand_total) {
        this.grand_total = grand_total;
    }

    public float getBase_grand_total() {
        return base_grand_total;
    }

    public void setBase_grand_total(float base_grand_total) {
        this.base_grand_total = base_grand_total;
    }

    public float getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(float subtotal) {
        this.subtotal = subtotal;
    }

    public float getBase_subtotal() {
        return base_subtotal;
    }

    public void setBase_subtotal(float base_subtotal) {
        this.base_subtotal = base_subtotal;
    }

    public float getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(float discount_amount) {
        this.discount_amount = discount_amount;
    }

    public float getBase_discount_amount() {
        return base_discount_amount;
    }

    public void setBase_discount_amount(float base_discount_amount) {
        this.base_discount_amount = base_discount_amount;
    }

    public float getSubtotal_with_discount() {
        return subtotal_with_discount;
    }

    public void setSubtotal_with_discount(float subtotal_with_discount) {
        this.subtotal_with_discount = subtotal_with_discount;
    }

    public float getBase_subtotal_with_discount() {
        return base_subtotal_with_discount;
    }

    public void setBase_subtotal_with_discount(float base_subtotal_with_discount) {
        this.base_subtotal_with_discount = base_subtotal_with_discount;
    }

    public float getShipping_amount() {
        return shipping_amount;
    }

    public void setShipping_amount(float shipping_amount) {
        this.shipping_amount = shipping_amount;
    }

    public float getBase_shipping_amount() {
        return base_shipping_amount;
    }

    public void setBase_shipping_amount(float base_shipping_amount) {
        this.base_shipping_amount = base_shipping_amount;
    }

    public float getShipping_discount_amount() {
        return shipping_discount_amount;
    }

    public void setShipping_discount_amount(float shipping_discount_amount) {
        this.shipping_discount_amount = shipping_discount_amount;
    }

    public float getBase_shipping_discount_amount() {
        return base_shipping_discount_amount;
    }

    public void setBase_shipping_discount_amount(float base_shipping_discount_amount) {
        this.base_shipping_discount_amount = base_shipping_discount_amount;
    }

    public float getTax_amount() {
        return tax_amount;
    }

    public void setTax_amount(float tax_amount) {
        this.tax_amount = tax_amount;
    }

    public float getBase_tax_amount() {
        return base_tax_amount;
    }

    public void setBase_tax_amount(float base_tax_amount) {
        this.base_tax_amount = base_tax_amount;
    }

    public float getWeee_tax_applied_amount() {
        return weee_tax_applied_amount;
    }

    public void setWeee_tax_applied_amount(float weee_tax_applied_amount) {
        this.weee_tax_applied_amount = weee_tax_applied_amount;
    }

    public float getShipping_tax_amount() {
        return shipping_tax_amount;
    }

    public void setShipping_tax_amount(float shipping_tax_amount) {
        this.shipping_tax_amount = shipping_tax_amount;
    }

    public float getBase_shipping_tax_amount() {
        return base_shipping_tax_amount;
    }

    public void setBase_shipping_tax_amount(float base_shipping_tax_amount) {
        this.base_shipping_tax_amount = base_shipping_tax_amount;
    }

    public float getSubtotal_incl_tax() {
        return subtotal_incl_tax;
    }

    public void setSubtotal_incl_tax(float subtotal_incl_tax) {
        this.subtotal_incl_tax = subtotal_incl_tax;
    }

    public float getShipping_incl_tax() {
        return shipping_incl_tax;
    }

    public void setShipping_incl_tax(float shipping_incl_tax) {
        this.shipping_incl_tax = shipping_incl_tax;
    }

    public float getBase_shipping_incl_tax() {
        return base_shipping_incl_tax;
    }

    public void setBase_shipping_incl_tax(float base_shipping_incl_tax) {
        this.base_shipping_incl_tax = base_shipping_incl_tax;
    }

    public String getBase_currency_code() {
        return base_currency_code;
    }

    public void setBase_currency_code(String base_currency_code) {
        this.base_currency_code = base_currency_code;
    }

    public String getQuote_currency_code() {
        return quote_currency_code;
    }

    public void setQuote_currency_code(String quote_currency_code) {
        this.quote_currency_code = quote_currency_code;
    }

    public int getItems_qty() {
        return items_qty;
    }

    public void setItems_qty(int items_qty) {
        this.items_qty = items_qty;
    }

    public ExtensionAttributes getExtension_attributes() {
        return extension_attributes;
    }

    public void setExtension_attributes(ExtensionAttributes extension_attributes) {
        this.extension_attributes = extension_attributes;
    }

    public String getCouponCode() {
        return coupon_code;
    }

    public void setCouponCode(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    /**
     * Unlike getItems, returns the field as is, so the result is null after
     * setTotal_segments(null).
     */
    public ArrayList<TotalSegments> getTotal_segments() {
        return total_segments;
    }

    public void setTotal_segments(ArrayList<TotalSegments> total_segments) {
        this.total_segments = total_segments;
    }

    /**
     * Only a three-argument constructor exists, so a hand-built segment has extension_attributes
     * and area null. With no no-argument constructor, Gson creates instances without running any
     * constructor.
     */
    public static class TotalSegments implements Serializable {

        @SerializedName("code")
        private String code ;
        @SerializedName("title")
        private String title ;
        /**
         * Boxed, so it can be null. Unboxing it, for example into a double or in getValue() + 1.0,
         * throws NullPointerException when the key was missing.
         */
        @SerializedName("value")
        private Double value ;
        @SerializedName("extension_attributes")
        private ExtensionAttributes extension_attributes ;
        @SerializedName("area")
        private String area ;


        /**
         * The parameter is a boxed Double, so a null value is accepted and stored unchanged.
         */
        public TotalSegments(String code, String title, Double value) {
            this.code = code;
            this.title = title;
            this.value = value;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Double getValue() {
            return value;
        }

        public void setValue(Double value) {
            this.value = value;
        }

        public ExtensionAttributes getExtension_attributes() {
            return extension_attributes;
        }

        public void setExtension_attributes(ExtensionAttributes extension_attributes) {
            this.extension_attributes = extension_attributes;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }
    }

    /**
     * The same class backs the cart-level, per-item and per-segment extension_attributes keys.
     * Only getVat_code and the three free-shipping getters substitute defaults for null; every
     * other getter returns the field as stored.
     */
    public static class ExtensionAttributes implements Serializable {

        /**
         * The Java name differs from its key, so only the annotation binds it. Its getter has no
         * null guard, unlike free_shipping_total.
         */
        @SerializedName("original_shipping_total")
        private Double originalShippingTotal;
        @SerializedName("free_shipping_total")
        private Double free_shipping_total;

        @SerializedName("order_mode")
        private String order_mode;

        @SerializedName("vat_code")
        private String vat_code;
        /**
         * Both default to false when absent. The accessors are named is_protection_service() and
         * is_giftitem(), without the isIs_ prefix LastAddedItems uses for the same keys.
         */
        @SerializedName("is_protection_service")
        private boolean is_protection_service;
        @SerializedName("is_giftitem")
        private boolean is_giftitem;
        /**
         * Declared as List<Object>, so Gson fills it with generic JSON types: nested objects
         * arrive as maps and numbers as Double. An id sent as 7 therefore reads back as 7.0.
         */
        @SerializedName("gw_item_ids")
        public List<Object> gw_item_ids;

        /**
         * All gw_ price fields are Strings, so arithmetic needs parsing first. A null means the
         * key was absent; the fields are also public and can be read without the getters.
         */
        @SerializedName("gw_price")
        public String gw_price;
        @SerializedName("gw_base_price")
        public String gw_base_price;

        @SerializedName("gw_items_price")
        public String gw_items_price;
        @SerializedName("gw_items_base_price")
        public String gw_items_base_price;

        @SerializedName("gw_card_price")
        public String gw_card_price;
        @SerializedName("gw_card_base_price")
        public String gw_card_base_price;

        /**
         * Public float with two setters, one taking float and one taking int. Both store into this
         * field; the int form widens, which is exact only up to 16,777,216, so 16,777,217 is
         * stored as 16,777,216.0.
         */
        @SerializedName("reward_currency_amount")
        public float reward_currency_amount;
        @SerializedName("base_reward_currency_amount")
        public float base_reward_currency_amount;

        /**
         * Same generic List<Object> handling as gw_item_ids; the element shape is not defined
         * anywhere in this class.
         */
        @SerializedName("amrule_discount_breakdown")
        public List<Object> amrule_discount_breakdown;

        /**
         * Private, read through getDiscountCardNumber but written through setDiscount_card_number.
         */
        @SerializedName("discount_card_number")
        private String discount_card_number;

        /**
         * Null when the key is absent; the nested object carries a message and a grand total with
         * discount.
         */
        @SerializedName("bin_promotion")
        public BinPromotion bin_promotion;

        /**
         * Starts as an empty list because Gson uses the implicit no-argument constructor here too,
         * so a missing key leaves it empty rather than null.
         */
        @SerializedName("applied_discounts")
        public ArrayList<AppliedDiscounts> applied_discounts = new ArrayList<>();

        /**
         * Has float and int setters. An int argument such as 250 picks the int overload by exact
         * match and is widened, with the same 16,777,216 exactness limit as
         * reward_currency_amount.
         */
        @SerializedName("reward_points_balance")
        public float reward_points_balance;

        /**
         * The same key exists on LastAddedItems as a separate field; a value may arrive at either
         * level and nothing here copies it across.
         */
        @SerializedName("linked_parent_item_id")
        public String linked_parent_item_id;

        public BinPromotion getBin_promotion() {
            return bin_promotion;
        }

        public void setBin_promotion(BinPromotion bin_promotion) {
            this.bin_promotion = bin_promotion;
        }

        public void setReward_points_balance(float reward_points_balance) {
            this.reward_points_balance = reward_points_balance;
        }


        public float getBase_original_row_total() {
            return base_original_row_total;
        }

        public void setBase_original_row_total(float base_original_row_total) {
            this.base_original_row_total = base_original_row_total;
        }

        @SerializedName("base_original_row_total")
        public float base_original_row_total;

        public void setReward_currency_amount(float reward_currency_amount) {
            this.reward_currency_amount = reward_currency_amount;

        }

        public void setBase_reward_currency_amount(float base_reward_currency_amount) {
            this.base_reward_currency_amount = base_reward_currency_amount;
        }

        /**
         * Kept as a String, unlike the float base_original_row_total, so it must be parsed before
         * it can be used in sums.
         */
        @SerializedName("base_original_price")
        private String base_original_price;

        public String getBase_original_price() {
            return base_original_price;
        }

        public void setBase_original_price(String base_original_price) {
            this.base_original_price = base_original_price;
        }

        /**
         * Returns an empty string in place of null, so callers can use string methods directly,
         * but an absent key and a null value look the same. LastAddedItems.getVat_code has no such
         * guard.
         */
        public String getVat_code() {
            if (vat_code != null)
                return vat_code;
            else return "";
        }

        public void setVat_code(String vat_code) {
            this.vat_code = vat_code;
        }

        public boolean is_giftitem() {
            return is_giftitem;
        }

        public void setIs_giftitem(boolean is_giftitem) {
            this.is_giftitem = is_giftitem;
        }

        public List<Object> getGw_item_ids() {
            return gw_item_ids;
        }

        public void setGw_item_ids(List<Object> gw_item_ids) {
            this.gw_item_ids = gw_item_ids;
        }

        public String getGw_price() {
            return gw_price;
        }

        public void setGw_price(String gw_price) {
            this.gw_price = gw_price;
        }

        public String getGw_base_price() {
            return gw_base_price;
        }

        public void setGw_base_price(String gw_base_price) {
            this.gw_base_price = gw_base_price;
        }

        public String getGw_items_price() {
            return gw_items_price;
        }

        public void setGw_items_price(String gw_items_price) {
            this.gw_items_price = gw_items_price;
        }

        public String getGw_items_base_price() {
            return gw_items_base_price;
        }

        public void setGw_items_base_price(String gw_items_base_price) {
            this.gw_items_base_price = gw_items_base_price;
        }

        public String getGw_card_price() {
            return gw_card_price;
        }

        public void setGw_card_price(String gw_card_price) {
            this.gw_card_price = gw_card_price;
        }

        public String getGw_card_base_price() {
            return gw_card_base_price;
        }

        public void setGw_card_base_price(String gw_card_base_price) {
            this.gw_card_base_price = gw_card_base_price;
        }

        /**
         * Another generic List<Object>; numbers inside arrive as Double and nested objects as
         * maps, so readers must inspect each element.
         */
        @SerializedName("tax_grandtotal_details")
        public List<Object> tax_grandtotal_details;

        public List<Object> getTax_grandtotal_details() {
            return tax_grandtotal_details;
        }

        public void setTax_grandtotal_details(List<Object> tax_grandtotal_details) {
            this.tax_grandtotal_details = tax_grandtotal_details;
        }

        public float getReward_points_balance() {
            return reward_points_balance;
        }

        public void setReward_points_balance(int reward_points_balance) {
            this.reward_points_balance = reward_points_balance;
        }

        public float getReward_currency_amount() {
            return reward_currency_amount;
        }

        public void setReward_currency_amount(int reward_currency_amount) {
            this.reward_currency_amount = reward_currency_amount;
        }

        /**
         * Only a float setter exists for this field, unlike reward_currency_amount, which also has
         * an int form.
         */
        public float getBase_reward_currency_amount() {
            return base_reward_currency_amount;
        }

        public List<Object> getAmrule_discount_breakdown() {
            return amrule_discount_breakdown;
        }

        public void setAmrule_discount_breakdown(List<Object> amrule_discount_breakdown) {
            this.amrule_discount_breakdown = amrule_discount_breakdown;
        }
        public boolean is_protection_service() {
            return is_protection_service;
        }

        public void setIs_protection_service(boolean is_protection_service) {
            this.is_protection_service = is_protection_service;
        }

        public String getLinked_parent_item_id() {
            return linked_parent_item_id;
        }

        public void setLinked_parent_item_id(String linked_parent_item_id) {
            this.linked_parent_item_id = linked_parent_item_id;
        }


        public String getDiscountCardNumber() {
            return discount_card_number;
        }

        public void setDiscount_card_number(String discount_card_number) {
            this.discount_card_number = discount_card_number;
        }

        /**
         * May return null. Unboxing the result into a double throws NullPointerException when the
         * key was absent.
         */
        public Double getOriginalShippingTotal() {
            return originalShippingTotal;
        }

        public void setOriginalShippingTotal(Double originalShippingTotal) {
            this.originalShippingTotal = originalShippingTotal;
        }

        /**
         * Returns 0.0 for null, so an absent key and an explicit zero look the same to callers.
         * The two free-shipping remaining getters below follow the same rule.
         */
        public Double getFree_shipping_total() {
            if (free_shipping_total!=null)
                return free_shipping_total;
            else return 0.0;
        }

        public void setFree_shipping_total(Double free_shipping_total) {
            this.free_shipping_total = free_shipping_total;
        }

        public Double getFree_shipping_remaining_percent() {
            if (free_shipping_remaining_percent!=null)
                return free_shipping_remaining_percent;
            else return 0.0;        }

        public void setFree_shipping_remaining_percent(Double free_shipping_remaining_percent) {
            this.free_shipping_remaining_percent = free_shipping_remaining_percent;
        }

        public Double getFree_shipping_remaining_amount() {
            if (free_shipping_remaining_amount!=null)
                return free_shipping_remaining_amount;
            else return 0.0;        }

        public void setFree_shipping_remaining_amount(Double free_shipping_remaining_amount) {
            this.free_shipping_remaining_amount = free_shipping_remaining_amount;
        }

        /**
         * Declared after their accessors; field position in the class body has no effect on how
         * Gson binds them through the annotations.
         */
        @SerializedName("free_shipping_remaining_percent")
        private Double free_shipping_remaining_percent;
        @SerializedName("free_shipping_remaining_amount")
        private Double free_shipping_remaining_amount;

        /**
         * Returns the live list, so additions change this object. It is null only after a setter
         * or an explicit JSON null replaces the initial empty list.
         */
        public ArrayList<AppliedDiscounts> getApplied_discounts() {
            return applied_discounts;
        }

        public void setApplied_discounts(ArrayList<AppliedDiscounts> applied_discounts) {
            this.applied_discounts = applied_discounts;
        }

        public String getOrder_mode() {
            return order_mode;
        }

        public void setOrder_mode(String order_mode) {
            this.order_mode = order_mode;
        }
    }



    public static class AppliedDiscounts implements Serializable {

        private DiscountData discount_data;
        private String       rule_label;

        public DiscountData getDiscount_data() {
            return discount_data;
        }

        public void setDiscount_data(DiscountData discount_data) {
            this.discount_data = discount_data;
        }

        public String getRule_label() {
            return rule_label;
        }

        public void setRule_label(String rule_label) {
            this.rule_label = rule_label;
        }

        public String getCoupon_code() {
            return coupon_code;
        }

        public void setCoupon_code(String coupon_code) {
            this.coupon_code = coupon_code;
        }

        /**
         * Holds the coupon of one applied discount, separate from the cart-level coupon_code
         * field.
         */
        private String coupon_code;



        /**
         * Uses double rather than the float of the cart totals. Like its parent it has no
         * annotations, so its keys are amount, base_amount, original_amount and
         * base_original_amount, and missing keys read as 0.0.
         */
        public static class DiscountData implements Serializable {

            private double amount;
            private double base_amount;
            private double original_amount;
            private double base_original_amount;

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public double getBase_amount() {
                return base_amount;
            }

            public void setBase_amount(double base_amount) {
                this.base_amount = base_amount;
            }

            public double getOriginal_amount() {
                return original_amount;
            }

            public void setOriginal_amount(double original_amount) {
                this.original_amount = original_amount;
            }

            public double getBase_original_amount() {
                return base_original_amount;
            }

            public void setBase_original_amount(double base_original_amount) {
                this.base_original_amount = base_original_amount;
            }
        }

    }

    /**
     * No annotations, so its keys are message and grand_total_with_discount. The total is a float
     * that reads 0.0 when the key is absent.
     */
    public static class BinPromotion implements Serializable {

        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public float getGrand_total_with_discount() {
            return grand_total_with_discount;
        }

        public void setGrand_total_with_discount(float grand_total_with_discount) {
            this.grand_total_with_discount = grand_total_with_discount;
        }

        private float grand_total_with_discount;


    }

    /**
     * One cart line, the type used by both items and last_added_items. Amounts come in plain and
     * base_ pairs plus row totals, all stored as received; nothing is recomputed from qty and
     * price.
     */
    public static class LastAddedItems implements Serializable {

        @SerializedName("item_id")
        private String item_id ;
        @SerializedName("quote_id")
        private String quote_id ;
        @SerializedName("sku")
        private String sku;
        /**
         * An int, so Gson rejects a fractional value such as 1.5 for this key and the whole parse
         * fails.
         */
        @SerializedName("qty")
        private int qty;
        @SerializedName("name")
        private String name;
        @SerializedName("price")
        private float price;
        @SerializedName("base_price")
        private float base_price;
        /**
         * Stored as sent: with price 10.0 and qty 3, row_total is whatever the JSON gave, not a
         * computed 30.0.
         */
        @SerializedName("row_total")
        private float row_total;
        @SerializedName("base_row_total")
        private float base_row_total;
        @SerializedName("row_total_with_discount")
        private float row_total_with_discount;
        @SerializedName("tax_amount")
        private float tax_amount;
        @SerializedName("base_tax_amount")
        private float base_tax_amount;
        /**
         * Stored as sent; tax_amount is not derived from it here, so the two can disagree if the
         * JSON does.
         */
        @SerializedName("tax_percent")
        private float tax_percent;
        @SerializedName("discount_amount")
        private float discount_amount;
        @SerializedName("base_discount_amount")
        private float base_discount_amount;
        @SerializedName("discount_percent")
        private float discount_percent;
        @SerializedName("price_incl_tax")
        private float price_incl_tax;
        @SerializedName("base_price_incl_tax")
        private float base_price_incl_tax;
        @SerializedName("row_total_incl_tax")
        private float row_total_incl_tax;
        @SerializedName("base_row_total_incl_tax")
        private float base_row_total_incl_tax;
        /**
         * Both weee_ fields are Strings here, whereas the cart-level weee_tax_applied_amount is a
         * float.
         */
        @SerializedName("weee_tax_applied_amount")
       private String weee_tax_applied_amount;
        @SerializedName("weee_tax_applied")
       private String weee_tax_applied;
        /**
         * The key is camelCase productInformation, unlike the snake_case keys around it; it stays
         * null when absent.
         */
        @SerializedName("productInformation")
        private ElasticProduct productInformation;
        @SerializedName("protection_service_info")
        private ProtectionService protection_service_info;
        /**
         * Also a camelCase key; stays null when absent, so getStockInformation() needs a check
         * before use.
         */
        @SerializedName("stockInformation")
        private StockInformation stockInformation;

        @SerializedName("brand")
        private String brand;

        @SerializedName("vat_code")
        private String vat_code;

        @SerializedName("image")
        private String image;
        @SerializedName("shortDescription")
        private String shortDescription;
        @SerializedName("product_type")
        private String product_type;

        @SerializedName("is_protection_service")
        private boolean is_protection_service;
        /**
         * Starts at 1 when built through the no-argument constructor. It has no annotation, so
         * Gson also writes it and reads it back under the key viewType.
         */
        private  int viewType = 1;
        @SerializedName("is_giftitem")
        private boolean is_giftitem;
        /**
         * Public as well as having accessors; the same key sits on ExtensionAttributes as an
         * unrelated field.
         */
        @SerializedName("linked_parent_item_id")
        public String linked_parent_item_id;
        //Local usage for if qty changed.
        private  int qtyChanged = -1;
        @SerializedName("thumbnail")
        private String thumbnail;

        @SerializedName("delivery_message")
        private String delivery_message;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public int getQtyChanged() {
            return qtyChanged;
        }

        public void setQtyChanged(int qtyChanged) {
            this.qtyChanged = qtyChanged;
        }

        /**
         * No initializer here, unlike the cart-level field, so getExtension_attributes() returns
         * null whenever the item JSON had no extension_attributes key. Check for null before
         * reading getVat_code or the free-shipping values through it.
         */
        @SerializedName("extension_attributes")
        private ExtensionAttributes extension_attributes;

        public float getRow_total_with_discount() {
            return row_total_with_discount;
        }

        public void setRow_total_with_discount(float row_total_with_discount) {
            this.row_total_with_discount = row_total_with_discount;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getProduct_type() {
            return product_type;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public String getQuote_id() {
            return quote_id;
        }

        public void setQuote_id(String quote_id) {
            this.quote_id = quote_id;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public float getBase_price() {
            return base_price;
        }

        public void setBase_price(float base_price) {
            this.base_price = base_price;
        }

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public float getRow_total() {
            return row_total;
        }

        public void setRow_total(float row_total) {
            this.row_total = row_total;
        }

        /**
         * Returns double although the field and setter are float. The widening is exact but
         * exposes the float's error, so 0.1f comes back as 0.10000000149011612.
         */
        public double getBase_row_total() {
            return base_row_total;
        }

        public void setBase_row_total(float base_row_total) {
            this.base_row_total = base_row_total;
        }

        public float getTax_amount() {
            return tax_amount;
        }

        public void setTax_amount(float tax_amount) {
            this.tax_amount = tax_amount;
        }

        public float getBase_tax_amount() {
            return base_tax_amount;
        }

        public void setBase_tax_amount(float base_tax_amount) {
            this.base_tax_amount = base_tax_amount;
        }

        public float getTax_percent() {
            return tax_percent;
        }

        public void setTax_percent(float tax_percent) {
            this.tax_percent = tax_percent;
        }

        public float getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(float discount_amount) {
            this.discount_amount = discount_amount;
        }

        public float getBase_discount_amount() {
            return base_discount_amount;
        }

        public void setBase_discount_amount(float base_discount_amount) {
            this.base_discount_amount = base_discount_amount;
        }

        public float getDiscount_percent() {
            return discount_percent;
        }

        public void setDiscount_percent(float discount_percent) {
            this.discount_percent = discount_percent;
        }

        public float getPrice_incl_tax() {
            return price_incl_tax;
        }

        public void setPrice_incl_tax(float price_incl_tax) {
            this.price_incl_tax = price_incl_tax;
        }

        public float getBase_price_incl_tax() {
            return base_price_incl_tax;
        }

        public void setBase_price_incl_tax(float base_price_incl_tax) {
            this.base_price_incl_tax = base_price_incl_tax;
        }

        public float getRow_total_incl_tax() {
            return row_total_incl_tax;
        }

        public void setRow_total_incl_tax(float row_total_incl_tax) {
            this.row_total_incl_tax = row_total_incl_tax;
        }

        public float getBase_row_total_incl_tax() {
            return base_row_total_incl_tax;
        }

        public void setBase_row_total_incl_tax(float base_row_total_incl_tax) {
            this.base_row_total_incl_tax = base_row_total_incl_tax;
        }

        public String getWeee_tax_applied_amount() {
            return weee_tax_applied_amount;
        }

        public void setWeee_tax_applied_amount(String weee_tax_applied_amount) {
            this.weee_tax_applied_amount = weee_tax_applied_amount;
        }

        public String getWeee_tax_applied() {
            return weee_tax_applied;
        }

        public void setWeee_tax_applied(String weee_tax_applied) {
            this.weee_tax_applied = weee_tax_applied;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ExtensionAttributes getExtension_attributes() {
            return extension_attributes;
        }

        public void setExtension_attributes(ExtensionAttributes extension_attributes) {
            this.extension_attributes = extension_attributes;
        }

        public ElasticProduct getProductInformation() {
            return productInformation;
        }

        public void setProductInformation(ElasticProduct productInformation) {
            this.productInformation = productInformation;
        }

        public ProtectionService getProtection_service_info() {
            return protection_service_info;
        }

        public void setProtection_service_info(ProtectionService protection_service_info) {
            this.protection_service_info = protection_service_info;
        }

        public StockInformation getStockInformation() {
            return stockInformation;
        }

        public void setStockInformation(StockInformation stockInformation) {
            this.stockInformation = stockInformation;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getVat_code() {
            return vat_code;
        }

        public void setVat_code(String vat_code) {
            this.vat_code = vat_code;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public void setShortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
        }

        /**
         * Reads the same key as ExtensionAttributes.is_protection_service but from a separate
         * field; each reads false when its own object lacked the key.
         */
        public boolean isIs_protection_service() {
            return is_protection_service;
        }

        public void setIs_protection_service(boolean is_protection_service) {
            this.is_protection_service = is_protection_service;
        }

        public boolean isIs_giftitem() {
            return is_giftitem;
        }

        public void setIs_giftitem(boolean is_giftitem) {
            this.is_giftitem = is_giftitem;
        }

        public String getLinked_parent_item_id() {
            return linked_parent_item_id;
        }

        public void setLinked_parent_item_id(String linked_parent_item_id) {
            this.linked_parent_item_id = linked_parent_item_id;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getDelivery_message() {
            return delivery_message;
        }

        public void setDelivery_message(String delivery_message) {
            this.delivery_message = delivery_message;
        }

        /**
         * Has an explicit no-argument constructor, which Gson uses, and an eleven-argument one for
         * building by hand. That constructor's parameters follow the field order, with seller_name
         * last.
         */
        public static class StockInformation implements Serializable {


            @SerializedName("sku_code")
            private String sku_code;
            /**
             * A primitive boolean, so a missing key reads as false.
             */
            @SerializedName("stock_status")
            private boolean stock_status;
            /**
             * The quantity ints all default to 0 when absent, so a missing count reads the same as
             * a sent zero.
             */
            @SerializedName("stock_qty")
            private int stock_qty;
            @SerializedName("available_qty")
            public int available_qty;
            @SerializedName("preorder_qty")
            public int preorder_qty;
            @SerializedName("backorder_qty")
            public int backorder_qty;
            /**
             * A String rather than a number, so any comparison with the int quantities needs
             * parsing first.
             */
            @SerializedName("out_of_stock_threshold")
            public String out_of_stock_threshold;
            /**
             * The key and field keep the spelling stock_availablity. The getter is
             * getStock_availability and the setter setStock_availablity. The annotation pins the
             * key, so renaming the field leaves the JSON match unchanged.
             */
            @SerializedName("stock_availablity")
            public String stock_availablity;
            /**
             * Two message strings with the suffixes en and ar; nothing in this class chooses
             * between them.
             */
            @SerializedName("message_en")
            public String message_en;
            @SerializedName("message_ar")
            public String message_ar;

            /**
             * Creates an empty instance with every field null, false or 0; Gson also uses this
             * path.
             */
            public StockInformation(){}
            public StockInformation(String sku_code, boolean stock_status, int stock_qty, int available_qty, int preorder_qty, int backorder_qty, String out_of_stock_threshold, String stock_availablity, String message_en, String message_ar, String seller_name) {
                this.sku_code = sku_code;
                this.stock_status = stock_status;
                this.stock_qty = stock_qty;
                this.available_qty = available_qty;
                this.preorder_qty = preorder_qty;
                this.backorder_qty = backorder_qty;
                this.out_of_stock_threshold = out_of_stock_threshold;
                this.stock_availablity = stock_availablity;
                this.message_en = message_en;
                this.message_ar = message_ar;
                this.seller_name = seller_name;
            }

            /**
             * Declared after the constructor, which fills it from its last argument; the
             * annotation binds the key seller_name.
             */
            @SerializedName("seller_name")
            private String seller_name;

            public String getSku_code() {
                return sku_code;
            }

            public void setSku_code(String sku_code) {
                this.sku_code = sku_code;
            }

            public boolean isStock_status() {
                return stock_status;
            }

            public void setStock_status(boolean stock_status) {
                this.stock_status = stock_status;
            }

            public int getStock_qty() {
                return stock_qty;
            }

            public void setStock_qty(int stock_qty) {
                this.stock_qty = stock_qty;
            }

            public int getAvailable_qty() {
                return available_qty;
            }

            public void setAvailable_qty(int available_qty) {
                this.available_qty = available_qty;
            }

            public int getPreorder_qty() {
                return preorder_qty;
            }

            public void setPreorder_qty(int preorder_qty) {
                this.preorder_qty = preorder_qty;
            }

            public int getBackorder_qty() {
                return backorder_qty;
            }

            public void setBackorder_qty(int backorder_qty) {
                this.backorder_qty = backorder_qty;
            }

            public String getOut_of_stock_threshold() {
                return out_of_stock_threshold;
            }

            public void setOut_of_stock_threshold(String out_of_stock_threshold) {
                this.out_of_stock_threshold = out_of_stock_threshold;
            }

            public String getStock_availability() {
                return stock_availablity;
            }

            public void setStock_availablity(String stock_availablity) {
                this.stock_availablity = stock_availablity;
            }

            public String getMessage_en() {
                return message_en;
            }

            public void setMessage_en(String message_en) {
                this.message_en = message_en;
            }

            public String getMessage_ar() {
                return message_ar;
            }

            public void setMessage_ar(String message_ar) {
                this.message_ar = message_ar;
            }

            public String getSeller_name() {
                return seller_name;
            }

            public void setSeller_name(String seller_name) {
                this.seller_name = seller_name;
            }
        }
    }


}
