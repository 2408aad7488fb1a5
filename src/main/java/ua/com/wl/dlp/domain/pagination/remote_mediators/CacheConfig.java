/*
 * Immutable value wrapping one useDbCache flag, with equality, hashing and text based on that flag
 * alone.
 */
package ua.com.wl.dlp.domain.pagination.remote_mediators;

public final class CacheConfig {
    public final boolean useDbCache;

    public CacheConfig(boolean useDbCache) {
        this.useDbCache = useDbCache;
    }

    // Bit 1 of defaultsMask selects the default value (false) for useDbCache
    public CacheConfig(boolean useDbCache, int defaultsMask) {
        // Mask 1 forces false whatever is passed, so (true, 1) gives false; mask 0 keeps the
        // argument.
        this.useDbCache = (defaultsMask & 1) != 0 ? false : useDbCache;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CacheConfig)) {
            return false;
        }
        CacheConfig cacheConfig = (CacheConfig) o;
        return this.useDbCache == cacheConfig.useDbCache;
    }

    @Override
    public int hashCode() {
        // Yields 1 for true and 0 for false, consistent with equals, which compares only the flag.
        boolean z = this.useDbCache;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return "CacheConfig(useDbCache=" + this.useDbCache + ")";
    }

    public CacheConfig() {
        // The no-argument form therefore equals new CacheConfig(false).
        this(false, 1);
    }
}
