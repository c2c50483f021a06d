/*
 * Builds the JSON request body of an installment eligibility check as a tree of Gson-mapped
 * objects: the body holds a Payment, the Payment holds AdditionalInformation, and that holds
 * OrderData with its list of CartItems and one ShippingData. Each level except the CartItems
 * entries is created by a field initializer, so on a fresh body a caller can fill values through
 * chained getters with no null checks, as long as no setter has put null in their place. An
 * example chain is
 * getPayment().getAdditional_information().getOrderData().getShippingData().setCity(...).
 * @SerializedName sets each JSON key, and every field also carries @Expose, so it is written even
 * by a Gson instance that skips unannotated fields. Every class implements Serializable, which
 * Java serialization needs for each object in the tree.
 */
package com.ixtara.jarirapp.models.Payment.installment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Body of the installment eligibility checks (payment/tabby-pre-score, tamara-credit-check): the payment method and the customer and order data the provider scores.
 */
public class InstallmentEligibilityBody implements Serializable {

    /**
     * Created by the initializer, so a new body always has a Payment to fill; Gson writes it under
     * the key "payment".
     */
    @SerializedName("payment")
    @Expose
    private Payment payment = new Payment();

    /**
     * Returns the held object itself, not a copy, so values set on it appear in this body's JSON
     * without a further setPayment call.
     */
    public Payment getPayment() {
        return payment;
    }

    /**
     * Replaces the whole payment section; passing null leaves nothing under "payment" and makes
     * chained calls such as getPayment().setMethod(...) throw NullPointerException.
     */
    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    @Override
    public String toString() {
        // Delegates to Payment.toString, which in turn uses the reduced
        // AdditionalInformation.toString, so the text stays short and leaves out customer details.
        return "InstallmentEligibilityBody{payment=" + payment + "}";
    }

    /**
     * Payment section: a method string beside an AdditionalInformation created on construction,
     * the same pattern the nested levels follow.
     */
    public static class Payment implements Serializable {

        /**
         * No default: method stays null until setMethod is called, and Gson with default settings
         * omits null fields, so the key would then be missing from the request.
         */
        @SerializedName("method")
        @Expose
        private String method;

        /**
         * The Java name keeps the JSON key's underscore, and so do its getter and setter
         * (getAdditional_information), unlike the camel-case names inside AdditionalInformation.
         */
        @SerializedName("additional_information")
        @Expose
        private AdditionalInformation additional_information = new AdditionalInformation();

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public AdditionalInformation getAdditional_information() {
            return additional_information;
        }

        public void setAdditional_information(AdditionalInformation additional_information) {
            this.additional_information = additional_information;
        }

        @Override
        public String toString() {
            // Nests the AdditionalInformation text, which prints only four of its fields.
            return "Payment{method='" + method + "', additional_information=" + additional_information + "}";
        }

        /**
         * Flat set of customer and order facts. Boxed fields (Boolean, Float, String) stay null
         * until set and may be left out of the JSON. Primitive fields (boolean, int) always go
         * out, as false or 0 when never set, so an unset customer_id is sent as 0 rather than
         * omitted.
         */
        public static class AdditionalInformation implements Serializable {

            @SerializedName("language")
            @Expose
            private String language;

            @SerializedName("platform")
            @Expose
            private String platform;

            @SerializedName("country_code")
            @Expose
            private String countryCode;

            @SerializedName("currency")
            @Expose
            private String currency;

            @SerializedName("reference")
            @Expose
            private String reference;

            /**
             * Boxed Boolean with three states, null, true or false, unlike is_existing_customer
             * below, which can only be true or false.
             */
            @SerializedName("is_dc_exist")
            @Expose
            private Boolean isDcExist;

            @SerializedName("is_existing_customer")
            @Expose
            private boolean isExistingCustomer;

            /**
             * is_guest and is_guest_user are two keys with their own fields and setters, and
             * setting one leaves the other as it was. For example, calling only setIsGuest(true)
             * sends is_guest true and is_guest_user false.
             */
            @SerializedName("is_guest")
            @Expose
            private Boolean isGuest;

            @SerializedName("is_guest_user")
            @Expose
            private boolean isGuestUser;

            /**
             * Dates are kept as strings and sent exactly as the caller formats them; nothing here
             * parses or checks them.
             */
            @SerializedName("account_creation_date")
            @Expose
            private String accountCreationDate;

            @SerializedName("last_order_date")
            @Expose
            private String lastOrderDate;

