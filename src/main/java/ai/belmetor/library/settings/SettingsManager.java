package ai.belmetor.library.settings;

import ai.belmetor.library.BelmetorCustomTextPlaceHolder;

import android.graphics.Color;

/**
 * The SDK's runtime settings: the primary color of its screens and the flags its invocation
 * screens set while they run.
 */
public class SettingsManager {

    private static final SettingsManager INSTANCE = new SettingsManager();

    private volatile int primaryColor = Color.parseColor("#1D82DC");
    private volatile boolean processingForeground;
    private volatile boolean shouldAutoShowOnboarding = true;
    private final BelmetorCustomTextPlaceHolder customPlaceHolders = new BelmetorCustomTextPlaceHolder();

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public BelmetorCustomTextPlaceHolder getCustomPlaceHolders() {
        return customPlaceHolders;
    }

    public void setProcessingForeground(boolean processingForeground) {
        this.processingForeground = processingForeground;
    }

    public void setShouldAutoShowOnboarding(boolean shouldAutoShowOnboarding) {
        this.shouldAutoShowOnboarding = shouldAutoShowOnboarding;
    }
}
