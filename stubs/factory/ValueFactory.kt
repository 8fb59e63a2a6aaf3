// Stand-in for datatransport's Dagger Factory.
package factory

interface ValueFactory {
    fun get(): Any
}
