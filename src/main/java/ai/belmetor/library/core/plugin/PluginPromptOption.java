package ai.belmetor.library.core.plugin;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * An option a product plugin offers in the invocation prompt (report a bug, feedback, question):
 * its type, place in the list, texts and what choosing it does.
 */
public class PluginPromptOption {

    /**
     * Runs when the option is chosen, with the screenshot taken at invocation (may be null) and
     * the titles from the option below the root down to the chosen one.
     */
    public interface OnInvocationListener {
        void onInvoke(@Nullable Uri screenshotUri, String... optionPath);
    }

    private int order;
    private int type;
    private String title;
    private String description;
    private int iconResId;
    private boolean enabled = true;
    private OnInvocationListener onInvocationListener;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setOnInvocationListener(OnInvocationListener onInvocationListener) {
        this.onInvocationListener = onInvocationListener;
    }

    public void invoke() {
        invoke(null);
    }

    public void invoke(@Nullable Uri screenshotUri, String... optionPath) {
        if (onInvocationListener != null) {
            onInvocationListener.onInvoke(screenshotUri, optionPath);
        }
    }
}
