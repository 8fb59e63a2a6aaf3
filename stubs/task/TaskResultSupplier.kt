// Stand-in for the callable that gms Tasks.call runs.
package task

fun interface TaskResultSupplier {
    @Throws(Exception::class)
    fun compute(): Any?
}
