// Stand-in for the ironSource/LevelPlay SDK: only the members this app calls.
package com.unity3d.mediation

interface LevelPlayInitListener

class LevelPlayInitRequest
class LevelPlayAdError
class LevelPlayAdInfo
