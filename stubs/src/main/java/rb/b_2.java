// Stand-in for zxing core's polynomial over a Galois field under its obfuscated name rb.b_2 (zxing core is served,
// but its GenericGFPoly is package-private): coefficients highest degree first, with the operations
// app.chat.core2.TaggedPayloadHolder's Reed-Solomon decoding uses. Addition is XOR in a field of characteristic 2.
package rb;

public final class b_2 {
    private final a_2 field;
    private final int[] coefficients;

    public b_2(a_2 field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        int[] trimmed = new int[coefficients.length - first];
        System.arraycopy(coefficients, first, trimmed, 0, trimmed.length);
        this.coefficients = trimmed;
    }

    /** The degree. */
    public int d() {
        return coefficients.length - 1;
    }

    /** Whether this is the zero polynomial. */
    public boolean e() {
        return coefficients[0] == 0;
    }

    /** The coefficient of x^degree. */
    public int c(int degree) {
        return coefficients[coefficients.length - 1 - degree];
    }

    /** The value at x. */
    public int b(int x) {
        int result = coefficients[0];
        for (int i = 1; i < coefficients.length; i++) {
            result = field.c(x, result) ^ coefficients[i];
        }
        return result;
    }

    /** The sum (and difference) of this and other. */
    public b_2 a(b_2 other) {
        if (e()) {
            return other;
        }
        if (other.e()) {
            return this;
        }
        int[] large = coefficients.length >= other.coefficients.length ? coefficients : other.coefficients;
        int[] small = large == coefficients ? other.coefficients : coefficients;
        int[] sum = large.clone();
        int offset = large.length - small.length;
        for (int i = 0; i < small.length; i++) {
            sum[offset + i] ^= small[i];
        }
        return new b_2(field, sum);
    }

    /** The product of this and other. */
    public b_2 g(b_2 other) {
        if (e() || other.e()) {
            return field.c;
        }
        int[] product = new int[coefficients.length + other.coefficients.length - 1];
        for (int i = 0; i < coefficients.length; i++) {
            for (int j = 0; j < other.coefficients.length; j++) {
                product[i + j] ^= field.c(coefficients[i], other.coefficients[j]);
            }
        }
        return new b_2(field, product);
    }

    /** This times the scalar. */
    public b_2 f(int scalar) {
        return h(0, scalar);
    }

    /** This times coefficient * x^degree. */
    public b_2 h(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return field.c;
        }
        int[] product = new int[coefficients.length + degree];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.c(coefficients[i], coefficient);
        }
        return new b_2(field, product);
    }
}
