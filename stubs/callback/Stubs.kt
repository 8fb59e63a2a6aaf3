// Stand-ins for opaque SDK callback types and Firebase's provider.
package callback

interface AdListener

interface PurchaseHandler

fun interface PendingCallback {
    fun get(): Any?
}
