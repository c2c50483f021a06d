/*
 * Holds one product record decoded by Gson, with each field bound to a JSON key through
 * @SerializedName, plus a nested InternalPriceBarcode type for price data. Gson fills the fields
 * directly by reflection, so the accessors are only for app code that reads or adjusts the record
 * afterwards. The type refers to itself under item, price_list and related_products, so one
 * response can carry a tree of products. InternalPriceBarcode nests price nodes the same way under
 * Special, price and unit_price. No method derives or checks a value: every getter returns its
 * stored field unchanged and every setter overwrites it.
 */
package com.ixtara.jarirapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixtara.jarirapp.models.internal.cart.InternalSelectedProductOptionsList;
import com.ixtara.jarirapp.models.internal.shop.InternalImage;
import com.ixtara.jarirapp.models.internal.shop.InternalProductAttribute;
import com.ixtara.jarirapp.models.internal.shop.InternalProductOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so an instance can go through Java serialization together with the
 * ProductSearchBarcode and InternalPriceBarcode objects it holds. The class keeps the implicit
 * no-arg constructor, which Gson calls before it fills fields by reflection.
 */
public class ProductSearchBarcode implements Serializable {

    /**
     * Public constant holding the text Yes; nothing in this class compares against it, and getYES
     * returns the same value.
     */
    public static final String YES = "Yes";
    /**
     * Version stamp for Java serialization; changing it makes previously serialized instances fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("entity_id")
    private String productId;
    @SerializedName("name")
    private String name;
    @SerializedName("sku")
    private String sku;
    @SerializedName("entity_type")
    private String entityType;
    @SerializedName("short_description")
    private String shortDescription;
    @SerializedName("description")
    private String fullDescription;
    @SerializedName("wishlist_description")
    private String wishlistDescription;
    @SerializedName("wishlist_id")
    private String wishlistId;
    @SerializedName("cart_id")
    private String cartId;
    @SerializedName("add_to_wishlist_date")
    private String addToWishlistDate;
    @SerializedName("link")
    private String link;
    @SerializedName("jarir_master_tag")
    private String jarirMasterTag;
    @SerializedName("jarir_tag_one")
    private String jarirTagOne;
    @SerializedName("jarir_mega_discount")
    private String jarirMegaDiscount;
    @SerializedName("add_to_cart")
    private String add_to_cart;
    @SerializedName("code")
    private String code;
    /**
     * Numeric fields such as this one are Java int, so a key missing from the JSON leaves 0 rather
     * than null, and callers cannot tell an absent key from an explicit zero.
     */
    @SerializedName("soldas")
    private int soldas;
    @SerializedName("qty")
    private int qty;
    @SerializedName("max_sale_qty")
    private int max_sale_qty;
    @SerializedName("min_sale_qty")
    private int min_sale_qty;
    @SerializedName("showroom_colloection_allowed")
    private int showroom_colloection_allowed;
    @SerializedName("increment_qty")
    private int increment_qty;
    /**
     * The price is held as text rather than a number, so any arithmetic or comparison needs the
     * caller to parse it first; a missing key leaves null.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("price_currency")
    private String price_currency;

    @SerializedName("renewed_grade")
    private String renewed_grade;
    @SerializedName("international_shipping")
    private String international_shipping;
    @SerializedName("gifts")
    private String gifts;
    @SerializedName("gift_items_count")
    private String gift_items_count;
    @SerializedName("gift_items_value")
    private String gift_items_value;
    @SerializedName("additional_information")
    private String additional_information;

    @SerializedName("protection_service_sku")
    private String protection_service_sku;

    @SerializedName("mobile_add_to_cart_text")
    private String mobile_add_to_cart_text;

    /**
     * The promotion start and end arrive as four separate strings, with dates and times apart;
     * this class never parses or combines them, so joining them into a moment is left to callers.
     */
    @SerializedName("ox_promo_startdate")
    private String ox_promo_startdate;
    @SerializedName("ox_promo_enddate")
    private String ox_promo_enddate;

    @SerializedName("ox_promo_starttime")
    private String ox_promo_starttime;
    @SerializedName("ox_promo_endtime")
    private String ox_promo_endtime;

    @SerializedName("allowed_for_apple_pay")
    private String allowed_for_apple_pay;

