/*
 * Holds one backend call as fixed values: a Builder collects them and build() copies each into the
 * private constructor, and the sending code reads them back through the getters. The app token is
 * not copied; it is asked of the provider on every getAppToken call. Callbacks carries the call's
 * outcome back to whoever made the request.
 */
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
    private final int requestType;
    private final FileToUpload fileToUpload;

    /**
     * Each value is copied once, so later builder calls don't change a built request. The JSON
     * body and the file object are the same objects the builder held, not copies.
     */
    private Request(Builder builder) {
        endpoint = builder.endpoint;
        method = builder.method;
        tokenProvider = builder.tokenProvider;
        requestBody = builder.requestBody;
        requestType = builder.requestType;
        fileToUpload = builder.fileToUpload;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getMethod() {
        return method;
    }

    /**
     * Asked anew on each call, so a token that changes after build() is still picked up; null when
     * no provider was set.
     */
    public String getAppToken() {
        return tokenProvider != null ? tokenProvider.getAppToken() : null;
    }

    public JSONObject getRequestBody() {
        return requestBody;
    }

    /** 2 for a multipart request that sends {@link #getFileToUpload()}. */
    public int getRequestType() {
        return requestType;
    }

    public FileToUpload getFileToUpload() {
        return fileToUpload;
    }

    public static class Builder {
        private String endpoint;
        /**
         * GET unless method() is called; endpoint, provider, body and file start as null, and the
         * type starts as 0.
         */
        private String method = "GET";
        private AppTokenProvider tokenProvider;
        private JSONObject requestBody;
        private int requestType;
        private FileToUpload fileToUpload;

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

        public Builder type(int requestType) {
            this.requestType = requestType;
            return this;
        }

        public Builder fileToUpload(FileToUpload fileToUpload) {
            this.fileToUpload = fileToUpload;
            return this;
        }

        /**
         * Runs no checks: every field is taken as it was set, nulls included.
         */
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
