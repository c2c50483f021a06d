/*
 * Holds the base URL and application code used at start-up. Both must be non-null, and unlike most
 * requests here it has no serializeToMap and is not written to a form map.
 */
package com.ixtara.jarirapp.models.model.request;

import java.io.Serializable;

import org.springframework.util.Assert;

public class InitRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String baseUrl;
    private String applicationCode;


    public InitRequest(String baseUrl, String applicationCode) {
        Assert.notNull(baseUrl);
        Assert.notNull(applicationCode);

        this.baseUrl = baseUrl;
        this.applicationCode = applicationCode;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getApplicationCode() {
        return applicationCode;
    }

}
