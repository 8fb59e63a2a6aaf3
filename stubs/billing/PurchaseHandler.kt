// Stand-in for an opaque SDK callback type shared by InMobi internals and the billing listener.
package billing

interface PurchaseHandler
