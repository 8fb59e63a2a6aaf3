// Stand-in for the InMobi SDK entry point: only the members this app calls.
package com.inmobi.sdk

import android.content.Context
import org.json.JSONObject

interface SdkInitializationListener
class InMobiSdk { companion object {
    @JvmStatic fun a(c: Context?, l: SdkInitializationListener?, s: String?, j: JSONObject?) {}
    @JvmStatic fun c(l: SdkInitializationListener?, s: String?) {}
} }
