package components;

/**
 * A component of the app's background task wiring.
 */
public final class Component {

    private Component() {
    }

    /** Makes the component's value; a new one on each call. */
    public interface Factory {
        Object getValue();
    }
}
