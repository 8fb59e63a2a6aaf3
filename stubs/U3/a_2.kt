// Stand-in for javax.inject.Provider as datatransport uses it.
package U3

interface a_2<T> {
    fun get(): T
}
