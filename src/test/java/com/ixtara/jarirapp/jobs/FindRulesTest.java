/*
 * Checks through the app's own ProductViewModel how listing and search requests filter, sort and
 * page products. Each test builds a request map with params, passes it to the view model and
 * blocks on the returned LiveData with await. The skus helpers turn either reply shape into an
 * ordered list of SKUs, so a list assertion checks sorting as well as membership. setUp must start
 * AppRun before it takes the home activity and binds the view model to it, and tearDown stops the
 * run after each test.
 */
package com.ixtara.jarirapp.jobs;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.ixtara.jarirapp.AppRun;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The filtering, sorting and paging rules the listing and search jobs rest on, through the app's requests. */
@RunWith(RobolectricTestRunner.class)
public class FindRulesTest {
    /**
     * A harness made fresh for each test and stopped in tearDown, so no state carries from one
     * test to the next.
     */
    private AppRun run;
    private ProductViewModel products;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        MainActivity main = FindJobsTest.home();
        // The view model is scoped to the home activity and also given it through setActivity
        // before any request is made.
        products = new ViewModelProvider(main).get(ProductViewModel.class);
        products.setActivity(main);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void listingPagesSortsAndFilters() {
        // Computers (7 products, sub-categories included), cheapest first, second page of three.
        ElasticProductsResponse page = await(products.getProducts(params("category_ids", "30", "size", "3", "from", "3",
                "sort-price", "asc", "sort-priority", "asc", "aggregation", "true")));
        // The total covers every match of the query, here 7, even though the page holds only three
        // of them.
        assertEquals(7, page.getOuterHits().getTotal());
        assertEquals(List.of("611512", "600915", "600872"), skus(page.getOuterHits()));
        // The minimum price comes back only because the request sets "aggregation" to "true".
        assertEquals("399.0", page.getAggregations().get("min_price").getValue());
        // Options of one filter are alternatives; the price range (as the dialog sends it) narrows them.
        ElasticProductsResponse filtered = await(products.getProducts(params("category_ids", "30", "size", "20",
                "brand", "Lenovo,HP", "price", "3000.0%2C3400.0")));
        // Only one product is in either brand and also inside the price range, so the alternatives
        // widen the match and the range narrows it.
        assertEquals(List.of("600915"), skus(filtered.getOuterHits()));
        // A product without the filtered attribute (the watch has no storage) is not a match.
        assertEquals(List.of("611203"), skus(await(products.getProducts(params("brand", "Apple", "capa", "256 GB", "size", "20"))).getOuterHits()));
        // Name, Z to A.
        ElasticProductsResponse byName = await(products.getProducts(params("category_ids", "20", "size", "20", "sort-name", "desc")));
        assertEquals(List.of("611203", "611318", "611425"), skus(byName.getOuterHits()));
    }

    @Test
    public void searchPagesSortsAndFilters() {
        // The first two numbers are the start offset and the page size: 0 and 2 return two of the
        // three matches.
        ElasticProductsResponse first = await(products.filterSearch(0, 2, "wireless", ""));
        assertEquals(3, first.getMeta().getTotalResultsFound());
        assertEquals(2, first.getResult().size());
        // From offset 2 with size 2 only one of the three matches is left, which shows the first
        // number is an offset and not a page index.
        assertEquals(1, await(products.filterSearch(2, 2, "wireless", "")).getResult().size());
        ElasticProductsResponse logitech = await(products.filterSearchWithOptions(0, 20, "wireless", "", "brand:Logitech", "htl"));
        assertEquals(List.of("520187", "520114"), skus(logitech.getResult()));
        // Several options are joined with ";;", and the price option is written as a minimum and a
        // maximum separated by "-".
        ElasticProductsResponse cheap = await(products.filterSearchWithOptions(0, 20, "wireless", "", "brand:Logitech;;klevu_price:0.0-450.0", "lth"));
        assertEquals(List.of("520114"), skus(cheap.getResult()));
    }

    /**
     * Turns alternating key and value arguments into a map. An odd count throws on kv[i + 1], and
     * a repeated key keeps its last value.
     */
    private static HashMap<String, String> params(String... kv) {
        HashMap<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /**
     * Waits until the LiveData holds a non-null value and returns it, so a null reply cannot be
     * told apart from no reply at all.
     */
    private static <T> T await(LiveData<T> data) {
        AppRun.waitFor("the reply", () -> data.getValue() != null);
        return data.getValue();
    }

    /**
     * Reads SKUs in hit order from the nested hits of a listing reply.
     */
    private static List<String> skus(ElasticProductsResponse.OuterHits hits) {
        List<String> out = new ArrayList<>();
        for (ElasticProductsResponse.InnerHits h : hits.getInnerHits()) out.add(h.getProduct().getSku());
        return out;
    }

    /**
     * Reads SKUs in result order from a search reply's flat product list.
     */
    private static List<String> skus(List<ElasticProduct> result) {
        List<String> out = new ArrayList<>();
        for (ElasticProduct p : result) out.add(p.getSku());
        return out;
    }
}
