package inject;

/**
 * A dependency that becomes available later.
 */
public final class Deferred {

    private Deferred() {
    }

    /** Takes the dependency when it becomes available. */
    public interface Handler {
    }
}
