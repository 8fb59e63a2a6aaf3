// Stand-in for datatransport's Dagger Factory.
package L1

interface b_2<T> : U3.a_2<T>
