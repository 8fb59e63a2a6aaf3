// Stand-in for the InMobi SDK unified-id service: only the members this app calls.
package com.inmobi.unifiedId

interface InMobiUnifiedIdInterface
class InMobiUserDataModel
class InMobiUnifiedIdService { companion object {
    @JvmStatic fun a(m: InMobiUserDataModel?) {}
    @JvmStatic fun b(i: InMobiUnifiedIdInterface?) {}
} }
