package com.dalvitro.mobile_sdk.doctor_app

import com.dalvitro.mobile_sdk.doctor_app.model.DoctorAppFlags

/**
 * The running doctor app (the SDK's diagnostics screen), if one is open; its screens are not part
 * of this build, so instance stays null.
 */
internal class DoctorApp {
    var flags: DoctorAppFlags? = null

    companion object {
        var instance: DoctorApp? = null
    }
}
