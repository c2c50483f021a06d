/*
 * Holds one session's mutable data in public fields. The constructor sets the ID to an empty
 * string and the policy to a fresh HSPolicy, and gives each collection an empty instance.
 * userProfile, sessionInfo and blockState stay null, the numbers start at zero and the flags at
 * false.
 */
package com.dalvitro.mobile_sdk.session;

import com.dalvitro.mobile_sdk.block.BlockContext;
import com.dalvitro.mobile_sdk.main.policy.HSPolicy;
import com.dalvitro.mobile_sdk.models.DeviceFingerprintPayload;
import com.dalvitro.mobile_sdk.models.SessionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class SessionState2 {
    public String sessionId;

    public HSPolicy policy;

    /**
     * The reference is final, but the raw list's contents can change, and its elements are not
     * type-checked.
     */
    public final ArrayList events;

    public DeviceFingerprintPayload userProfile;

    public HashMap<String, String> attributes;

    public SessionInfo sessionInfo;

    public HashMap<String, String> headers;

    public Set<String> keys;

    public long startTime;

    public boolean enabled;

    public boolean paused;

    public BlockContext blockState;

    public HashMap<String, String> extras;

    public int counter;

    public final ArrayList items;

    public SessionState2() {
        this.sessionId = "";
        this.policy = new HSPolicy();
        this.events = new ArrayList<>();
        this.attributes = new HashMap<>();
        this.headers = new HashMap<>();
        // This Kotlin empty set is read-only, so add throws UnsupportedOperationException; assign
        // a new set to keys instead.
        this.keys = SetsKt.emptySet();
        this.items = new ArrayList<>();
        extras = new HashMap<>();
    }


}