    /**
     * Starts as an empty list and stays that way when the images key is absent, because decoding
     * begins from the no-arg constructor and touches only keys present in the JSON.
     */
    @SerializedName("images")
    private List<InternalImage> images = new ArrayList<>();
    /**
     * These availability and feature flags are ints exactly as received; no method here turns them
     * into booleans, so the meaning of each number is up to the caller, and an absent key leaves
     * 0.
     */
    @SerializedName("has_gallery")
    private int hasGallery;
    @SerializedName("has_options")
    private int hasOptions;
    @SerializedName("in_stock")
    private int isInStock;
    @SerializedName("is_salable")
    private int isSalable;
    @SerializedName("is_editable")
    private int isEditable;
    @SerializedName("rating_summary")
    private int ratingSummary;
    /**
     * reviewsCount is text while ratingSummary just above is an int, so only the rating can be
     * used in arithmetic without parsing.
     */
    @SerializedName("reviews_count")
    private String reviewsCount;
    /**
     * Typed as this same class, so a price_list object in the JSON is decoded with the full
     * product key mapping above, and only the keys it actually contains are filled.
     */
    @SerializedName("price_list")
    private ProductSearchBarcode price_list;
    /**
     * Decoded into the nested InternalPriceBarcode type below, whose nodes can nest further under
     * Special, price and unit_price.
     */
    @SerializedName("prices")
    private InternalPriceBarcode prices;
    @SerializedName("tier_price_label")
    private String tierPriceLabel;
    /**
     * Each related product is a full ProductSearchBarcode and may itself hold related products, so
     * the depth follows the JSON; the empty default applies when the key is absent.
     */
    @SerializedName("related_products")
    private List<ProductSearchBarcode> relatedProducts = new ArrayList<>();
    @SerializedName("product_options")
    private InternalProductOptions productOptions;
    /**
     * Same empty-list default as images: an absent additional_attributes key gives an empty list,
     * not null.
     */
    @SerializedName("additional_attributes")
    private List<InternalProductAttribute> additionalAttributes = new ArrayList<>();
    @SerializedName("selected_options")
    private InternalSelectedProductOptionsList selectedOptions;

    /**
     * Kept as text separate from price; nothing here derives one from the other, so both must come
     * from the response.
     */
    @SerializedName("tax_excluded_price")
    private String tax_excluded_price;

    /**
     * Another self-typed field: an item object in the JSON becomes a complete
     * ProductSearchBarcode, decoded with the same key mapping.
     */
    @SerializedName("item")
    private ProductSearchBarcode item;
    @SerializedName("display_button_value")
    private int display_button_value;

    /**
     * An int like the other flags, so an absent key reads as 0.
     */
    @SerializedName("is_ox_offer")
    private int is_ox_offer;

    public String getProtection_service_sku() {
        return protection_service_sku;
    }

    public void setProtection_service_sku(String protection_service_sku) {
        this.protection_service_sku = protection_service_sku;
    }


    public ProductSearchBarcode getItem() {
        return item;
    }

