/*
 * Builds power and log tables for a generator modulo a prime, then does modular add, subtract,
 * multiply and inverse with them. The arithmetic methods hard-code the modulus 929 and the period
 * 928, so they agree with the tables only when primitive is 929, as in DEFAULT.
 */
package galois;

import androidx.appcompat.widget.j_2;

public final class GaloisField {

  public static final GaloisField DEFAULT = new GaloisField(929, 3);

  public final j_2 zeroPoly;
  public final j_2 onePoly;
  public final int[] expTable;
  public final int[] logTable;

  public GaloisField(int primitive, int generator) {
    expTable = new int[primitive];
    logTable = new int[primitive];

    for (int i = 0, x = 1; i < primitive; i++) {
      expTable[i] = x;
      x = (x * generator) % primitive;
    }

    // logTable[0] is never written and stays 0. multiply checks for zero first, so it never reads
    // that slot.
    for (int i = 0; i < primitive - 1; i++) {
      logTable[expTable[i]] = i;
    }

    zeroPoly = new j_2(this, new int[] { 0 });
    onePoly = new j_2(this, new int[] { 1 });
  }

  public j_2 monomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }

    if (coefficient == 0) {
      return zeroPoly;
    }

    // Slot 0 gets the coefficient and the rest stay zero. For example, degree 2 with coefficient 5
    // gives {5, 0, 0}.
    int[] coefficients = new int[degree + 1];
    coefficients[0] = coefficient;

    return new j_2(this, coefficients);
  }

  public int add(int a, int b) {
    return (a + b) % 929;
  }

  public int subtract(int a, int b) {
    // Adding 929 keeps the result non-negative: subtract(2, 5) = (929 + 2 - 5) % 929 = 926.
    return (929 + a - b) % 929;
  }

  public int multiply(int a, int b) {
    // This adds logs and looks up the power. For multiply(3, 3), log 3 is 1, the sum is 2, and
    // expTable[2] is 9.
    return (a == 0 || b == 0) ? 0 : expTable[(logTable[a] + logTable[b]) % 928];
  }

  public int inverse(int b) {
    if (b == 0) {
      throw new ArithmeticException();
    }
    // For inverse(3), log 3 is 1, so the index is 927. multiply(3, expTable[927]) then gives
    // expTable[(1 + 927) % 928] = expTable[0] = 1.
    return expTable[929 - logTable[b] - 1];
  }
}
