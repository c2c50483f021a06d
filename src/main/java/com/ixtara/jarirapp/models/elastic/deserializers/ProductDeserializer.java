/*
 * Builds a product search response from a hits.hits array. The whole JSON is first parsed as
 * ElasticProductsResponse, then each hit is parsed again on its own and enriched from its _source
 * object, and the rebuilt list replaces the parsed inner hits. Enrichment adds a label-to-value
 * map for the product's additional attribute codes, with labels taken from attribute metadata read
 * through SharedPreferencesManger, and sets an Arabic name and description assembled from the
 * fields listed in naming_formula. A hit that throws is printed and left out, while any other
 * failure returns null.
 */
package com.ixtara.jarirapp.models.elastic.deserializers;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.elastic.ElasticProductAttribute;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class ProductDeserializer implements JsonDeserializer<ElasticProductsResponse> {

    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public ElasticProductsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Start time for the parsing duration logged under the "OkHttp" tag just before returning.
        long time = System.currentTimeMillis();
        try {
            Gson gson = new Gson();
            ElasticProductsResponse productsResponse = gson.fromJson(json, ElasticProductsResponse.class);
            JsonObject jsonObject = json.getAsJsonObject();
            JsonObject hitsJsonObject = jsonObject.get("hits").getAsJsonObject();
            JsonArray dataHitsJsonArray = hitsJsonObject.get("hits").getAsJsonArray();
            ArrayList<ElasticProductsResponse.InnerHits> products = new ArrayList<>();
            // Read once per response, using the Context stored by setContext rather than the
            // deserialization context argument.
            ElasticProductAttribute productAttributes = SharedPreferencesManger.getInstance(this.context).getProductAttributes();
            for (JsonElement productElement : dataHitsJsonArray) {
                // Per-hit try: a hit that throws is printed and not added, while the other hits
                // are still kept.
                try {
                    JsonObject productJsonObject = productElement.getAsJsonObject();

                    JsonObject jsonObjectSource = productJsonObject.get("_source").getAsJsonObject();
                    ElasticProductsResponse.InnerHits product = gson.fromJson(productElement, ElasticProductsResponse.InnerHits.class);
                    if (product != null &&
                            product.getProduct() != null &&
                            product.getProduct().getAdditionalAttributeCodes() != null) {
                        // Codes are '#'-separated, so "color#size" gives two codes. A code is kept
                        // only when its label is non-empty and _source has a non-null value for
                        // it. The map is keyed by label, so two codes sharing a label keep the
                        // later value.
                        String[] splittedCodes = product.getProduct().getAdditionalAttributeCodes().split("#");
                        HashMap<String, String> additionalAttributes = new HashMap<>();
                        for (String code : splittedCodes) {
                            String label = productAttributes.getOuterHits().getLabelByCode(code);
                            if (!label.isEmpty() &&
                                    jsonObjectSource.get(code) != null &&
                                    !(jsonObjectSource.get(code) instanceof JsonNull)) {
                                String value = jsonObjectSource.get(code).getAsString();
                                // Values equal to either literal are left out of the map.
                                if (!value.equals("n/a") && !value.equals("لا ينطبق")) {
                                    additionalAttributes.put(label, value);
                                }
                            }
                        }
                        product.getProduct().setAdditionalAttributes(additionalAttributes);
                    }
                    boolean isNameFormulaAvailable = jsonObjectSource.has("naming_formula");
                    if (isNameFormulaAvailable &&
                            !jsonObjectSource.get("naming_formula").isJsonNull()) {
                        String nameFormula = jsonObjectSource.get("naming_formula").getAsString();
                        // The formula lists source field names separated by '*'; each part is
                        // trimmed and stripped of the characters in the class, so "brand * model *
                        // color * size" yields brand, model, color and size.
                        String[] splittedName = nameFormula.split("\\*");
                        if (splittedName != null && splittedName.length > 0) {
                            for (int i = 0; i < splittedName.length; i++) {
                                splittedName[i] = splittedName[i].trim().replaceAll("[-+.,٫^:#]", "");
                            }
                        }
                        // With at least three parts, the first two give the name and the rest the
                        // description. In the example above, the name is the brand value, a space
                        // and the model value, and the description is the color and size values,
                        // each followed by the separator, the last one included. A part whose
                        // field is missing or null is skipped.
                        if (splittedName.length >= 3) {
                            StringBuilder strNameSpec = new StringBuilder();
                            if (jsonObjectSource.has(splittedName[0]) && !jsonObjectSource.get(splittedName[0]).isJsonNull())
                                strNameSpec.append(jsonObjectSource.get(splittedName[0]).getAsString()).append(" ");
                            if (jsonObjectSource.has(splittedName[1]) && !jsonObjectSource.get(splittedName[1]).isJsonNull())
                                strNameSpec.append(jsonObjectSource.get(splittedName[1]).getAsString());
                            product.getProduct().setArabicName(strNameSpec.toString());


                            StringBuilder strDescSpec = new StringBuilder();
                            for (int i = 2; i < splittedName.length; i++) {
                                if (jsonObjectSource.has(splittedName[i]) && !jsonObjectSource.get(splittedName[i]).isJsonNull())
                                    strDescSpec.append(jsonObjectSource.get(splittedName[i]).getAsString()).append("، ");
                            }
                            product.getProduct().setArabicDesc(strDescSpec.toString());
                        } else {
                            // With fewer than three parts, the Arabic name and description are set
                            // to null, overriding whatever the per-hit parse put there.
                            product.getProduct().setArabicName(null);
                            product.getProduct().setArabicDesc(null);
                        }
                    }
                    products.add(product);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
            // Dropped hits are absent from the result because the parsed inner hits are replaced
            // wholesale.
            productsResponse.getOuterHits().setInnerHits(products);
            long total = System.currentTimeMillis() - time;
            Log.d("OkHttp", "Parsing Time: " + total);
            return productsResponse;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
