// Stand-in for an SDK one-argument function type.
package mapping

interface Mapper {
    fun apply(o: Any?): Any?
}
