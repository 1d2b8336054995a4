package app.galois;

import app.core2.GaloisElement;

/**
 * Arithmetic in the prime field {@code GF(929)}, using exponent and logarithm tables.
 */
public final class GaloisField929 {

    private static final int GF_SIZE = 929;               // # of elements in the field
    private static final int ORDER = GF_SIZE - 1;         // order of the multiplicative group
    private static final int PRIMITIVE = 3;               // a primitive element of the field

    public static final GaloisField929 instance = new GaloisField929();    // shared instance of this Galois field

    public final int[] exp = new int[GF_SIZE];                  // map from log to field element
    public final int[] log = new int[GF_SIZE];                  // map from field element to log

    public final GaloisElement zero;                             // 0 element of the field
    public final GaloisElement one;                              // unit element of the algebra

    public GaloisField929() {
        int p = 1;
        // Fills 929 entries, one more than ORDER, so exp[928] = 3^928 mod 929 = 1, which
        // inverse(1) reads. p*3 stays below 2800, so there is no int overflow.
        for (int i = 0; i < GF_SIZE; i++) {
            exp[i] = p;
            p = (p * PRIMITIVE) % GF_SIZE;
        }
        // Stops before ORDER so exp[928] = 1 does not overwrite log[1] = 0. log[0] stays 0 and has
        // no meaning.
        for (int i = 0; i < ORDER; i++) {
            log[exp[i]] = i;
        }
        zero = new GaloisElement(this, new int[]{0});
        one = new GaloisElement(this, new int[]{1});
    }

    /**
     * @return 1/a
     */
    public final int inverse(int a) {
        // Zero has no logarithm. Without this check log[0] = 0 would quietly return 1.
        if (0 == a)
            throw new ArithmeticException();
        // a must be in 1..928. Example: inverse(3) = exp[927] = 310, since 3*310 = 930 ≡ 1.
        return exp[ORDER - log[a]];
    }

    /**
     * @return a*b
     */
    public final int multiply(int a, int b) {
        if (0 == a || 0 == b)
            return 0;
        // The sum of logs can reach 1854, hence the % ORDER. Example: 3*3 gives exp[1+1] = 9.
        return exp[(log[a] + log[b]) % ORDER];
    }
}
