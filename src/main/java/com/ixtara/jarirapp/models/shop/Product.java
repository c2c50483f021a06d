/*
 * Holds one catalog product's data and turns the chosen product into request parameters through
 * serializeToMap. That method writes the product id and then hands the same map to ProductOptions,
 * which adds an entry for each option. Most members are plain accessors, but several getters
 * derive or guard their results. Flags are computed from string fields, null names and parent skus
 * read as empty strings, and book formats without an id read as null. List and map setters given
 * null empty the collection currently held instead of storing null. Equality, hashing and toString
 * rest on the sku alone.
 */
package com.ixtara.jarirapp.models.shop;

import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.interfaces.SerializableModel;
import com.ixtara.jarirapp.models.image.ImageProductModel;
import com.ixtara.jarirapp.models.internal.shop.Accessory;
import com.ixtara.jarirapp.models.internal.shop.InternalProduct;
import com.ixtara.jarirapp.models.internal.shop.WarrantyInfo;
import com.ixtara.jarirapp.models.model.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.MultiValueMap;

/**
 * Instances are compared and hashed by sku only, so two objects with the same sku but different
 * prices or options count as one product in sets and maps.
 */
public class Product implements Serializable, SerializableModel {

    /**
     * Named values for the int add_to_cart field; a fresh instance holds 0 there, which is neither
     * of them until setAdd_to_cart is called.
     */
    public static final int ADD_TO_CART_ENABLED = 1;
    public static final int ADD_TO_CART_DISABLED = 2;
    private static final long serialVersionUID = 1L;

    private String productId;
    private String sku;
    private PRODUCT_TYPE productType;
    private String name;
    private String shortDescription;
    private String fullDescription;
    /**
     * Starts null, unlike prices, relatedProducts and attributes, so getImages can return null
     * until setImages is given a list.
     */
    private List<ImageProductModel> images;
    private boolean isInStock;
    private boolean isSalable;
    private boolean hasGallery;
    private boolean hasOptions;
    private int ratingSummary;
    private int reviewsCount;
    /**
     * Null until set, like crossoffer_items_info and similar_items_info, so callers must check
     * before iterating.
     */
    private List<Product> gift_items_info;
    private String gift_items_count;
    private String gift_items_value;
    private ProtectionService protection_service_info;
    private String protection_service_sku;
    private String crossOfferPrice;
    private String soldas;
    private String link;
    private String tierPriceLabel;
    List<Accessory> accessory;
    /**
     * This list, like relatedProducts, attributes and selectedOptions, starts empty. Its setter
     * never stores null, so its getter always returns a collection.
     */
    private List<Price> prices = new ArrayList<Price>();
    private List<Product> relatedProducts = new ArrayList<Product>();
    private List<Product> crossoffer_items_info;
    private List<InternalProduct> similar_items_info;
    private WarrantyInfo warranty_info;
    /**
     * Null until setProductOptions is called; serializeToMap then writes only the product id.
     */
    private ProductOptions productOptions;
    
    private List<ProductAttribute> attributes = new ArrayList<ProductAttribute>();
    private int min_sale_qty;
    
    private int increment_qty;
    private int qty;
    private String selectedOptionsLabel;
    private Map<String, String> selectedOptions = new HashMap<String, String>();
    private String mAdditionalInformation;
    private String mRenewedGrade;
    private String product_description_url;
    /**
     * Starts empty, but setMessages stores whatever it is given, so getMessages returns null after
     * setMessages(null).
     */
    private List<Message> mMessages = new ArrayList<Message>();
    private String vat_code;
    private String item_warranty_code;
    private int max_sale_qty;
    private String special_price;
    private String offer_qty;
    private String offer_special_price;
    private String brand;
    private String variant;
    private String category;
    private String properties_name;
	private String promoTagline;
	private int jarirTagOne;
	private int jarirMasterTag;
	private String priceString;
	private String is_available;
	/**
	 * Cached result of isGiftItemAvailable, also settable directly. A later call to
	 * isGiftItemAvailable overwrites it whenever is_gift_item passes the validity check.
	 */
	private boolean isGiftItemAvailable;
	private boolean isCrossOfferItemAvailable;
	private String is_gift_item;
	private String parent_item_id;
	private String gift_qty;
	private String mpn; 
	private String book_format;
	private int display_button_value;
	private int add_to_cart;
	private String addToCartText;
	
