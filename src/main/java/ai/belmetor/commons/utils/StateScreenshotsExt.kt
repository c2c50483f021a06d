package ai.belmetor.commons.utils

import ai.belmetor.library.model.State

/**
 * Brings the state's screenshot analytics up to date. The screenshot analytics collectors are not
 * in this build (the README lists them), so a state has none to take: the state stays as it is.
 */
internal fun State.updateScreenShotAnalytics() {
}
