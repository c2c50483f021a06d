package com.ixtara.jarirapp.models.internal;

import java.io.Serializable;

import org.springframework.util.Assert;

public class ApiRequest extends Request implements Serializable {

    private final static String TAG = "ApiRequest";
    private static final long serialVersionUID = 1L;
    private long timeStamp;
    private Class<?> resultTypes[];
    private ApiAction apiAction;

    /**
     * Constructs mapping for the request of the API.
     * @param url Must be provided.
     * @param requestMethod Must be provided.
     * @param payload Request body; may be null.
     * @param resultTypes Must be provided and not empty. Result type of the api result in an array.
     * @param urlVariables Values for the url parameters.
     */
    public ApiRequest(String url, REQUEST_METHOD requestMethod, Object payload, Class<?> resultTypes[], long timeStamp, String... urlVariables) {
        // The parent checks url and method first, so a null url fails before resultTypes is
        // checked.
        super(url, requestMethod, payload, urlVariables);
        // A null or empty array fails with IllegalArgumentException; the array itself is stored
        // and returned by getResultTypes.
        Assert.notEmpty(resultTypes);
        this.resultTypes = resultTypes;
        this.timeStamp = timeStamp;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public Class<?>[] getResultTypes() {
        return resultTypes;
    }

    /**
     * apiAction is optional and stays null until this is called.
     */
    public void setApiAction(ApiAction apiAction) {
        this.apiAction = apiAction;
    }

    public ApiAction getApiAction() {
        return apiAction;
    }

    public static enum ApiAction {HANDLE_CONFIGURATION, HANDLE_ROOT_CATEGORY}
}
