/*
 * Extracts a named token from a URL that contains status=. It takes the segment that starts with
 * token=, URL-decodes it and splits it on pipes.
 */
package com.dalvitro.mobile_sdk.models

import com.dalvitro.mobile_sdk.configurations.TokenFormat
import com.dalvitro.mobile_sdk.configurations.UrlParamType
import java.net.URLDecoder

internal object StatusParser {
    fun parseStatusResponse(url: String): NamedToken? {
        if (url.contains("status=")) {
            try {
                // first throws NoSuchElementException when no segment starts with token=, and the
                // catch turns that into null. replace also strips any later token= inside the
                // value.
                val segment = url.split(UrlParamType.OTHER_PARAM.value()).first {
                    it.startsWith("token=")
                }.replace("token=", "")

                // The format is always the first declared TokenFormat constant.
                when (TokenFormat.values()[0]) {
                    TokenFormat.VALUE -> {
                        val tokenElements = URLDecoder.decode(segment, "UTF-8").split("|")
                        // Exactly three parts are required, and the middle one is not used:
                        // "n|x|t" gives name n and token t, while "n|t" gives null.
                        if (tokenElements.count() != 3) {
                            return null
                        }

                        return NamedToken(
                            name = tokenElements[0],
                            token = tokenElements[2]
                        )
                    }
                }
            } catch (e: NoSuchElementException) {
                // no token parameter present
            }
        }
        return null
    }
}
