/*
 * Each test builds a lenient Gson carrying at most one deserializer, parses an inline JSON string
 * and checks the getters of the model it gets back. Only webGson, which has no adapters, is
 * shared; every other Gson lives inside the test that uses it, so an adapter added for one case
 * cannot affect another. A deserializer registered on a generic Type runs only when fromJson
 * receives that same Type, which is why the order and wishlist tests pass their TypeToken's Type.
 */
package com.ixtara.jarirapp.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ixtara.jarirapp.models.elastic.Brand;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.elastic.Warranty;
import com.ixtara.jarirapp.models.elastic.deserializers.BrandDeserializer;
import com.ixtara.jarirapp.models.elastic.deserializers.OrderDeserializer;
import com.ixtara.jarirapp.models.elastic.deserializers.ProductDeserializer;
import com.ixtara.jarirapp.models.elastic.deserializers.WarrantyDeserializer;
import com.ixtara.jarirapp.models.elastic.deserializers.WishlistDeserializer;
import com.ixtara.jarirapp.models.home.CategoryModel;
import com.ixtara.jarirapp.models.newapi.OrderList;
import com.ixtara.jarirapp.models.user.AddressIdModel;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Type;

/**
 * Parsing rules the jobs rest on, with Gson set up the way RetrofitClient sets it up for each
 * client: the shop envelope (status and payload), the catalog products, brand and warranty hits,
 * and the order and wishlist deserializers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParsingTest {

    /** RetrofitClient.getWebClient / getClient: lenient Gson without adapters. */
    private final Gson webGson = new GsonBuilder().setLenient().create();

    /**
     * Every parsed payload here goes through Gson's default field reflection, so a key missing
     * from a body leaves its field null.
     */
    @Test
    public void shopEnvelopeCarriesStatusAndPayload() {
        // address/saveAddress-v2: the new address id is in "data".
        Type saved = new TypeToken<ObjectBaseResponse<AddressIdModel>>() {}.getType();
        // The anonymous TypeToken keeps AddressIdModel as the type argument at runtime; given the
        // raw class, Gson would build data as a map and the cast to AddressIdModel in the getter
        // chain would fail.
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
        // The error body has no data key, so the payload is null rather than an empty model;
        // reading a field from it without a null check would throw.
        assertNull(error.getResponse());

        // cart/create: the cart token comes back in "result".
        ObjectBaseResponse<String> cart = webGson.fromJson(
                "{\"status\":true,\"result\":\"q-123\"}", new TypeToken<ObjectBaseResponse<String>>() {}.getType());
        assertEquals("q-123", cart.getResult());

        // A failure the app reports itself (deleteAccount) has status false and the given code.
        ObjectBaseResponse<Object> failed = new ObjectBaseResponse<>("false", "", null);
        // Built by hand rather than parsed: the first constructor argument is what getCode
        // returns, and this instance reports a false status.
        assertFalse(failed.getStatus());
        assertEquals("false", failed.getCode());

        // cmspage/getAllCategories: the list in "data", the configured categories in "config".
        ArrayBaseResponse<CategoryModel> categories = webGson.fromJson(
                "{\"status\":true,\"data\":[{\"id\":3,\"name\":\"Office\",\"children_data\":[{\"id\":31,\"name\":\"Pens\"}]}],"
                        + "\"config\":[{\"id\":31}]}",
                new TypeToken<ArrayBaseResponse<CategoryModel>>() {}.getType());
        assertTrue(categories.getStatus());
        assertEquals(1, categories.getResponse().size());
        // children_data nests CategoryModel lists, so Pens is the first child of the first
        // category, the one with id 3.
        assertEquals("Pens", categories.getResponse().get(0).getChildren_data().get(0).getName());
        assertEquals(31, categories.getConfig().get(0).getId());
    }

    /**
     * Each deserializer is registered on its own Gson for exactly Brand or Warranty, so it runs
     * only when fromJson asks for that class.
     */
    @Test
    public void catalogBrandAndWarrantyComeFromTheFirstHit() {
        // RetrofitClient.getClientElasticM2(BRAND_TYPE / WARRANTY_TYPE)
        Gson brandGson = new GsonBuilder().setLenient().registerTypeAdapter(Brand.class, new BrandDeserializer()).create();
        Gson warrantyGson = new GsonBuilder().setLenient().registerTypeAdapter(Warranty.class, new WarrantyDeserializer()).create();

        // The record sits under hits, then the inner hits array, then _source; the label asserted
        // next comes from that _source, while _id and total are not checked.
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
        // With no hits the deserializer still returns a Warranty object, since getCode is called
        // on it without a null check; only its code is null.
        assertNull(none.getCode());
        assertTrue(none.getProviderInfos().isEmpty());
    }

    @Test
    public void catalogProductsKeepEachUsableHitAndBuildTheArabicName() {
        // RetrofitClient.getClientElasticM2(PRODUCT_TYPE): ProductDeserializer bound to the response.
        ProductDeserializer deserializer = new ProductDeserializer();
        deserializer.setContext(RuntimeEnvironment.getApplication());
        // Registered on the whole response class, so both hits and the aggregations block pass
        // through this one deserializer.
        Gson gson = new GsonBuilder().setLenient().registerTypeAdapter(ElasticProductsResponse.class, deserializer).create();

        ElasticProductsResponse response = gson.fromJson("{\"hits\":{\"total\":2,\"hits\":["
                + "{\"_id\":\"1\",\"_source\":{\"sku\":\"P1\",\"name\":\"Phone\",\"brand_ar\":\"أكمي\",\"model\":\"X1\",\"colo\":\"أحمر\","
                + "\"naming_formula\":\"brand_ar * model * colo\",\"display_button\":\"ADD_TO_CART\"}},"
                + "{\"_id\":\"2\",\"_source\":{\"sku\":\"P2\",\"naming_formula\":\"a * b * c\",\"a\":{\"x\":1}}}]},"
                + "\"aggregations\":{\"brand\":{\"buckets\":[{\"key\":\"Acme\",\"doc_count\":1}]},\"max_price\":{\"value\":\"10\"}}}",
                ElasticProductsResponse.class);

        // total is read from hits.total, so it stays 2 while only one hit survives parsing; it is
        // not the size of the kept list.
        assertEquals(2, response.getOuterHits().getTotal());
        // A hit whose name parts cannot be read is dropped; the other keeps its product.
        assertEquals(1, response.getOuterHits().getInnerHits().size());
        ElasticProduct product = response.getOuterHits().getInnerHits().get(0).getProduct();
        assertEquals("P1", product.getSku());
        // Worked example: the formula brand_ar * model * colo yields the brand_ar value, a space
        // and the model X1; the colo value is not part of the name.
        assertEquals("أكمي X1", product.getArabicName());
        // The colo value lands in the Arabic description instead, followed by an Arabic comma and
        // a space.
        assertEquals("أحمر، ", product.getArabicDesc());
        assertEquals(1, response.getAggregations().get("brand").getBuckets().get(0).getDocCount());
        assertEquals("10", response.getAggregations().get("max_price").getValue());
    }

    @Test
    public void ordersAndWishlistGoThroughTheirDeserializers() {
        // RetrofitClient.getWebClientOrder: OrderDeserializer bound to ObjectBaseResponse<OrderList>.
        Type orderType = new TypeToken<ObjectBaseResponse<OrderList>>() {}.getType();
        // Bound to the full ObjectBaseResponse<OrderList> Type, so only fromJson calls given
        // orderType use it; asking for the raw class would bypass the deserializer.
        Gson orderGson = new GsonBuilder().setLenient().registerTypeAdapter(orderType, new OrderDeserializer()).create();
        ObjectBaseResponse<OrderList> orders = orderGson.fromJson("{\"status\":true,\"data\":{\"orders\":[{\"increment_id\":\"100001\","
                + "\"grand_total\":\"99.00\",\"shipping\":[],\"status_mapping\":{\"Order_Placed\":1,\"Shipped\":3},"
                + "\"packages\":[{\"package_no\":\"1\",\"shipping\":[],\"items\":[{\"delivery_message\":\"Tomorrow\"}]}]}]}}", orderType);
        OrderList.OrderItem order = orders.getResponse().getOrders().get(0);
        assertEquals("100001", order.getIncrement_id());
        // An empty shipping array becomes null, on the order here and on each package on the next
        // line, so code reading it has to check for null rather than for an empty list.
        assertNull(order.getShipping());
        assertNull(order.getPackages().get(0).getShipping());
        assertEquals(3, order.getStatus_mapping().getShipped());
        assertEquals("Tomorrow", order.getPackages().get(0).getItems().get(0).getDelivery_message());
        // An order without packages fails the whole response.
        assertNull(orderGson.fromJson("{\"status\":true,\"data\":{\"orders\":[{\"increment_id\":\"1\"}]}}", orderType));

        // RetrofitClient.getWishlistClient: WishlistDeserializer bound to ObjectBaseResponse<WishListData>.
        Type wishlistType = new TypeToken<ObjectBaseResponse<WishListData>>() {}.getType();
        Gson wishlistGson = new GsonBuilder().setLenient().registerTypeAdapter(wishlistType, new WishlistDeserializer()).create();
        // The outer data key is the envelope payload; the inner data array is what getItems
        // returns.
        ObjectBaseResponse<WishListData> wishlist = wishlistGson.fromJson("{\"status\":true,\"data\":{\"items_count\":1,"
                + "\"data\":[{\"sku\":\"P1\",\"display_button\":\"ADD_TO_CART\",\"min_sale_qty\":1,\"brands_data\":[]}]}}", wishlistType);
        assertTrue(wishlist.getStatus());
        assertEquals(1, wishlist.getResponse().getItems_count());
        assertEquals("P1", wishlist.getResponse().getItems().get(0).getSku());
        assertNull(wishlist.getResponse().getItems().get(0).getBrands_data());
        // An empty data object makes fromJson return null for the whole response, not an envelope
        // holding an empty wishlist.
        assertNull(wishlistGson.fromJson("{\"status\":true,\"data\":{}}", wishlistType));
    }
}
