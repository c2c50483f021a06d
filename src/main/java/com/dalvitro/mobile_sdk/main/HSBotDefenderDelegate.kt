package com.dalvitro.mobile_sdk.main

import androidx.annotation.Keep

/**
 * Type of HSBotDefender.delegate, which the host app may set.
 */
@Keep
public interface HSBotDefenderDelegate
