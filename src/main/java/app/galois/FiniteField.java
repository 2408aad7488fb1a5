package app.galois;

/**
 * This class contains utility methods for performing mathematical operations over
 * the Galois Fields. Operations use a given primitive polynomial in calculations.
 */
public final class FiniteField{
	/**
	 * Each constant computes its own tables; the ones declared as aliases share an instance, so
	 * identity comparisons between them hold.
	 */
	public static final FiniteField FIELD_4096 = new FiniteField(0x1069, 4096, 1);
	public static final FiniteField FIELD_1024 = new FiniteField(0x409, 1024, 1);
	public static final FiniteField FIELD_64 = new FiniteField(0x43, 64, 1);
	public static final FiniteField FIELD_256_DATA = new FiniteField(0x12d, 256, 1);
	/**
	 * The same field as {@link #FIELD_256_DATA}.
	 */
	public static final FiniteField FIELD_256_DATA_ALIAS = FIELD_256_DATA;
	public static final FiniteField FIELD_16 = new FiniteField(0x13, 16, 1);
	public static final FiniteField FIELD_256_PLAIN = new FiniteField(0x11d, 256, 0);
	public static final FiniteField FIELD_64_ALIAS = FIELD_64;

	/**
	 * Exponent and logarithm tables used by the field operations.
	 */
	public final int[] expTable, logTable;
	public final int size, primitive;
	/**
	 * The zero and one polynomials do not change, so one instance of each is enough.
	 */
	public final FieldPolynomial zeroPoly, onePoly;
	public final int generatorBase;

	/*
	 * Builds the polynomial coefficient * x^degree.
	 */
	public FieldPolynomial buildMonomial(int degree, int coefficient){
		if(degree < 0) throw new IllegalArgumentException();
		if(coefficient == 0) return zeroPoly;
		int[] coefficients = new int[degree + 1];
		// Highest degree comes first, so degree 2 with coefficient 5 gives {5, 0, 0}.
		coefficients[0] = coefficient;
		return new FieldPolynomial(this, coefficients);
	}

	/**
	 * @see Object#toString()
	 */
	@Override
	public String toString(){
		return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
	}

	/**
	 * size must be a power of two, because reduction masks with size - 1. primitive must generate
	 * every nonzero element, or later powers overwrite logTable entries.
	 */
	public FiniteField(int primitive, int size, int generatorBase){
		this.primitive = primitive;
		this.size = size;
		this.generatorBase = generatorBase;

		expTable = new int[size];
		logTable = new int[size];
		int x = 1;
		// Successive powers of the generator.
		for(int i = 0; i < size; i++){
			expTable[i] = x;
			x <<= 1;
			// Reduce by the primitive polynomial once x leaves the field.
			if(x >= size)
				x = (x ^ primitive) & (size - 1);
		}
		// Stops before size - 1, where the powers wrap back to 1, so logTable[1] stays 0.
		for(int i = 0; i < size - 1; i++)
			logTable[expTable[i]] = i;
		// logTable[0] is undefined
		zeroPoly = new FieldPolynomial(this, new int[]{0});
		onePoly = new FieldPolynomial(this, new int[]{1});
	}

	public int inverse(int a){
		if(a == 0) throw new ArithmeticException();
		// The inverse of alpha^k is alpha^(size - 1 - k). For size 16 and log 3 this reads
		// expTable[12]; for a = 1 it reads expTable[15], which is 1.
		return expTable[size - logTable[a] - 1];
	}

	public int multiply(int a, int b){
		if(a == 0 || b == 0) return 0;
		// Log sums reach 2 * (size - 2), so they wrap mod size - 1; in GF(256), 200 + 100 gives
		// 300 % 255 = 45.
		return expTable[(logTable[a] + logTable[b]) % (size - 1)];
	}
}
