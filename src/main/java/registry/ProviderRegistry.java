package registry;

import java.util.Map;

/**
 * Registry of providers by key, over a Dagger map multibinding.
 */
public final class ProviderRegistry {
    public final Map<?, ?> providers;

    public ProviderRegistry(Map<?, ?> providers) {
        this.providers = providers;
    }
}
