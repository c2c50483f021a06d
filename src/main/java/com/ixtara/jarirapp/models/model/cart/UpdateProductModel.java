/*
 * Holds the values for one cart line update in mutable fields set through plain setters, and
 * renders them as a JSON string in toString. Gson reads the fields by reflection with no naming
 * policy or annotations, so each JSON key is the field name exactly as declared. Renaming a field,
 * such as country_code or linked_parent_item_id, therefore changes the key in the output.
 */
package com.ixtara.jarirapp.models.model.cart;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateProductModel {
    String cartId,country_code;
    String item_id,linked_parent_item_id;
    /**
     * Primitive fields always appear in the JSON. If never set, they hold 0 or false, so
     * qtyChanged is written as 0 even when no setter was called.
     */
    int qty,qtyChanged=0;
    String sku;
    boolean add_protection_service,is_giftitem,is_protection_service;

    /**
     * It is written to the JSON under the key isFromReduceQuantity, like any other non-static,
     * non-transient field.
     */
    boolean isFromReduceQuantity;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getCartId() {
        return cartId;
    }
    public void setCartId(String cartId) {
        this.cartId = cartId;
    }
    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
    public int getQtyChanged() {
        return qtyChanged;
    }

    public void setQtyChanged(int qtyChanged) {
        this.qtyChanged = qtyChanged;
    }
    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getLinked_parent_item_id() {
        return linked_parent_item_id;
    }

    public void setLinked_parent_item_id(String linked_parent_item_id) {
        this.linked_parent_item_id = linked_parent_item_id;
    }

    public boolean isAdd_protection_service() {
        return add_protection_service;
    }

    public void setAdd_protection_service(boolean add_protection_service) {
        this.add_protection_service = add_protection_service;
    }

    public boolean isIs_protection_service() {
        return is_protection_service;
    }

    public void setIs_protection_service(boolean is_protection_service) {
        this.is_protection_service = is_protection_service;
    }

    public boolean isIs_giftitem() {
        return is_giftitem;
    }

    public boolean isFromReduceQuantity() {
        return isFromReduceQuantity;
    }

    public void setFromReduceQuantity(boolean fromReduceQuantity) {
        isFromReduceQuantity = fromReduceQuantity;
    }

    public void setIs_giftitem(boolean is_giftitem) {
        this.is_giftitem = is_giftitem;
    }

    @Override
    public String toString() {
        // Callers get this empty string when the JSON round trip throws a JSONException.
        String result ="";
        try {
            // A default Gson instance omits null fields, so an unset String such as sku produces
            // no key rather than a null value.
            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(this);
            // Parsing the Gson text into an org.json JSONObject and printing it again passes the
            // keys through JSONObject's map. The key order of the result can therefore differ from
            // the declaration order.
            JSONObject jsonObject = new JSONObject(json);
            result = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
}