            @SerializedName("customer_email")
            @Expose
            private String customerEmail;

            /**
             * customer_mobile and customer_mobile_number are independent keys; each is filled only
             * by its own setter.
             */
            @SerializedName("customer_mobile")
            @Expose
            private String customerMobile;

            @SerializedName("customer_mobile_number")
            @Expose
            private String customerMobileNumber;

            @SerializedName("customer_firstname")
            @Expose
            private String customerFirstname;

            @SerializedName("customer_lastname")
            @Expose
            private String customerLastname;

            @SerializedName("customer_name")
            @Expose
            private String customerName;

            /**
             * Primitive int, so it is sent as 0 when no customer id was set, and the receiver
             * cannot tell that apart from an id of 0.
             */
            @SerializedName("customer_id")
            @Expose
            private int customerId;

            /**
             * Float holds about seven significant digits: 99999.99 rounds back to itself, but near
             * 1234567.89 the gap between floats is 0.125, so cents are lost there.
             */
            @SerializedName("amount")
            @Expose
            private Float amount;

            @SerializedName("payment_method")
            @Expose
            private String paymentMethod;

            /**
             * Order statistics are strings, so Gson writes them quoted, for example "3" rather
             * than 3; callers convert numbers to text before setting them.
             */
            @SerializedName("last_three_months_order_count")
            @Expose
            private String lastThreeMonthsOrderCount;

            @SerializedName("last_three_months_order_total")
            @Expose
            private String lastThreeMonthsOrderTotal;

            @SerializedName("total_order_count")
            @Expose
            private String totalOrderCount;

            @SerializedName("first_transaction_date")
            @Expose
            private String firstTransactionDate;

            /**
             * Flags held as int, so they go out as JSON numbers such as 0 or 1, not true or false;
             * an unset flag is 0.
             */
            @SerializedName("customer_email_verified")
            @Expose
            private int customerEmailVerified;

            @SerializedName("has_delivered_order")
            @Expose
            private int hasDeliveredOrder;

            /**
             * Created on construction, so cart and shipping data can be filled through
             * getOrderData() without first creating an OrderData.
             */
            @SerializedName("order_data")
            @Expose
            private OrderData orderData = new OrderData();

