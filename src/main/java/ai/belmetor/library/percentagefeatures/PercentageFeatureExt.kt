/*
 * Extensions that resolve a percentage feature, regenerating its SDK value only while either value
 * is still zero.
 */
package ai.belmetor.library.percentagefeatures

import ai.belmetor.library.util.PercentageUtils

internal fun PercentageFeature.isResolved() = sdkValue != 0.0 && beValue != 0.0

internal fun PercentageFeature.resolvePercentages(newBeValue: Double = this.beValue) {
    if (!isResolved()) {
        resolveSdkPercentage()
    }

    // beValue is always overwritten; by default it keeps its current value.
    beValue = newBeValue
}

private fun PercentageFeature.resolveSdkPercentage() {
    sdkValue = PercentageUtils.generatePercentage(1.0)
}
