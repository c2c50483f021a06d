/*
 * Maps one product element of the shop XML to fields, including nested images, prices, options,
 * attributes and related, gift, cross-offer and similar products. convertToPublicModel first picks
 * the public subtype from the identifying fields that are present: wishlist, then cart, then a
 * plain product. It then copies the remaining fields. Along the way it turns 0/1 integers into
 * booleans, Yes strings into flags and parses tag strings into integers. Nested internal models go
 * through their own convertToPublicModel, so nested InternalProduct lists convert recursively. The
 * method only reads fields.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;
import com.ixtara.jarirapp.models.internal.cart.InternalSelectedProductOption;
import com.ixtara.jarirapp.models.internal.cart.InternalSelectedProductOptionsList;
import com.ixtara.jarirapp.models.model.Message;
import com.ixtara.jarirapp.models.model.cart.CartProduct;
import com.ixtara.jarirapp.models.model.user.WishlistProduct;
import com.ixtara.jarirapp.models.shop.DigitalBook;
import com.ixtara.jarirapp.models.shop.Product;
import com.ixtara.jarirapp.models.shop.ProductOptions;
import com.ixtara.jarirapp.models.shop.ProductSave;
import com.ixtara.jarirapp.models.shop.ProtectionService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * This class holds the product data read from XML.
 * It is converted to a Product, WishlistProduct or CartProduct.
 *
 */
@Root(name = "product", strict = false)
public class InternalProduct implements Serializable,ConvertibleModel {
	private static final long serialVersionUID = 1L;

	/**
	 * Matched case-insensitively against is_gift_item and is_crossoffer_item, so "yes" and "YES"
	 * also set those flags.
	 */
	public static final String YES = "Yes";

	/**
	 * Together with added_date, a non-null value makes the conversion build a WishlistProduct.
	 */
	@Element(name = "wishlist_id", required = false)
	private String wishlistId;

	@Element(name = "wishlist_description", required = false)
	private String wishlistDescription;

	/**
	 * A wishlist id without this date does not give a WishlistProduct; the product then falls
	 * through to the cart or plain case.
	 */
	@Element(name = "added_date", required = false)
	private String addToWishlistDate;

	// The below field is to get the product type
	@Element(name = "entity_type", required = false)
	private String entityType;

	@Element(name = "entity_id", required = false)
	private String productId;

	/**
	 * Integer flags like this are optional elements, so an absent element leaves 0, which converts
	 * to false.
	 */
	@Element(name = "has_options", required = false)
	private int hasOptions;

	@Element(name = "name", required = false)
	private String name;

	@Element(name = "in_stock", required = false)
	private int isInStock;

	@Element(name = "rating_summary", required = false)
	private int ratingSummary;

	@Element(name = "has_gallery", required = false)
	private int hasGallery;

	/**
	 * Starts empty, so the conversion still has a list when the images element is absent.
	 */
	@ElementList(entry = "image", name = "images", required = false)
	private List<InternalImage> images = new ArrayList<>();

	@Element(name = "sku", required = false)
	private String sku;

	@Element(name = "link", required = false)
	private String link;

	@Element(name = "price_tier", required = false)
	private String tierPriceLabel;

	/**
	 * InternalPrice names InternalPriceConverter as its converter, so each prices entry may carry
	 * nested sub prices.
	 */
	@ElementList(entry = "prices", name = "price_list", required = false)
	private List<InternalPrice> prices = new ArrayList<>();

	@Element(name = "short_description", required = false)
	private String shortDescription;

	@Element(name = "description", required = false)
	private String fullDescription;

	@Element(name = "is_salable", required = false)
	private int isSalable;

	// Cart id of the product
	@Element(name = "cart_id", required = false)
	private String cartId;

	/**
	 * Together with cart_id, a non-null value makes the conversion build a CartProduct, where it
	 * becomes the cart code.
	 */
	@Element(name = "code", required = false)
	private String code;

	@Element(name = "reviews_count", required = false)
	private int reviewsCount;

	/**
	 * Each item is a full product element that converts recursively into a public product.
	 */
	@ElementList(entry = "item", name = "related_products", required = false)
	private List<InternalProduct> relatedProducts = new ArrayList<>();

	@Element(name = "add_to_cart", required = false)
	private int add_to_cart;

	@Element(name = "sepcial_price", required = false)
	private String sepcial_price;

	/**
	 * The element is named product, but it holds the options, which convert to ProductOptions when
	 * present.
	 */
	@Element(name = "product", required = false)
	private InternalProductOptions productOptions;

