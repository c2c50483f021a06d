/*
 * Holds a shopping cart's state as a serializable value object: totals and discounts as Price
 * values, applied gift cards, status messages, cross-sell products, tax summaries, and the
 * visa-discount, cash-on-delivery, showroom and pay-on-collection settings. It also holds nested
 * bean classes that mirror a cart item's price and image structure. Nothing is computed here: each
 * setter stores its argument and each getter hands it back, apart from a few null rules. The four
 * list fields start as empty lists, and their setters turn a null argument into clearing the held
 * list, so those getters never return null; the visa getters substitute defaults for null too.
 * Lists are stored and returned by reference, so edits made through a getter change the cart
 * itself.
 */
package com.ixtara.jarirapp.models.model.cart;

import com.ixtara.jarirapp.models.internal.cart.CodCharges;
import com.ixtara.jarirapp.models.internal.cart.JBDiscountInfo;
import com.ixtara.jarirapp.models.internal.cart.VatSummary;
import com.ixtara.jarirapp.models.internal.cart.VisaDiscountPrice;
import com.ixtara.jarirapp.models.model.Message;
import com.ixtara.jarirapp.models.model.user.JarirDiscountCard;
import com.ixtara.jarirapp.models.shop.Price;
import com.ixtara.jarirapp.models.shop.Product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the Cart info taken from server.
 */
public class Cart implements Serializable {

    /**
     * Fixed version id, so Java serialization keeps reading stored or transferred carts after
     * compatible edits to this class instead of failing on a recomputed id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty list, not null, and setTotals keeps it non-null, so getTotals can be
     * iterated without a null check.
     */
    private List<Price> totals = new ArrayList<>();
    private List<Product> crossSellProducts = new ArrayList<>();
    private List<AppliedGiftCard> giftCards = new ArrayList<>();
    /**
     * Like the three list fields above it, this is never null as long as only the setters in this
     * class change it.
     */
    private List<Message> statusMessages = new ArrayList<>();

    private int totalProductQty;
    /**
     * Price fields such as this one have no default and stay null until their setter runs, so
     * callers must check before reading them.
     */
    private Price discount;
    private Price customerBalance;
    private boolean isVirtual;
    private JarirDiscountCard mJarirDiscountCard;
    private JBDiscountInfo mJBDiscountInfo;
    private String mVisaDiscountMessage;
    /**
     * Kept as text, not a number; getVisaDiscountPercentage returns the word "null" when this is
     * unset.
     */
    private String mVisaDiscountPercentage;
    private boolean mVisaDiscountStatus;

    /**
     * Unlike the four lists above, this one may be null; getVisaDiscountPrices hides that by
     * returning a new empty list.
     */
    private List<VisaDiscountPrice> mVisaDiscountPrices;
    /**
     * Three separate summaries (taxable, non-taxable and overall), each set on its own and each
     * null until set.
     */
    private VatSummary mTaxableInfo, mNonTaxableInfo, mTotalTaxInfo;
    private String mRenewedGrade;

    /**
     * Read back through hasCod rather than an is-getter; false until setCodStatus runs.
     */
    private boolean mCodStatus;
    private CodCharges mCodCharges;
    private String mQuoteId;
    private boolean mCodNeedsVar;

    private String promotionMessage;
    private String promotionLink;
    private Price store_credit_used;
    private Price grand_total_after_storecredit;
    private String order_mode;
    private String expected_shipping_date;
    private String mCouponCode;
    private Price mVoucherSpecificPayment;
    private boolean expedite_delivery;
    public static final String PRE_ORDER = "Preorder";


    public boolean isDigital() {
        return isDigital;
    }

    public void setDigital(boolean digital) {
        isDigital = digital;
    }

    /**
     * Declared after its accessors; field order has no effect on methods in Java, and the flag is
     * false until setDigital runs.
     */
    private boolean isDigital;

    public boolean isExpedite_delivery() {
        return expedite_delivery;
    }