	String showroom_colloection_allowed;
	private String mJarirMegaDiscount;
	private DigitalBook paperBook;
	private DigitalBook eBook;
	private DigitalBook audioBook;
	String is_ox_offer;
	ProductSave product_save;
    private String oxPromoStartDate;
    private String oxPromoEndDate;
    private String oxPromoStartTime;
    private String oxPromoEndTime;
    private String expectedShippingdate; 
    private String skuRemarksBody; 
    private String skuRemarksTitle; 
	/**
	 * PRODUCT_TYPE.fromString trims and upper-cases the text before matching a constant. It maps
	 * null, blank and unmatched text to UNKNOWN instead of throwing: " simple " gives SIMPLE,
	 * "kit" gives UNKNOWN.
	 */
	private String parent_sku;     public enum PRODUCT_TYPE { SIMPLE, CONFIGURABLE, DOWNLOADABLE, GIFTCARD, GROUPED, BUNDLE, VIRTUAL, UNKNOWN;         public static PRODUCT_TYPE fromString(String text) {             if (text != null && !text.trim().isEmpty()) {                 try {                     return PRODUCT_TYPE.valueOf(text.trim().toUpperCase());                 } catch (IllegalArgumentException ex) {                     return PRODUCT_TYPE.UNKNOWN;                 }             }             return PRODUCT_TYPE.UNKNOWN;         }     }          	public boolean  isOxOffer() {
	    // True when special_price holds any non-null string, even an empty one, or when either tag
	    // equals 29. For example, special_price null, jarirMasterTag 0 and jarirTagOne 29 gives
	    // true. The is_ox_offer string field is not read here.
	    return  (getSpecial_price() != null ||  (getJarirMasterTag() == 29 || getJarirTagOne() ==  29));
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

	public void setIncrementQty(int incrementQty) {
	}
	
	public void setJarirMegaDiscount(String mDiscount) {
		mJarirMegaDiscount = mDiscount;
	}

	public String getJarirMegaDiscount() {
		return mJarirMegaDiscount;
	}
	
	/**
	 * Exact, case-sensitive match on the string field: "1" and "true" give true, while "TRUE",
	 * "0", "yes" and null all give false.
	 */
	public boolean isShowroom_colloection_allowed() {
		
		if(("1".equals(getShowroom_colloection_allowed())) || ("true".equals(getShowroom_colloection_allowed())))
			return true;
		else
			return false;		
	}

	public String getShowroom_colloection_allowed() {
		return showroom_colloection_allowed;
	}

	public void setShowroom_colloection_allowed(String showroom_colloection_allowed) {
		this.showroom_colloection_allowed = showroom_colloection_allowed;
	}

	public ProductSave getProduct_save() {
		return product_save;
	}

	public void setProduct_save(ProductSave product_save) {
		this.product_save = product_save;
	}

	public String getIs_ox_offer() {
		return is_ox_offer;
	}

	public void setIs_ox_offer(String is_ox_offer) {
		this.is_ox_offer = is_ox_offer;
	}

	public String getExpectedShippingdate() {
		return expectedShippingdate;
	}

	public void setExpectedShippingdate(String expectedShippingdate) {
		this.expectedShippingdate = expectedShippingdate;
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

	public int getAdd_to_cart() {
		return add_to_cart;
	}

	public void setAdd_to_cart(int add_to_cart) {
		this.add_to_cart = add_to_cart;
	}
	
	public String getAddToCartText() {
		return addToCartText;
	}

	public void setAddToCartText(String addToCartText) {
		this.addToCartText = addToCartText;
	}

	public String getPromoTagline() {
		return promoTagline;
	}

	public void setPromoTagline(String promoTagline) {
		this.promoTagline = promoTagline;
	}

	public String getIs_available() {
		return is_available;
	}

	public void setIs_available(String is_available) {
		this.is_available = is_available;
	}

	/**
	 * When is_gift_item passes AppConfigHelper.isValid, the flag becomes whether it equals "yes"
	 * ignoring case ("YES" gives true, "no" gives false), and that result is stored in the field.
	 * Otherwise the value last stored, false by default, is returned unchanged.
	 */
	public boolean isGiftItemAvailable() {
		
		if (AppConfigHelper.isValid(getIs_gift_item())) {
			
			if(getIs_gift_item().equalsIgnoreCase("yes")) {
				isGiftItemAvailable = true;
			}
			else{
				isGiftItemAvailable = false;
			}
		}
		return isGiftItemAvailable;
	}

	public void setGiftItemAvailable(boolean isGiftItemAvailable) {
		this.isGiftItemAvailable = isGiftItemAvailable;
	}

	public String getIs_gift_item() {
		return is_gift_item;
	}

	public void setIs_gift_item(String is_gift_item) {
		this.is_gift_item = is_gift_item;
	}
	
	/**
	 * Returns only the flag stored by setCrossOfferItemAvailable; nothing here derives it from
	 * crossoffer_items_info or other fields.
	 */
	public boolean isCrossOfferItem() {
		return isCrossOfferItemAvailable;
	}

	public void setCrossOfferItemAvailable(boolean isGiftItemAvailable) {
		this.isCrossOfferItemAvailable = isGiftItemAvailable;
	}

	public String getParent_item_id() {
		return parent_item_id;
	}

	public void setParent_item_id(String parent_item_id) {
		this.parent_item_id = parent_item_id;
	}
	
	public int getDisplay_button_value() {
		return display_button_value;
	}

	public void setDisplay_button_value(int display_button_value) {
		this.display_button_value = display_button_value;
	}
	
    public void setPriceString(String priceString) {
		this.priceString = priceString;
	}

	public String getPriceString() {
		return priceString;
	}

	/**
	 * Reads and, with its setter, writes max_sale_qty; the mixed-case name stands as the accessor
	 * pair for that field.
	 */
	public int getMaxSAleQty() {
		return max_sale_qty;
	}

	public void setMaxSAleQty(int sale_qty) {
		this.max_sale_qty = sale_qty;
	}

    public int getJarirMasterTag() {
		return jarirMasterTag;
	}

	public void setJarirMasterTag(int jarirMasterTag) {
		this.jarirMasterTag = jarirMasterTag;
	}

	public int getJarirTagOne() {
		return jarirTagOne;
	}

	public void setJarirTagOne(int jarirTagOne) {
		this.jarirTagOne = jarirTagOne;
	}

	public String getSoldas() {
		return soldas;
	}

	public void setSoldas(String soldas) {
		this.soldas = soldas;
	}

	public String getCrossOfferPrice() {
		return crossOfferPrice;
	}

	public void setCrossOfferPrice(String crossOfferPrice) {
		this.crossOfferPrice = crossOfferPrice;
	}

	public String getGift_items_value() {
		return gift_items_value;
	}

	public void setGift_items_value(String gift_items_value) {
		this.gift_items_value = gift_items_value;
	}

	public String getGift_items_count() {
		return gift_items_count;
	}

	public void setGift_items_count(String gift_items_count) {
		this.gift_items_count = gift_items_count;
	}

	public List<Accessory> getAccessory() {
		return accessory;
	}

	public void setAccessory(List<Accessory> accessory) {
		this.accessory = accessory;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	/**
	 * isHasGallery and hasGallery read the same field, as do isHasOptions and hasOptions, so
	 * either name returns the same value.
	 */
	public boolean isHasGallery() {
		return hasGallery;
	}

	public boolean isHasOptions() {
		return hasOptions;
	}

	public String getMpn() {
		return mpn;
	}

	public void setMpn(String mpn) {
		this.mpn = mpn;
	}

	public String getGift_qty() {
		return gift_qty;
	}

	public void setGift_qty(String gift_qty) {
		this.gift_qty = gift_qty;
	}

	public String getSpecial_price() {
		return special_price;
	}

	public void setSpecial_price(String special_price) {
		this.special_price = special_price;
	}

	public String getOffer_qty() {
		return offer_qty;
	}

	public void setOffer_qty(String offer_qty) {
		this.offer_qty = offer_qty;
	}

	public String getOffer_special_price() {
		return offer_special_price;
	}

	public void setOffer_special_price(String offer_special_price) {
		this.offer_special_price = offer_special_price;
	}
	public String getItem_warranty_code() {
		return item_warranty_code;
	}

	public void setItem_warranty_code(String item_warranty_code) {
		this.item_warranty_code = item_warranty_code;
	}

	public List<Product> getGift_items_info() {
		return gift_items_info;
	}

	public void setGift_items_info(List<Product> gift_items_info) {
		this.gift_items_info = gift_items_info;
	}

	public List<InternalProduct> getSimilar_items_info() {
		return similar_items_info;
	}

	public void setSimilar_items_info(List<InternalProduct> similar_items_info) {
		this.similar_items_info = similar_items_info;
	}

	public List<Product> getCrossoffer_items_info() {
		return crossoffer_items_info;
	}

	public void setCrossoffer_items_info(List<Product> crossoffer_items_info) {
		this.crossoffer_items_info = crossoffer_items_info;
	}

	public WarrantyInfo getWarranty_info() {
		return warranty_info;
	}

	public void setWarranty_info(WarrantyInfo warranty_info) {
		this.warranty_info = warranty_info;
	}
    /**
     * Appends "product" mapped to productId, null included, then lets productOptions append one
     * entry per non-null option. MultiValueMap.add appends rather than replaces, so calling this
     * twice on one map puts every key in twice.
     */
    @Override
    public void serializeToMap(MultiValueMap<String, String> paramsMap) {
        paramsMap.add("product", productId);
        if (productOptions != null) {
            productOptions.serializeToMap(paramsMap);
        }
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * Alias of getProductId: both read productId, and setId and setProductId both write it.
     */
    public String getId() {
        return productId;
    }

    public void setId(String productId) {
        this.productId = productId;
    }

    /**
     * Never returns null: a missing name reads as "", so callers can concatenate or measure it
     * without a check.
     */
    public String getName() {
        return name != null ? name : "";
    }

    public void setName(String name) {
        this.name = name;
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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<ImageProductModel> getImages() {
        return images;
    }

    /**
     * A null argument empties the list already held instead of storing null, which also empties a
     * list a caller passed in earlier and still holds. If no list is held yet, the field stays
     * null.
     */
    public void setImages(List<ImageProductModel> images) {
        if (images == null && this.images != null) {
            this.images.clear();
        } else {
            this.images = images;
        }
    }

    public boolean isInStock() {
        return isInStock;
    }

    public void setInStock(boolean isInStock) {
        this.isInStock = isInStock;
    }

    public boolean isSalable() {
        return isSalable;
    }

    public void setSalable(boolean isSalable) {
        this.isSalable = isSalable;
    }

    public boolean hasGallery() {
        return hasGallery;
    }

    public void setHasGallery(boolean hasGallery) {
        this.hasGallery = hasGallery;
    }

    public boolean hasOptions() {
        return hasOptions;
    }

    public void setHasOptions(boolean hasOptions) {
        this.hasOptions = hasOptions;
    }

    public int getRatingSummary() {
        return ratingSummary;
    }

    public void setRatingSummary(int ratingSummary) {
        this.ratingSummary = ratingSummary;
    }

    public int getReviewsCount() {
        return reviewsCount;
    }

    public void setReviewsCount(int reviewsCount) {
        this.reviewsCount = reviewsCount;
    }

    public String getTierPriceLabel() {
        return tierPriceLabel;
    }

    public void setTierPriceLabel(String tierPriceLabel) {
        this.tierPriceLabel = tierPriceLabel;
    }
    
    public List<Price> getPrices() {
        return prices;
    }

    /**
     * Null clears the list currently held, which may be a caller's own list from an earlier call,
     * so the field never becomes null. Any other list is stored by reference.
     */
    public void setPrices(List<Price> prices) {
        if (prices == null) {
            this.prices.clear();
        } else {
            this.prices = prices;
        }
    }

    public PRODUCT_TYPE getProductType() {
        return productType;
    }

    public void setProductType(PRODUCT_TYPE productType) {
        this.productType = productType;
    }
    
    public List<Product> getRelatedProducts() {
        return relatedProducts;
    }

    public void setRelatedProducts(List<Product> relatedProducts) {
        if (relatedProducts == null) {
            this.relatedProducts.clear();
        } else {
            this.relatedProducts = relatedProducts;
        }
    }

    public ProductOptions getProductOptions() {
        return productOptions;
    }

    public void setProductOptions(ProductOptions productOptions) {
        this.productOptions = productOptions;
    }
    
    public List<ProductAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<ProductAttribute> attributes) {
        if (attributes == null) {
            this.attributes.clear();
        } else {
            this.attributes = attributes;
        }
    }

    public int getMinSaleQty() {
        return min_sale_qty;
    }
    
    public int getIncrementQty() {
        return increment_qty;
    }

    public void setMinSaleQty(int saleQty) {
        this.min_sale_qty = saleQty;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getSelectedOptionsLabel() {
        return selectedOptionsLabel;
    }

    public void setSelectedOptionsLabel(String selectedOptionsLabel) {
        this.selectedOptionsLabel = selectedOptionsLabel;
    }

    public Map<String, String> getSelectedOptions() {
        return selectedOptions;
    }

    /**
     * Same rule as setPrices: null empties the map currently held, otherwise the given map is
     * stored by reference.
     */
    public void setSelectedOptions(Map<String, String> selectedOptions) {
        if (selectedOptions == null) {
            this.selectedOptions.clear();
        } else {
            this.selectedOptions = selectedOptions;
        }
    }
    
    public void setAdditionalInformation(String mValue) {
        mAdditionalInformation = mValue;
    }
    
    public String getAdditionalInformation() {
        return mAdditionalInformation;
    }

    public String getProduct_description_url() {
		return product_description_url;
	}

	public void setProduct_description_url(String product_description_url) {
		this.product_description_url = product_description_url;
	}

	public void setMessages(List<Message> messages) {
        mMessages = messages;
    }
    
    public List<Message> getMessages() {
        return mMessages;
    }
    
    public String getVatCode() {
        return vat_code;
    }

    public void setVatCode(String vat_code) {
        this.vat_code = vat_code;
    }
    
    /**
     * When no protection service is set, each call returns a new empty ProtectionService. Changes
     * made to that object are not kept on this product; setProtectionService is the way to attach
     * one.
     */
    public ProtectionService getProtectionService() {
        if (protection_service_info != null) {
            return protection_service_info;
        } else {
            return new ProtectionService();
        }
    }
    
    public void setProtectionService(ProtectionService mProtectionService) {
        protection_service_info = mProtectionService;
    }
    
    public String getProtectionServiceSku() {
        return protection_service_sku;
    }

    public void setProtectionServiceSku(String protectionServiceSku) {
        this.protection_service_sku = protectionServiceSku;
    }
    
    /**
     * Returns "" rather than null when no parent sku is set, like getName.
     */
    public String getParent_sku() {
		return parent_sku != null ? parent_sku : "";
	}

	public void setParent_sku(String parent_sku) {
		this.parent_sku = parent_sku;
	}
	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}
	public String getVariant() {
		return variant;
	}

	public void setVariant(String variant) {
		this.variant = variant;
	}
	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}
	
	
	public String getProperties_name() {
		return properties_name;
	}

	public void setProperties_name(String properties_name) {
		this.properties_name = properties_name;
	}

	public void setRenewedGrade(String mGrade) {
        mRenewedGrade = mGrade;
    }
    
    public String getRenewedGrade() {
        return mRenewedGrade;
    }
    
    /**
     * Returns the stored book only when it is non-null and its id is non-null, so a book object
     * without an id reads as null. geteBook and getAudioBook apply the same rule.
     */
    public DigitalBook getPaperBook() {
        if (paperBook != null && paperBook.getId() != null) {
            return paperBook;
        } else {
            return null;
        }
    }

    public void setPaperBook(DigitalBook paperBook) {
        this.paperBook = paperBook;
    }
    
    public DigitalBook geteBook() {
        if (eBook != null && eBook.getId() != null) {
            return eBook;
        } else {
            return null;
        }
    }
    
    public void seteBook(DigitalBook eBook) {
        this.eBook = eBook;
    }
    
    public DigitalBook getAudioBook() {
        if (audioBook != null && audioBook.getId() != null) {
            return audioBook;
        } else {
            return null;
        }
    }
    
    public void setAudioBook(DigitalBook audioBook) {
        this.audioBook = audioBook;
    }
    
    public String getBook_format() {
		return book_format;
	}

	public void setBook_format(String book_format) {
		this.book_format = book_format;
	}

	/**
	 * Equal only when the other object is a Product and this product's sku is non-null and equal
	 * to its sku. Other fields, productId included, play no part, and a null sku on this side
	 * always yields false.
	 */
	@Override
    public boolean equals(Object o){
        if(o==null)return false;
        if(!(o instanceof Product))return false;
        Product that=(Product)o;
        boolean result=false;
        if(this.sku!=null && this.sku.equals(that.sku))result=true;

        return result;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the sku alone; a null sku hashes to 0.
        return sku == null ?  0 : sku.hashCode();
    }

    @Override
    public String toString(){
        // Shows only the sku, for example "Sku: null" when none is set.
        return "Sku: "+sku;
    }

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
