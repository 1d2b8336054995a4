// Stand-in for kotlin's internal Java version holder under the R8 name qp.JavaVersionHolder (the
// stdlib keeps it internal): the running Java feature version, or null when it can't be read.
package qp

object JavaVersionHolder {
    @JvmField
    val version: Int? = System.getProperty("java.specification.version")?.substringAfter("1.")?.toIntOrNull()
}