    public void setExpedite_delivery(boolean expedite_delivery) {
        this.expedite_delivery = expedite_delivery;
    }

    public String getExpected_shipping_date() {
        return expected_shipping_date;
    }

    public void setExpected_shipping_date(String expected_shipping_date) {
        this.expected_shipping_date = expected_shipping_date;
    }

    public String getOrder_mode() {
        return order_mode;
    }

    public void setOrder_mode(String order_mode) {
        this.order_mode = order_mode;
    }

    public Price getGrand_total_after_storecredit() {
        return grand_total_after_storecredit;
    }

    public void setGrand_total_after_storecredit(Price grand_total_after_storecredit) {
        this.grand_total_after_storecredit = grand_total_after_storecredit;
    }

    public Price getStore_credit_used() {
        return store_credit_used;
    }

    public void setStore_credit_used(Price store_credit_used) {
        this.store_credit_used = store_credit_used;
    }

    public boolean isShowroomPaymentAllowed() {
        return mShowroomPaymentAllowed;
    }

    public String getShowroomPaymentDeadline() {
        return mShowroomPaymentDeadline;
    }

    public void setShowroomPaymentDeadline(String mShowroomPaymentDeadline) {
        this.mShowroomPaymentDeadline = mShowroomPaymentDeadline;
    }

    public void setShowroomPaymentAllowed(boolean mShowroomPaymentAllowed) {
        this.mShowroomPaymentAllowed = mShowroomPaymentAllowed;
    }

    /**
     * Declared below the accessors that use it; both showroom fields default to false and null
     * until set.
     */
    private boolean mShowroomPaymentAllowed;
    private String mShowroomPaymentDeadline;

    public String getPromotionMessage() {
        return promotionMessage;
    }

    public void setPromotionMessage(String promotionMessage) {
        this.promotionMessage = promotionMessage;
    }

    public String getPromotionLink() {
        return promotionLink;
    }

    public void setPromotionLink(String promotionLink) {
        this.promotionLink = promotionLink;
    }

    public boolean isVirtual() {
        return isVirtual;
    }

    public void setVirtual(boolean virtual) {
        isVirtual = virtual;
    }

    /**
     * Plain int, so an unset count reads as 0 rather than as absent.
     */
    public int getTotalProductQty() {
        return totalProductQty;
    }

    public void setTotalProductQty(int totalProductQty) {
        this.totalProductQty = totalProductQty;
    }

    public List<Price> getTotals() {
        return totals;
    }

    /**
     * A null argument empties the list already held instead of storing null, so getTotals stays
     * non-null; a non-null list is kept by reference, not copied, so later changes by the caller
     * show up in the cart.
     */
    public void setTotals(List<Price> totals) {
        if (totals == null) {
            // Clearing acts on whatever list is held at the time, which may be one an earlier
            // caller passed in, so that caller's list is emptied as well.
            this.totals.clear();
        } else {
            this.totals = totals;
        }
    }

    public List<Product> getCrossSellProducts() {
        return crossSellProducts;
    }

    /**
     * Same rule as setTotals: null clears the held list, and a non-null list is stored by
     * reference.
     */
    public void setCrossSellProducts(List<Product> crossSellProducts) {
        if (crossSellProducts == null) {
            this.crossSellProducts.clear();
        } else {
            this.crossSellProducts = crossSellProducts;
        }
    }

    public Price getDiscount() {
        return discount;
    }

    public void setDiscount(Price discount) {
        this.discount = discount;
    }

    public Price getCustomerBalance() {
        return customerBalance;
    }

    public void setCustomerBalance(Price customerBalance) {
        this.customerBalance = customerBalance;
    }

    public List<AppliedGiftCard> getGiftCards() {
        return giftCards;
    }

    /**
     * Same null-clears rule as setTotals, so getGiftCards never returns null.
     */
    public void setGiftCards(List<AppliedGiftCard> giftCards) {
        if (giftCards == null) {
            this.giftCards.clear();
        } else {
            this.giftCards = giftCards;
        }
    }