            public String getLanguage() {
                return language;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            /**
             * platform, is_dc_exist, is_existing_customer, is_guest_user and customer_mobile have
             * setters but no getters here; their values leave the object only through
             * serialization.
             */
            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public String getCurrency() {
                return currency;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public String getReference() {
                return reference;
            }

            public void setReference(String reference) {
                this.reference = reference;
            }

            public void setIsDcExist(Boolean isDcExist) {
                this.isDcExist = isDcExist;
            }

            public void setIsExistingCustomer(boolean isExistingCustomer) {
                this.isExistingCustomer = isExistingCustomer;
            }

            /**
             * Returns the boxed value, so it can be null; unboxing it in a condition or assigning
             * it to a boolean throws NullPointerException when unset.
             */
            public Boolean getIsGuest() {
                return isGuest;
            }

            public void setIsGuest(Boolean isGuest) {
                this.isGuest = isGuest;
            }

            public void setIsGuestUser(boolean isGuestUser) {
                this.isGuestUser = isGuestUser;
            }

            public String getAccountCreationDate() {
                return accountCreationDate;
            }

            public void setAccountCreationDate(String accountCreationDate) {
                this.accountCreationDate = accountCreationDate;
            }

            public String getLastOrderDate() {
                return lastOrderDate;
            }

            public void setLastOrderDate(String lastOrderDate) {
                this.lastOrderDate = lastOrderDate;
            }

            public String getCustomerEmail() {
                return customerEmail;
            }

            public void setCustomerEmail(String customerEmail) {
                this.customerEmail = customerEmail;
            }

            public void setCustomerMobile(String customerMobile) {
                this.customerMobile = customerMobile;
            }

            public String getCustomerMobileNumber() {
                return customerMobileNumber;
            }

            public void setCustomerMobileNumber(String customerMobileNumber) {
                this.customerMobileNumber = customerMobileNumber;
            }

            public String getCustomerFirstname() {
                return customerFirstname;
            }

            public void setCustomerFirstname(String customerFirstname) {
                this.customerFirstname = customerFirstname;
            }

            public String getCustomerLastname() {
                return customerLastname;
            }

            public void setCustomerLastname(String customerLastname) {
                this.customerLastname = customerLastname;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public int getCustomerId() {
                return customerId;
            }

            public void setCustomerId(int customerId) {
                this.customerId = customerId;
            }

            /**
             * May return null before setAmount is called; unboxing it then throws
             * NullPointerException.
             */
            public Float getAmount() {
                return amount;
            }

            public void setAmount(Float amount) {
                this.amount = amount;
            }

            public String getPaymentMethod() {
                return paymentMethod;
            }

            public void setPaymentMethod(String paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            public String getLastThreeMonthsOrderCount() {
                return lastThreeMonthsOrderCount;
            }

            public void setLastThreeMonthsOrderCount(String lastThreeMonthsOrderCount) {
                this.lastThreeMonthsOrderCount = lastThreeMonthsOrderCount;
            }

            public String getLastThreeMonthsOrderTotal() {
                return lastThreeMonthsOrderTotal;
            }

            public void setLastThreeMonthsOrderTotal(String lastThreeMonthsOrderTotal) {
                this.lastThreeMonthsOrderTotal = lastThreeMonthsOrderTotal;
            }

            public String getTotalOrderCount() {
                return totalOrderCount;
            }

            public void setTotalOrderCount(String totalOrderCount) {
                this.totalOrderCount = totalOrderCount;
            }

            public String getFirstTransactionDate() {
                return firstTransactionDate;
            }

            public void setFirstTransactionDate(String firstTransactionDate) {
                this.firstTransactionDate = firstTransactionDate;
            }

            public int getCustomerEmailVerified() {
                return customerEmailVerified;
            }

            public void setCustomerEmailVerified(int customerEmailVerified) {
                this.customerEmailVerified = customerEmailVerified;
            }

            public int getHasDeliveredOrder() {
                return hasDeliveredOrder;
            }

            public void setHasDeliveredOrder(int hasDeliveredOrder) {
                this.hasDeliveredOrder = hasDeliveredOrder;
            }

            public OrderData getOrderData() {
                return orderData;
            }

            public void setOrderData(OrderData orderData) {
                this.orderData = orderData;
            }

            @Override
            public String toString() {
                // Prints only reference, payment method, amount and currency; names, email, phone,
                // dates and order data never appear in this text.
                return "AdditionalInformation{reference='" + reference + "', paymentMethod='" + paymentMethod + "', amount=" + amount + ", currency='" + currency + "'}";
            }

            /**
             * Cart summary: totals, the list of lines and the shipping details; the list and
             * ShippingData are created on construction.
             */
            public static class OrderData implements Serializable {

                /**
                 * Boxed Float total beside a boxed Integer count; nothing here checks that they
                 * match the cart_items list.
                 */
                @SerializedName("total_item_price")
                @Expose
                private Float totalItemPrice;

                @SerializedName("total_item_count")
                @Expose
                private Integer totalItemCount;

                @SerializedName("delivery_type")
                @Expose
                private String deliveryType;

                /**
                 * Starts empty, so with no lines added Gson writes [] rather than leaving the key
                 * out.
                 */
                @SerializedName("cart_items")
                @Expose
                private ArrayList<CartItems> cart_items = new ArrayList<>();

                /**
                 * Has a getter and no setter, so callers fill the instance created here through
                 * getShippingData().
                 */
                @SerializedName("shipping_data")
                @Expose
                private ShippingData shippingData = new ShippingData();

                public void setTotalItemPrice(Float totalItemPrice) {
                    this.totalItemPrice = totalItemPrice;
                }

                public Integer getTotalItemCount() {
                    return totalItemCount;
                }

                public void setTotalItemCount(Integer totalItemCount) {
                    this.totalItemCount = totalItemCount;
                }

                public String getDeliveryType() {
                    return deliveryType;
                }

                public void setDeliveryType(String deliveryType) {
                    this.deliveryType = deliveryType;
                }

                /**
                 * No getter exists for the list, so callers build an ArrayList of CartItems and
                 * pass it here. The list is kept as given, so later changes to it change the body,
                 * and null removes the key from default Gson output.
                 */
                public void setCart_items(ArrayList<CartItems> cart_items) {
                    this.cart_items = cart_items;
                }

                public ShippingData getShippingData() {
                    return shippingData;
                }

                /**
                 * One cart line. Its only constructor takes all six values, so there is no empty
                 * CartItems; the setters then change single fields.
                 */
                public static class CartItems implements Serializable {

                    @SerializedName("item_id")
                    @Expose
                    private String item_id;

                    /**
                     * Primitive int, so it always appears in the JSON, and nothing here rejects 0
                     * or a negative count.
                     */
                    @SerializedName("qty")
                    @Expose
                    private int qty;

                    @SerializedName("name")
                    @Expose
                    private String name;

                    @SerializedName("sku")
                    @Expose
                    private String sku;

                    @SerializedName("category")
                    @Expose
                    private String category;

                    @SerializedName("image")
                    @Expose
                    private String image;

                    public String getItem_id() {
                        return item_id;
                    }

                    public void setItem_id(String item_id) {
                        this.item_id = item_id;
                    }

                    public int getQty() {
                        return qty;
                    }

                    public void setQty(int qty) {
                        this.qty = qty;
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

                    public String getCategory() {
                        return category;
                    }

                    public void setCategory(String category) {
                        this.category = category;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }

                    /**
                     * Argument order is item_id, qty, name, sku, category, image. The String
                     * arguments share one type, so swapping, say, name and sku still compiles and
                     * sends the values under the wrong keys.
                     */
                    public CartItems(String item_id, int qty, String name, String sku, String category, String image) {
                        this.item_id = item_id;
                        this.qty = qty;
                        this.name = name;
                        this.sku = sku;
                        this.category = category;
                        this.image = image;
                    }
                }

                /**
                 * Shipping address and costs. Tax and shipping amounts are Double, with about
                 * fifteen significant digits, unlike the Float amounts above.
                 */
                public static class ShippingData implements Serializable {

                    @SerializedName("tax_amount")
                    @Expose
                    private Double taxAmount;

                    @SerializedName("shipping_amount")
                    @Expose
                    private Double shippingAmount;

                    @SerializedName("shipping_method")
                    @Expose
                    private String shippingMethod;

                    /**
                     * Address fields are plain strings with getters and setters; nothing here
                     * checks country_id against the country_code in AdditionalInformation.
                     */
                    @SerializedName("city")
                    @Expose
                    private String city;

                    @SerializedName("country_id")
                    @Expose
                    private String countryId;

                    @SerializedName("first_name")
                    @Expose
                    private String firstName;

                    @SerializedName("last_name")
                    @Expose
                    private String lastName;

                    @SerializedName("phone")
                    @Expose
                    private String phone;

                    /**
                     * postal_code and shipping_postcode are separate keys: getPostalCode reads
                     * only postal_code, and shipping_postcode can only be set.
                     */
                    @SerializedName("postal_code")
                    @Expose
                    private String postalCode;

                    @SerializedName("shipping_postcode")
                    @Expose
                    private String shippingPostcode;

                    @SerializedName("line1")
                    @Expose
                    private String line1;

                    @SerializedName("line2")
                    @Expose
                    private String line2;

                    /**
                     * taxAmount and shippingAmount have setters only, so they cannot be read back
                     * from this object.
                     */
                    public void setTaxAmount(Double taxAmount) {
                        this.taxAmount = taxAmount;
                    }

                    public void setShippingAmount(Double shippingAmount) {
                        this.shippingAmount = shippingAmount;
                    }

                    public String getShippingMethod() {
                        return shippingMethod;
                    }

                    public void setShippingMethod(String shippingMethod) {
                        this.shippingMethod = shippingMethod;
                    }

                    public String getCity() {
                        return city;
                    }

                    public void setCity(String city) {
                        this.city = city;
                    }

                    public String getCountryId() {
                        return countryId;
                    }

                    public void setCountryId(String countryId) {
                        this.countryId = countryId;
                    }

                    public String getFirstName() {
                        return firstName;
                    }

                    public void setFirstName(String firstName) {
                        this.firstName = firstName;
                    }

                    public String getLastName() {
                        return lastName;
                    }

                    public void setLastName(String lastName) {
                        this.lastName = lastName;
                    }

                    public String getPhone() {
                        return phone;
                    }

                    public void setPhone(String phone) {
                        this.phone = phone;
                    }

                    public String getPostalCode() {
                        return postalCode;
                    }

                    public void setPostalCode(String postalCode) {
                        this.postalCode = postalCode;
                    }

                    public void setShippingPostcode(String shippingPostcode) {
                        this.shippingPostcode = shippingPostcode;
                    }

                    public void setLine1(String line1) {
                        this.line1 = line1;
                    }

                    public void setLine2(String line2) {
                        this.line2 = line2;
                    }
                }
            }
        }
    }
}
