package com.zenlevik.jarir

/**
 * The merchant server's answer to a submitted card payment (read with Gson):
 * {"data":{"result":[{"params":{"id","type","status","action":{"type","url"}}}]}}.
 */
data class PaymentResponse(val data: Data) {
    data class Data(val result: List<Result>)
    data class Result(val params: Params)
    data class Params(val id: String, val type: String, val status: String, val action: Action)
    data class Action(val type: String, val url: String)
}
