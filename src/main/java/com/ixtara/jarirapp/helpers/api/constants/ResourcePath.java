package com.ixtara.jarirapp.helpers.api.constants;

import com.ixtara.jarirapp.newApi.RetrofitClient;

/**
 * Web-site prefixes for product share links, one array per language, indexed by country:
 * [0] Saudi Arabia, [1] Kuwait, [2] any other country. A link is prefix + url key + ".html".
 */
public class ResourcePath {

    public static final String[] BASE_URL_EN = {
            RetrofitClient.BASE_URL + "sa-en/",
            RetrofitClient.BASE_URL + "kw-en/",
            RetrofitClient.BASE_URL + "en/"
    };

    public static final String[] BASE_URL_AR = {
            RetrofitClient.BASE_URL,
            RetrofitClient.BASE_URL + "kw-ar/",
            RetrofitClient.BASE_URL + "ar/"
    };
}
