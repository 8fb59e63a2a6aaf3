// Stand-in for the ironSource/LevelPlay SDK: only the members this app calls.
package com.ironsource.mediationsdk.adunit.adapter.utility

class AdInfo
