// Stand-in for a zxing PDF417 decoder internal detection.Bounds (package-private in zxing core; nothing in the tree
// declares it): the first and last row of a barcode column, which app.core2.WidgetHolder (kind 20) gives a slot each.
package detection

class Bounds(@JvmField val minRow: Int, @JvmField val maxRow: Int) {
    constructor(other: Bounds) : this(other.minRow, other.maxRow)
}
