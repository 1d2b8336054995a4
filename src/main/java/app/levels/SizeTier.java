/*
 * Defines a fixed table of thirty numbered size tiers, each with outer and inner dimensions, a
 * Spec, and a capacity computed from that Spec when the tier is built. The static block builds
 * every Spec before the tier that uses it, because the constructor reads spec.ranges immediately.
 * Capacity is a snapshot, so changing a Spec's fields afterwards does not update it.
 */
package app.levels;

import app.broadcast.Spec;

import ranges.Range;

public final class SizeTier {

    /**
     * Populated once in the static initializer; final fixes only the array reference, so its slots
     * can still be reassigned by any caller.
     */
    public static final SizeTier[] TIERS;

    static {
        // Tier 24 carries two ranges, so its spec is filled in field by field.
        Spec spec24 = new Spec();
        spec24.extra = 62;
        spec24.ranges = new Range[]{new Range(8, 156), new Range(2, 155)};
        // Entries are listed by level, so TIERS[n - 1] has level n, e.g. TIERS[23] is tier 24.
        // Levels 1 to 24 have equal width and height; levels 25 to 30 do not.
        TIERS = new SizeTier[]{
                new SizeTier(1, 10,  10, 8, 8, new Spec(5, new Range(1, 3))),
                new SizeTier(2, 12,  12, 10, 10, new Spec(7, new Range(1, 5))),
                new SizeTier(3, 14,  14, 12, 12, new Spec(10, new Range(1, 8))),
                new SizeTier(4, 16,  16, 14, 14, new Spec(12, new Range(1, 12))),
                new SizeTier(5, 18,  18, 16, 16, new Spec(14, new Range(1, 18))),
                new SizeTier(6, 20,  20, 18, 18, new Spec(18, new Range(1, 22))),
                new SizeTier(7, 22,  22, 20, 20, new Spec(20, new Range(1, 30))),
                new SizeTier(8, 24,  24, 22, 22, new Spec(24, new Range(1, 36))),
                new SizeTier(9, 26,  26, 24, 24, new Spec(28, new Range(1, 44))),
                new SizeTier(10, 32, 32, 14, 14, new Spec(36, new Range(1, 62))),
                new SizeTier(11, 36, 36, 16, 16, new Spec(42, new Range(1, 86))),
                new SizeTier(12, 40, 40, 18, 18, new Spec(48, new Range(1, 114))),
                new SizeTier(13, 44, 44, 20, 20, new Spec(56, new Range(1, 144))),
                new SizeTier(14, 48, 48, 22, 22, new Spec(68, new Range(1, 174))),
                new SizeTier(15, 52, 52, 24, 24, new Spec(42, new Range(2, 102))),
                new SizeTier(16, 64, 64, 14, 14, new Spec(56, new Range(2, 140))),
                new SizeTier(17, 72, 72, 16, 16, new Spec(36, new Range(4, 92))),
                new SizeTier(18, 80, 80, 18, 18, new Spec(48, new Range(4, 114))),
                new SizeTier(19, 88, 88, 20, 20, new Spec(56, new Range(4, 144))),
                new SizeTier(20, 96, 96, 22, 22, new Spec(68, new Range(4, 174))),
                new SizeTier(21, 104, 104, 24, 24, new Spec(56, new Range(6, 136))),
                new SizeTier(22, 120, 120, 18, 18, new Spec(68, new Range(6, 175))),
                new SizeTier(23, 132, 132, 20, 20, new Spec(62, new Range(8, 163))),
                new SizeTier(24, 144, 144, 22, 22, spec24),

                new SizeTier(25, 8, 18,   6, 16,  new Spec(7, new Range(1, 5))),
                new SizeTier(26, 8, 32,   6, 14,  new Spec(11, new Range(1, 10))),
                new SizeTier(27, 12, 26,  10, 24, new Spec(14, new Range(1, 16))),
                new SizeTier(28, 12, 36,  10, 16, new Spec(18, new Range(1, 22))),
                new SizeTier(29, 16, 36,  14, 16, new Spec(24, new Range(1, 32))),
                new SizeTier(30, 16, 48,  14, 22, new Spec(28, new Range(1, 49))),
        };
    }

    public final int level;

    public final int outerWidth;
    public final int outerHeight;
    public final int innerWidth;
    public final int innerHeight;

    public final int capacity;
    public final Spec spec;

    public SizeTier(int level, int outerWidth, int outerHeight, int innerWidth, int innerHeight,
                     Spec spec) {
        this.level = level;

        this.outerWidth = outerWidth;
        this.outerHeight = outerHeight;
        this.innerWidth = innerWidth;
        this.innerHeight = innerHeight;

        this.spec = spec;

        // For each range, capacity adds (size + extra) * count, e.g. extra 62 and one range with
        // size 10 and count 2 give (10 + 62) * 2 = 144. An empty ranges array gives 0, and a null
        // one throws NullPointerException in the loop.
        final var extra = spec.extra;
        final var ranges = (Range[]) spec.ranges;
        var cap = 0;
        for (final var range : ranges)
            cap += (range.size + extra) * range.count;
        this.capacity = cap;
    }

    /**
     * Prints only the level, e.g. tier 24 shows as "24", so anything relying on toString loses the
     * dimensions.
     */
    @Override public String toString() {
        return String.valueOf(this.level);
    }
}
