// Stand-in for Play Billing's listener interfaces: the app's billing listeners implement no callback.
package com.android.billingclient.api

interface PurchasesResponseListener

interface PurchasesUpdatedListener
