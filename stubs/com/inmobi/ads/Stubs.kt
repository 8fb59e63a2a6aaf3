// Stand-in for the InMobi SDK ads API: only the members this app calls.
package com.inmobi.ads

class AdMetaInfo
class InMobiAdRequestStatus
class InMobiBanner { companion object {
    @JvmStatic fun a(b: InMobiBanner?, l: listeners.AdListener?) {}
} }
