// Stand-in for the ironSource/LevelPlay SDK: only the members this app calls.
package com.unity3d.ironsourceads

interface InitListener

class InitRequest
