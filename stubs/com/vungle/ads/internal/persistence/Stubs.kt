// Stand-in for the Vungle SDK: only the members this app calls.
package com.vungle.ads.internal.persistence

import java.io.Serializable

class FilePreferences { companion object { @JvmStatic fun a(t: FilePreferences?, s: Serializable?) {} } }
