/*
 * Open-addressing hash set with linear probing over a power-of-two table. Slots come from a
 * golden-ratio hash masked to the table size, and equal objects are stored once. add doubles the
 * table when the count reaches 75% of capacity. backshiftDelete closes the gap at a removed slot
 * so probe chains stay unbroken. Nulls cannot be stored, because add calls hashCode on its
 * argument.
 */
package app.rx;

public final class ObjectHashSet {

    public int size;
    public int mask;
    public int threshold;
    public Object[] table;

    public ObjectHashSet() {
        int capacity = 16;
        // Rounds capacity up to a power of two: for 16, numberOfLeadingZeros(15) is 28, and 1 << 4
        // gives 16, so mask is 15 and threshold is 12.
        capacity = 1 << 32 - Integer.numberOfLeadingZeros(capacity - 1);
        mask = capacity - 1;
        threshold = (int) ((float) capacity * 0.75F);
        table = new Object[capacity];
    }

    // closes the gap left at removedIndex by shifting later entries of the probe chain back
    public void backshiftDelete(int removedIndex, int mask, Object[] table) {
        --size;

        while (true) {
            int i = removedIndex + 1;
            while (true) {
                i &= mask;
                Object o = table[i];
                if (o == null) {
                    table[removedIndex] = null;
                    return;
                }

                // Recomputes the entry's home slot k with the same hash that add uses.
                int h = o.hashCode() * -1640531527;
                int k = (h ^ h >>> 16) & mask;
                // The entry at i may fill the gap only if its home k is not cyclically inside
                // (removedIndex, i]. With the gap at 3 and i at 5, k = 3 moves but k = 4 stays.
                // With the chain wrapped, gap 14 and i 1, k = 14 moves but k = 15 stays.
                if (removedIndex <= i ? removedIndex >= k || k > i : removedIndex >= k && k > i) {
                    table[removedIndex] = o;
                    // The gap now sits at i, and the outer loop starts probing again from the slot
                    // after it.
                    removedIndex = i;
                    break;
                }
                i++;
            }
        }
    }

    public void add(Object obj) {
        Object[] objectTables = table;

        int mask = this.mask;
        // golden-ratio multiply, then fold the high bits into the low ones
        int h = obj.hashCode() * -1640531527;
        // With 16 slots, the mask keeps the low 4 bits of the mixed hash.
        int hashCode = (h ^ h >>> 16) & mask;

        Object current = objectTables[hashCode];
        if (current != null) {
            if (current.equals(obj)) {
                return;
            }
            while (true) {
                hashCode = hashCode + 1 & mask;
                current = objectTables[hashCode];
                if (current == null) {
                    break;
                }
                if (current.equals(obj)) {
                    return;
                }
            }
        }

        objectTables[hashCode] = obj;
        int size2 = this.size + 1;
        this.size = size2;
        // The 12th entry in a 16-slot table triggers growth to 32 slots with a threshold of 24.
        if (size2 >= threshold) {
            Object[] table2 = table;
            int length = table2.length;
            int capacity = length << 1;
            int mask2 = capacity - 1;
            Object[] table3 = new Object[capacity];

            // i counts the entries still to move while length walks the old table downward,
            // skipping empty slots, so the copy stops once all size2 entries are placed.
            for (int i = size2; i != 0; --i) {
                while (true) {
                    --length;
                    Object element = table2[length];
                    if (element == null) {
                        continue;
                    }

                    int eh = element.hashCode() * -1640531527;
                    int index = (eh ^ eh >>> 16) & mask2;
                    // Entries are already distinct, so reinsertion only probes for a free slot and
                    // needs no equals check.
                    if (table3[index] != null) {
                        do {
                            index = index + 1 & mask2;
                        } while (table3[index] != null);
                    }

                    table3[index] = table2[length];
                    break;
                }
            }

            this.mask = mask2;
            threshold = (int) ((float) capacity * 0.75F);
            table = table3;
        }
    }
}
