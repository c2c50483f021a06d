/*
 * Builds the body for creating a job order: an orderData block with order codes, dates, a customer
 * email and lists of items and spare parts, plus an otpId. orderData and both lists start as empty
 * objects, so callers can fill them through the getters without null checks. toString turns the
 * whole model into a JSON string with Gson and passes it through org.json. It returns that text,
 * or an empty string when org.json cannot parse it.
 */
package com.ixtara.jarirapp.models.afs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateJobOrderModel {


    /**
     * orderData : {"job_order_number":"26565","eta":"2022-11-30 00:00:00","centre_code":"R001","status_code":"JO01","esd":"2022-11-30 00:00:00","expected_delivery_date":"2022-11-30 00:00:00","items":[{"sku":"SKU-1","quantity":1,"price":1.5,"shipping_charges":1}],"spare_parts":[{"sku":"SKU-1","quantity":1,"price":1.5,"shipping_charges":1}]}
     * otpId : null
     */

    @SerializedName("orderData")
    private OrderDataDTO orderData = new OrderDataDTO();
    /**
     * otpId is a plain Object, so Gson serializes whatever runtime value is set; when it is null,
     * default Gson leaves the key out of the output.
     */
    @SerializedName("otpId")
    private Object otpId;

    /**
     * Returns the live OrderDataDTO, so changes made through it show up in later toString output.
     */
    public OrderDataDTO getOrderData() {
        return orderData;
    }

    /**
     * Passing null replaces the eager instance, and Gson then omits orderData from the JSON.
     */
    public void setOrderData(OrderDataDTO orderData) {
        this.orderData = orderData;
    }

    public Object getOtpId() {
        return otpId;
    }

    public void setOtpId(Object otpId) {
        this.otpId = otpId;
    }

    public static class OrderDataDTO {
        /**
         * job_order_number : 26565
         * eta : 2022-11-30 00:00:00
         * centre_code : R001
         * status_code : JO01
         * esd : 2022-11-30 00:00:00
         * expected_delivery_date : 2022-11-30 00:00:00
         * items : [{"sku":"SKU-1","quantity":1,"price":1.5,"shipping_charges":1}]
         * spare_parts : [{"sku":"SKU-1","quantity":1,"price":1.5,"shipping_charges":1}]
         */

        @SerializedName("job_order_number")
        private String jobOrderNumber;
        /**
         * customer_email is mapped alongside the keys listed in the comment above and is
         * serialized the same way.
         */
        @SerializedName("customer_email")
        private String customerEmail;
        @SerializedName("eta")
        private String eta;
        @SerializedName("centre_code")
        private String centreCode;
        @SerializedName("status_code")
        private String statusCode;
        @SerializedName("esd")
        private String esd;
        @SerializedName("expected_delivery_date")
        private String expectedDeliveryDate;
        /**
         * Both lists start empty, so an order with no items serializes as an empty array rather
         * than dropping the key, unless a setter stores null.
         */
        @SerializedName("items")
        private List<ItemsDTO> items = new ArrayList<>();
        @SerializedName("spare_parts")
        private List<SparePartsDTO> spareParts = new ArrayList<>();

        public String getCustomerEmail() {
            return customerEmail;
        }

        public void setCustomerEmail(String customerEmail) {
            this.customerEmail = customerEmail;
        }

        public String getJobOrderNumber() {
            return jobOrderNumber;
        }

        public void setJobOrderNumber(String jobOrderNumber) {
            this.jobOrderNumber = jobOrderNumber;
        }

        public String getEta() {
            return eta;
        }

        public void setEta(String eta) {
            this.eta = eta;
        }

        public String getCentreCode() {
            return centreCode;
        }

        public void setCentreCode(String centreCode) {
            this.centreCode = centreCode;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public String getEsd() {
            return esd;
        }

        public void setEsd(String esd) {
            this.esd = esd;
        }

        /**
         * Returns the list itself, so adding to it changes this model directly.
         */
        public List<ItemsDTO> getItems() {
            return items;
        }

        public void setItems(List<ItemsDTO> items) {
            this.items = items;
        }

        public List<SparePartsDTO> getSpareParts() {
            return spareParts;
        }

        public void setSpareParts(List<SparePartsDTO> spareParts) {
            this.spareParts = spareParts;
        }

        public String getExpectedDeliveryDate() {
            return expectedDeliveryDate;
        }

        public void setExpectedDeliveryDate(String expectedDeliveryDate) {
            this.expectedDeliveryDate = expectedDeliveryDate;
        }

        public static class ItemsDTO {
            /**
             * sku : SKU-1
             * quantity : 1
             * price : 1.5
             * shipping_charges : 1.0
             */

            @SerializedName("sku")
            private String sku;
            /**
             * quantity is a boxed Integer, so it can be null and is then left out of the JSON,
             * while price and shipping charges are primitives that always appear. For example, an
             * item with only sku set serializes with price and shipping_charges of 0 and no
             * quantity.
             */
            @SerializedName("quantity")
            private Integer quantity;
            @SerializedName("price")
            private float price;
            @SerializedName("shipping_charges")
            private float shippingCharges;

            public float getPrice() {
                return price;
            }

            public void setPrice(float price) {
                this.price = price;
            }

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public Integer getQuantity() {
                return quantity;
            }

            public void setQuantity(Integer quantity) {
                this.quantity = quantity;
            }


            public float getShippingCharges() {
                return shippingCharges;
            }

            public void setShippingCharges(float shippingCharges) {
                this.shippingCharges = shippingCharges;
            }
        }

        public static class SparePartsDTO {
            /**
             * sku : SKU-1
             * quantity : 1
             * price : 1.5
             * shipping_charges : 1
             */

            @SerializedName("sku")
            private String sku;
            @SerializedName("quantity")
            private Integer quantity;
            @SerializedName("price")
            private float price;
            /**
             * Here shipping charges are an Integer, unlike the float in ItemsDTO, so spare part
             * values must be whole numbers, and a null value is omitted.
             */
            @SerializedName("shipping_charges")
            private Integer shippingCharges;

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public float getPrice() {
                return price;
            }

            public void setPrice(float price) {
                this.price = price;
            }

            public Integer getQuantity() {
                return quantity;
            }

            public void setQuantity(Integer quantity) {
                this.quantity = quantity;
            }

            public Integer getShippingCharges() {
                return shippingCharges;
            }

            public void setShippingCharges(Integer shippingCharges) {
                this.shippingCharges = shippingCharges;
            }
        }
    }

    @Override
    public String toString() {
        // Only JSONException is caught, so an exception thrown by Gson itself propagates to the
        // caller of toString.
        String json = "";
        try {
            // Gson is built without serializeNulls, so null fields such as an unset otpId or eta
            // never appear in the output.
            Gson gson = new GsonBuilder().create();
         json = gson.toJson(this);

            // Re-parsing with JSONObject and calling toString re-emits the same data through
            // org.json's writer. A JSONException here is caught, its stack trace is printed, and
            // the empty string is returned.
            JSONObject obj = new JSONObject(json);
            json = obj.toString();

        } catch (JSONException e) {
            e.printStackTrace();
            json = "";
        }

        return json;
    }
}
