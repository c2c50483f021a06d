/*
 * Static helpers for the user attributes endpoint: they build the GET request for one email, turn
 * a key/value map into attribute models, read a response body as a string, and parse that string
 * into a UserAttributes object. getResponseBodyOrEmpty and parseUserAttributes chain together,
 * because the fallback body is an empty JSON object rather than null.
 */
package ai.belmetor.library.networkv2.service.userattributes;

import ai.belmetor.library.model.UserAttributeModel;
import ai.belmetor.library.model.UserAttributes;
import ai.belmetor.library.networkv2.RequestResponse;
import ai.belmetor.library.networkv2.request.Request;
import ai.belmetor.library.networkv2.request.RequestParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Abstract class for user attributes requests to call the Attributes endpoints.
 */
abstract class UserAttributesRequests {

    // GET /users/attributes with the email parameter and an optional If-Match header
    public static Request buildUserAttributesRequest(String email, String eTag) {
        Request.Builder builder = new Request.Builder()
                .endpoint("/users/attributes")
                .type(1)
                .method("GET")
                .addParameter(new RequestParameter<>("email", email));

        // The If-Match header is sent only when an eTag is known; a null eTag gives a plain
        // request that carries just the email parameter.
        if (eTag != null) {
            builder.addHeader(new RequestParameter<>("If-Match", eTag));
        }

        return builder.build();
    }

    /**
     * Builds one model per map entry from its key and value only, in the map's iteration order; an
     * empty map gives an empty list.
     */
    public static List<UserAttributeModel> toRequestParameters(Map<String, String> userAttributes) {
        List<UserAttributeModel> requestParameters = new ArrayList<>();
        for (Map.Entry<String, String> attribute : userAttributes.entrySet()) {
            UserAttributeModel userAttributeModel =
                    new UserAttributeModel.Builder(attribute.getKey(), attribute.getValue())
                            .build();

            requestParameters.add(userAttributeModel);
        }
        return requestParameters;
    }

    /**
     * Returns "{}" when the response or its body is null, so a parser always gets valid JSON; a
     * body that is not a String fails the cast with a ClassCastException.
     */
    public static String getResponseBodyOrEmpty(RequestResponse requestResponse) {
        if (requestResponse != null && requestResponse.getResponseBody() != null)
            return (String) requestResponse.getResponseBody();
        return "{}";
    }

    /**
     * A JSONException from fromJson is not caught here, so the caller must handle malformed input.
     */
    public static UserAttributes parseUserAttributes(String userAttributesString)
            throws JSONException {
        UserAttributes userAttributes = new UserAttributes();
        userAttributes.fromJson(userAttributesString);
        return userAttributes;
    }
}
