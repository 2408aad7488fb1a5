package dependencies;

import javax.inject.Provider;

/**
 * Three providers handed together to a factory that resolves them on each use (the hand-written
 * Dagger component builds one per factory).
 */
public final class ProviderTriple {
    public final Provider<?> first;
    public final Provider<?> second;
    public final Provider<?> third;

    public ProviderTriple(Provider<?> first, Provider<?> second, Provider<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
