package app.galois;

/**
 * <p>This class represents a polynomial in a Finite Field GF(n) with
 * coefficients, which are also elements of GF(n).
 * Typical polynomial is:</p>
 *
 * <pre>
 * ax + b, a, b ∈ GF(256)
 * </pre>
 */
public final class FieldPolynomial{
	/**
	 * Coefficients from the highest degree member (left-most) to the lowest (right-most).
	 */
	public final int[] coefficients;

	/**
	 * The field the coefficients belong to.
	 */
	public final FiniteField field;

	/**
	 * Leading zero coefficients are stripped; an all-zero array gives the zero polynomial.
	 */
	public FieldPolynomial(FiniteField field, int[] coefficients){
		// An array that needs no stripping is kept as passed, not copied, so callers must not
		// change it afterwards.
		if(coefficients.length == 0) throw new IllegalArgumentException();

		this.field = field;
		// Index 0 is checked separately below; this finds the first nonzero entry after it. For
		// {0, 0, 3, 1} it stops at 2, giving {3, 1}.
		int leadingCoefficients = 1;
		while(leadingCoefficients < coefficients.length &&
				coefficients[leadingCoefficients] == 0)
			leadingCoefficients++;

		/* Leading zeros to strip */
		if(coefficients[0] == 0 && coefficients.length > 1){
			/* Special case for zero polynomial */
			if(leadingCoefficients == coefficients.length)
				this.coefficients = new int[]{0};
			else{
				this.coefficients = new int[coefficients.length - leadingCoefficients];
				System.arraycopy(coefficients, leadingCoefficients,
						this.coefficients, 0, this.coefficients.length);
			}
		}else this.coefficients = coefficients;
	}

	public FieldPolynomial add(FieldPolynomial other){
		if(!field.equals(other.field))
			throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
		// isZero only looks at index 0, which is valid because the constructor strips leading
		// zeros.
		if(isZero()) return other;
		if(other.isZero()) return this;

		int[] smallerCoefficients = this.coefficients;
		int[] largerCoefficients = other.coefficients;
		if(smallerCoefficients.length > largerCoefficients.length){
			int[] temp = smallerCoefficients;
			smallerCoefficients = largerCoefficients;
			largerCoefficients = temp;
		}
		int[] sumDiff = new int[largerCoefficients.length];
		// Addition is XOR, so adding and subtracting are the same. With lengths 4 and 2, the top
		// two terms are copied and the last two are XORed.
		int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
		// Copy high-order terms only found in higher-degree polynomial's coefficients
		System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

		for(int i = lengthDiff; i < largerCoefficients.length; i++)
			sumDiff[i] = largerCoefficients[i] ^ smallerCoefficients[i - lengthDiff];
		return new FieldPolynomial(field, sumDiff);
	}

	/**
	 * @return  evaluation of this polynomial at a given point
	 */
	public int evaluateAt(int a){
		// At 0 only the constant term remains.
		if(a == 0) return getCoefficient(0);
		int size = coefficients.length;
		if(a == 1){
			// Just the sum of the coefficients
			int result = 0;
			for(int coefficient : coefficients)
				result ^= coefficient;
			return result;
		}
		// Horner's method
		int result = coefficients[0];
		// Horner's step from the highest degree down: multiply by a, then XOR in the next
		// coefficient.
		for(int i = 1; i < size; i++)
			result = field.multiply(a, result) ^ coefficients[i];
		return result;
	}

	public FieldPolynomial scalarMultiply(int scalar){
		if(scalar == 0) return field.zeroPoly;
		// Returns the same instance, not a copy.
		if(scalar == 1) return this;
		int size = coefficients.length;
		int[] product = new int[size];
		for(int i = 0; i < size; i++){
			int coefficient = coefficients[i];
			product[i] = field.multiply(coefficient, scalar);
		}
		return new FieldPolynomial(field, product);
	}

	public int getCoefficient(int degree){
		// Degree 0 is the last element. Degrees outside 0..getDegree() throw
		// ArrayIndexOutOfBoundsException.
		return coefficients[coefficients.length - 1 - degree];
	}

	public int getDegree(){
		return coefficients.length - 1;
	}

	public boolean isZero(){
		return coefficients[0] == 0;
	}

	public FieldPolynomial multiply(FieldPolynomial other){
		if(!field.equals(other.field))
			throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
		if(isZero() || other.isZero()) return field.zeroPoly;

		int[] aCoefficients = coefficients;
		int aLength = aCoefficients.length;
		int[] bCoefficients = other.coefficients;
		int bLength = bCoefficients.length;
		// Degrees add, so a degree 2 by a degree 3 product has 3 + 4 - 1 = 6 coefficients.
		int[] product = new int[aLength + bLength - 1];

		for(int i = 0; i < aLength; i++){
			int aCoeff = aCoefficients[i];
			for(int j = 0; j < bLength; j++)
				product[i + j] ^= field.multiply(aCoeff, bCoefficients[j]);
		}
		return new FieldPolynomial(field, product);
	}

	public FieldPolynomial multiplyByMonomial(int degree, int coefficient){
		if(degree < 0) throw new IllegalArgumentException();
		if(coefficient == 0) return field.zeroPoly;

		// The extra low-order slots stay zero, shifting by x^degree; {a, b} with degree 2 becomes
		// {a*c, b*c, 0, 0}.
		int[] product = new int[coefficients.length + degree];
		int i = 0;
		// Similar to scalarMultiply
		for(int coefficient2 : coefficients)
			product[i++] = field.multiply(coefficient2, coefficient);
		return new FieldPolynomial(field, product);
	}

	/**
	 * Will show all non-zero coefficients.
	 */
	@Override
	public String toString(){
		StringBuilder result = new StringBuilder(getDegree() * 8);
		for(int degree = getDegree(); degree >= 0; degree--){
			int coefficient = getCoefficient(degree);
			if(coefficient != 0){
				if(coefficient < 0){
					result.append(" - ");
					coefficient = -coefficient;
				}else if(result.length() > 0) result.append(" + ");

				if(degree == 0 || coefficient != 1){
					// Coefficients are printed as powers of the generator a. A constant 1 prints
					// as "1" because its log is 0. The zero polynomial prints an empty string.
					int alphaPower = field.logTable[coefficient];
					if(alphaPower == 0) result.append('1');
					else if(alphaPower == 1) result.append('a');
					else result.append("a^").append(alphaPower);
				}
				if(degree != 0){
					if(degree == 1) result.append('x');
					else result.append("x^").append(degree);
				}
			}
		}
		return result.toString();
	}
}
