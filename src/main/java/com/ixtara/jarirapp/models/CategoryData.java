/*
 * Models a category page response as Gson reads it: header info, category and banner blocks of the
 * same shape, special category groups, a tree of sub-items, products, filter values and sort
 * orders. Its nested types are inner classes. Four of them implement ConvertibleModel: Product
 * turns into a sku-only Product, ItemsOuter and Items into SimpleCategory, and InternalImage into
 * a shop Image. ItemsOuter wraps its single image string in an InternalImage, while Items passes
 * its InternalImage list to Utils.convertModelsList. The getters and setters read and write fields
 * directly, with no checks or copies.
 */
package com.ixtara.jarirapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.shop.Image;
import com.ixtara.jarirapp.models.shop.SimpleCategory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategoryData {

    @SerializedName("category_info")
    @Expose
    private CategoryData.CategoryInfo category_info;
    /**
     * category and banners are typed as CategoryData itself, so each block is parsed with the full
     * set of keys and can nest again as deep as the JSON goes. A key a block lacks stays null, or
     * an empty list for the list fields.
     */
    @SerializedName("category")
    @Expose
    private CategoryData category;
    @SerializedName("banners")
    @Expose
    private CategoryData banners;
    /**
     * The field and its JSON key share the spelling specail_categories; a rename of the field must
     * keep the annotation value as it is, or the block will no longer bind.
     */
    @SerializedName("specail_categories")
    @Expose
    private CategoryData.SpecialCategories specail_categories;
    @SerializedName("items")
    @Expose
    private CategoryData.ItemsOuter items;
    /**
     * The list fields start as empty lists, so a response without the key gives an empty list
     * rather than null. An explicit JSON null still sets the field to null.
     */
    @SerializedName("products")
    @Expose
    private List<Product> products = new ArrayList<>();
    @SerializedName("filters")
    @Expose
    private List<Filters> filters = new ArrayList<>();
    @SerializedName("orders")
    @Expose
    private List<Orders> orders = new ArrayList<>();

    public CategoryInfo getCategory_info() {
        return category_info;
    }

    public void setCategory_info(CategoryInfo category_info) {
        this.category_info = category_info;
    }

    public CategoryData getCategory() {
        return category;
    }

    public void setCategory(CategoryData category) {
        this.category = category;
    }

    /**
     * Returns a whole CategoryData, so banner data is read through the same getters as the page
     * itself.
     */
    public CategoryData getBanners() {
        return banners;
    }

    public void setBanners(CategoryData banners) {
        this.banners = banners;
    }

    public SpecialCategories getSpecail_categories() {
        return specail_categories;
    }

    public void setSpecail_categories(SpecialCategories specail_categories) {
        this.specail_categories = specail_categories;
    }

    public ItemsOuter getItems() {
        return items;
    }

    public void setItems(ItemsOuter items) {
        this.items = items;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public List<Filters> getFilters() {
        return filters;
    }

    public void setFilters(List<Filters> filters) {
        this.filters = filters;
    }

    public List<Orders> getOrders() {
        return orders;
    }

    public void setOrders(List<Orders> orders) {
        this.orders = orders;
    }

    /**
     * One sort block: a list of code/name options plus a direction string, kept exactly as sent.
     */
    public class Orders {

        @SerializedName("orders")
        @Expose
        private List<InnerOrders> orders = new ArrayList<>();
        @SerializedName("direction")
        @Expose
        private String direction;

        public List<InnerOrders> getOrders() {
            return orders;
        }

        public void setOrders(List<InnerOrders> orders) {
            this.orders = orders;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

    }

    /**
     * A code/name pair; Orders uses it for sort options and Filters uses it for filter values.
     */
    public class InnerOrders {

        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("name")
        @Expose
        private String name;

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

    }

    /**
     * Reads the JSON key values into a field named orders, so getOrders here returns filter
     * values, not sort orders.
     */
    public class Filters {

        @SerializedName("values")
        @Expose
        private List<InnerOrders> orders = new ArrayList<>();

        public List<InnerOrders> getOrders() {
            return orders;
        }

        public void setOrders(List<InnerOrders> orders) {
            this.orders = orders;
        }

    }

    /**
     * One catalog product as sent by the server. Flags such as in_stock, is_salable, has_gallery
     * and is_ox_offer are ints, while gift_items_count, gift_items_value and reviews_count arrive
     * as Strings that nothing in this class parses.
     */
    public class Product implements Serializable, ConvertibleModel {

        @SerializedName("entity_id")
        @Expose
        private String entity_id;
        @SerializedName("sku")
        @Expose
        private String sku;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("short_description")
        @Expose
        private String short_description;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("link")
        @Expose
        private String link;
        @SerializedName("jarir_master_tag")
        @Expose
        private String jarir_master_tag;
        @SerializedName("add_to_cart")
        @Expose
        private String add_to_cart;
        @SerializedName("display_button_value")
        @Expose
        private int display_button_value;
        @SerializedName("ox_promo_tagline")
        @Expose
        private String ox_promo_tagline;
        @SerializedName("is_ox_offer")
        @Expose
        private int is_ox_offer;
        @SerializedName("mobile_add_to_cart_text")
        @Expose
        private String mobile_add_to_cart_text;
        /**
         * Promotion start and end dates and times are raw strings; this class neither parses nor
         * compares them.
         */
        @SerializedName("ox_promo_startdate")
        @Expose
        private String ox_promo_startdate;
        @SerializedName("ox_promo_enddate")
        @Expose
        private String ox_promo_enddate;
        @SerializedName("ox_promo_starttime")
        @Expose
        private String ox_promo_starttime;
        @SerializedName("ox_promo_endtime")
        @Expose
        private String ox_promo_endtime;
        @SerializedName("gift_items_count")
        @Expose
        private String gift_items_count;
        @SerializedName("gift_items_value")
        @Expose
        private String gift_items_value;
        @SerializedName("images")
        @Expose
        private List<InternalImage> images = new ArrayList<>();
        @SerializedName("in_stock")
        @Expose
        private int in_stock;
        @SerializedName("is_salable")
        @Expose
        private int is_salable;
        @SerializedName("has_gallery")
        @Expose
        private int has_gallery;
        @SerializedName("soldas")
        @Expose
        private String soldas;
        @SerializedName("rating_summary")
        @Expose
        private int rating_summary;
        @SerializedName("reviews_count")
        @Expose
        private String reviews_count;

        public String getEntity_id() {
            return entity_id;
        }

        public void setEntity_id(String entity_id) {
            this.entity_id = entity_id;
        }

        public String getSku() {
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

        public String getShort_description() {
            return short_description;
        }

        public void setShort_description(String short_description) {
            this.short_description = short_description;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getJarir_master_tag() {
            return jarir_master_tag;
        }

        public void setJarir_master_tag(String jarir_master_tag) {
            this.jarir_master_tag = jarir_master_tag;
        }

        public String getAdd_to_cart() {
            return add_to_cart;
        }

        public void setAdd_to_cart(String add_to_cart) {
            this.add_to_cart = add_to_cart;
        }

        public int getDisplay_button_value() {
            return display_button_value;
        }

        public void setDisplay_button_value(int display_button_value) {
            this.display_button_value = display_button_value;
        }

        public String getOx_promo_tagline() {
            return ox_promo_tagline;
        }

        public void setOx_promo_tagline(String ox_promo_tagline) {
            this.ox_promo_tagline = ox_promo_tagline;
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

        public List<InternalImage> getImages() {
            return images;
        }

        public void setImages(List<InternalImage> images) {
            this.images = images;
        }

        public int getIn_stock() {
            return in_stock;
        }

        public void setIn_stock(int in_stock) {
            this.in_stock = in_stock;
        }

        public int getIs_salable() {
            return is_salable;
        }

        public void setIs_salable(int is_salable) {
            this.is_salable = is_salable;
        }

        public int getHas_gallery() {
            return has_gallery;
        }

        public void setHas_gallery(int has_gallery) {
            this.has_gallery = has_gallery;
        }

        public String getSoldas() {
            return soldas;
        }

        public void setSoldas(String soldas) {
            this.soldas = soldas;
        }

        public int getRating_summary() {
            return rating_summary;
        }

        public void setRating_summary(int rating_summary) {
            this.rating_summary = rating_summary;
        }

        public String getReviews_count() {
            return reviews_count;
        }

        public void setReviews_count(String reviews_count) {
            this.reviews_count = reviews_count;
        }

        /**
         * Returns a new Product of this same type with only the sku copied; every other field
         * keeps its default. For example, a product with sku A1 and name Pen converts to one whose
         * getSku() is A1, getName() is null, getIn_stock() is 0 and getImages() is an empty list.
         * The new instance is bound to the same enclosing CategoryData as this one.
         */
        @Override
        public Object convertToPublicModel() {
            Product product = new Product();
            product.setSku(this.sku);
            return product;
        }
    }

    /**
     * Header data for the category: label, ids, parent title, product count and a has_more_items
     * flag kept as an int.
     */
    public class CategoryInfo {

        @SerializedName("label")
        @Expose
        private String label;
        @SerializedName("entity_id")
        @Expose
        private String entity_id;
        @SerializedName("parent_title")
        @Expose
        private String parent_title;
        /**
         * parent_id, product_count and has_more_items are ints, so a missing key reads as 0 rather
         * than null.
         */
        @SerializedName("parent_id")
        @Expose
        private int parent_id;
        @SerializedName("product_count")
        @Expose
        private int product_count;
        @SerializedName("has_more_items")
        @Expose
        private int has_more_items;
        @SerializedName("color")
        private String color;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getEntity_id() {
            return entity_id;
        }

        public void setEntity_id(String entity_id) {
            this.entity_id = entity_id;
        }

        public String getParent_title() {
            return parent_title;
        }

        public void setParent_title(String parent_title) {
            this.parent_title = parent_title;
        }

        public int getParent_id() {
            return parent_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public int getProduct_count() {
            return product_count;
        }

        public void setProduct_count(int product_count) {
            this.product_count = product_count;
        }

        public int getHas_more_items() {
            return has_more_items;
        }

        public void setHas_more_items(int has_more_items) {
            this.has_more_items = has_more_items;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

    }

    /**
     * Wraps the item array of the specail_categories block; each entry is an Items group that
     * carries its own product list.
     */
    public class SpecialCategories {

        @SerializedName("item")
        @Expose
        private List<Items> item = new ArrayList<>();

        public List<Items> getItem() {
            return item;
        }

        public void setItem(List<Items> item) {
            this.item = item;
        }

    }

    /**
     * A node of the category tree. Its item field holds child nodes of this same type, so the tree
     * is as deep as the JSON makes it. Unlike Items, its images field is a single String, not a
     * list.
     */
    public class ItemsOuter implements Serializable, ConvertibleModel {

        private String color;
        @SerializedName("label")
        @Expose
        private String label;
        @SerializedName("entity_id")
        @Expose
        private String entity_id;
        @SerializedName("content_type")
        @Expose
        private String content_type;
        /**
         * parent_id and product_count are ints, so a missing key reads as 0.
         */
        @SerializedName("parent_id")
        @Expose
        private int parent_id;
        @SerializedName("product_count")
        @Expose
        private int product_count;
        @SerializedName("images")
        @Expose
        private String images;

        @SerializedName("item")
        @Expose
        private List<ItemsOuter> item = new ArrayList<>();

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public List<ItemsOuter> getItem() {
            return item;
        }

        public void setItem(List<ItemsOuter> item) {
            this.item = item;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getEntity_id() {
            return entity_id;
        }

        public void setEntity_id(String entity_id) {
            this.entity_id = entity_id;
        }

        public String getContent_type() {
            return content_type;
        }

        public void setContent_type(String content_type) {
            this.content_type = content_type;
        }

        public int getParent_id() {
            return parent_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public int getProduct_count() {
            return product_count;
        }

        public void setProduct_count(int product_count) {
            this.product_count = product_count;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        /**
         * Builds a SimpleCategory from label, entity_id and content_type, and wraps the images
         * string in a new InternalImage list. That list always has exactly one entry, and when
         * images is null the entry's image is null too. parent_id, product_count, color and the
         * child item list are not carried over: a node labelled Pens with three children converts
         * with none of those children in the result.
         */
        @Override
        public Object convertToPublicModel() {
            SimpleCategory simpleCategory= new SimpleCategory();
            simpleCategory.setTitle(this.label);
            simpleCategory.setId(this.entity_id);
            simpleCategory.setContentType(this.content_type);
            List<InternalImage> imageList = new ArrayList<>();
            InternalImage image = new InternalImage();
            image.setImage(this.images);
            imageList.add(image);
            simpleCategory.setImages(imageList);
            return simpleCategory;
        }
    }

    /**
     * A special category group with a label, id, color, an image list and its own product list.
     */
    public class Items implements Serializable, ConvertibleModel {

        public List<Product> getProducts() {
            return products;
        }

        public void setProducts(List<Product> products) {
            this.products = products;
        }

        @SerializedName("label")
        @Expose
        private String label;
        @SerializedName("entity_id")
        @Expose
        private String entity_id;
        @SerializedName("color")
        @Expose
        private String color;
        @SerializedName("images")
        @Expose
        private List<InternalImage> images = new ArrayList<>();
        @SerializedName("products")
        @Expose
        private List<Product> products = new ArrayList<>();

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getEntity_id() {
            return entity_id;
        }

        public void setEntity_id(String entity_id) {
            this.entity_id = entity_id;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public List<InternalImage> getImages() {
            return images;
        }

        public void setImages(List<InternalImage> images) {
            this.images = images;
        }

        /**
         * Builds a SimpleCategory whose product count is the size of products; a group with 3
         * products gives a count of 3 and hands the products list itself to setProduct. The method
         * needs products to be non-null, since size() is called on it. Title and id are copied as
         * they are, and the images go through Utils.convertModelsList.
         */
        @Override
        public Object convertToPublicModel() {
            SimpleCategory simpleCategory = new SimpleCategory();
            simpleCategory.setTitle(this.label);
            simpleCategory.setId(this.entity_id);
            simpleCategory.setProductCount(this.products.size());
            simpleCategory.setProduct(this.products);
            simpleCategory.setContentType("");
            simpleCategory.setImages(Utils.convertModelsList(this.images));
            // A color such as FF0000 becomes #FF0000, so the value is expected without a leading
            // #. A null color leaves the SimpleCategory color untouched.
            if (this.color != null) {
                simpleCategory.setColor(("#" + this.color));
            }
            return simpleCategory;
        }
    }

    /**
     * One image entry from product and group image lists, holding the image url, density, id and
     * image type as strings.
     */
    public class InternalImage implements Serializable, ConvertibleModel {

        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("density")
        @Expose
        private String density;
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("image_type")
        @Expose
        private String image_type;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getDensity() {
            return density;
        }

        public void setDensity(String density) {
            this.density = density;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage_type() {
            return image_type;
        }

        public void setImage_type(String image_type) {
            this.image_type = image_type;
        }

        /**
         * Maps to a shop Image: the url comes from image, and density and image type are copied,
         * while id is dropped. The flags are fixed as base true, small false and thumbnail true
         * whatever the source image was.
         */
        @Override
        public Object convertToPublicModel() {
            Image image = new Image();
            image.setUrl(this.image);
            image.setImageTypeBase(true);
            image.setImageTypeSmall(false);
            image.setImageTypeThumbnail(true);
            image.setImageTypeThumbnail(true);
            image.setDensity(this.density);
            image.setImageType(this.image_type);
            return image;
        }
    }

    /**
     * A fuller image record whose base, small and thumbnail flags come from the JSON as ints,
     * unlike InternalImage, whose conversion sets those flags to fixed values.
     */
    public class Images {

        @SerializedName("url")
        @Expose
        private String url;
        /**
         * A missing flag key reads as 0, since these fields are primitive ints.
         */
        @SerializedName("is_base_image")
        @Expose
        private int is_base_image;
        @SerializedName("is_small_image")
        @Expose
        private int is_small_image;
        @SerializedName("is_thumbnail")
        @Expose
        private int is_thumbnail;
        @SerializedName("density")
        @Expose
        private String density;
        @SerializedName("image_type")
        @Expose
        private String image_type;

        /**
         * Kept as the raw string from the JSON; nothing here parses it into a time value.
         */
        @SerializedName("modification_time")
        @Expose
        private String modification_time;

        public String getModification_time() {
            return modification_time;
        }

        public void setModification_time(String modification_time) {
            this.modification_time = modification_time;
        }

        public int getIs_base_image() {
            return is_base_image;
        }

        public void setIs_base_image(int is_base_image) {
            this.is_base_image = is_base_image;
        }

        public int getIs_small_image() {
            return is_small_image;
        }

        public void setIs_small_image(int is_small_image) {
            this.is_small_image = is_small_image;
        }

        public int getIs_thumbnail() {
            return is_thumbnail;
        }

        public void setIs_thumbnail(int is_thumbnail) {
            this.is_thumbnail = is_thumbnail;
        }

        public String getDensity() {
            return density;
        }

        public void setDensity(String density) {
            this.density = density;
        }

        public String getImage_type() {
            return image_type;
        }

        public void setImage_type(String image_type) {
            this.image_type = image_type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
