/*
 * Implements the billing library's PurchasesResponseListener and keeps the PurchaseHandler given
 * to its constructor.
 */
package app.dispatch;

import billing.PurchaseHandler;

import com.android.billingclient.api.PurchasesResponseListener;

public final class PurchasesResponseHandler implements PurchasesResponseListener {
    public final PurchaseHandler handler;

    public PurchasesResponseHandler(PurchaseHandler handler) {
        this.handler = handler;
    }
}
