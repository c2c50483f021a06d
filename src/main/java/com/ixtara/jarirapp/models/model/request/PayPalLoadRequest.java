/*
 * Holds a PayPal token and a sandbox flag, both fixed at construction, plus optional debug text
 * that may be set later. It is not written to a form map.
 */
package com.ixtara.jarirapp.models.model.request;

import java.io.Serializable;

import org.springframework.util.Assert;

public class PayPalLoadRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String token;
    private boolean isSandboxMode;
    private String debugInfo;

    /**
     * Only the token is checked; the debug text stays null until setDebugInfo is called.
     */
    public PayPalLoadRequest(String token, boolean isSandboxMode) {
        Assert.notNull(token);

        this.token = token;
        this.isSandboxMode = isSandboxMode;
    }

    public String getToken() {
        return token;
    }

    public boolean isSandboxMode() {
        return isSandboxMode;
    }

    public void setDebugInfo(String debugInfo) {
        this.debugInfo = debugInfo;
    }

    public String getDebugInfo() {
        return debugInfo;
    }

}
