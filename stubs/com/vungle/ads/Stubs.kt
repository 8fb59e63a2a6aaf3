// Stand-in for the Vungle SDK: only the members this app calls.
package com.vungle.ads

import android.content.Context
import android.view.View
import com.vungle.ads.internal.protos.Sdk
import com.vungle.ads.internal.util.LogEntry

interface InitializationListener {
    fun onError(error: VungleError?)
    fun onSuccess()
}

interface BidTokenCallback

class VungleError(val errorMessage: String?)

object VungleAds {
    // No SDK to start: initialization succeeds at once.
    @JvmStatic fun init(context: Context?, appId: String?, listener: InitializationListener?) {
        listener?.onSuccess()
    }
}

object AnalyticsClient {
    @JvmStatic fun b() {}
    @JvmStatic fun c(r: Sdk.SDKError.Reason?, s: String?, e: LogEntry?) {}
}

class NativeAd { companion object { @JvmStatic fun b(t: NativeAd?, v: View?) {} } }
