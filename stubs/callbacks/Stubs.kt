// Stand-ins for opaque SDK callback types and Firebase's provider type.
package callbacks

interface Action

interface PurchaseHandler

interface PendingCallback
