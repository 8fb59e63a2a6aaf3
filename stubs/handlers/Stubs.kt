// Stand-ins for opaque InMobi callback types and a class-to-handler registry type.
package handlers

interface AdListener

interface PurchaseHandler

class TypeHandlers {
    interface Handler
}