	 /**
	  * Message objects go to the public product as they are, without conversion.
	  */
	 @ElementList(entry = "option", name = "messages", required = false)
	  private List<Message> messages = new ArrayList<Message>();

	 @Element(name = "qty", required = false)
	 private int qty;

	 @Element(name = "increment_qty", required = false)
	 private int increment_qty;

	 
	 @Element(name = "protection_service_sku", required = false)
	 private String protection_service_sku;
	 
	 @Element(name = "protection_service_info", required = false)
	 private ProtectionService protection_service_info;
	 

	@Element(name = "gifts", required = false)
	private String gifts;

	@Element(name = "max_sale_qty", required = false)
	private int max_sale_qty;

	@Element(name = "min_sale_qty", required = false)
	private int min_sale_qty;
	 
	 
	 @Element(name = "mpn", required = false)
	 private String mpn;
	 
	 @Element(name = "item_warranty_code", required = false)
	 private String item_warranty_code;

	 @Element(name = "soldas", required = false)
	 private String soldas;
	 
	 @Element(name = "display_button_value", required = false)
	 private int display_button_value;
	 
	 /**
	  * Read only when the cart branch is taken; there, 1 marks the cart line editable.
	  */
	 @Element(name = "is_editable", required = false)
	 private int isEditable;
	 
	 @Element(name = "gift_items_count", required = false)
	 private int gift_items_count;

	 /**
	  * Kept as text and parsed into an integer during conversion.
	  */
	 @Element(name = "jarir_master_tag", required = false)
	 private String jarirMasterTag;

	 @Element(name = "jarir_tag_one", required = false)
	 private String jarirTagOne;

	 @Element(name = "jarir_mega_discount", required = false)
	 private String jarirMegaDiscount;

	 @Element(name = "gift_items_value", required = false)
	 private String gift_items_value;

	 /**
	  * Feeds both the cross-offer price and the price string of the public product.
	  */
	 @Element(name = "price", required = false)
	 private String price;

	 @Element(name = "offer_special_price", required = false)
	 private String offer_special_price;

	 @Element(name = "offer_qty", required = false)
	 private String offer_qty;

	 @Element(name = "special_price", required = false)
	 private String special_price;

	 @Element(name = "gift_qty", required = false)
	 private String gift_qty;

	 @Element(name = "warranty_info", required = false)
	 private WarrantyInfo warranty_info;

	 /**
	  * The three lists below have no initializer and stay null when their elements are missing.
	  */
	 @ElementList(name = "crossoffer_items_info", required = false)
	 private List<InternalProduct> crossoffer_items_info;
	 @ElementList(name = "gift_items_info", required = false)
	 private List<InternalProduct> gift_items_info;
	 @ElementList(name = "similar_items_info", required = false)
	 private List<InternalProduct> similar_items_info;

	 // Suggested accessories
	  @ElementList(name = "suggested_accessory", required = false)
	  List<Accessory> suggested_accessory;

	// Gift item availability
	@Element(name = "is_gift_item", required = false)
	private String is_gift_item;

	@Element(name = "is_crossoffer_item", required = false)
	private String is_crossoffer_item;

	// Parent product
	@Element(name = "parent_item_id", required = false)
	private String parent_item_id;

	@Element(name = "additional_information", required = false)
	private String additional_information;

	@Element(name = "product_description_url", required = false)
	private String product_description_url;

	@Element(name = "mobile_add_to_cart_text", required = false)
	private String mobile_add_to_cart_text;

	@Element(name = "ox_promo_tagline", required = false)
	private String ox_promo_tagline;

	@Element(name = "sku_remarks_body", required = false)
	private String sku_remarks_body;

	@Element(name = "sku_remarks_title", required = false)
	private String sku_remarks_title;

	@Element(name = "expected_shippingdate", required = false)
	private String expected_shippingdate;

	@Element(name = "product_save", required = false)
	private ProductSave product_save;

	@Element(name = "is_ox_offer", required = false)
	private String is_ox_offer;

	@Element(name = "is_available", required = false)
	private String is_available;

	@Element(name = "vat_code", required = false)
	private String vat_code;

	/**
	 * Converted into the string "1" or "0".
	 */
	@Element(name = "showroom_colloection_allowed", required = false)
	private int showroom_colloection_allowed;

	@Element(name = "renewed_grade", required = false)
	private String renewed_grade;

