/*
 * At class load, builds a table that maps each HSStorageMethod ordinal to a case number for switch
 * statements; constants not listed map to 0.
 */
package com.dalvitro.mobile_sdk.session;

import com.dalvitro.mobile_sdk.main.policy.HSStorageMethod;
import com.dalvitro.mobile_sdk.web_view_interception.WebViewStorageType;

// Ordinal lookup tables used by switches over storage enums.
public abstract class StorageMethodSwitchMap {
    public static final int[] $SwitchMap$com$dalvitro$mobile_sdk$main$policy$HSStorageMethod;

    static {
        int[] storageMethods = new int[HSStorageMethod.values().length];
        // Catching NoSuchFieldError lets the table still build when the runtime enum lacks a
        // constant, and that entry stays 0. If SHARED_PREFERENCES has ordinal 0 and DATA_STORE has
        // ordinal 1, the table starts [1, 2].
        try {
            storageMethods[HSStorageMethod.SHARED_PREFERENCES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            storageMethods[HSStorageMethod.DATA_STORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalvitro$mobile_sdk$main$policy$HSStorageMethod = storageMethods;
        int[] storageTypes = new int[WebViewStorageType.values().length];
        try {
            storageTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            storageTypes[WebViewStorageType.COOKIES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
