// Stand-in for the relocated RxJava's Disposable (package io.reactivexport, not served by any
// registry): a subscription that can be ended. Only the members the SDK code calls.
package io.reactivexport.disposables

interface Disposable {
    fun dispose()
}
