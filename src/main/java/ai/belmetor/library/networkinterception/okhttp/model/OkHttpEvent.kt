package ai.belmetor.library.networkinterception.okhttp.model

import ai.belmetor.library.model.TimeCapture

/**
 * General data class that holds an id and the associated [TimeCapture] object
 * */
data class OkHttpEvent(
    val id: Int,
    val timeCapture: TimeCapture,
)
