/*
 * Holds one ordered item as Gson reads it from JSON, with each field bound to a JSON key through
 * @SerializedName and exposed by a plain getter and setter. Prices, totals, quantities, tax and
 * discount figures arrive and stay as strings, so parsing them and handling null are left to
 * callers. Nested objects come through BrandsDataDTO for brands_data and a list of MediaGalleryDTO
 * for media_gallery. ProductOptionDTO, with its inner InfoBuyRequestDTO, maps giftcard option data
 * and a requested quantity. Every class here implements Serializable, so the object can be passed
 * along as one serialized value.
 */
package com.ixtara.jarirapp.models.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson builds instances with the implicit no-argument constructor and sets fields by reflection.
 * No field has a default value, so a key missing from the response leaves its String or List field
 * null and its boolean false.
 */
public class OrderProduct implements Serializable {
    /**
     * Price and total fields hold the raw JSON string. A value such as "1299.00" is never parsed
     * here, so callers that need a number must parse it and handle null or malformed text.
     */
    @SerializedName("base_original_price")
    private String base_original_price;
    @SerializedName("base_row_total")
    private String base_row_total;
    @SerializedName("brand")
    private String brand;
    /**
     * brands_data is a nested object, separate from the plain brand string above. Neither is
     * filled from the other, so they can disagree, or one can be null while the other is set.
     */
    @SerializedName("brands_data")
    private BrandsDataDTO brandsData;
    @SerializedName("carrier_code")
    private String carrier_code;
    @SerializedName("delivery_message")
    private String delivery_message;
    @SerializedName("description")
    private String description;
    /**
     * discount_amount and discount_percent are two independent keys. Nothing here checks that one
     * matches the other or recomputes either from a price.
     */
    @SerializedName("discount_amount")
    private String discount_amount;
    @SerializedName("discount_percent")
    private String discount_percent;
    @SerializedName("entity_id")
    private String entity_id;
    /**
     * final_price, price and base_original_price are three separate values from the response. No
     * discount or final price is derived here, so any displayed saving must come from these
     * strings as given.
     */
    @SerializedName("final_price")
    private String final_price;
    @SerializedName("image")
    private String image;
    /**
     * If the key is missing or JSON null, Gson leaves this primitive false, so an absent flag
     * cannot be told apart from an explicit false. The same holds for is_protection_service.
     */
    @SerializedName("is_giftitem")
    private boolean is_giftitem;
    @SerializedName("is_protection_service")
    private boolean is_protection_service;
    @SerializedName("jb_tax_class_code")
    private String jb_tax_class_code;
    @SerializedName("jb_tax_rate")
    private String jb_tax_rate;
    /**
     * Kept as an opaque string, and this class does no lookup with it. parent_id below is a
     * distinct key and is stored apart from it.
     */
    @SerializedName("linked_parent_item_id")
    private String linked_parent_item_id;
    /**
     * Null, not an empty list, when media_gallery is absent. getMediaGallery hands out this same
     * list, so changes made through it show up in this object.
     */
    @SerializedName("media_gallery")
    private List<MediaGalleryDTO> mediaGallery;
    @SerializedName("name")
    private String name;
    @SerializedName("order_id")
    private String order_id;
    @SerializedName("parent_id")
    private String parent_id;
    @SerializedName("price")
    private String price;
    /**
     * Kept as a string, so converting it to a count is up to callers. A decimal form such as
     * "1.0000" would make Integer.parseInt throw.
     */
    @SerializedName("qty_ordered")
    private String qty_ordered;
    @SerializedName("row_total_with_discount")
    private String row_total_with_discount;
    /**
     * shortDescription and short_description are two different JSON keys, filled into two separate
     * fields with separate accessors. When a response carries only one of them, the other stays
     * null, so callers must read the one actually sent.
     */
    @SerializedName("shortDescription")
    private String shortDescription;
    @SerializedName("short_description")
    private String short_description;
    @SerializedName("sku")
    private String sku;
    @SerializedName("subtotal_with_discount")
    private String subtotal_with_discount;
    @SerializedName("tamara_category")
    private String tamara_category;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("title")
    private String title;
    @SerializedName("track_number")
    private String track_number;
    @SerializedName("track_summary")
    private String track_summary;
    @SerializedName("url_path")
    private String url_path;
    @SerializedName("vat_code")
    private String vat_code;

