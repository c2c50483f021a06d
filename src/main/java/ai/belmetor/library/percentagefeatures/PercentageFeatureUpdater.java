/*
 * Decides whether a percentage-rollout feature is on by comparing a stored SDK-side random value
 * with the backend percentage, then saves the feature and its enabled flag.
 */
package ai.belmetor.library.percentagefeatures;

import ai.belmetor.library.settings.SettingsManager;
import ai.belmetor.library.util.MathUtils;

public abstract class PercentageFeatureUpdater {

    public static void updatePercentageFeature(String featureName, double percentage) {
        // If either the backend or the SDK value is `0`, we generate our own SDK percentage value.
        if (featureName == null) return;
        // When no settings manager exists, nothing is read or saved.
        if (SettingsManager.getInstance() != null) {
            PercentageFeature feature = SettingsManager.getInstance().getPercentageFeature(featureName);
            if (feature.getBeValue() == 0 || feature.getSdkValue() == 0) {
                feature.setSdkValue(MathUtils.randomPercentage(1.0));
            }
            // The new backend value is stored only after the zero check, so that check sees the
            // previous backend value.
            feature.setBeValue(percentage);
            // For example, an SDK value of 0.3 with a percentage of 0.5 enables the feature, and
            // 0.7 does not; a percentage of 0 always disables it.
            boolean enabled = ( percentage != 0 && feature.getSdkValue() <= percentage );

            if (SettingsManager.getInstance() != null) {
                SettingsManager.getInstance().savePercentageFeature(featureName, feature);
                SettingsManager.getInstance().setFeatureEnabled(featureName, enabled);
            }
        }
    }
}
