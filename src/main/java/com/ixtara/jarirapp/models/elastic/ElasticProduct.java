/*
 * Holds one product record read from search JSON through Gson's @SerializedName mappings, plus
 * nested value types for brand data, tags, specifications, configurable options, categories,
 * links, media and stock. Most members are plain accessors, but some getters normalise data as
 * they read it: the id is coerced to an int, the sku is cut at its first semicolon, placeholder
 * brand and discount values are blanked, tags are filtered and sorted, and weight falls back to a
 * default. getProductId, getBrand and getProducttag_data write their cleaned result back into the
 * field, so the object changes on first read and later reads see the cleaned value. Every type
 * declared here implements Serializable.
 */
package com.ixtara.jarirapp.models.elastic;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ixtara.jarirapp.helpers.AppConfigHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Instances come either from Gson, which fills fields by their JSON keys, or from the six-argument
 * constructor. Getters may mutate state, so reading a field is not always free of side effects.
 * Primitive fields such as prices, flags and counts read 0 when their key is absent, so absence
 * and a real zero look the same to callers.
 */
public class ElasticProduct implements Serializable {
    /**
     * The nine DISPLAY_VALUE strings sit beside the display_button value stored in
     * displayButtonValue. No method in this class reads them; they are public constants for code
     * that classifies that button value.
     */
    public static final String DISPLAY_VALUE_ADD_TO_CART = "ADD_TO_CART";
    public static final String DISPLAY_VALUE_SOLDOUT = "SOLD_OUT";
    public static final String DISPLAY_VALUE_PRE_ORDER = "PREORDER";
    public static final String DISPLAY_VALUE_RESERVE = "RESERVE";
    public static final String DISPLAY_VALUE_NO_BUTTON = "NO_BUTTON";
    public static final String DISPLAY_VALUE_NOT_ONLINE = "NOT_ONLINE";
    public static final String DISPLAY_VALUE_OX_ADD_TO_CART = "OX_ADD_TO_CART";
    public static final String DISPLAY_VALUE_OX_ITEM = "OX_ITEM";
    public static final String DISPLAY_VALUE_OX_SOLD_OUT = "OX_SOLD_OUT";


    /**
     * The MASTER_TAG codes are ints, while jarirMasterTag is stored as a String, so any comparison
     * between them needs a conversion. isOxOffer does not use these constants; it tests the
     * literal "29", which is not one of the values declared here.
     */
    public static final int MASTER_TAG_SOLD_OUT = 6;
    public static final int MASTER_TAG_COMING_SOON = 7;
    public static final int MASTER_TAG_NEW_ARRIVAL = 8;
    public static final int MASTER_TAG_LIMITED_EDITION = 11;
    public static final int MASTER_TAG_BEST_SELLER = 12;
    public static final int MASTER_TAG_BARGAIN_BOOK = 13;
    public static final int MASTER_TAG_ONE_YEAR_WARRANTY = 14;
    public static final int MASTER_TAG_THREE_YEARS_WARRANTY = 15;
    public static final int MASTER_TAG_EIGHTEEN_MONTHS_WARRANTY = 16;
    public static final int MASTER_TAG_JARIR_EXCLUSIVE = 19;
    public static final int MASTER_TAG_PRE_ORDER = 20;
    public static final int MASTER_TAG_ON_SALE = 21;
    public static final int MASTER_TAG_EXLUSIVE_ONLINE = 22;
    public static final int MASTER_TAG_FEATURED_DEAL = 23;
    public static final int MASTER_TAG_TRENDING_NOW = 24;
    public static final int MASTER_TAG_AS_ADVERTISED = 25;
    public static final int MASTER_TAG_FLYER = 26;
    public static final int MASTER_TAG_SHOPPING_GUIDE = 27;
    public static final int MASTER_TAG_NOT_AVAILABLE = 28;
    public static final int MASTER_TAG_RENEWAL = 31;

    /**
     * productId is typed Object so Gson accepts the id whether the JSON gives it as a number or as
     * a string. Under Gson's default handling of Object fields, a JSON number arrives as a Double.
     * getProductId later turns either form into an int.
     */
    @SerializedName("id")
    private Object productId;
    /**
     * The raw value may hold several codes joined by semicolons. It is stored whole here, and
     * getSku returns only the part before the first semicolon.
     */
    @SerializedName("sku")
    private String sku;
    @SerializedName("name")
    private String name;
    @SerializedName("type_id")
    private String entityType;
    @SerializedName("short_description")
    private String shortDescription;
    @SerializedName("description")
    private String fullDescription;
    @SerializedName("shortDesc")
    private String shortDesc;
    @SerializedName("brand")
    private String brand;
    /**
     * link, like the other collection fields given an initialiser, starts as an empty list. A
     * response that omits product_links therefore yields an empty list rather than null. An
     * explicit JSON null can still replace it.
     */
    @SerializedName("product_links")
    private ArrayList<ProductLinks> link = new ArrayList<>();

    /**
     * arabicName and arabicDesc carry no annotation, so under Gson's default naming they map to
     * JSON keys spelled exactly like the field names. Otherwise they are filled only through their
     * setters.
     */
    private String arabicName;
    private String arabicDesc;

    public String getArabicName() {
        return arabicName;
    }

    public void setArabicName(String arabicName) {
        this.arabicName = arabicName;
    }

    public String getArabicDesc() {
        return arabicDesc;
    }

    public void setArabicDesc(String arabicDesc) {
        this.arabicDesc = arabicDesc;
    }

    /**
     * Gson can build instances through this no-arg constructor, so the field initialisers run and
     * the initialised lists and maps exist before JSON values are assigned.
     */
    public ElasticProduct() {
    }

    /**
     * Builds a lightweight record from already-known display values. The int id is boxed to an
     * Integer in the Object field, and getProductId accepts that form directly: new
     * ElasticProduct(42, ...) gives getProductId() == 42. Every other field keeps its default,
     * meaning null for references, 0 for primitive prices and flags, and empty collections from
     * the initialisers.
     */
    public ElasticProduct(int id, String name, String image, String smallImage, String oldPrice, String toPrice) {
        this.productId = id;
        this.name = name;
        this.image = image;
        this.smallImage = smallImage;
        this.oldPrice = oldPrice;
        this.toPrice = toPrice;

    }

    /**
     * hs_code and delivery_days are kept as Strings exactly as received. No parsing or validation
     * is applied on read or write.
     */
    @SerializedName("hs_code")
    private String hs_code;
    @SerializedName("delivery_days")
    private String delivery_days;

    @SerializedName("cancellation_policy")
    private String cancellation_policy;
    /**
     * The GTM_ fields are separate String copies of name, brand, cofa, sku, final price and
     * category under their own JSON keys. GTM_final_price is independent of the float finalPrice,
     * and GTM_cofa is independent of cofa, so the two can disagree.
     */
    @SerializedName("GTM_name")
    private String GTM_name;
    @SerializedName("GTM_brand")
    private String GTM_brand;
    @SerializedName("GTM_cofa")
    private String GTM_cofa;
    @SerializedName("GTM_sku")
    private String GTM_sku;
    @SerializedName("GTM_final_price")
    private String GTM_final_price;

    @SerializedName("GTM_category")
    private String GTM_category;
    @SerializedName("weight")
    private String weight;
    /**
     * final_price_ex_tax and price_ex_tax are primitive floats. A missing key leaves 0.0, and
     * callers cannot tell that from a real zero price.
     */
    @SerializedName("final_price_ex_tax")
    private float final_price_ex_tax;

    @SerializedName("price_ex_tax")
    private float price_ex_tax;
    /**
     * jarir_bofo is bound to its own JSON key, distinct from bofo further down. The two are never
     * reconciled.
     */
    @SerializedName("jarir_bofo")
    private String jarir_bofo;

    public String getHs_code() {
        return hs_code;
    }

    public void setHs_code(String hs_code) {
        this.hs_code = hs_code;
    }

    public String getDelivery_days() {
        return delivery_days;
    }

    public void setDelivery_days(String delivery_days) {
        this.delivery_days = delivery_days;
    }

    public String getCancellation_policy() {
        return cancellation_policy;
    }

