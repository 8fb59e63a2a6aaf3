// Stand-in for an R8-outlined string concatenation helper.
package g0

object a_2 {
    @JvmStatic
    fun f(a: String?, b: String?): String = a + b
}
