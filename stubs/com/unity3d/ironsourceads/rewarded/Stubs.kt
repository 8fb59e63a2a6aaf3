// Stand-in for the ironSource/LevelPlay SDK: only the members this app calls.
package com.unity3d.ironsourceads.rewarded

import com.ironsource.xl

object RewardedAdLoader { @JvmStatic fun b(t: xl?) {} }
