// Stand-in for the Vungle SDK: only the members this app calls.
package com.vungle.ads.internal.session

class UnclosedAdDetector { companion object { @JvmStatic fun a(t: UnclosedAdDetector?, s: String?) {} } }
