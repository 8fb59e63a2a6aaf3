// Stand-in for the Vungle SDK: only the members this app calls.
package com.vungle.ads.internal.omsdk

class OMInjector { companion object { @JvmStatic fun a(t: OMInjector?) {} } }