    public void setItem(ProductSearchBarcode item) {
        this.item = item;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getFullDescription() {
        return fullDescription;
    }

    public void setFullDescription(String fullDescription) {
        this.fullDescription = fullDescription;
    }

    public String getWishlistDescription() {
        return wishlistDescription;
    }

    public void setWishlistDescription(String wishlistDescription) {
        this.wishlistDescription = wishlistDescription;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getJarirMasterTag() {
        return jarirMasterTag;
    }

    public void setJarirMasterTag(String jarirMasterTag) {
        this.jarirMasterTag = jarirMasterTag;
    }

    public String getJarirTagOne() {
        return jarirTagOne;
    }

    public void setJarirTagOne(String jarirTagOne) {
        this.jarirTagOne = jarirTagOne;
    }

    public String getJarirMegaDiscount() {
        return jarirMegaDiscount;
    }

    public void setJarirMegaDiscount(String jarirMegaDiscount) {
        this.jarirMegaDiscount = jarirMegaDiscount;
    }

    public String getAdd_to_cart() {
        return add_to_cart;
    }

    public void setAdd_to_cart(String add_to_cart) {
        this.add_to_cart = add_to_cart;
    }

    public int getSoldas() {
        return soldas;
    }

    public void setSoldas(int soldas) {
        this.soldas = soldas;
    }

    public String getGifts() {
        return gifts;
    }

    public void setGifts(String gifts) {
        this.gifts = gifts;
    }

    /**
     * Returns the list object itself, not a copy, so adding or removing images through the result
     * changes this model.
     */
    public List<InternalImage> getImages() {
        return images;
    }

    /**
     * Stores the given reference as is; passing null replaces the empty default, and getImages
     * then returns null.
     */
    public void setImages(List<InternalImage> images) {
        this.images = images;
    }

    public int getIsInStock() {
        return isInStock;
    }

    public void setIsInStock(int isInStock) {
        this.isInStock = isInStock;
    }

    public int getIsSalable() {
        return isSalable;
    }

    public void setIsSalable(int isSalable) {
        this.isSalable = isSalable;
    }

    public int getIsEditable() {
        return isEditable;
    }

    public void setIsEditable(int isEditable) {
        this.isEditable = isEditable;
    }

    public int getHasGallery() {
        return hasGallery;
    }

    public void setHasGallery(int hasGallery) {
        this.hasGallery = hasGallery;
    }

    public int getHasOptions() {
        return hasOptions;
    }

    public void setHasOptions(int hasOptions) {
        this.hasOptions = hasOptions;
    }

    public int getRatingSummary() {
        return ratingSummary;
    }

    public void setRatingSummary(int ratingSummary) {
        this.ratingSummary = ratingSummary;
    }

    public String getReviewsCount() {
        return reviewsCount;
    }

    public void setReviewsCount(String reviewsCount) {
        this.reviewsCount = reviewsCount;
    }

    public int getShowroom_colloection_allowed() {
        return showroom_colloection_allowed;
    }

    public void setShowroom_colloection_allowed(int showroom_colloection_allowed) {
        this.showroom_colloection_allowed = showroom_colloection_allowed;
    }

    public String getGift_items_count() {
        return gift_items_count;
    }

    public void setGift_items_count(String gift_items_count) {
        this.gift_items_count = gift_items_count;
    }

    public String getGift_items_value() {
        return gift_items_value;
    }

    public void setGift_items_value(String gift_items_value) {
        this.gift_items_value = gift_items_value;
    }

    public String getAdditional_information() {
        return additional_information;
    }

    public void setAdditional_information(String additional_information) {
        this.additional_information = additional_information;
    }

    public ProductSearchBarcode getPrice_list() {
        return price_list;
    }

    public void setPrice_list(ProductSearchBarcode price_list) {
        this.price_list = price_list;
    }

    public InternalPriceBarcode getPrices() {
        return prices;
    }

    public void setPrices(InternalPriceBarcode prices) {
        this.prices = prices;
    }

    public String getTierPriceLabel() {
        return tierPriceLabel;
    }

    public void setTierPriceLabel(String tierPriceLabel) {
        this.tierPriceLabel = tierPriceLabel;
    }

    /**
     * Returns the live list, as getImages does, so a caller that modifies it modifies this model.
     */
    public List<ProductSearchBarcode> getRelatedProducts() {
        return relatedProducts;
    }

    public void setRelatedProducts(List<ProductSearchBarcode> relatedProducts) {
        this.relatedProducts = relatedProducts;
    }

    public InternalProductOptions getProductOptions() {
        return productOptions;
    }

    public void setProductOptions(InternalProductOptions productOptions) {
        this.productOptions = productOptions;
    }

    public String getWishlistId() {
        return wishlistId;
    }

    public void setWishlistId(String wishlistId) {
        this.wishlistId = wishlistId;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getAddToWishlistDate() {
        return addToWishlistDate;
    }

    public void setAddToWishlistDate(String addToWishlistDate) {
        this.addToWishlistDate = addToWishlistDate;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getMin_sale_qty() {
        return min_sale_qty;
    }

    public void setMin_sale_qty(int min_sale_qty) {
        this.min_sale_qty = min_sale_qty;
    }

    public int getMax_sale_qty() {
        return max_sale_qty;
    }

    public void setMax_sale_qty(int max_sale_qty) {
        this.max_sale_qty = max_sale_qty;
    }

    public int getIncrement_qty() {
        return increment_qty;
    }

    public void setIncrement_qty(int increment_qty) {
        this.increment_qty = increment_qty;
    }

    public List<InternalProductAttribute> getAdditionalAttributes() {
        return additionalAttributes;
    }

    public void setAdditionalAttributes(List<InternalProductAttribute> additionalAttributes) {
        this.additionalAttributes = additionalAttributes;
    }

    public InternalSelectedProductOptionsList getSelectedOptions() {
        return selectedOptions;
    }

    public void setSelectedOptions(InternalSelectedProductOptionsList selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public String getPrice_currency() {
        return price_currency;
    }

    public void setPrice_currency(String price_currency) {
        this.price_currency = price_currency;
    }

    public String getRenewed_grade() {
        return renewed_grade;
    }

    public void setRenewed_grade(String renewed_grade) {
        this.renewed_grade = renewed_grade;
    }

    public String getInternational_shipping() {
        return international_shipping;
    }

    public void setInternational_shipping(String international_shipping) {
        this.international_shipping = international_shipping;
    }

    public String getTax_excluded_price() {
        return tax_excluded_price;
    }

    public void setTax_excluded_price(String tax_excluded_price) {
        this.tax_excluded_price = tax_excluded_price;
    }

    public int getDisplay_button_value() {
        return display_button_value;
    }

    public void setDisplay_button_value(int display_button_value) {
        this.display_button_value = display_button_value;
    }

    public int getIs_ox_offer() {
        return is_ox_offer;
    }

    public void setIs_ox_offer(int is_ox_offer) {
        this.is_ox_offer = is_ox_offer;
    }
    public String getMobile_add_to_cart_text() {
        return mobile_add_to_cart_text;
    }

    public void setMobile_add_to_cart_text(String mobile_add_to_cart_text) {
        this.mobile_add_to_cart_text = mobile_add_to_cart_text;
    }

    public String getOx_promo_startdate() {
        return ox_promo_startdate;
    }

    public void setOx_promo_startdate(String ox_promo_startdate) {
        this.ox_promo_startdate = ox_promo_startdate;
    }

    public String getOx_promo_enddate() {
        return ox_promo_enddate;
    }

    public void setOx_promo_enddate(String ox_promo_enddate) {
        this.ox_promo_enddate = ox_promo_enddate;
    }

    public String getOx_promo_starttime() {
        return ox_promo_starttime;
    }

    public void setOx_promo_starttime(String ox_promo_starttime) {
        this.ox_promo_starttime = ox_promo_starttime;
    }

    public String getOx_promo_endtime() {
        return ox_promo_endtime;
    }

    public void setOx_promo_endtime(String ox_promo_endtime) {
        this.ox_promo_endtime = ox_promo_endtime;
    }


    public String getAllowed_for_apple_pay() {
        return allowed_for_apple_pay;
    }

    public void setAllowed_for_apple_pay(String allowed_for_apple_pay) {
        this.allowed_for_apple_pay = allowed_for_apple_pay;
    }

    /**
     * Static accessor for the serialization version; it needs no instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Static accessor for the YES constant.
     */
    public static String getYES() {
        return YES;
    }

    /**
     * Static nested type, so it needs no outer instance and Gson can construct it on its own when
     * it decodes the prices key.
     */
    public static class InternalPriceBarcode implements Serializable {

        @Expose
        @SerializedName("id")
        private String id;

        /**
         * The field name starts with a capital letter to match its JSON key. Like price and
         * unit_price below, it is typed as InternalPriceBarcode, so a price node can hold further
         * price nodes to whatever depth the JSON has.
         */
        @Expose
        @SerializedName("Special")
        private InternalPriceBarcode Special;

        /**
         * Shares its name with ProductSearchBarcode.price but is a nested price node, not text;
         * getPrice in this type returns that node.
         */
        @Expose
        @SerializedName("price")
        private InternalPriceBarcode price;

        @Expose
        @SerializedName("unit_price")
        private InternalPriceBarcode unit_price;

        @Expose
        @SerializedName("label")
        private String label;

        @Expose
        @SerializedName("value")
        private String value;

        /**
         * value and formatted_value are both strings, and no method here converts one into the
         * other, so each is used or parsed as sent.
         */
        @Expose
        @SerializedName("formatted_value")
        private String formatted_value;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public InternalPriceBarcode getSpecial() {
            return Special;
        }

        /**
         * The parameter is lowercase special, so the bare name Special on the left refers to the
         * field and the assignment needs no this.
         */
        public void setSpecial(InternalPriceBarcode special) {
            Special = special;
        }

        public InternalPriceBarcode getPrice() {
            return price;
        }

        public void setPrice(InternalPriceBarcode price) {
            this.price = price;
        }

        public InternalPriceBarcode getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(InternalPriceBarcode unit_price) {
            this.unit_price = unit_price;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getFormatted_value() {
            return formatted_value;
        }

        public void setFormatted_value(String formatted_value) {
            this.formatted_value = formatted_value;
        }
    }

}
