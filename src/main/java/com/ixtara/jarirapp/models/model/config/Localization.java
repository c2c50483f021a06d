/*
 * Plain holder for a localization hash and a URL, each null until set; the url field is read and
 * written through getURL and setURL.
 */
package com.ixtara.jarirapp.models.model.config;

public class Localization {

    private String localizationHash;
    private String url;

    public String getLocalizationHash() {
        return localizationHash;
    }

    public void setLocalizationHash(String localizationHash) {
        this.localizationHash = localizationHash;
    }

    public String getURL() {
        return url;
    }

    public void setURL(String url) {
        this.url = url;
    }
}
