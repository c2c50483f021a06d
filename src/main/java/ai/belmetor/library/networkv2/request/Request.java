package ai.belmetor.library.networkv2.request;

import org.json.JSONObject;

/**
 * A call of the SDK to its backend: endpoint (under the SDK's API path), method, app token and
 * JSON body.
 */
public class Request {

    private final String endpoint;
    private final String method;
    private final AppTokenProvider tokenProvider;
    private final JSONObject requestBody;

    private Request(Builder builder) {
        endpoint = builder.endpoint;
        method = builder.method;
        tokenProvider = builder.tokenProvider;
        requestBody = builder.requestBody;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getMethod() {
        return method;
    }

    public String getAppToken() {
        return tokenProvider != null ? tokenProvider.getAppToken() : null;
    }

    public JSONObject getRequestBody() {
        return requestBody;
    }

    public static class Builder {
        private String endpoint;
        private String method = "GET";
        private AppTokenProvider tokenProvider;
        private JSONObject requestBody;

        public Builder endpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder tokenProvider(AppTokenProvider tokenProvider) {
            this.tokenProvider = tokenProvider;
            return this;
        }

        public Builder setRequestBodyJsonObject(JSONObject requestBody) {
            this.requestBody = requestBody;
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }

    /** Told the outcome of a request. */
    public interface Callbacks<T, E> {
        void onSucceeded(T response);

        void onFailed(E error);
    }
}
