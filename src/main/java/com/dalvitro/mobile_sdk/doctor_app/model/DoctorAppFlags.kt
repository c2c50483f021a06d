package com.dalvitro.mobile_sdk.doctor_app.model

/**
 * What the doctor app has seen the host app do; additionalDataSet is kept even while no doctor app
 * runs.
 */
internal class DoctorAppFlags {
    var config: DoctorAppConfig? = null

    companion object {
        var additionalDataSet: Boolean = false
    }
}

internal class DoctorAppConfig {
    var hasAdditionalData: Boolean = false
}
