// Stand-in for the Vungle SDK: only the members this app calls.
package com.vungle.ads.internal

import bidding.BidTokenResult
import com.vungle.ads.BidTokenCallback

class VungleInitializer { companion object { @JvmStatic fun b(t: VungleInitializer?) {} } }

object VungleInternal { @JvmStatic fun a(c: BidTokenCallback?, r: BidTokenResult?) {} }
