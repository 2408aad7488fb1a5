package stats;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One criterion of reaching a rank: the consumer's current value and the value the rank requires
 * (max; null when the rank does not require this criterion).
 */
public final class Stat<V, M> {

    @SerializedName("current_value")
    private final V value;

    @SerializedName("required_value")
    private final M max;

    public Stat(V value, M max) {
        this.value = value;
        this.max = max;
    }

    public final V getValue() {
        return this.value;
    }

    public final M getMax() {
        return this.max;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Stat)) {
            return false;
        }
        Stat<?, ?> that = (Stat<?, ?>) other;
        return Objects.equals(this.value, that.value) && Objects.equals(this.max, that.max);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.value, this.max);
    }

    @Override
    public String toString() {
        return "Stat(value=" + this.value + ", max=" + this.max + ")";
    }
}