    public List<Message> getStatusMessages() {
        return statusMessages;
    }

    /**
     * Same null-clears rule as setTotals, so getStatusMessages never returns null.
     */
    public void setStatusMessages(List<Message> statusMessages) {
        if (statusMessages == null) {
            this.statusMessages.clear();
        } else {
            this.statusMessages = statusMessages;
        }
    }

    public void setJarirDiscountCard(final JarirDiscountCard pJarirDiscountCard) {
        mJarirDiscountCard = pJarirDiscountCard;
    }

    public JBDiscountInfo getJBDiscountInfo() {
        return mJBDiscountInfo;
    }

    public void setJBDiscountInfo(JBDiscountInfo mJBDiscountInfo) {
        this.mJBDiscountInfo = mJBDiscountInfo;
    }

    public JarirDiscountCard getJarirDiscountCard() {
        return mJarirDiscountCard;
    }

    public String getVisaDiscountMessage() {
        // When unset, this returns the four-letter text "null" instead of a null reference, so
        // callers never get null; to detect a missing message they must compare against that text.
        return mVisaDiscountMessage == null ? "null" : mVisaDiscountMessage;
    }

    public void setVisaDiscountMessage(final String pVisaDiscountMessage) {
        mVisaDiscountMessage = pVisaDiscountMessage;
    }

    public String getVisaDiscountPercentage() {
        // Same as getVisaDiscountMessage: an unset value comes back as the text "null".
        return mVisaDiscountPercentage == null ? "null" : mVisaDiscountPercentage;
    }

    public void setVisaDiscountPercentage(final String pVisaDiscountPercentage) {
        mVisaDiscountPercentage = pVisaDiscountPercentage;
    }

    public boolean isVisaDiscountStatus() {
        return mVisaDiscountStatus;
    }

    public void setVisaDiscountStatus(final boolean pVisaDiscountStatus) {
        mVisaDiscountStatus = pVisaDiscountStatus;
    }

    public List<VisaDiscountPrice> getVisaDiscountPrices() {
        // When nothing was set, each call returns a fresh empty list, so items added to it are not
        // kept by the cart; use setVisaDiscountPrices to store a list.
        return mVisaDiscountPrices == null ? new ArrayList<>() : mVisaDiscountPrices;
    }

    public void setVisaDiscountPrices(final List<VisaDiscountPrice> pVisaDiscountPrices) {
        mVisaDiscountPrices = pVisaDiscountPrices;
    }

    public VatSummary getTaxableInfo() {
        return mTaxableInfo;
    }

    public void setTaxableInfo(VatSummary pTaxableInfo) {
        mTaxableInfo = pTaxableInfo;
    }

    public VatSummary getNonTaxableInfo() {
        return mNonTaxableInfo;
    }

    public void setNonTaxableInfo(VatSummary pNonTaxableInfo) {
        mNonTaxableInfo = pNonTaxableInfo;
    }

    public VatSummary getTotalTaxInfo() {
        return mTotalTaxInfo;
    }

    public void setTotalTaxInfo(VatSummary pTotalTaxInfo) {
        mTotalTaxInfo = pTotalTaxInfo;
    }

    public boolean hasCod() {
        return mCodStatus;
    }

    public void setCodStatus(final boolean pCodStatus) {
        mCodStatus = pCodStatus;
    }

    public void setCodNeedsVar(final boolean pCodNeedsVar) {
        mCodNeedsVar = pCodNeedsVar;
    }

    public boolean isCodNeedsVar() {
        return mCodNeedsVar;
    }

    public void setCodCharges(final CodCharges pCodCharges) {
        mCodCharges = pCodCharges;
    }

    public CodCharges getCodCharges() {
        return mCodCharges;
    }

    public Price getVoucherSpecificPayment() {
        return mVoucherSpecificPayment;
    }

    public void setVoucherSpecificPayment(Price pVoucherSpecificPayment) {
        mVoucherSpecificPayment = pVoucherSpecificPayment;
    }

