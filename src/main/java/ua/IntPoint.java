/*
 * Immutable integer coordinate pair with value equality, so points work as keys in hash-based sets
 * and maps; equal points always hash equal because the hash uses both coordinates.
 */
package ua;

public class IntPoint {
    public final int x;
    public final int y;

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntPoint)) {
            return false;
        } else {
            IntPoint other1 = (IntPoint)other;
            return this.x == other1.x && this.y == other1.y;
        }
    }

    @Override
    public final int hashCode() {
        // The two coordinates are combined by XOR, so (1,2) and (2,1) both hash to 3, and (5,5)
        // hashes to 0.
        return this.x ^ this.y;
    }

    @Override
    public final String toString() {
        // Prints x followed by y in parentheses, so the point (3,4) prints as 3(4).
        StringBuilder result = new StringBuilder();
        result.append(this.x);
        result.append('(');
        result.append(this.y);
        result.append(')');
        return result.toString();
    }
}
