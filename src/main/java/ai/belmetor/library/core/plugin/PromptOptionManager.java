package ai.belmetor.library.core.plugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The invocation prompt's options that the product plugins registered, in their order.
 */
public class PromptOptionManager {

    private static final List<PluginPromptOption> options = new CopyOnWriteArrayList<>();

    private PromptOptionManager() {
    }

    /** Registers the option, replacing an earlier one of the same type. */
    public static void registerOption(PluginPromptOption option) {
        PluginPromptOption existing = getPluginByIdentifier(option.getType(), false);
        if (existing != null) options.remove(existing);
        options.add(option);
    }

    /** The registered options sorted by order; only the enabled ones when enabledOnly. */
    public static ArrayList<PluginPromptOption> getPromptOptions(boolean enabledOnly) {
        ArrayList<PluginPromptOption> result = new ArrayList<>();
        for (PluginPromptOption option : options) {
            if (!enabledOnly || option.isEnabled()) result.add(option);
        }
        Collections.sort(result, new Comparator<PluginPromptOption>() {
            @Override
            public int compare(PluginPromptOption a, PluginPromptOption b) {
                return Integer.compare(a.getOrder(), b.getOrder());
            }
        });
        return result;
    }

    public static PluginPromptOption getPluginByIdentifier(int type, boolean enabledOnly) {
        for (PluginPromptOption option : options) {
            if (option.getType() == type && (!enabledOnly || option.isEnabled())) return option;
        }
        return null;
    }
}
