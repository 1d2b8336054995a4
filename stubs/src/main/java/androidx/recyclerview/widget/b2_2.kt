// Stand-in for an R8-renamed zxing PDF417 decoder internal androidx.recyclerview.widget.b2_2 (a codeword; exists
// nowhere here): its bucket (f) and value (e), as app.core2.WidgetHolder prints a column's codewords.
package androidx.recyclerview.widget

class b2_2(@JvmField val f: Int, @JvmField val e: Int)
