// Stand-in for the query of Room (androidx.room is not in the build; nothing in the tree declares it): an SQL string and its bound arguments.
package room

class Query private constructor(@JvmField val sql: String, argumentCount: Int) {
    @JvmField
    val arguments = arrayOfNulls<String>(argumentCount)

    fun bindString(index: Int, value: String?) {
        arguments[index - 1] = value
    }

    fun release() {
        arguments.fill(null)
    }

    companion object {
        @JvmStatic
        fun acquire(argumentCount: Int, sql: String): Query = Query(sql, argumentCount)
    }
}
