package ai.belmetor.library.sessionreplay.monitoring

import ai.belmetor.library.sessionV3.providers.FeatureSessionDataController
import ai.belmetor.library.sessionV3.providers.FeatureSessionDataControllerHost

/**
 * Exposes the controller through the FeatureSessionDataControllerHost interface.
 */
class SRSessionDataControllerHost(override val sessionDataController: FeatureSessionDataController) :
    FeatureSessionDataControllerHost
