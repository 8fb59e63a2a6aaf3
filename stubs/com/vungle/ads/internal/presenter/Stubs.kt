// Stand-in for the Vungle SDK: only the members this app calls.
package com.vungle.ads.internal.presenter

class MRAIDPresenter {
    companion object {
        @JvmStatic fun c(t: MRAIDPresenter?) {}
        @JvmStatic fun d(t: MRAIDPresenter?) {}
    }
}
