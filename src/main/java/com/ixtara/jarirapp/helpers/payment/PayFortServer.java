/*
 * Posts card details as a form to a tokenization endpoint and wraps the reply in a
 * PayFortTokenizationResult. getPayfortToken builds the form from the caller's card data, the
 * payfort section of the PaymentConfigurationModel and App.sLanguage, hands it to postForm, cuts
 * the first brace-delimited span out of the reply text and parses that as JSON. postForm sends the
 * form through one OkHttpClient, owned by the lazily created single instance, and reports any
 * exception as null. Network and parse failures come back as a PayFortTokenizationResult carrying
 * a message instead of as an exception.
 */
package com.ixtara.jarirapp.helpers.payment;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.helpers.payment.data.PayFortTokenizationResult;
import com.ixtara.jarirapp.models.Payment.PaymentConfigurationModel;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PayFortServer {
    private static final String TAG = "PayFortServer";
    private static final String CMD_TOKENIZATION = "TOKENIZATION";
    private static final String REMEMBER_YES = "YES";
    private static final String REMEMBER_NO = "NO";

    /**
     * Seconds used for each of the client's connect, read and write timeouts.
     */
    private static final int TIMEOUT = 30;


    // mada tokenization credentials
   private static final String MADA_TOKEN_ENTITY_ID = "YOUR_MADA_ENTITY_ID";
    private static final String MADA_TOKEN_USER_ID = "YOUR_MADA_USER_ID";
    private static final String MADA_TOKEN_PASSWORD = "YOUR_MADA_PASSWORD";

    // payfort credentials
    private static final String REQUEST_PASS_PHRASE = "YOUR_PASS_PHRASE";
    private static final String MERCHANT_IDENTIFIER = "YOUR_MERCHANT_IDENTIFIER";

    private static final String ACCESS_CODE = "YOUR_ACCESS_CODE";

    private static final String BASE_URL = "https://checkout.payfort.com/";
    private static final String URL_MERCHANT_PAGE = BASE_URL + "FortAPI/paymentPage";
    private static final String URL_MADA_TOKENIZATION =
            "https://zentero.com/v1/registrations";

    private static final String ARG_SIGNATURE = "signature";
    private static final String ARG_MERCHANT_IDENTIFIER = "merchant_identifier";
    private static final String ARG_ACCESS_CODE = "access_code";
    private static final String ARG_MERCHANT_REFERENCE = "merchant_reference";
    private static final String ARG_LANGUAGE = "language";
    private static final String ARG_SERVICE_COMMAND = "service_command";
    private static final String ARG_RETURN_URL = "return_url";
    private static final String ARG_EXPIRY_DATE = "expiry_date";
    private static final String ARG_CARD_NUMBER = "card_number";
    private static final String ARG_CARD_SECURITY_CODE = "card_security_code";
    private static final String ARG_CARD_HOLDER_NAME = "card_holder_name";
    private static final String ARG_REMEMBER_ME = "remember_me";

    /**
     * Created on the first getInstance call and reused afterwards, so every caller shares mClient.
     */
    private static PayFortServer sInstance;

    public static PayFortServer getInstance() {
        if (sInstance == null) {
            sInstance = new PayFortServer();
        }
        return sInstance;
    }

    private final OkHttpClient mClient;

    private PayFortServer() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(TIMEOUT, TimeUnit.SECONDS).connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS);
        builder.addInterceptor(com.ixtara.jarirapp.newApi.RetrofitClient.storeStandIn);
        mClient = builder.build();
    }


    /**
     * Tokenizes one card synchronously, blocking the calling thread until postForm returns, for up
     * to the configured timeouts. When paymentConfiguration is null nothing is sent, and the
     * result is the same as for a failed request: message "null".
     */
    public PayFortTokenizationResult getPayfortToken(
            String expiryDate, String cardNumber, String cardSecurityCode, String cardHolderName,
            boolean rememberMe, PaymentConfigurationModel paymentConfiguration) {

        HashMap<String, String> params = new HashMap<>();
        String response = null;

        if (paymentConfiguration != null) {
            // The return URL, access code, merchant identifier, merchant reference and signature
            // all come from the configuration's payfort section, and the signature is passed
            // through as given rather than computed here.
            params.put(ARG_RETURN_URL, paymentConfiguration.getPayfort().getReturn_url());
            params.put(ARG_SERVICE_COMMAND, CMD_TOKENIZATION);
            params.put(ARG_ACCESS_CODE,paymentConfiguration.getPayfort().getAccess_code());
            params.put(ARG_MERCHANT_IDENTIFIER, paymentConfiguration.getPayfort().getMerchant_identifier());
            params.put(ARG_MERCHANT_REFERENCE, paymentConfiguration.getPayfort().getMerchant_reference());
            params.put(ARG_LANGUAGE, App.sLanguage);
            params.put(ARG_EXPIRY_DATE, expiryDate);
            params.put(ARG_CARD_NUMBER, cardNumber);
            params.put(ARG_CARD_SECURITY_CODE, cardSecurityCode);
            params.put(ARG_CARD_HOLDER_NAME, cardHolderName);
            // rememberMe goes out as the text YES or NO.
            params.put(ARG_REMEMBER_ME, rememberMe ? REMEMBER_YES : REMEMBER_NO);
            params.put(ARG_SIGNATURE, paymentConfiguration.getPayfort().getSignature());

            response = postForm(paymentConfiguration.getPayfort().getPayment_tokenization_url(), params);
            try {
                // Takes a greedy match from the first '{' to the last '}' within one line, because
                // '.' does not cross line breaks; for example, a reply of <p>{"a":1}</p> becomes
                // {"a":1}, and the break below keeps only the first match. With no match the reply
                // is kept whole and fails JSON parsing below. A null reply makes matcher throw,
                // which is caught here, leaving response null.
                Matcher matcher = Pattern.compile("\\{.+\\}").matcher(response);
                while (matcher.find()) {
                    response = matcher.group();
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // A null response here means the configuration was absent or postForm failed; the text
        // "null" becomes the message, with status 0 and message code -2.
        if (response == null)
            return new PayFortTokenizationResult("null");
        try {
            return new PayFortTokenizationResult(new JSONObject(response
            ));
        } catch (JSONException e) {
            // A reply that is not valid JSON comes back as the parser's error message, with the
            // same invalid status.
            return new PayFortTokenizationResult(e.getLocalizedMessage());
        }
    }

    /**
     * Sends the parameters as an application/x-www-form-urlencoded POST and returns the body text,
     * or the HTTP status message when there is no body. HTTP error statuses are not treated as
     * failures, and their body is returned like any other. Any exception, such as a bad URL, an
     * I/O error or a timeout, yields null.
     */
    private String postForm(String url, HashMap<String, String> parameters) {
        String output = null;
        try {
            // Check signature is needed for payfort
            if (url.contains(URL_MERCHANT_PAGE))
                parameters.containsKey(ARG_SIGNATURE);

            Request.Builder builder = new Request.Builder().url(url);

            FormBody.Builder formBuilder = new FormBody.Builder();

            StringBuilder stringBuilder = new StringBuilder();
            // HashMap iteration order is unspecified, so the fields go out in no fixed order.
            for (String key : parameters.keySet()) {
                stringBuilder.append(key).append(":").append(parameters.get(key)).append("\n");
                formBuilder.add(key, parameters.get(key));
            }
            builder.post(formBuilder.build());

            Request request = builder.build();
            // Runs the call synchronously while Firebase Performance Monitoring records it.
            Response response = FirebasePerfOkHttpClient.execute(mClient.newCall(request));

            output = response.body() == null ? response.message() : response.body().string();
            if (output == null)
                output = response.message();

            response.body().close();
            return output;
        } catch (Exception e) {
            return null;
        }
    }
}
