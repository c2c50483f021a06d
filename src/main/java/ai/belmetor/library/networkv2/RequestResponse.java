package ai.belmetor.library.networkv2;

/**
 * The backend's answer to a request: status code and body.
 */
public class RequestResponse {

    private final int responseCode;
    private final Object responseBody;

    public RequestResponse(int responseCode, Object responseBody) {
        this.responseCode = responseCode;
        this.responseBody = responseBody;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Object getResponseBody() {
        return responseBody;
    }
}
