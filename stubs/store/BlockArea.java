/*
 * Part of the store stand-in (see StoreServer): the bot-protection block. While the setting
 * store.block (a system property a test or a run gives) names an app id, every call is answered
 * with the block response for that app id (HTTP 403, a captcha action and a new block uuid), the
 * body the bot-protection SDK's interceptor recognises; otherwise this area answers nothing.
 */
package store;

import java.util.Map;
import java.util.UUID;

public class BlockArea extends Area {

    public BlockArea(Store store) {
        super(store);
        on("*", "{path*}", (c, p) -> Reply.json(403, Json.obj("appId", System.getProperty("store.block"),
                "action", "captcha", "uuid", UUID.randomUUID().toString())));
    }

    @Override
    protected boolean serves(String host) {
        return System.getProperty("store.block") != null;
    }

    @Override
    protected String prefix(Call call, Map<String, String> params) {
        return call.rawPath;
    }
}
