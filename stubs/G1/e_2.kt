// Stand-in for datatransport's Priority.
package G1

enum class e_2 { DEFAULT, VERY_LOW, HIGHEST }
