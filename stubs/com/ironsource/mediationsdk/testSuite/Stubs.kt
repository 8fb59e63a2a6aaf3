// Stand-in for the ironSource/LevelPlay SDK: only the members this app calls.
package com.ironsource.mediationsdk.testSuite

class TestSuiteActivity {
    companion object {
        @JvmStatic fun c(t: TestSuiteActivity?) {}
        @JvmStatic fun d(t: TestSuiteActivity?) {}
    }
}
