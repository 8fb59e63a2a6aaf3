/*
 * Runnable that pairs a target, an int and an object with a kind selector, and forwards them on
 * run to one of four static callees. The first constructor fixes kind 3 for a MaxAdPlacer with a
 * Collection. The second lets the caller choose kind; kind 3, like any value other than 0, 1 and
 * 2, lands in the same MaxAdPlacer branch.
 */
package app.dispatch;

import com.applovin.impl.l2_2;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.media.Ba;
import com.inmobi.media.w1_2;

import java.util.Collection;

public final class DispatchTask implements Runnable {
    public final Object target;
    public final int argInt;
    public final Object argObj;
    public final int kind;

    public DispatchTask(MaxAdPlacer target, int argInt, Collection argObj) {
        this.kind = 3;
        this.target = target;
        this.argInt = argInt;
        this.argObj = argObj;
    }

    /**
     * Parameter order differs from field order: argInt comes before kind, and argObj comes last.
     * Swapping the two ints selects a different branch without any error.
     */
    public DispatchTask(Object target, int argInt, int kind, Object argObj) {
        this.kind = kind;
        this.target = target;
        this.argObj = argObj;
        this.argInt = argInt;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                w1_2.a((w1_2) target, (Ba) argObj, argInt);
                break;
            case 1:
                l2_2.G((AppLovinAdRewardListener) target, (AppLovinAd) argObj, argInt);
                break;
            case 2:
                l2_2.s((AppLovinPostbackListener) target, (String) argObj, argInt);
                break;
            default:
                MaxAdPlacer.b((MaxAdPlacer) target, argInt, (Collection) argObj);
                break;
        }
    }
}
