// Stand-in for the ironSource/LevelPlay SDK: only the members this app calls.
package com.ironsource.mediationsdk.logger

import android.util.Log

class IronSourceError

class IronLog {
    fun verbose(message: String?) {
        Log.v("IronLog", message ?: "")
    }
}
