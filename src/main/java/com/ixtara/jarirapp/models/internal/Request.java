/*
 * Describes an outgoing call, fixed at construction with no setters: a URL, a GET or POST method,
 * an optional payload and values for URL placeholders. The constructor uses Spring's Assert, which
 * throws IllegalArgumentException for a null URL or method.
 */
package com.ixtara.jarirapp.models.internal;

import java.io.Serializable;

import org.springframework.util.Assert;

public class Request implements Serializable {

    private static final long serialVersionUID = 1L;
    private String url;
    private REQUEST_METHOD requestMethod;
    private Object payload;
    /**
     * Empty default so a request built without placeholders still has a non-null array.
     */
    private String[] urlVariables = new String[]{};

    public Request(String url, REQUEST_METHOD requestMethod, Object payload, String... urlVariables) {
        Assert.notNull(url, "URL must be provided!");
        Assert.notNull(requestMethod, "Method object must be provided!");
        this.url = url;
        this.payload = payload;
        this.requestMethod = requestMethod;
        // Passing a null array, as with (String[]) null, keeps the empty default, so
        // getUrlVariables does not return null.
        if (urlVariables != null) {
            this.urlVariables = urlVariables;
        }
    }

    public String getUrl() {
        return url;
    }

    public REQUEST_METHOD getRequestMethod() {
        return requestMethod;
    }

    public Object getPayload() {
        return payload;
    }

    public String[] getUrlVariables() {
        return urlVariables;
    }

    public static enum REQUEST_METHOD {GET, POST}
}