	@Element(name = "ox_promo_startdate", required = false)
	private String oxPromoStartdate;

	@Element(name = "ox_promo_enddate", required = false)
	private String oxPromoEnddate;

	@Element(name = "ox_promo_starttime", required = false)
	private String oxPromoStarttime;

	@Element(name = "ox_promo_endtime", required = false)
	private String oxPromoEndtime;

	@ElementList(entry = "item", name = "additional_attributes", required = false)
	private List<InternalProductAttribute> additionalAttributes = new ArrayList<>();

	/**
	 * Carries the options label and the selected label/value pairs of a configured product.
	 */
	@Element(name = "options", required = false)
	private InternalSelectedProductOptionsList selectedOptions;

	// Book versions
	@Element(name = "ebook_verison", required = false)
	private DigitalBook ebook_verison;

	@Element(name = "audio_book_verison", required = false)
	private DigitalBook audio_book_verison;

	@Element(name = "print_book_verison", required = false)
	private DigitalBook print_book_verison;

	@Element(name = "book_format", required = false)
	private String book_format;

	public String getSku() {
		return sku;
	}

	public void setSku(String sku) {
		this.sku = sku;
	}

	@Override
	public Object convertToPublicModel () {
		Product product;
		// The wishlist check comes first: a node with wishlist_id, added_date, cart_id and code
		// becomes a WishlistProduct, and its cart fields are not copied.
		if (wishlistId != null && addToWishlistDate != null) {
			product = new WishlistProduct();
			((WishlistProduct) product).setWishlistId(wishlistId);
			((WishlistProduct) product).setAddedOnDate(addToWishlistDate);
			((WishlistProduct) product).setUserComment(wishlistDescription);
		} else if (cartId != null && code != null) {
			// Reached only when the node is not a wishlist entry and both cart_id and code are
			// present.
			product = new CartProduct();
			((CartProduct) product).setCartId(cartId);
			((CartProduct) product).setCartCode(code);
			((CartProduct) product).setEditable(isEditable == 1);
		} else {
			// Any other combination, such as a cart_id without code, gives a plain Product.
			product = new Product();
		}

		// The name has its HTML entities decoded before it is stored.
		product.setName(Utils.unencodeHtmlEntities(name));
		product.setId(productId);
		// entity_type is mapped to the product type enum by its string.
		product.setProductType(Product.PRODUCT_TYPE.fromString(entityType));

		product.setShortDescription(shortDescription);
		product.setFullDescription(fullDescription);
		product.setLink(link);
		product.setImages(Utils.convertModelsList(images));

		// Only exactly 1 counts as true for these flags; 0 from a missing element and values like
		// 2 give false.
		product.setInStock(isInStock == 1);
		product.setSalable(isSalable == 1);

		// add_to_cart passes through as the raw int, not as a boolean like the flags around it.
		product.setAdd_to_cart(this.add_to_cart);
		product.setHasGallery(hasGallery == 1);
		product.setHasOptions(hasOptions == 1);

		product.setRatingSummary(ratingSummary);
		product.setReviewsCount(reviewsCount);
		product.setTierPriceLabel(tierPriceLabel);
		product.setMessages(messages);
		product.setQty(qty);

		product.setMpn(this.mpn);
		product.setSku(sku);
		product.setGift_qty(this.gift_qty);
		product.setSpecial_price(this.special_price);
		product.setOffer_qty(this.offer_qty);
		product.setOffer_special_price(this.offer_special_price);
		product.setItem_warranty_code(this.item_warranty_code);
		// The similar items are passed on as InternalProduct objects, not converted like the gift
		// and cross-offer lists.
		product.setSimilar_items_info(this.similar_items_info);
		product.setWarranty_info(warranty_info);

		// The int count becomes text, so a missing element gives "0".
		product.setGift_items_count(String.valueOf(gift_items_count));
		product.setGift_items_value(gift_items_value);
		product.setCrossOfferPrice(this.price);
		product.setSoldas(this.soldas);

		product.setDisplay_button_value(display_button_value);

		// Jarir tags; the placeholder "jarirtag" counts as no tag
		product.setJarirMasterTag(jarirMasterTag != null && !jarirMasterTag.equals("jarirtag") ? Integer.valueOf(jarirMasterTag) : 0);
		// For example, "5" gives 5, and null or the placeholder gives 0. Other non-numeric text
		// makes Integer.valueOf throw NumberFormatException, which ends the whole conversion.
		product.setJarirTagOne(jarirTagOne != null && !jarirTagOne.equals("jarirtag") ? Integer.valueOf(jarirTagOne) : 0);
		// A missing mega discount becomes an empty string rather than null.
		product.setJarirMegaDiscount(jarirMegaDiscount != null ? jarirMegaDiscount : "");

		// Accessories
		product.setAccessory(suggested_accessory);
		// Gift and cross-offer items available
		product.setGiftItemAvailable(is_gift_item != null && is_gift_item.equalsIgnoreCase(YES));
		// A null or any value other than a case-insensitive Yes leaves the flag false.
		product.setCrossOfferItemAvailable(is_crossoffer_item != null && is_crossoffer_item.equalsIgnoreCase(YES));
		// Parent product
		product.setParent_item_id(parent_item_id);
		product.setAdditionalInformation(additional_information);
		product.setProduct_description_url(product_description_url);
		product.setAddToCartText(mobile_add_to_cart_text);
		product.setPromoTagline(ox_promo_tagline);
		product.setSkuRemarksBody(sku_remarks_body);
		product.setSkuRemarksTitle(sku_remarks_title);
		product.setExpectedShippingdate(expected_shippingdate);
		product.setProduct_save(product_save);
		product.setIs_ox_offer(is_ox_offer);

		product.setMaxSAleQty(max_sale_qty);
		product.setMinSaleQty(min_sale_qty);
		product.setIncrementQty(increment_qty);

		product.setPriceString(price);
		product.setIs_available(is_available);

		// 1 gives "1"; 0, a missing element or any other number such as 2 gives "0".
		product.setShowroom_colloection_allowed(showroom_colloection_allowed == 1 ? "1" : "0");
		// A missing VAT code becomes an empty string, so the public product never receives null
		// here.
		product.setVatCode(vat_code != null ? vat_code : "");

		product.setProtectionService(protection_service_info);
		product.setRenewedGrade(renewed_grade);

		product.setOxPromoEndDate(oxPromoEnddate);
		product.setOxPromoStartDate(oxPromoStartdate);
		product.setOxPromoStartTime(oxPromoStarttime);
		product.setOxPromoEndTime(oxPromoEndtime);

		// These two lists can be null, unlike the initialized ones, so they convert only when
		// their elements were present.
		if (crossoffer_items_info != null){
			product.setCrossoffer_items_info(Utils.convertModelsList(crossoffer_items_info));
		}

		if (gift_items_info != null){
			product.setGift_items_info(Utils.convertModelsList(gift_items_info));
		}

		// Prices and related products start as empty lists, so these calls get a list even when
		// the XML lacks those elements.
		product.setPrices(Utils.convertModelsList(prices));
		product.setRelatedProducts(Utils.convertModelsList(relatedProducts));

		// Without an options element the public product's options are left unset.
		if(productOptions!=null)
			product.setProductOptions((ProductOptions) productOptions.convertToPublicModel());

		product.setAttributes(Utils.convertModelsList(additionalAttributes));

		// The option label and each option label and value are HTML-entity decoded before they are
		// stored.
		if (selectedOptions != null) {
			product.setSelectedOptionsLabel(Utils.unencodeHtmlEntities(selectedOptions.getOptionsLabel()));

			List<InternalSelectedProductOption> internalSelectedProductOptions = selectedOptions.getSelectedOptions();
			// This local map hides the selectedOptions field inside the block. It is keyed by the
			// decoded label, so two options with the same label keep the last value.
			Map<String, String> selectedOptions = new HashMap<>();
			for (InternalSelectedProductOption option: internalSelectedProductOptions) {
				// Null entries in the options list are skipped.
				if (option != null) {
					selectedOptions.put(Utils.unencodeHtmlEntities(option.getLabel()),Utils.unencodeHtmlEntities(option.getValue()));
				}
			}

			product.setSelectedOptions(selectedOptions);
		}

		// Book versions
		product.setPaperBook(print_book_verison);
		// The digital book versions are DigitalBook objects read straight from XML and passed on
		// unchanged.
		product.seteBook(ebook_verison);
		product.setAudioBook(audio_book_verison);
		product.setBook_format(book_format);
		return product;
	}

	private String replaceNonBrand(String productName){
		if (productName == null){
			return "";
		}

		String result = productName;
		if (result.contains("Non Branded")){
			result = result.replace("Non Branded","");
		} if (result.contains("ماركة غير محددة")){
			result = result.replace("ماركة غير محددة","");
		}

		return result;
	}

}
