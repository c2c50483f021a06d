/*
 * Builds and logs user-facing messages for the app flow API as extension functions on
 * InternalLogger. Each function fills a fixed template by replacing %R-style placeholders with
 * String.replace, which substitutes every occurrence, and nullable flow and attribute names become
 * empty text through orEmpty. Most messages are logged as errors, while the truncated-name message
 * is a warning and the dropped flow count is logged at debug level.
 */
package ai.belmetor.apm.appflow.log

import ai.belmetor.apm.logger.internal.InternalLogger

/**
 * Fills in the API name; for example, startFlow yields "startFlow wasn't called...".
 */
internal fun InternalLogger.logApiNotCalled(apiName: String) = logError(
    "%R wasn't called. Please make sure to enable APM first by following the instructions at this link: https://docs.sdk.example/reference#enable-or-disable-apm"
        .replace("%R", apiName)
)

internal fun InternalLogger.logApiDisabled(apiName: String) = logError(
    "%R wasn't called as the feature seems to be disabled for your Acme company account. Please contact support for more information."
        .replace("%R", apiName)
)

internal fun InternalLogger.logEmptyFlowName() = logError(
    "flow wasn't created. flow name can't be empty or null."
)

/**
 * Numbered placeholders keep the two names apart, because a single %R would be replaced with the
 * same value in both spots.
 */
internal fun InternalLogger.logEmptyAttributeValue(
    flowName: String?,
    attributeName: String?,
) = logError(
    "Flow attribute \"%R1\" wasn't added to \"%R2\". Flow attribute value can't be empty string."
        .replace("%R1", attributeName.orEmpty())
        .replace("%R2", flowName.orEmpty())
)

/**
 * The limit comes from the caller; for example, 5 renders as "up to 5 attributes".
 */
internal fun InternalLogger.logMaxAttributesReached(
    flowName: String?,
    attributeName: String?,
    maxAllowedAttribute: Int,
) = logError(
    "Flow attribute \"%R1\" wasn't added to \"%R2\". Max allowed trace attributes reached. Please note that you can add up to %R3 attributes to the same flow"
        .replace("%R1", attributeName.orEmpty())
        .replace("%R2", flowName.orEmpty())
        .replace("%R3", maxAllowedAttribute.toString())
)

/**
 * The 30-character limit is fixed message text and is not checked here.
 */
internal fun InternalLogger.logAttributeKeyTooLong(
    flowName: String?,
    attributeName: String?,
) = logError(
    "Flow attribute \"%R1\" wasn't added to \"%R2\" as it was too long. Please limit attribute key names to 30 characters."
        .replace("%R1", attributeName.orEmpty())
        .replace("%R2", flowName.orEmpty())
)

/**
 * The 60-character limit is likewise only message text.
 */
internal fun InternalLogger.logAttributeValueTooLong(
    flowName: String?,
    attributeName: String?,
) = logError(
    "Flow attribute \"%R1\" wasn't added to \"%R2\" as it was too long. Please limit attribute value names to 60 characters."
        .replace("%R1", attributeName.orEmpty())
        .replace("%R2", flowName.orEmpty())
)

internal fun InternalLogger.logNullAttributeKey(flowName: String?) = logError(
    "Flow attribute wasn't added to \"%R\". Flow attribute key can't be null or empty string."
        .replace("%R", flowName.orEmpty())
)

internal fun InternalLogger.logNoFlowToEnd(name: String) = logError(
    "Can’t end flow, No flow existing with name %R, please start the flow by calling startFlow first."
        .replace("%R", name)
)

/**
 * This is the only warning in the file, and no truncation happens in this function itself.
 */
internal fun InternalLogger.logFlowTruncated(name: String) = logWarning(
    "Flow %R was truncated as it was too long. Please limit trace names to 150 characters. please refer to the docs (https://docs.sdk.example/docs/android-app-flows)"
        .replace("%R", name)
)

internal fun InternalLogger.logFlowAlreadyStarted(name: String) = logError(
    "A flow with name %R already started, It will be abandoned and a new flow with the same name will be started."
        .replace("%R", name)
)

/**
 * Called with the number of flows dropped when a session is trimmed to the request limit.
 */
internal fun InternalLogger.logDroppedFlowsCount(droppedCount: Int) = logDebug(
    "Flows dropped count: %R"
        .replace("%R", droppedCount.toString())
)

internal fun InternalLogger.logNoFlowForAttribute(name: String) = logError(
    "Can’t set flow attribute, No flow existing with name %R, please start the flow by calling startFlow first."
        .replace("%R", name)
)