    public void setCancellation_policy(String cancellation_policy) {
        this.cancellation_policy = cancellation_policy;
    }

    public String getGTM_name() {
        return GTM_name;
    }

    public void setGTM_name(String GTM_name) {
        this.GTM_name = GTM_name;
    }

    public String getGTM_brand() {
        return GTM_brand;
    }

    public void setGTM_brand(String GTM_brand) {
        this.GTM_brand = GTM_brand;
    }

    public String getGTM_cofa() {
        return GTM_cofa;
    }

    public void setGTM_cofa(String GTM_cofa) {
        this.GTM_cofa = GTM_cofa;
    }

    public String getGTM_sku() {
        return GTM_sku;
    }

    public void setGTM_sku(String GTM_sku) {
        this.GTM_sku = GTM_sku;
    }

    public String getGTM_final_price() {
        return GTM_final_price;
    }

    public void setGTM_final_price(String GTM_final_price) {
        this.GTM_final_price = GTM_final_price;
    }

    public String getGTM_category() {
        return GTM_category;
    }

    public void setGTM_category(String GTM_category) {
        this.GTM_category = GTM_category;
    }

    public String getJarir_bofo() {
        return jarir_bofo;
    }

    public void setJarir_bofo(String jarir_bofo) {
        this.jarir_bofo = jarir_bofo;
    }

    /**
     * Gathers the short-coded attribute fields into a map whose keys are the same strings as their
     * JSON keys, for example colo to its value. Only null values are skipped, so an empty string
     * is still included. If only colo = "Red" and opsy = "Android" are set, the result is
     * {colo=Red, opsy=Android}. naming_formula is not included.
     */
    public HashMap<String, String> getAttributesAsMap() {

        // A new HashMap is built on every call, so changes a caller makes to the result never
        // reach this product. Iteration order of the keys is not defined.
        HashMap<String, String> attributesAsMap = new HashMap<>();

        if (getAcce() != null) {
            attributesAsMap.put("acce", getAcce());
        }
        if (getBaty() != null) {
            attributesAsMap.put("baty", getBaty());
        }

        if (getCapa() != null) {
            attributesAsMap.put("capa", getCapa());
        }
        if (getCard() != null) {
            attributesAsMap.put("card", getCard());
        }

        if (getCars() != null) {
            // Each check goes through the getter rather than the field. The getters here return
            // the field unchanged, so both give the same result.
            attributesAsMap.put("cars", getCars());
        }
        if (getCofa() != null) {
            attributesAsMap.put("cofa", getCofa());
        }
        if (getColo() != null) {
            attributesAsMap.put("colo", getColo());
        }
        if (getCote() != null) {
            attributesAsMap.put("cote", getCote());
        }
        if (getDrin() != null) {
            attributesAsMap.put("drin", getDrin());
        }
        if (getFing() != null) {
            attributesAsMap.put("fing", getFing());
        }
        if (getForm() != null) {
            attributesAsMap.put("form", getForm());
        }
        if (getNesu() != null) {
            attributesAsMap.put("nesu", getNesu());
        }
        if (getOpsy() != null) {
            attributesAsMap.put("opsy", getOpsy());
        }
        if (getMxrs() != null) {
            attributesAsMap.put("mxrs", getMxrs());
        }
        if (getGyro() != null) {
            attributesAsMap.put("gyro", getGyro());
        }
        if (getGrpc() != null) {
            attributesAsMap.put("grpc", getGrpc());
        }
        if (getGere() != null) {
            attributesAsMap.put("gere", getGere());
        }
        if (getOsar() != null) {
            attributesAsMap.put("osar", getOsar());
        }

        if (getPrcr() != null) {
            attributesAsMap.put("prcr", getPrcr());
        }

        if (getPrsd() != null) {
            attributesAsMap.put("prsd", getPrsd());
        }

        if (getPrse() != null) {
            attributesAsMap.put("prse", getPrse());
        }
        if (getPtyp() != null) {
            attributesAsMap.put("ptyp", getPtyp());
        }
        if (getScsz() != null) {
            attributesAsMap.put("scsz", getScsz());
        }

        if (getScty() != null) {
            attributesAsMap.put("scty", getScty());
        }
        if (getVren() != null) {
            attributesAsMap.put("vren", getVren());
        }

        if (getTsca() != null) {
            attributesAsMap.put("tsca", getTsca());
        }

        if (getTouc() != null) {
            attributesAsMap.put("touc", getTouc());
        }
        if (getSymm() != null) {
            attributesAsMap.put("symm", getSymm());
        }

        if (getSeri() != null) {
            attributesAsMap.put("seri", getSeri());
        }

        // At most one entry exists per key, because each field is put once under its own constant
        // key.
        return attributesAsMap;
    }

    /**
     * starRatings, rating and ratingSummary come from three different JSON keys, all kept as
     * Strings. None of them is derived from another.
     */
    public String getStarRatings() {
        return starRatings;
    }

    public void setStarRatings(String starRatings) {
        this.starRatings = starRatings;
    }

    @SerializedName("starRatings")
    private String starRatings;

    public ArrayList<Category> getCategory() {
        return category;
    }

    public void setCategory(ArrayList<Category> category) {
        this.category = category;
    }

    /**
     * category starts empty; each Category element carries an id, name, position and level as
     * parsed.
     */
    @SerializedName("category")
    private ArrayList<Category> category = new ArrayList<>();

    public ArrayList<ConfigurableProduct> getConfigurable_options() {
        return configurable_options;
    }

    public void setConfigurable_options(ArrayList<ConfigurableProduct> configurable_options) {
        this.configurable_options = configurable_options;
    }

    /**
     * Each ConfigurableProduct describes one selectable attribute together with its list of
     * allowed values.
     */
    @SerializedName("configurable_options")
    private ArrayList<ConfigurableProduct> configurable_options = new ArrayList<>();

    /**
     * configurable_children uses this same class, so each child is a full product with its own
     * nested children, tags and stock. Gson parses the tree recursively.
     */
    @SerializedName("configurable_children")
    private ArrayList<ElasticProduct> configurable_children = new ArrayList<>();

    public ArrayList<ElasticProduct> getConfigurable_children() {
        return configurable_children;
    }

    public void setConfigurable_children(ArrayList<ElasticProduct> configurable_children) {
        this.configurable_children = configurable_children;
    }

    /**
     * Returns true only when tamara_enable is exactly 1. An absent key leaves 0, so the result is
     * false, and other values such as 2 or -1 are also false. The other two boolean helpers follow
     * the same rule for their own flags.
     */
    public boolean isTamaraEnable() {
        return tamara_enable == 1 ? true : false;
    }

    public boolean isTamaraSixEnable() {
        return tamara_six_enable == 1 ? true : false;
    }

    public boolean isTabbyEnable() {
        return tabby_enable == 1 ? true : false;
    }

    public void setTamara_enable(int tamara_enable) {
        this.tamara_enable = tamara_enable;
    }

    public void setTabby_enable(int tabby_enable) {
        this.tabby_enable = tabby_enable;
    }

    /**
     * The payment-option flags are primitive ints read from JSON numbers, so each defaults to 0
     * when missing.
     */
    @SerializedName("tamara_enable")
    private int tamara_enable;
    @SerializedName("tamara_six_enable")
    private int tamara_six_enable;
    @SerializedName("tabby_enable")
    private int tabby_enable;
    /**
     * tabby_six_enable is exposed only as a raw int through getTabby_six_enable, unlike the three
     * flags that have boolean helpers above.
     */
    @SerializedName("tabby_six_enable")
    private int tabby_six_enable;
    @SerializedName("tamara_category")
    private String tamara_category;


    public String getTamara_category() {
        return tamara_category;
    }

    public void setTamara_category(String tamara_category) {
        this.tamara_category = tamara_category;
    }

    /**
     * The block and popup fields are Strings passed through unchanged; the class does not
     * interpret their content.
     */
    @SerializedName("before_addtocart_popup_block")
    private String before_addtocart_popup_block;
    @SerializedName("how_to_content_block")
    private String how_to_content_block;
    @SerializedName("how_to_content_popup_block")
    private String how_to_content_popup_block;
    @SerializedName("popup_block")
    private String popup_block;
    /**
     * visibility and international_shipping are ints that default to 0 when absent.
     */
    @SerializedName("visibility")
    private int visibility;
    @SerializedName("international_shipping")
    private int international_shipping;

