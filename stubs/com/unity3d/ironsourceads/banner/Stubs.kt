// Stand-in for the ironSource/LevelPlay SDK: only the members this app calls.
package com.unity3d.ironsourceads.banner

import com.ironsource.xl

class BannerAdView

object BannerAdLoader { @JvmStatic fun b(t: xl?) {} }
