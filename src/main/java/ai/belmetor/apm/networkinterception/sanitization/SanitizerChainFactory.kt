/*
 * Assembles a SanitizerChain for network logs from two sanitizer factories, picking which parts go
 * in by an integer type.
 */
package ai.belmetor.apm.networkinterception.sanitization

import ai.belmetor.apm.model.APMNetworkLog
import ai.belmetor.apm.sanitization.Sanitizer
import ai.belmetor.apm.sanitization.SanitizerChain
import ai.belmetor.library.factory.ParameterizedFactory

internal class SanitizerChainFactory(
    private val instabugRequestSanitizerFactory: SdkRequestSanitizerFactory,
    private val userDefinedSanitizerFactory: UserDefinedSanitizerFactory
) : ParameterizedFactory<Int, Sanitizer<APMNetworkLog>?> {
    override fun create(type: Int): Sanitizer<APMNetworkLog> {
        val sanitizerChain = SanitizerChain()
        // only type 2 also gets the SDK request sanitizer
        if (type == 2) {
            // Type 2 gets the SDK URL sanitizer ahead of the user-defined one; any other value
            // gets only the user-defined one.
            sanitizerChain.add(instabugRequestSanitizerFactory.create())
        }
        // Either factory may return null, and that value is passed to add as is.
        sanitizerChain.add(userDefinedSanitizerFactory.create())
        return sanitizerChain
    }
}