    public String getBefore_addtocart_popup_block() {
        return before_addtocart_popup_block;
    }

    public void setBefore_addtocart_popup_block(String before_addtocart_popup_block) {
        this.before_addtocart_popup_block = before_addtocart_popup_block;
    }

    public String getHow_to_content_block() {
        return how_to_content_block;
    }

    public void setHow_to_content_block(String how_to_content_block) {
        this.how_to_content_block = how_to_content_block;
    }

    public String getHow_to_content_popup_block() {
        return how_to_content_popup_block;
    }

    public void setHow_to_content_popup_block(String how_to_content_popup_block) {
        this.how_to_content_popup_block = how_to_content_popup_block;
    }

    public String getPopup_block() {
        return popup_block;
    }

    public void setPopup_block(String popup_block) {
        this.popup_block = popup_block;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public int getInternational_shipping() {
        return international_shipping;
    }

    public void setInternational_shipping(int international_shipping) {
        this.international_shipping = international_shipping;
    }

    public int getTamara_six_enable() {
        return tamara_six_enable;
    }

    public void setTamara_six_enable(int tamara_six_enable) {
        this.tamara_six_enable = tamara_six_enable;
    }




    @SerializedName("comment")
    private String comment;
    /**
     * item_id is a String and is separate from the Object productId parsed from id.
     */
    @SerializedName("item_id")
    private String item_id;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }




  /**
   * Returns an empty string instead of null. A product without fulfilment_type gives "", while one
   * with "ship" gives "ship".
   */
  public String getFulfilment_type() {
       if(fulfilment_type!=null)
        return fulfilment_type;
      else
          return "";
    }

    public void setFulfilment_type(String fulfilment_type) {
        this.fulfilment_type = fulfilment_type;
    }

    /**
     * Unlike getFulfilment_type, this returns the field as stored and may return null.
     */
    public String getFulfilment_method() {
        return fulfilment_method;
    }

    public void setFulfilment_method(String fulfilment_method) {
        this.fulfilment_method = fulfilment_method;
    }
    @SerializedName("fulfilment_type")
    private String fulfilment_type;
    @SerializedName("fulfilment_method")
    private String fulfilment_method;
    /**
     * suggested_accessories is initialised to an empty list, so it is non-null unless the JSON
     * sets it to null or a setter passes null.
     */
    @SerializedName("suggested_accessories")
    private List<SuggestedAccessories> suggested_accessories = new ArrayList<>();
    /**
     * minSaleQty and maxSaleQty are ints, but qtyIncrements is a float here, while the nested
     * Stock class keeps its own int copies of all three under the same JSON key names.
     */
    @SerializedName("min_sale_qty")
    private int minSaleQty;

    @SerializedName("max_sale_qty")
    private int maxSaleQty;

    @SerializedName("qty_increments")
    private float qtyIncrements;
    @SerializedName("productcode_description")
    private String productcode_description;
    @SerializedName("family_code")
    private String family_code;
    /**
     * brands_data is a single nested object, so it is null when the key is absent; it has no
     * initialiser.
     */
    @SerializedName("brands_data")
    private BrandData brands_data;
    /**
     * producttag_data holds the raw tag list; its getter prunes and reorders this same list in
     * place.
     */
    @SerializedName("producttag_data")
    private List<JarirTag> producttag_data = new ArrayList<>();
    @SerializedName("code")
    private String code;
    /**
     * is_deleted is stored as a String, not a boolean, so any truth test is left to the caller.
     */
    @SerializedName("is_deleted")
    private String is_deleted;
    @SerializedName("specification_data")
    private Specifications specification_data;
    /**
     * attributes holds a raw String from the attributes key. It is unrelated to the map built by
     * getAttributesAsMap.
     */
    @SerializedName("attributes")
    private String attributes;

    @SerializedName("static_block")
    private String staticBlock;
    @SerializedName("static_block_cart")
    private String staticBlockCart;
    @SerializedName("below_pdp_image_block")
    private String below_pdp_image_block;
    @SerializedName("bofo")
    private String bofo;
    /**
     * ox_promo_enddata is filled from the key ox_promo_enddate. It is separate from
     * oxPromoEndDate, which comes from promo_to_date, so the two end-date fields can hold
     * different values.
     */
    @SerializedName("ox_promo_enddate")
    private String ox_promo_enddata;
    /**
     * check_availability_status is an int defaulting to 0 when absent.
     */
    @SerializedName("check_availability_status")
    private int check_availability_status;

    public List<SuggestedAccessories> getSuggested_accessories() {
        return suggested_accessories;
    }

    public void setSuggested_accessories(List<SuggestedAccessories> suggested_accessories) {
        this.suggested_accessories = suggested_accessories;
    }

    public int getMinSaleQty() {
        return minSaleQty;
    }

    public void setMinSaleQty(int minSaleQty) {
        this.minSaleQty = minSaleQty;
    }

    public int getMaxSaleQty() {
        return maxSaleQty;
    }

    public void setMaxSaleQty(int maxSaleQty) {
        this.maxSaleQty = maxSaleQty;
    }

    public float getQtyIncrements() {
        return qtyIncrements;
    }

    public void setQtyIncrements(float qtyIncrements) {
        this.qtyIncrements = qtyIncrements;
    }

    public String getProductcode_description() {
        return productcode_description;
    }

    public void setProductcode_description(String productcode_description) {
        this.productcode_description = productcode_description;
    }

    public String getFamily_code() {
        return family_code;
    }

    public void setFamily_code(String family_code) {
        this.family_code = family_code;
    }

    public BrandData getBrands_data() {
        return brands_data;
    }

    public void setBrands_data(BrandData brands_data) {
        this.brands_data = brands_data;
    }

    /**
     * Cleans the stored tag list in place and returns that same list, not a copy. Tags are dropped
     * unless AppConfigHelper.isValid accepts both the priority and the image, and the rest are
     * ordered by numeric priority, highest first. Because the field itself is changed, the dropped
     * tags are gone for every later caller. Repeating the call repeats the work on the already
     * cleaned list.
     */
    public List<JarirTag> getProducttag_data() {
        if (producttag_data != null) {
            if (!producttag_data.isEmpty()) {
                // drop tags without a priority or image, then sort by priority, highest first
                for (int i = producttag_data.size() - 1; i >= 0; i--) {
                    if (!AppConfigHelper.isValid(producttag_data.get(i).getPriority())
                            || !AppConfigHelper.isValid(producttag_data.get(i).getImage())) {
                        producttag_data.remove(i);
                    }
                }
                // Integer.compare is called with the other tag first, which reverses the natural
                // order: priorities "3", "10" and "1" end up as 10, 3, 1. Collections.sort is
                // stable, so tags with equal priority keep their previous relative order.
                Collections.sort(producttag_data, new Comparator<JarirTag>() {
                    @Override
                    public int compare(JarirTag tag, JarirTag otherTag) {
                        // Priorities are compared as parsed integers, not as text. As text, "10"
                        // would sort before "9"; parsed, 10 correctly ranks above 9. Sorting
                        // relies on every remaining priority being an integer string.
                        return Integer.compare(Integer.parseInt(otherTag.getPriority()),
                                Integer.parseInt(tag.getPriority()));
                    }
                });
            }
        } else {
            // A null list is replaced by a new empty list and stored, so this getter never returns
            // null and later calls see the empty list.
            producttag_data = new ArrayList<>();
        }
        return producttag_data;
    }

