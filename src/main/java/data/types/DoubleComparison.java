/*
 * Wraps one double and compares it with plain primitive operators, so a NaN value makes every
 * check false.
 */
package data.types;

public final class DoubleComparison {
    public final double value;

    public DoubleComparison(double value) {
        this.value = value;
    }

    public boolean isEqualTo(double other) {
        return this.value == other;
    }

    public boolean isGreaterThan(double other) {
        return this.value > other;
    }

    public boolean isLessThan(double other) {
        return this.value < other;
    }

    /**
     * True when value equals start or lies strictly between start and end. For example, 7 with
     * range 5..10 passes.
     */
    public boolean isInRangeInclusive(double start, double end) {
        return (isGreaterThan(start) && isLessThan(end)) || isEqualTo(start);
    }
}
