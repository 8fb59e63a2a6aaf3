// Stand-in for the ironSource/LevelPlay SDK: only the members this app calls.
package com.unity3d.mediation.rewarded

class LevelPlayReward