    public void setProducttag_data(List<JarirTag> producttag_data) {
        this.producttag_data = producttag_data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(String is_deleted) {
        this.is_deleted = is_deleted;
    }

    public Specifications getSpecification_data() {
        return specification_data;
    }

    public void setSpecification_data(Specifications specification_data) {
        this.specification_data = specification_data;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public String getStaticBlock() {
        return staticBlock;
    }

    public void setStaticBlock(String staticBlock) {
        this.staticBlock = staticBlock;
    }

    public String getStaticBlockCart() {
        return staticBlockCart;
    }

    public void setStaticBlockCart(String staticBlockCart) {
        this.staticBlockCart = staticBlockCart;
    }

    public String getBelow_pdp_image_block() {
        return below_pdp_image_block;
    }

    public void setBelow_pdp_image_block(String below_pdp_image_block) {
        this.below_pdp_image_block = below_pdp_image_block;
    }

    public String getBofo() {
        return bofo;
    }

    public void setBofo(String bofo) {
        this.bofo = bofo;
    }

    public String getOx_promo_enddata() {
        return ox_promo_enddata;
    }

    public void setOx_promo_enddata(String ox_promo_enddata) {
        this.ox_promo_enddata = ox_promo_enddata;
    }

    public int getCheck_availability_status() {
        return check_availability_status;
    }

    public void setCheck_availability_status(int check_availability_status) {
        this.check_availability_status = check_availability_status;
    }

    /**
     * additionalAttributes has no annotation, so with Gson's default naming it maps to the key
     * additionalAttributes. It starts as an empty map.
     */
    private HashMap<String, String> additionalAttributes = new HashMap<>();

    public HashMap<String, String> getAdditionalAttributes() {
        return additionalAttributes;
    }

    public void setAdditionalAttributes(HashMap<String, String> additionalAttributes) {
        this.additionalAttributes = additionalAttributes;
    }

    /**
     * Converts the loosely typed id into an int, returning 0 when the id is null, rejected by
     * AppConfigHelper.isValid, or not numeric. A numeric id is parsed as a double and truncated,
     * so "12.9" gives 12. A successful conversion stores an Integer back into productId, so later
     * calls take the digits-only path directly.
     */
    public int getProductId() {
        if (productId != null && AppConfigHelper.isValid(productId.toString())) {

            // A Double read by Gson prints as "123.0". TextUtils.isDigitsOnly rejects that string
            // because of the dot, so whether it is accepted depends on AppConfigHelper.isNumeric.
            // A plain string such as "123" passes isDigitsOnly straight away.
            if ((TextUtils.isDigitsOnly(productId.toString()) || AppConfigHelper.isNumeric(productId.toString()))) {

                // Parsing through Double lets both "123" and "123.0" convert with one call.
                // intValue then drops any fraction, and a double beyond the int range is clamped
                // to Integer.MAX_VALUE or MIN_VALUE.
                Double val = new Double(productId.toString());

                // Replacing the Object with an Integer makes the next call see "123" instead of
                // "123.0", and it makes the cast below valid.
                productId = val.intValue();

                // The cast unboxes the Integer just stored. A Double in productId at this point
                // would fail the cast, which is why the assignment above must come first.
                return (int) productId;

            } else
                return 0;
        } else
            return 0;
    }

    /**
     * Stores a boxed Integer, the same form getProductId produces after conversion.
     */
    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * Only the segment before the first semicolon is returned: "A100;B200" gives "A100", and a
     * value without a semicolon or a null value comes back unchanged. The full string stays in the
     * field.
     */
    public String getSku() {
        if (sku != null && sku.contains(";")) {
            return (sku.split(";")[0]);
        }
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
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

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getToPrice() {
        return toPrice;
    }

    public void setToPrice(String toPrice) {
        this.toPrice = toPrice;
    }

    /**
     * Blanks the brand when it equals "Non Branded" ignoring case, or a second fixed string given
     * as Unicode escapes. The empty string is written back into the field, so the original label
     * is lost for later reads. Any other value is returned as stored.
     */
    public String getBrand() {
        if (AppConfigHelper.isValid(brand) && (brand.equalsIgnoreCase("Non Branded") || brand.equalsIgnoreCase("\u0645\u0627\u0631\u0643\u0629 \u063a\u064a\u0631 \u0645\u062d\u062f\u062f\u0629"))) {
            brand = "";
        }
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public ArrayList<ProductLinks> getLink() {
        return link;
    }

    public void setLink(ArrayList<ProductLinks> link) {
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

    public String getJarirTagTwo() {
        return jarirTagTwo;
    }

    public void setJarirTagTwo(String jarirTagTwo) {
        this.jarirTagTwo = jarirTagTwo;
    }

    public String getJarirTagThree() {
        return jarirTagThree;
    }

    public void setJarirTagThree(String jarirTagThree) {
        this.jarirTagThree = jarirTagThree;
    }

    /**
     * Treats the placeholder text "Discount_message" in any letter case as no discount and returns
     * null for it. Any other value, including null, is returned unchanged, and the field itself is
     * not altered.
     */
    public String getJarirMegaDiscount() {
        if (jarirMegaDiscount != null && jarirMegaDiscount.equalsIgnoreCase("Discount_message")) {
            return null;
        } else
            return jarirMegaDiscount;
    }

    public void setJarirMegaDiscount(String jarirMegaDiscount) {
        this.jarirMegaDiscount = jarirMegaDiscount;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getAdd_to_cart() {
        return add_to_cart;
    }

    public void setAdd_to_cart(String add_to_cart) {
        this.add_to_cart = add_to_cart;
    }

    public String getSoldas() {
        return soldas;
    }

    public void setSoldas(String soldas) {
        this.soldas = soldas;
    }

    public String getGiftsWorth() {
        return giftsWorth;
    }

    public void setGiftsWorth(String giftsWorth) {
        this.giftsWorth = giftsWorth;
    }

    public String getRatingSummary() {
        return ratingSummary;
    }

    public void setRatingSummary(String ratingSummary) {
        this.ratingSummary = ratingSummary;
    }

    public int getReviewsCount() {
        return reviewsCount;
    }

    public void setReviewsCount(int reviewsCount) {
        this.reviewsCount = reviewsCount;
    }

    public String getShowroomCollectionAllowed() {
        return showroomCollectionAllowed;
    }

    public void setShowroomCollectionAllowed(String showroomCollectionAllowed) {
        this.showroomCollectionAllowed = showroomCollectionAllowed;
    }

    public String getHomeDeliveryEnable() {
        return homeDeliveryEnable;
    }

    public void setHomeDeliveryEnable(String homeDeliveryEnable) {
        this.homeDeliveryEnable = homeDeliveryEnable;
    }

    public int getGiftItemsCount() {
        return giftItemsCount;
    }

    public void setGiftItemsCount(int giftItemsCount) {
        this.giftItemsCount = giftItemsCount;
    }

    public String getAdditional_information() {
        return additional_information;
    }

    public void setAdditional_information(String additional_information) {
        this.additional_information = additional_information;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(float finalPrice) {
        this.finalPrice = finalPrice;
    }

    public float getRegularPrice() {
        return regularPrice;
    }

    public void setRegularPrice(float regularPrice) {
        this.regularPrice = regularPrice;
    }

    public float getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(float specialPrice) {
        this.specialPrice = specialPrice;
    }

    public float getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(float promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getTierPriceLabel() {
        return tierPriceLabel;
    }

    public void setTierPriceLabel(String tierPriceLabel) {
        this.tierPriceLabel = tierPriceLabel;
    }

    /**
     * displayButtonValue holds the raw display_button value; the DISPLAY_VALUE constants above
     * list the strings it is named to match.
     */
    public String getDisplayButtonValue() {
        return displayButtonValue;
    }

    public void setDisplayButtonValue(String displayButtonValue) {
        this.displayButtonValue = displayButtonValue;
    }

    public String getMpn() {
        return mpn;
    }

    public void setMpn(String mpn) {
        this.mpn = mpn;
    }

    public float getOffer_qty() {
        return offer_qty;
    }

    public void setOffer_qty(float offer_qty) {
        this.offer_qty = offer_qty;
    }

    public float getOxDiscountPercent() {
        return oxDiscountPercent;
    }

    public void setOxDiscountPercent(float oxDiscountPercent) {
        this.oxDiscountPercent = oxDiscountPercent;
    }

    public String getItemWarrantyCode() {
        return itemWarrantyCode;
    }

    public void setItemWarrantyCode(String itemWarrantyCode) {
        this.itemWarrantyCode = itemWarrantyCode;
    }

    public void setGiftItemsSkus(String giftItemsSkus) {
        this.giftItemsSkus = giftItemsSkus;
    }

    public String getAlternativeSkus() {
        return alternativeSkus;
    }

    public void setAlternativeSkus(String alternativeSkus) {
        this.alternativeSkus = alternativeSkus;
    }

    public String getBoughtTogether() {
        return boughtTogether;
    }

    public void setBoughtTogether(String boughtTogether) {
        this.boughtTogether = boughtTogether;
    }

    public String getSkuCross() {
        return skuCross;
    }

    public void setSkuCross(String skuCross) {
        this.skuCross = skuCross;
    }

    /**
     * isGiftItem and isProtectionService are primitive booleans from is_giftitem and
     * is_protection_service, defaulting to false when absent.
     */
    public boolean isGiftItem() {
        return isGiftItem;
    }

    public void setGiftItem(boolean giftItem) {
        isGiftItem = giftItem;
    }

    public boolean isProtectionService() {
        return isProtectionService;
    }

    /**
     * This boolean setter shares its name with setProtectionService(ElasticProduct). Java picks
     * the overload by argument type, and passing null resolves to the ElasticProduct version
     * because a primitive boolean cannot take null.
     */
    public void setProtectionService(boolean protectionService) {
        isProtectionService = protectionService;
    }

    public String getProductDescriptionUrl() {
        return productDescriptionUrl;
    }

    public void setProductDescriptionUrl(String productDescriptionUrl) {
        this.productDescriptionUrl = productDescriptionUrl;
    }

    public String getUrlKey() {
        return urlKey;
    }

    public void setUrlKey(String urlKey) {
        this.urlKey = urlKey;
    }

    public String getOxPromoTagLine() {
        return oxPromoTagLine;
    }

    public void setOxPromoTagLine(String oxPromoTagLine) {
        this.oxPromoTagLine = oxPromoTagLine;
    }

    public String getExpectedShippingDate() {
        return expectedShippingDate;
    }

    public void setExpectedShippingDate(String expectedShippingDate) {
        this.expectedShippingDate = expectedShippingDate;
    }

    public String getSkuRemarksBody() {
        return skuRemarksBody;
    }

    public void setSkuRemarksBody(String skuRemarksBody) {
        this.skuRemarksBody = skuRemarksBody;
    }

    public String getSkuRemarksTitle() {
        return skuRemarksTitle;
    }

    public void setSkuRemarksTitle(String skuRemarksTitle) {
        this.skuRemarksTitle = skuRemarksTitle;
    }

    public String getProductSave() {
        return productSave;
    }

    public void setProductSave(String productSave) {
        this.productSave = productSave;
    }

    /**
     * Returns true only when jarirMasterTag is exactly "29", compared case-sensitively and without
     * trimming, so " 29" gives false. Values that AppConfigHelper.isValid rejects give false
     * without comparing.
     */
    public boolean isOxOffer() {
        if (AppConfigHelper.isValid(jarirMasterTag)) {
            return jarirMasterTag.equals("29");
        }
        return false;
    }

    /**
     * oxFinalPrice is a double while the other prices in this class are floats, so arithmetic
     * mixing them widens to double.
     */
    public double getOxFinalPrice() {
        return oxFinalPrice;
    }

    public void setOxFinalPrice(double oxFinalPrice) {
        this.oxFinalPrice = oxFinalPrice;
    }

    public String getJbTaxClassCode() {
        return jbTaxClassCode;
    }

    public void setJbTaxClassCode(String jbTaxClassCode) {
        this.jbTaxClassCode = jbTaxClassCode;
    }

    public String getProtectionServiceSku() {
        return protectionServiceSku;
    }

    public void setProtectionServiceSku(String protectionServiceSku) {
        this.protectionServiceSku = protectionServiceSku;
    }

    public String getEbookVerisonSku() {
        return ebookVerisonSku;
    }

    public void setEbookVerisonSku(String ebookVerisonSku) {
        this.ebookVerisonSku = ebookVerisonSku;
    }

    public String getAudioBookVersionSku() {
        return audioBookVersionSku;
    }

    public void setAudioBookVersionSku(String audioBookVersionSku) {
        this.audioBookVersionSku = audioBookVersionSku;
    }

    public String getPrintBookVersionSku() {
        return printBookVersionSku;
    }

    public void setPrintBookVersionSku(String printBookVersionSku) {
        this.printBookVersionSku = printBookVersionSku;
    }

    public String getRenewedGrade() {
        return renewedGrade;
    }

    public void setRenewedGrade(String renewedGrade) {
        this.renewedGrade = renewedGrade;
    }

    public String getBookFormat() {
        return bookFormat;
    }

    public void setBookFormat(String bookFormat) {
        this.bookFormat = bookFormat;
    }

    public String getOxPromoStartDate() {
        return oxPromoStartDate;
    }

    public void setOxPromoStartDate(String oxPromoStartDate) {
        this.oxPromoStartDate = oxPromoStartDate;
    }

    public String getOxPromoEndDate() {
        return oxPromoEndDate;
    }

    public void setOxPromoEndDate(String oxPromoEndDate) {
        this.oxPromoEndDate = oxPromoEndDate;
    }

    public String getOxPromoStartTime() {
        return oxPromoStartTime;
    }

    public void setOxPromoStartTime(String oxPromoStartTime) {
        this.oxPromoStartTime = oxPromoStartTime;
    }

    public String getOxPromoEndTime() {
        return oxPromoEndTime;
    }

    public void setOxPromoEndTime(String oxPromoEndTime) {
        this.oxPromoEndTime = oxPromoEndTime;
    }

    public String getGiftItemsSkus() {
        return giftItemsSkus;
    }

    /**
     * The four float prices come from separate JSON keys. This class does not compute any of them
     * from the others, and a missing key reads as 0.0.
     */
    @SerializedName("regular_price")
    private float regularPrice;
    @SerializedName("price")
    private float price;
    @SerializedName("final_price")
    private float finalPrice;
    /**
     * toPrice and oldPrice are Strings, unlike the float prices, and they are the only prices the
     * six-argument constructor sets.
     */
    @SerializedName("toPrice")
    private String toPrice;
    @SerializedName("oldPrice")
    private String oldPrice;
    @SerializedName("special_price")
    private float specialPrice;
    @SerializedName("promotion_price")
    private float promotionPrice;
    /**
     * tierPriceLabel is read from ox_tier_price and kept as display text rather than a number.
     */
    @SerializedName("ox_tier_price")
    private String tierPriceLabel;
    @SerializedName("display_button")
    private String displayButtonValue;
    @SerializedName("mpn")
    private String mpn;
    /**
     * offer_qty is read from ox_qty as a float, and oxDiscountPercent from ox_discount_percent.
     * Both are 0 when absent.
     */
    @SerializedName("ox_qty")
    private float offer_qty;
    @SerializedName("ox_discount_percent")
    private float oxDiscountPercent;

    @SerializedName("item_warranty_code")
    private String itemWarrantyCode;

    /**
     * The SKU lists for gifts, alternatives, bought-together and cross items are single Strings as
     * received. This class does not split them into separate SKUs.
     */
    @SerializedName("appended_gifts")
    private String giftItemsSkus;
    @SerializedName("alternative_item")
    private String alternativeSkus;
    @SerializedName("bought_together")
    private String boughtTogether;
    @SerializedName("sku_cross")
    private String skuCross;
    /**
     * giftsProducts, crossOfferProducts, suggestedProducts and protectionService have no
     * annotation, so Gson's default naming would bind them to keys spelled like their field names.
     * giftsProducts and crossOfferProducts are null until set, while suggestedProducts starts as
     * an empty map keyed by String.
     */
    private List<ElasticProductsResponse.InnerHits> giftsProducts;
    private List<ElasticProductsResponse.InnerHits> crossOfferProducts;
    private HashMap<String, List<ElasticProductsResponse.InnerHits>> suggestedProducts = new HashMap<>();
    /**
     * protectionService holds a whole nested product and is independent of the isProtectionService
     * flag below.
     */
    private ElasticProduct protectionService;
    @SerializedName("is_giftitem")
    private boolean isGiftItem;
    @SerializedName("is_protection_service")
    private boolean isProtectionService;
    @SerializedName("jarir_master_tag")
    private String jarirMasterTag;
    @SerializedName("jarir_tag_one")
    private String jarirTagOne;
    @SerializedName("jarir_tag_two")
    private String jarirTagTwo;
    @SerializedName("jarir_tag_three")
    private String jarirTagThree;
    @SerializedName("jarir_mega_discount")
    private String jarirMegaDiscount;
    @SerializedName("rating")
    private String rating;
    @SerializedName("discount")
    private String discount;
    @SerializedName("addtocart")
    private String add_to_cart;
    /**
     * soldas is read from uom_desc and kept as a String.
     */
    @SerializedName("uom_desc")
    private String soldas;
    @SerializedName("gifts_worth")
    private String giftsWorth;
    @SerializedName("rating_summary")
    private String ratingSummary;
    /**
     * reviewsCount and giftItemsCount are ints from JSON numbers, defaulting to 0.
     */
    @SerializedName("reviews_count")
    private int reviewsCount;
    /**
     * showroomCollectionAllowed and homeDeliveryEnable are Strings, not booleans, so the class
     * does not interpret their values.
     */
    @SerializedName("showroom_collection")
    private String showroomCollectionAllowed;
    @SerializedName("homedelivery_enable")
    private String homeDeliveryEnable;
    @SerializedName("gift_item_count")
    private int giftItemsCount;
    @SerializedName("additional_information")
    private String additional_information;
    @SerializedName("product_description_url")
    private String productDescriptionUrl;
    @SerializedName("url_key")
    private String urlKey;
    /**
     * url_path is separate from urlKey, which comes from url_key; both are kept as received.
     */
    @SerializedName("url_path")
    private String url_path;

    public String getSmallImage() {
        return smallImage;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    @SerializedName("ox_promo_tagline")
    private String oxPromoTagLine;
    @SerializedName("expected_shippingdate")
    private String expectedShippingDate;
    @SerializedName("sku_remarks_body")
    private String skuRemarksBody;
    @SerializedName("sku_remarks_title")
    private String skuRemarksTitle;
    @SerializedName("product_save")
    private String productSave;
    @SerializedName("ox_final_price")
    private double oxFinalPrice;
    @SerializedName("jb_tax_class_code")
    private String jbTaxClassCode;
    @SerializedName("protection_service_sku")
    private String protectionServiceSku;
    /**
     * ebookVerisonSku is spelled this way in the field and its accessors; its JSON key is
     * ebook_version_sku.
     */
    @SerializedName("ebook_version_sku")
    private String ebookVerisonSku;
    @SerializedName("audio_book_version_sku")
    private String audioBookVersionSku;
    @SerializedName("print_book_version_sku")
    private String printBookVersionSku;
    /**
     * renewedGrade is read from the short key rnwg.
     */
    @SerializedName("rnwg")
    private String renewedGrade;
    @SerializedName("book_format")
    private String bookFormat;
    /**
     * The promo start and end dates come from promo_from_date and promo_to_date, while the start
     * and end times have their own keys. This class does not combine them.
     */
    @SerializedName("promo_from_date")
    private String oxPromoStartDate;
    @SerializedName("promo_to_date")
    private String oxPromoEndDate;
    @SerializedName("ox_promo_starttime")
    private String oxPromoStartTime;
    @SerializedName("ox_promo_endtime")
    private String oxPromoEndTime;

    /**
     * The short-coded Strings from mxrs through opsy are the fields that getAttributesAsMap
     * exports under the same key names; naming_formula, declared among them, is not exported.
     */
    @SerializedName("mxrs")
    private String mxrs;
    @SerializedName("nesu")
    private String nesu;
    @SerializedName("scsz")
    private String scsz;
    @SerializedName("drin")
    private String drin;
    @SerializedName("cote")
    private String cote;
    @SerializedName("gyro")
    private String gyro;
    @SerializedName("gere")
    private String gere;
    @SerializedName("vren")
    private String vren;
    @SerializedName("grpc")
    private String grpc;
    @SerializedName("prse")
    private String prse;
    @SerializedName("prcr")
    private String prcr;
    @SerializedName("prsd")
    private String prsd;
    @SerializedName("cars")
    private String cars;
    @SerializedName("seri")
    private String seri;
    @SerializedName("colo")
    private String colo;
    @SerializedName("scty")
    private String scty;
    @SerializedName("touc")
    private String touc;
    @SerializedName("capa")
    private String capa;
    @SerializedName("acce")
    private String acce;
    @SerializedName("tsca")
    private String tsca;
    @SerializedName("cofa")
    private String cofa;
    @SerializedName("osar")
    private String osar;
    @SerializedName("fing")
    private String fing;
    @SerializedName("symm")
    private String symm;
    @SerializedName("card")
    private String card;
    @SerializedName("baty")
    private String baty;
    @SerializedName("form")
    private String form;
    @SerializedName("ptyp")
    private String ptyp;
    /**
     * naming_formula is a plain String exposed only through its own accessors.
     */
    @SerializedName("naming_formula")
    private String naming_formula;

    @SerializedName("opsy")
    private String opsy;

    public String getNaming_formula() {
        return naming_formula;
    }

    public void setNaming_formula(String naming_formula) {
        this.naming_formula = naming_formula;
    }

    /**
     * These getters return the raw int flags, so callers can see values other than 0 and 1 that
     * the boolean helpers would report as false.
     */
    public int getTamara_enable() {
        return tamara_enable;
    }

    public int getTabby_enable() {
        return tabby_enable;
    }

    public int getTabby_six_enable() {
        return tabby_six_enable;
    }

    public void setTabby_six_enable(int tabby_six_enable) {
        this.tabby_six_enable = tabby_six_enable;
    }

    public String getAcce() {
        return acce;
    }

    public void setAcce(String acce) {
        this.acce = acce;
    }

    public String getBaty() {
        return baty;
    }

    public void setBaty(String baty) {
        this.baty = baty;
    }

    public String getCapa() {
        return capa;
    }

    public void setCapa(String capa) {
        this.capa = capa;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getCars() {
        return cars;
    }

    public void setCars(String cars) {
        this.cars = cars;
    }

    public String getCofa() {
        return cofa;
    }

    public void setCofa(String cofa) {
        this.cofa = cofa;
    }

    public String getColo() {
        return colo;
    }

    public void setColo(String colo) {
        this.colo = colo;
    }

    public String getCote() {
        return cote;
    }

    public void setCote(String cote) {
        this.cote = cote;
    }

    public String getDrin() {
        return drin;
    }

    public void setDrin(String drin) {
        this.drin = drin;
    }

    public String getFing() {
        return fing;
    }

    public void setFing(String fing) {
        this.fing = fing;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getNesu() {
        return nesu;
    }

    public void setNesu(String nesu) {
        this.nesu = nesu;
    }

    public String getOpsy() {
        return opsy;
    }

    public void setOpsy(String opsy) {
        this.opsy = opsy;
    }

    public String getMxrs() {
        return mxrs;
    }

    public void setMxrs(String mxrs) {
        this.mxrs = mxrs;
    }

    public String getGyro() {
        return gyro;
    }

    public void setGyro(String gyro) {
        this.gyro = gyro;
    }

    public String getGrpc() {
        return grpc;
    }

    public void setGrpc(String grpc) {
        this.grpc = grpc;
    }

    public String getGere() {
        return gere;
    }

    public void setGere(String gere) {
        this.gere = gere;
    }

    public String getOsar() {
        return osar;
    }

    public void setOsar(String osar) {
        this.osar = osar;
    }

    public String getPrcr() {
        return prcr;
    }

    public void setPrcr(String prcr) {
        this.prcr = prcr;
    }

    public String getPrsd() {
        return prsd;
    }

    public void setPrsd(String prsd) {
        this.prsd = prsd;
    }

    public String getPrse() {
        return prse;
    }

    public void setPrse(String prse) {
        this.prse = prse;
    }

    public String getPtyp() {
        return ptyp;
    }

    public void setPtyp(String ptyp) {
        this.ptyp = ptyp;
    }

    public String getScsz() {
        return scsz;
    }

    public void setScsz(String scsz) {
        this.scsz = scsz;
    }

    public String getScty() {
        return scty;
    }

    public void setScty(String scty) {
        this.scty = scty;
    }

    public String getSeri() {
        return seri;
    }

    public void setSeri(String seri) {
        this.seri = seri;
    }

    public String getSymm() {
        return symm;
    }

    public void setSymm(String symm) {
        this.symm = symm;
    }

    public String getTouc() {
        return touc;
    }

    public void setTouc(String touc) {
        this.touc = touc;
    }

    public String getTsca() {
        return tsca;
    }

    public void setTsca(String tsca) {
        this.tsca = tsca;
    }

    public String getVren() {
        return vren;
    }

    public void setVren(String vren) {
        this.vren = vren;
    }

    /**
     * The same class serves two levels of the suggested_accessories JSON. The outer object uses
     * title and skus, and the title object uses en_US and ar_SA. Gson fills the nested title as
     * another SuggestedAccessories.
     */
    public static class SuggestedAccessories implements Serializable {

        /**
         * title is typed as this class itself, so its en_US and ar_SA fields carry the localised
         * title text while its own title and skus stay null.
         */
        @SerializedName("title")
        private SuggestedAccessories title;
        @SerializedName("en_US")
        private String en_US;
        @SerializedName("ar_SA")
        private String ar_SA;
        /**
         * skus is a single String as received; no splitting is done here.
         */
        @SerializedName("skus")
        private String skus;

        public SuggestedAccessories getTitle() {
            return title;
        }

        public void setTitle(SuggestedAccessories title) {
            this.title = title;
        }

        public String getEn_US() {
            return en_US;
        }

        public void setEn_US(String en_US) {
            this.en_US = en_US;
        }

        public String getAr_SA() {
            return ar_SA;
        }

        public void setAr_SA(String ar_SA) {
            this.ar_SA = ar_SA;
        }

        public String getSkus() {
            return skus;
        }

        public void setSkus(String skus) {
            this.skus = skus;
        }
    }

    /**
     * BrandData mirrors the brands_data object: an int id and String fields for code, content
     * provider, image, label and its translation.
     */
    public static class BrandData implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("code")
        private String code;
        @SerializedName("content_provider")
        private String content_provider;
        @SerializedName("image")
        private String image;
        @SerializedName("label")
        private String label;
        @SerializedName("label_translation")
        private String label_translation;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getContent_provider() {
            return content_provider;
        }

        public void setContent_provider(String content_provider) {
            this.content_provider = content_provider;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLabel_translation() {
            return label_translation;
        }

        public void setLabel_translation(String label_translation) {
            this.label_translation = label_translation;
        }

    }

    /**
     * JarirTag holds one entry of producttag_data. Every field, priority included, is a String, so
     * the parent's sort parses priority itself.
     */
    public static class JarirTag implements Serializable {
        @SerializedName("id")
        private String id;
        /**
         * image is one of the two fields the parent filter checks; listpageimage and
         * detailpageimage are not checked by it.
         */
        @SerializedName("image")
        private String image;
        /**
         * The field is spelled Priority but binds to the lowercase JSON key priority through its
         * annotation. The parent's sort needs its value to parse as an integer.
         */
        @SerializedName("priority")
        private String Priority;
        @SerializedName("showondesktop")
        private String Showondesktop;
        @SerializedName("showonmobile")
        private String Showonmobile;
        /**
         * The display flags and tag codes are kept as Strings and are not interpreted in this
         * class.
         */
        @SerializedName("as400tagcode")
        private String As400tagcode;
        @SerializedName("listpageimage")
        private String listpageimage;
        @SerializedName("detailpageimage")
        private String detailpageimage;

        @SerializedName("Magento_option_id")
        private String Magento_option_id;
        @SerializedName("label")
        private String label;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getAs400tagcode() {
            return As400tagcode;
        }

        public void setAs400tagcode(String As400tagcode) {
            this.As400tagcode = As400tagcode;
        }

        public String getShowonmobile() {
            return Showonmobile;
        }

        public void setShowonmobile(String Showonmobile) {
            this.Showonmobile = Showonmobile;
        }

        public String getShowondesktop() {
            return Showondesktop;
        }

        public void setShowondesktop(String Showondesktop) {
            this.Showondesktop = Showondesktop;
        }

        public String getPriority() {
            return Priority;
        }

        public void setPriority(String Priority) {
            this.Priority = Priority;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMagento_option_id() {
            return Magento_option_id;
        }

        public void setMagento_option_id(String Magento_option_id) {
            this.Magento_option_id = Magento_option_id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getListpageimage() {
            return listpageimage;
        }

        public void setListpageimage(String listpageimage) {
            this.listpageimage = listpageimage;
        }

        public String getDetailpageimage() {
            return detailpageimage;
        }

        public void setDetailpageimage(String detailpageimage) {
            this.detailpageimage = detailpageimage;
        }


    }

    /**
     * Specifications mirrors the specification_data object, with all five values kept as Strings.
     */
    public static class Specifications implements Serializable {

        @SerializedName("code")
        private String code;
        @SerializedName("attributes")
        private String attributes;
        @SerializedName("label")
        private String label;
        @SerializedName("attribute_as_image")
        private String attribute_as_image;
        @SerializedName("attribute_as_label")
        private String attribute_as_label;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getAttributes() {
            return attributes;
        }

        public void setAttributes(String attributes) {
            this.attributes = attributes;
        }

        public String getAttribute_as_image() {
            return attribute_as_image;
        }

        public void setAttribute_as_image(String attribute_as_image) {
            this.attribute_as_image = attribute_as_image;
        }

        public String getAttribute_as_label() {
            return attribute_as_label;
        }

        public void setAttribute_as_label(String attribute_as_label) {
            this.attribute_as_label = attribute_as_label;
        }
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }

    @SerializedName("item_number")
    private String itemNumber;

    /**
     * thumbnail, image, imageUrl and smallImage come from four different keys and are not derived
     * from one another.
     */
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("category_code")
    private String category_code;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getCategory_code() {
        return category_code;
    }

    public void setCategory_code(String category_code) {
        this.category_code = category_code;
    }

    public String getUrl_path() {
        return url_path;
    }

    public void setUrl_path(String url_path) {
        this.url_path = url_path;
    }

    /**
     * Describes one selectable attribute of a configurable product and the values it can take.
     * selectedValue is not part of the JSON mapping by annotation and records the value chosen for
     * this attribute.
     */
    public static class ConfigurableProduct implements Serializable {
        @SerializedName("attribute_id")
        private int attribute_id;
        @SerializedName("attribute_code")
        private String attribute_code;
        @SerializedName("label")
        private String label;
        @SerializedName("values")
        private ArrayList<ConfigurableProductValues> values = new ArrayList<>();
        /**
         * selectedValue has no annotation, so with Gson's default naming it could be read from a
         * key named selectedValue. Otherwise it stays null until set.
         */
        private ConfigurableProductValues selectedValue;

        public ConfigurableProductValues getSelectedValue() {
            return selectedValue;
        }

        public void setSelectedValue(ConfigurableProductValues selectedValue) {
            this.selectedValue = selectedValue;
        }

        public int getAttribute_id() {
            return attribute_id;
        }

        public void setAttribute_id(int attribute_id) {
            this.attribute_id = attribute_id;
        }

        public String getAttribute_code() {
            return attribute_code;
        }

        public void setAttribute_code(String attribute_code) {
            this.attribute_code = attribute_code;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public ArrayList<ConfigurableProductValues> getValues() {
            return values;
        }

        public void setValues(ArrayList<ConfigurableProductValues> values) {
            this.values = values;
        }
    }

    /**
     * value_index is a String, and color is an unannotated int that defaults to 0 unless set or
     * present under its field name.
     */
    public static class ConfigurableProductValues implements Serializable {
        @SerializedName("value_index")
        private String value_index;
        @SerializedName("label")
        private String label;
        private int color;

        public String getValue_index() {
            return value_index;
        }

        public void setValue_index(String value_index) {
            this.value_index = value_index;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }

    /**
     * Category values are read as ints for id, position and level, and they default to 0 when
     * absent.
     */
    public static class Category implements Serializable {
        @SerializedName("category_id")
        private int category_id;
        @SerializedName("name")
        private String name;
        @SerializedName("position")
        private int position;
        @SerializedName("level")
        private int level;

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }

    /**
     * ProductLinks mirrors one product_links entry, naming this sku, the link type, the linked sku
     * and its type, and an int position.
     */
    public static class ProductLinks implements Serializable {
        @SerializedName("sku")
        private String sku;
        @SerializedName("link_type")
        private String link_type;
        @SerializedName("linked_product_sku")
        private String linked_product_sku;
        @SerializedName("linked_product_type")
        private String linked_product_type;
        @SerializedName("position")
        private int position;

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getLink_type() {
            return link_type;
        }

        public void setLink_type(String link_type) {
            this.link_type = link_type;
        }

        public String getLinked_product_sku() {
            return linked_product_sku;
        }

        public void setLinked_product_sku(String linked_product_sku) {
            this.linked_product_sku = linked_product_sku;
        }

        public String getLinked_product_type() {
            return linked_product_type;
        }

        public void setLinked_product_type(String linked_product_type) {
            this.linked_product_type = linked_product_type;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * Returns an empty string instead of null, so a product built without an image still yields a
     * usable String.
     */
    public String getImage() {
        return image != null ? image : "";
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Unlike getImage, this returns imageUrl as stored and may return null.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @SerializedName("image")
    private String image;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("small_image")
    private String smallImage;

    /**
     * mediaGalleries has no initialiser, so it is null when media_gallery is absent, unlike link
     * or category, which start empty.
     */
    @SerializedName("media_gallery")
    private ArrayList<MediaGallery> mediaGalleries;

    /**
     * stock is a nested object holding its own quantity limits. It is null when the key is absent.
     */
    @SerializedName("stock")
    private Stock stock;
    @SerializedName("additional_attribute_codes")
    private String additionalAttributeCodes;

    public String getInStock() {
        return inStock;
    }

    public void setInStock(String inStock) {
        this.inStock = inStock;
    }

    /**
     * inStock is a String from the inStock key, separate from the boolean Stock.isInStock, so the
     * two can disagree.
     */
    @SerializedName("inStock")
    private String inStock;



    public String getPropertiesCategory() {
        return propertiesCategory;
    }

    public void setPropertiesCategory(String propertiesCategory) {
        this.propertiesCategory = propertiesCategory;
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public String getPropertiesName() {
        return propertiesName;
    }

    public void setPropertiesName(String propertiesName) {
        this.propertiesName = propertiesName;
    }

    public String getPropertiesBrand() {
        return propertiesBrand;
    }

    public void setPropertiesBrand(String propertiesBrand) {
        this.propertiesBrand = propertiesBrand;
    }

    /**
     * These four Strings have no annotation and are otherwise set only through their setters.
     */
    private String propertiesCategory;
    private String variant;
    private String propertiesName;
    private String propertiesBrand;

    public List<ElasticProductsResponse.InnerHits> getGiftsProducts() {
        return giftsProducts;
    }

    public void setGiftsProducts(List<ElasticProductsResponse.InnerHits> giftsProducts) {
        this.giftsProducts = giftsProducts;
    }

    public List<ElasticProductsResponse.InnerHits> getCrossOfferProducts() {
        return crossOfferProducts;
    }

    public void setCrossOfferProducts(List<ElasticProductsResponse.InnerHits> crossOfferProducts) {
        this.crossOfferProducts = crossOfferProducts;
    }

    public HashMap<String, List<ElasticProductsResponse.InnerHits>> getSuggestedProducts() {
        return suggestedProducts;
    }

    public void setSuggestedProducts(HashMap<String, List<ElasticProductsResponse.InnerHits>> suggestedProducts) {
        this.suggestedProducts = suggestedProducts;
    }

    public ElasticProduct getProtectionService() {
        return protectionService;
    }

    public void setProtectionService(ElasticProduct protectionService) {
        this.protectionService = protectionService;
    }

    /**
     * MediaGallery keeps every value, including pos, as a String, so any ordering by position has
     * to parse it.
     */
    public static class MediaGallery implements Serializable {
        @SerializedName("type")
        private String type;
        @SerializedName("image")
        private String image;
        @SerializedName("lab")
        private String lab;
        @SerializedName("pos")
        private String pos;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLab() {
            return lab;
        }

        public void setLab(String lab) {
            this.lab = lab;
        }

        public String getPos() {
            return pos;
        }

        public void setPos(String pos) {
            this.pos = pos;
        }
    }

    /**
     * Returns the parsed weight, falling back to 0.1 when the stored string is rejected by
     * AppConfigHelper.isValid, parses to zero, or fails to parse. "2.5" gives 2.5, "0" gives 0.1,
     * and "abc" throws inside the try and gives 0.1. A negative value such as "-1" is non-zero and
     * is returned as -1.0.
     */
    public double getWeight() {

        double weight = 0.1;

        try {
            // The zero test parses the string once, and the assignment below parses it again; both
            // see the same text, so they give the same number.
            if(AppConfigHelper.isValid(this.weight) && Double.parseDouble(this.weight)!=0) {

        weight = Double.parseDouble(this.weight);

            }
            return weight;


        } catch (Exception e) {
            // The stack trace is printed and the same 0.1 default is returned, so a parse failure
            // never reaches the caller.
            e.printStackTrace();
            return (double) 0.1;
        }
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public float getFinal_price_ex_tax() {
        return final_price_ex_tax;
    }

    public void setFinal_price_ex_tax(float final_price_ex_tax) {
        this.final_price_ex_tax = final_price_ex_tax;
    }

    public float getPrice_ex_tax() {
        return price_ex_tax;
    }

    public void setPrice_ex_tax(float price_ex_tax) {
        this.price_ex_tax = price_ex_tax;
    }

    public ArrayList<MediaGallery> getMediaGalleries() {
        return mediaGalleries;
    }

    public void setMediaGalleries(ArrayList<MediaGallery> mediaGalleries) {
        this.mediaGalleries = mediaGalleries;
    }


    public Stock getStock() {
        return stock;
    }

    public void setStock(Stock stock) {
        this.stock = stock;
    }

    public String getAdditionalAttributeCodes() {
        return additionalAttributeCodes;
    }

    public void setAdditionalAttributeCodes(String additionalAttributeCodes) {
        this.additionalAttributeCodes = additionalAttributeCodes;
    }

    /**
     * Stock mirrors the stock object. Its min, max and increment quantities are ints under the
     * same key names as the parent's fields, where qtyIncrements is a float.
     */
    public static class Stock implements Serializable {
        @SerializedName("product_id")
        private int productId;
        @SerializedName("item_id")
        private int itemId;
        @SerializedName("stock_id")
        private int stockId;
        /**
         * quantity is read from the qty key as an int, and isQtyDecimal is a separate flag from
         * is_qty_decimal; this class does not combine them.
         */
        @SerializedName("qty")
        private int quantity;
        @SerializedName("is_in_stock")
        private boolean isInStock;
        @SerializedName("is_qty_decimal")
        private boolean isQtyDecimal;
        @SerializedName("min_sale_qty")
        private int minSaleQty;
        @SerializedName("max_sale_qty")
        private int maxSaleQty;
        /**
         * qtyIncrements is an int here, while the parent class stores its own qty_increments as a
         * float.
         */
        @SerializedName("qty_increments")
        private int qtyIncrements;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getStockId() {
            return stockId;
        }

        public void setStockId(int stockId) {
            this.stockId = stockId;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public boolean isInStock() {
            return isInStock;
        }

        public void setInStock(boolean inStock) {
            isInStock = inStock;
        }

        public boolean isQtyDecimal() {
            return isQtyDecimal;
        }

        public void setQtyDecimal(boolean qtyDecimal) {
            isQtyDecimal = qtyDecimal;
        }

        public int getMinSaleQty() {
            return minSaleQty;
        }

        public void setMinSaleQty(int minSaleQty) {
            this.minSaleQty = minSaleQty;
        }

        public int getMaxSaleQty() {
            return maxSaleQty;
        }

        public void setMaxSaleQty(int maxSaleQty) {
            this.maxSaleQty = maxSaleQty;
        }

        public int getQtyIncrements() {
            return qtyIncrements;
        }

        public void setQtyIncrements(int qtyIncrements) {
            this.qtyIncrements = qtyIncrements;
        }
    }

}
