/*
 * Implements the billing library's PurchasesUpdatedListener and declares no members of its own.
 */
package app.dispatch;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class PurchasesUpdateListener implements PurchasesUpdatedListener {
}