    public String getCouponCode() {
        return mCouponCode;
    }

    public void setCouponCode(final String pCouponCode) {
        mCouponCode = pCouponCode;
    }

    public void setQuoteId(String pQuoteId) {
        this.mQuoteId = pQuoteId;
    }

    public String getQuoteId() {
        return mQuoteId;
    }

    /**
     * Serializable holder for cart items typed as CartProduct. Its list starts empty, and setItems
     * follows the same null-clears rule as the Cart list setters.
     */
    public static class ProductsBean implements Serializable {
        /**
         * Public as well as behind accessors, so other code can replace or mutate it directly and
         * bypass the null handling in setItems.
         */
        public List<CartProduct> item = new ArrayList<>();

        public List<CartProduct> getItems() {
            return item;
        }

        public void setItems(final List<CartProduct> pItems) {
            // A null argument clears the held list rather than storing null; a non-null list is
            // kept by reference.
            if (null == pItems) {
                this.item.clear();
            } else {
                this.item = pItems;
            }
        }

        /**
         * Plain bean mirroring one item's fields as raw values. Flags such as is_gift_item and
         * is_available are strings rather than booleans, and several fields are typed Object.
         * Unlike ProductsBean, it does not implement Serializable.
         */
        public static class ItemBean {
            private String entity_id;
            private String entity_type;
            private String cart_id;
            private String name;
            private String code;
            private int qty;
            private String sku;
            /**
             * Kept as an int here, whereas CartProduct keeps a boolean isEditable.
             */
            private int is_editable;
            /**
             * Typed Object, so it accepts any value; check the runtime type with instanceof before
             * casting. The same applies to the other Object fields in this bean.
             */
            private Object international_shipping;
            private Object tax_excluded_price;
            private String showroom_colloection_allowed;
            private String is_gift_item;
            private String is_crossoffer_item;
            private String parent_item_id;
            private Object protection_service_sku;
            private Object protection_service_info;
            private String renewed_grade;
            private PriceListBean price_list;
            private String is_available;
            /**
             * The three quantity limits default to 0 when never set, so a zero may mean absent
             * rather than a real limit.
             */
            private int min_sale_qty;
            private int max_sale_qty;
            private int increment_qty;
            private String vat_code;
            /**
             * Has no empty default, unlike the Cart lists, so it may be null.
             */
            private List<ImagesBean> images;

            public String getEntity_id() {
                return entity_id;
            }

            public void setEntity_id(String entity_id) {
                this.entity_id = entity_id;
            }

            public String getEntity_type() {
                return entity_type;
            }

            public void setEntity_type(String entity_type) {
                this.entity_type = entity_type;
            }

            public String getCart_id() {
                return cart_id;
            }

