// Stand-in for Lottie's TrimPathContent: a trim's start and end (percent) and offset (degrees).
package shapes

class TrimPath(val start: Value, val end: Value, val offset: Value, var hidden: Boolean = false) {
    class Value(private val v: Float) {
        fun value() = v
    }
}
