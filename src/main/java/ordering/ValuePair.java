/*
 * Holds two string references with no checks, so either one may be null.
 */
package ordering;

public final class ValuePair {
    public final String first;
    public final String second;

    public ValuePair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
