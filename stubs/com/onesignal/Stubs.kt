// Stand-in for OneSignal: its prefs (kept in memory), shared-prefs type and push-prompt hook.
package com.onesignal

object OneSignalPrefs {
    const val PREFS_ONESIGNAL = "OneSignal"

    private val prefs = HashMap<String, String>()

    @JvmStatic
    fun saveString(prefsName: String?, key: String?, value: String) {
        prefs["$prefsName/$key"] = value
    }

    @JvmStatic
    fun getString(prefsName: String?, key: String?, defValue: String): String = prefs["$prefsName/$key"] ?: defValue
}

interface L_2

object k1_2 {
    // Push-permission prompt: there is no push service here, so nothing is shown.
    @JvmStatic
    fun H(fallbackToSettings: Boolean, handler: Any?) {
    }
}