    /**
     * The accessors below read and replace fields directly, with no copying, parsing or checks. A
     * setter may store null, and a getter returns whatever Gson or a setter last put there.
     */
    public String getSubtotal_with_discount() {
        return subtotal_with_discount;
    }

    public void setSubtotal_with_discount(String subtotal_with_discount) {
        this.subtotal_with_discount = subtotal_with_discount;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBase_original_price() {
        return base_original_price;
    }

    public void setBase_original_price(String base_original_price) {
        this.base_original_price = base_original_price;
    }

    public String getQty_ordered() {
        return qty_ordered;
    }

    public void setQty_ordered(String qty_ordered) {
        this.qty_ordered = qty_ordered;
    }

    public String getJb_tax_class_code() {
        return jb_tax_class_code;
    }

    public void setJb_tax_class_code(String jb_tax_class_code) {
        this.jb_tax_class_code = jb_tax_class_code;
    }

    public String getJb_tax_rate() {
        return jb_tax_rate;
    }

    public void setJb_tax_rate(String jb_tax_rate) {
        this.jb_tax_rate = jb_tax_rate;
    }

    public boolean isIs_giftitem() {
        return is_giftitem;
    }

    public void setIs_giftitem(boolean is_giftitem) {
        this.is_giftitem = is_giftitem;
    }

    public boolean isIs_protection_service() {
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

    public String getVat_code() {
        return vat_code;
    }

    public void setVat_code(String vat_code) {
        this.vat_code = vat_code;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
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

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getCarrier_code() {
        return carrier_code;
    }

    public void setCarrier_code(String carrier_code) {
        this.carrier_code = carrier_code;
    }

    public String getTrack_summary() {
        return track_summary;
    }

    public void setTrack_summary(String track_summary) {
        this.track_summary = track_summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getTrack_number() {
        return track_number;
    }

    public void setTrack_number(String track_number) {
        this.track_number = track_number;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getEntity_id() {
        return entity_id;
    }

    public void setEntity_id(String entity_id) {
        this.entity_id = entity_id;
    }

    public BrandsDataDTO getBrandsData() {
        return brandsData;
    }

    public void setBrandsData(BrandsDataDTO brandsData) {
        this.brandsData = brandsData;
    }

    public List<MediaGalleryDTO> getMediaGallery() {
        return mediaGallery;
    }

    public void setMediaGallery(List<MediaGalleryDTO> mediaGallery) {
        this.mediaGallery = mediaGallery;
    }

    public String getBase_row_total() {
        return base_row_total;
    }

    public void setBase_row_total(String base_row_total) {
        this.base_row_total = base_row_total;
    }

    public String getRow_total_with_discount() {
        return row_total_with_discount;
    }

    public void setRow_total_with_discount(String row_total_with_discount) {
        this.row_total_with_discount = row_total_with_discount;
    }

    public String getDiscount_percent() {
        return discount_percent;
    }

    public void setDiscount_percent(String discount_percent) {
        this.discount_percent = discount_percent;
    }

    public String getTamara_category() {
        return tamara_category;
    }

    public void setTamara_category(String tamara_category) {
        this.tamara_category = tamara_category;
    }

    public String getShort_description() {
        return short_description;
    }

    public void setShort_description(String short_description) {
        this.short_description = short_description;
    }

    public String getFinal_price() {
        return final_price;
    }

    public void setFinal_price(String final_price) {
        this.final_price = final_price;
    }

    public String getUrl_path() {
        return url_path;
    }

    public void setUrl_path(String url_path) {
        this.url_path = url_path;
    }

    public String getDelivery_message() {
        return delivery_message;
    }

    public void setDelivery_message(String delivery_message) {
        this.delivery_message = delivery_message;
    }

    /**
     * One media_gallery entry, whose imageX field binds to the JSON key "image", so the Java name
     * differs from the wire name. pos is a string, so sorting entries by it compares text: "10"
     * would come before "2" unless callers parse it first.
     */
    public static class MediaGalleryDTO implements Serializable {
        @SerializedName("image")
        private String imageX;
        @SerializedName("lab")
        private String lab;
        @SerializedName("pos")
        private String pos;
        @SerializedName("type")
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getImageX() {
            return imageX;
        }

        public void setImageX(String imageX) {
            this.imageX = imageX;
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
     * The brands_data object, where imageX again binds to the key "image". label and
     * label_translation are separate keys and neither is filled from the other; tsk is kept as
     * given.
     */
    public static class BrandsDataDTO implements Serializable {
        @SerializedName("code")
        private String code;
        @SerializedName("content_provider")
        private String contentProvider;
        @SerializedName("id")
        private String id;
        @SerializedName("image")
        private String imageX;
        @SerializedName("label")
        private String label;
        @SerializedName("label_translation")
        private String labelTranslation;
        @SerializedName("tsk")
        private String tsk;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getContentProvider() {
            return contentProvider;
        }

        public void setContentProvider(String contentProvider) {
            this.contentProvider = contentProvider;
        }

        public String getImageX() {
            return imageX;
        }

        public void setImageX(String imageX) {
            this.imageX = imageX;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTsk() {
            return tsk;
        }

        public void setTsk(String tsk) {
            this.tsk = tsk;
        }

        public String getLabelTranslation() {
            return labelTranslation;
        }

        public void setLabelTranslation(String labelTranslation) {
            this.labelTranslation = labelTranslation;
        }
    }

    /**
     * Giftcard option data mapped by Gson. giftcard_is_redeemable and giftcard_lifetime are
     * strings, not boolean or number, so callers decide how to read them. The mixed-case key
     * info_buyRequest is matched exactly and yields a nested InfoBuyRequestDTO.
     */
    public static class ProductOptionDTO implements Serializable {
        @SerializedName("giftcard_email_template")
        private String giftcardEmailTemplate;
        @SerializedName("giftcard_is_redeemable")
        private String giftcardIsRedeemable;
        @SerializedName("giftcard_lifetime")
        private String giftcardLifetime;
        @SerializedName("giftcard_type")
        private String giftcardType;
        @SerializedName("info_buyRequest")
        private InfoBuyRequestDTO infoBuyrequest;

        public InfoBuyRequestDTO getInfoBuyrequest() {
            return infoBuyrequest;
        }

        public void setInfoBuyrequest(InfoBuyRequestDTO infoBuyrequest) {
            this.infoBuyrequest = infoBuyrequest;
        }

        public String getGiftcardLifetime() {
            return giftcardLifetime;
        }

        public void setGiftcardLifetime(String giftcardLifetime) {
            this.giftcardLifetime = giftcardLifetime;
        }

        public String getGiftcardIsRedeemable() {
            return giftcardIsRedeemable;
        }

        public void setGiftcardIsRedeemable(String giftcardIsRedeemable) {
            this.giftcardIsRedeemable = giftcardIsRedeemable;
        }

        public String getGiftcardEmailTemplate() {
            return giftcardEmailTemplate;
        }

        public void setGiftcardEmailTemplate(String giftcardEmailTemplate) {
            this.giftcardEmailTemplate = giftcardEmailTemplate;
        }

        public String getGiftcardType() {
            return giftcardType;
        }

        public void setGiftcardType(String giftcardType) {
            this.giftcardType = giftcardType;
        }

        /**
         * Only qty is mapped, as a string. Gson skips any other keys inside info_buyRequest
         * because no field matches them.
         */
        public static class InfoBuyRequestDTO implements Serializable {
            @SerializedName("qty")
            private String qty;

            public String getQty() {
                return qty;
            }

            public void setQty(String qty) {
                this.qty = qty;
            }
        }
    }

}
