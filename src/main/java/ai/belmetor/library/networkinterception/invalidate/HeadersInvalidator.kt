package ai.belmetor.library.networkinterception.invalidate

import ai.belmetor.library.networkinterception.model.NetworkLogModel

/**
 * Gives the headers to add to a request, noting on the log builder what was added.
 */
fun interface HeadersInvalidator {
    fun invalidate(headers: Map<String, String>?, networkLogBuilder: NetworkLogModel.Builder): Map<String, String>?
}
