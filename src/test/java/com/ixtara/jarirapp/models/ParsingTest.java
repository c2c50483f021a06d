package com.ixtara.jarirapp.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ixtara.jarirapp.models.elastic.Brand;
import com.ixtara.jarirapp.models.elastic.Warranty;
import com.ixtara.jarirapp.models.elastic.deserializers.BrandDeserializer;
import com.ixtara.jarirapp.models.elastic.deserializers.WarrantyDeserializer;
import com.ixtara.jarirapp.models.home.CategoryModel;
import com.ixtara.jarirapp.models.user.AddressIdModel;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;

import org.junit.Test;

import java.lang.reflect.Type;

/**
 * Parsing rules the jobs rest on, with Gson set up the way RetrofitClient sets it up for each
 * client: the shop envelope (status and payload) and the catalog brand/warranty hits.
 */
public class ParsingTest {

    /** RetrofitClient.getWebClient / getClient: lenient Gson without adapters. */
    private final Gson webGson = new GsonBuilder().setLenient().create();

    @Test
    public void shopEnvelopeCarriesStatusAndPayload() {
        // address/saveAddress-v2: the new address id is in "data".
        Type saved = new TypeToken<ObjectBaseResponse<AddressIdModel>>() {}.getType();
        ObjectBaseResponse<AddressIdModel> ok = webGson.fromJson(
                "{\"status\":true,\"type\":\"SUCCESS\",\"code\":\"ADDRESS_SAVED\",\"message\":\"\",\"data\":{\"address_id\":42}}", saved);
        assertTrue(ok.getStatus());
        assertEquals("ADDRESS_SAVED", ok.getCode());
        assertEquals(42, ok.getResponse().getAddress_id());

        // An error body is read into the same class (BaseViewModel): status false, type and message.
        ObjectBaseResponse<AddressIdModel> error = webGson.fromJson(
                "{\"status\":false,\"type\":\"ACCESS_DENIED\",\"message\":\"Please sign in\"}", saved);
        assertFalse(error.getStatus());
        assertEquals("ACCESS_DENIED", error.getType());
        assertEquals("Please sign in", error.getMessage());
        assertNull(error.getResponse());

        // cart/create: the cart token comes back in "result".
        ObjectBaseResponse<String> cart = webGson.fromJson(
                "{\"status\":true,\"result\":\"q-123\"}", new TypeToken<ObjectBaseResponse<String>>() {}.getType());
        assertEquals("q-123", cart.getResult());

        // A failure the app reports itself (deleteAccount) has status false and the given code.
        ObjectBaseResponse<Object> failed = new ObjectBaseResponse<>("false", "", null);
        assertFalse(failed.getStatus());
        assertEquals("false", failed.getCode());

        // cmspage/getAllCategories: the list in "data", the configured categories in "config".
        ArrayBaseResponse<CategoryModel> categories = webGson.fromJson(
                "{\"status\":true,\"data\":[{\"id\":3,\"name\":\"Office\",\"children_data\":[{\"id\":31,\"name\":\"Pens\"}]}],"
                        + "\"config\":[{\"id\":31}]}",
                new TypeToken<ArrayBaseResponse<CategoryModel>>() {}.getType());
        assertTrue(categories.getStatus());
        assertEquals(1, categories.getResponse().size());
        assertEquals("Pens", categories.getResponse().get(0).getChildren_data().get(0).getName());
        assertEquals(31, categories.getConfig().get(0).getId());
    }

    @Test
    public void catalogBrandAndWarrantyComeFromTheFirstHit() {
        // RetrofitClient.getClientElasticM2(BRAND_TYPE / WARRANTY_TYPE)
        Gson brandGson = new GsonBuilder().setLenient().registerTypeAdapter(Brand.class, new BrandDeserializer()).create();
        Gson warrantyGson = new GsonBuilder().setLenient().registerTypeAdapter(Warranty.class, new WarrantyDeserializer()).create();

        Brand brand = brandGson.fromJson("{\"hits\":{\"total\":1,\"hits\":[{\"_id\":\"7\",\"_source\":{\"code\":\"acme\",\"label\":\"Acme\"}}]}}", Brand.class);
        assertEquals("Acme", brand.getLabel());

        Warranty warranty = warrantyGson.fromJson("{\"hits\":{\"hits\":[{\"_source\":{\"code\":\"W2\",\"device_prd\":\"2 years\","
                + "\"warranted_by\":\"Maker\",\"warranty_dtls_url\":\"example.com/w\","
                + "\"provider_infos\":[{\"label\":\"Service centre\",\"serv_prov_name\":\"Fix Co\",\"serv_prv_url\":\"fix.example\"}]}}]}}", Warranty.class);
        assertEquals("W2", warranty.getCode());
        assertEquals("2 years", warranty.getDevice_prd());
        assertEquals("Fix Co", warranty.getProviderInfos().get(0).getServ_prov_name());

        // No hit: an empty warranty, which the product page hides.
        Warranty none = warrantyGson.fromJson("{\"hits\":{\"total\":0,\"hits\":[]}}", Warranty.class);
        assertNull(none.getCode());
        assertTrue(none.getProviderInfos().isEmpty());
    }
}
