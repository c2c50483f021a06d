package ai.belmetor.commons

/**
 * The registry of the listeners of the incident detectors (crashes, ANRs), shared by the
 * features through CommonsLocator.
 */
internal interface DetectorsListenersRegistry
