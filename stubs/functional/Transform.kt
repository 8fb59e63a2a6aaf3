// Stand-in for an SDK one-argument function type.
package functional

interface Transform {
    fun apply(input: Any?): Any?
}
