package ai.belmetor.library.settings;

import ai.belmetor.library.Belmetor;
import ai.belmetor.library.BelmetorCustomTextPlaceHolder;
import ai.belmetor.library.ReproConfigurations;
import ai.belmetor.library.core.InstabugCore;

import android.content.Context;
import android.content.SharedPreferences;

import android.graphics.Color;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's runtime settings: the primary color of its screens and the flags its invocation
 * screens set while they run.
 */
public class SettingsManager {

    private static final SettingsManager INSTANCE = new SettingsManager();
    private static final String PREFERENCES_NAME = "belmetor_settings";
    private static final String KEY_EARLY_APP_TOKEN = "early_app_token";
    private static final int PLATFORM_ANDROID = 2;

    private volatile int primaryColor = Color.parseColor("#1D82DC");
    private volatile boolean processingForeground;
    private volatile boolean shouldAutoShowOnboarding = true;
    private final BelmetorCustomTextPlaceHolder customPlaceHolders = new BelmetorCustomTextPlaceHolder();
    private final ReproConfigurations reproConfigurations = ReproConfigurations.DefaultsFactory.createDefault();
    private final List<View> privateViews = new CopyOnWriteArrayList<>();

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    /** The platform the SDK runs for: 2, a native Android app (no cross-platform layer is built). */
    public int getCurrentPlatform() {
        return PLATFORM_ANDROID;
    }

    /** The platform as known before the SDK has started: the same, as nothing sets another. */
    public int getEarlyCurrentPlatform(Context context) {
        return getCurrentPlatform();
    }

    /** The app token the SDK was started with. */
    public String getAppToken() {
        return InstabugCore.getAppToken();
    }

    /** The repro steps and screenshots modes of each issue type (the defaults). */
    public ReproConfigurations getReproConfigurations() {
        return reproConfigurations;
    }

    /** The app token of the last start, kept for crashes of later launches before the start. */
    public String getEarlyAppToken() {
        SharedPreferences preferences = preferences();
        return preferences != null ? preferences.getString(KEY_EARLY_APP_TOKEN, null) : null;
    }

    public void setEarlyAppToken(String token) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putString(KEY_EARLY_APP_TOKEN, token).apply();
        }
    }

    private static SharedPreferences preferences() {
        Context context = Belmetor.getApplicationContext();
        return context != null ? context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE) : null;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    /** The views the app marked private. */
    public List<View> getPrivateViews() {
        return privateViews;
    }

    public BelmetorCustomTextPlaceHolder getCustomPlaceHolders() {
        return customPlaceHolders;
    }

    public boolean isProcessingForeground() {
        return processingForeground;
    }

    public void setProcessingForeground(boolean processingForeground) {
        this.processingForeground = processingForeground;
    }

    public void setShouldAutoShowOnboarding(boolean shouldAutoShowOnboarding) {
        this.shouldAutoShowOnboarding = shouldAutoShowOnboarding;
    }
}
