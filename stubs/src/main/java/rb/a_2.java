// Stand-in for zxing core's Galois field under its obfuscated name rb.a_2 (zxing core is served, but its GenericGF
// keeps the exp and log tables, the field arithmetic and the zero and one polynomials package-private): GF(size)
// built from a primitive polynomial, with the members app.chat.core2.TaggedPayloadHolder's Reed-Solomon decoding uses.
package rb;

public final class a_2 {
    /** MaxiCode's field GF(64), x^6 + x + 1, generator base 1 (zxing's GenericGF.MAXICODE_FIELD_64). */
    public static final a_2 o = new a_2(0x43, 64, 1);
    /** QR codes' field GF(256), x^8 + x^4 + x^3 + x^2 + 1, generator base 0 (GenericGF.QR_CODE_FIELD_256). */
    public static final a_2 h = new a_2(0x011D, 256, 0);

    /** Powers of the generator: a[i] = alpha^i. */
    public final int[] a;
    /** Logarithms: b[a[i]] = i (b[0] is unused). */
    public final int[] b;
    /** The zero polynomial. */
    public final b_2 c;
    /** The polynomial 1. */
    public final b_2 d;
    /** Number of field elements. */
    public final int e;
    /** Exponent of the first root of the generator polynomial. */
    public final int g;

    public a_2(int primitive, int size, int generatorBase) {
        this.e = size;
        this.g = generatorBase;
        this.a = new int[size];
        this.b = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            a[i] = x;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            b[a[i]] = i;
        }
        this.c = new b_2(this, new int[] {0});
        this.d = new b_2(this, new int[] {1});
    }

    /** The monomial coefficient * x^degree. */
    public b_2 a(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return c;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new b_2(this, coefficients);
    }

    /** The multiplicative inverse of x (x not 0). */
    public int b(int x) {
        if (x == 0) {
            throw new ArithmeticException();
        }
        return a[e - b[x] - 1];
    }

    /** The product of x and y in the field. */
    public int c(int x, int y) {
        if (x == 0 || y == 0) {
            return 0;
        }
        return a[(b[x] + b[y]) % (e - 1)];
    }
}