            public void setCart_id(String cart_id) {
                this.cart_id = cart_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public int getIs_editable() {
                return is_editable;
            }

            public void setIs_editable(int is_editable) {
                this.is_editable = is_editable;
            }

            public Object getInternational_shipping() {
                return international_shipping;
            }

            public void setInternational_shipping(Object international_shipping) {
                this.international_shipping = international_shipping;
            }

            public Object getTax_excluded_price() {
                return tax_excluded_price;
            }

            public void setTax_excluded_price(Object tax_excluded_price) {
                this.tax_excluded_price = tax_excluded_price;
            }

            public String getShowroom_colloection_allowed() {
                return showroom_colloection_allowed;
            }

            public void setShowroom_colloection_allowed(String showroom_colloection_allowed) {
                this.showroom_colloection_allowed = showroom_colloection_allowed;
            }

            public String getIs_gift_item() {
                return is_gift_item;
            }

            public void setIs_gift_item(String is_gift_item) {
                this.is_gift_item = is_gift_item;
            }

            public String getIs_crossoffer_item() {
                return is_crossoffer_item;
            }

            public void setIs_crossoffer_item(String is_crossoffer_item) {
                this.is_crossoffer_item = is_crossoffer_item;
            }

            public String getParent_item_id() {
                return parent_item_id;
            }

            public void setParent_item_id(String parent_item_id) {
                this.parent_item_id = parent_item_id;
            }

            public Object getProtection_service_sku() {
                return protection_service_sku;
            }

            public void setProtection_service_sku(Object protection_service_sku) {
                this.protection_service_sku = protection_service_sku;
            }

            public Object getProtection_service_info() {
                return protection_service_info;
            }

            public void setProtection_service_info(Object protection_service_info) {
                this.protection_service_info = protection_service_info;
            }

            public String getRenewed_grade() {
                return renewed_grade;
            }

            public void setRenewed_grade(String renewed_grade) {
                this.renewed_grade = renewed_grade;
            }

            public PriceListBean getPrice_list() {
                return price_list;
            }

            public void setPrice_list(PriceListBean price_list) {
                this.price_list = price_list;
            }

            public String getIs_available() {
                return is_available;
            }

            public void setIs_available(String is_available) {
                this.is_available = is_available;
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

            public String getVat_code() {
                return vat_code;
            }

            public void setVat_code(String vat_code) {
                this.vat_code = vat_code;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public void setImages(List<ImagesBean> images) {
                this.images = images;
            }

            /**
             * Wraps a single PricesBean; the full path is price_list, then prices, then price,
             * then the five price-part beans.
             */
            public static class PriceListBean {
                private PricesBean prices;

                public PricesBean getPrices() {
                    return prices;
                }

                public void setPrices(PricesBean prices) {
                    this.prices = prices;
                }

                public static class PricesBean {
                    /**
                     * Typed Object here, while CartProduct's PricesBean keeps value as a String.
                     */
                    private Object value;
                    private String id;
                    private PriceBean price;

                    public Object getValue() {
                        return value;
                    }

                    public void setValue(Object value) {
                        this.value = value;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public PriceBean getPrice() {
                        return price;
                    }

                    public void setPrice(PriceBean price) {
                        this.price = price;
                    }

                    /**
                     * Groups five price parts. Each is its own class with value, label and
                     * formatted_value, and the five classes differ only in the type of value.
                     */
                    public static class PriceBean {
                        private UnitPriceBean unit_price;
                        private DiscountedUnitPriceBean discounted_unit_price;
                        private UnitSavingBean unit_saving;
                        private SubTotalBean sub_total;
                        private TaxExcludedPriceBean tax_excluded_price;

                        public UnitPriceBean getUnit_price() {
                            return unit_price;
                        }

                        public void setUnit_price(UnitPriceBean unit_price) {
                            this.unit_price = unit_price;
                        }

                        public DiscountedUnitPriceBean getDiscounted_unit_price() {
                            return discounted_unit_price;
                        }

                        public void setDiscounted_unit_price(DiscountedUnitPriceBean discounted_unit_price) {
                            this.discounted_unit_price = discounted_unit_price;
                        }

                        public UnitSavingBean getUnit_saving() {
                            return unit_saving;
                        }

                        public void setUnit_saving(UnitSavingBean unit_saving) {
                            this.unit_saving = unit_saving;
                        }

                        public SubTotalBean getSub_total() {
                            return sub_total;
                        }

                        public void setSub_total(SubTotalBean sub_total) {
                            this.sub_total = sub_total;
                        }

                        public TaxExcludedPriceBean getTax_excluded_price() {
                            return tax_excluded_price;
                        }

                        public void setTax_excluded_price(TaxExcludedPriceBean tax_excluded_price) {
                            this.tax_excluded_price = tax_excluded_price;
                        }

                        public static class UnitPriceBean {
                            /**
                             * The only int value among the five beans; the others hold value as a
                             * String, so reading code needs different handling per class. It reads
                             * 0 when unset.
                             */
                            private int value;
                            private String label;
                            /**
                             * Display-ready text kept alongside the raw value, so the two can be
                             * shown and compared separately.
                             */
                            private String formatted_value;

                            public int getValue() {
                                return value;
                            }

                            public void setValue(int value) {
                                this.value = value;
                            }

                            public String getLabel() {
                                return label;
                            }

                            public void setLabel(String label) {
                                this.label = label;
                            }

                            public String getFormatted_value() {
                                return formatted_value;
                            }

                            public void setFormatted_value(String formatted_value) {
                                this.formatted_value = formatted_value;
                            }
                        }

                        public static class DiscountedUnitPriceBean {
                            private String value;
                            private String label;
                            private String formatted_value;

                            public String getValue() {
                                return value;
                            }

                            public void setValue(String value) {
                                this.value = value;
                            }

                            public String getLabel() {
                                return label;
                            }

                            public void setLabel(String label) {
                                this.label = label;
                            }

                            public String getFormatted_value() {
                                return formatted_value;
                            }

                            public void setFormatted_value(String formatted_value) {
                                this.formatted_value = formatted_value;
                            }
                        }

                        public static class UnitSavingBean {
                            private String value;
                            private String label;
                            private String formatted_value;

                            public String getValue() {
                                return value;
                            }

                            public void setValue(String value) {
                                this.value = value;
                            }

                            public String getLabel() {
                                return label;
                            }

                            public void setLabel(String label) {
                                this.label = label;
                            }

                            public String getFormatted_value() {
                                return formatted_value;
                            }

                            public void setFormatted_value(String formatted_value) {
                                this.formatted_value = formatted_value;
                            }
                        }

                        public static class SubTotalBean {
                            private String value;
                            private String label;
                            private String formatted_value;

                            public String getValue() {
                                return value;
                            }

                            public void setValue(String value) {
                                this.value = value;
                            }

                            public String getLabel() {
                                return label;
                            }

                            public void setLabel(String label) {
                                this.label = label;
                            }

                            public String getFormatted_value() {
                                return formatted_value;
                            }

                            public void setFormatted_value(String formatted_value) {
                                this.formatted_value = formatted_value;
                            }
                        }

                        public static class TaxExcludedPriceBean {
                            private String value;
                            private String label;
                            private String formatted_value;

                            public String getValue() {
                                return value;
                            }

                            public void setValue(String value) {
                                this.value = value;
                            }

                            public String getLabel() {
                                return label;
                            }

                            public void setLabel(String label) {
                                this.label = label;
                            }

                            public String getFormatted_value() {
                                return formatted_value;
                            }

                            public void setFormatted_value(String formatted_value) {
                                this.formatted_value = formatted_value;
                            }
                        }
                    }
                }
            }

            /**
             * One image entry with its reference, type and density as strings; id is an int that
             * defaults to 0.
             */
            public static class ImagesBean {
                private String image;
                private int id;
                private String image_type;
                private String density;

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getImage_type() {
                    return image_type;
                }

                public void setImage_type(String image_type) {
                    this.image_type = image_type;
                }

                public String getDensity() {
                    return density;
                }

                public void setDensity(String density) {
                    this.density = density;
                }
            }
        }
    }

    /**
     * There is no setter in this class. Only field-level population, such as reflective
     * deserialization or Java serialization, fills it; otherwise getProductBeam returns null.
     */
    private ProductsBean products;

    /**
     * Returns the held bean itself, which may be null, so callers must check before reading its
     * items.
     */
    public ProductsBean getProductBeam() {
        return products;
    }

    // Pay on Collection
    private boolean payOnCollectionStatus;
    /**
     * The charge is kept as text, not as a Price like the other amounts in this class.
     */
    private String payOnCollectionCharge;

    public boolean isPayOnCollectionStatus() {
        return payOnCollectionStatus;
    }

    public void setPayOnCollectionStatus(boolean payOnCollectionStatus) {
        this.payOnCollectionStatus = payOnCollectionStatus;
    }

    public String getPayOnCollectionCharge() {
        return payOnCollectionCharge;
    }

    public void setPayOnCollectionCharge(String payOnCollectionCharge) {
        this.payOnCollectionCharge = payOnCollectionCharge;
    }
}
