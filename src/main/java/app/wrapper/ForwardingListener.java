/*
 * One object stands in for a dozen unrelated callback interfaces by holding a single target and,
 * in each callback, casting that target to the type that callback expects before handing the
 * arguments over. The create, apply and a(z_2) methods branch on kind, so the same class can serve
 * two different callers of those methods. The two final fields are set once in the constructor and
 * are the only state. A target of the wrong type for the callback that fires fails with a
 * ClassCastException at that moment, not at construction.
 */
package app.wrapper;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import components.InstanceContainer;
import components.InstanceFactory;
import components.QualifiedType;
import components.ScopedContainer;

import com.applovin.impl.a7;
import com.applovin.impl.h3_2;
import com.applovin.impl.j3_2;
import com.applovin.impl.q2_2;
import com.applovin.impl.v4_2;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.search.SearchView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.ironsource.b0_2;
import com.ironsource.i6;
import com.ironsource.k6;
import com.ironsource.md;
import com.ironsource.ne;
import com.ironsource.re;
import com.ironsource.s5;
import com.ironsource.sdk.controller.v_2;
import com.ironsource.y_2;
import com.ironsource.z_2;
import com.quirzo.core.ui.activity.YTVideoActivity;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import functional.Transform;

import topics.TopicSync;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

/**
 * Shared callback implementation that forwards each callback to the wrapped target.
 * Where several callers share one method, {@code kind} selects the forwarding.
 */
public final class ForwardingListener implements
    OnUserEarnedRewardListener,
    InstanceFactory,
    Transform,
    h3_2.a_2,
    AccessibilityViewCommand,
    OnApplyWindowInsetsListener,
    b0_2,
    k6,
    re,
    WebViewCompat.WebMessageListener,
    AdController.Listener,
    OnSuccessListener {

    /**
     * The constructor accepts any value: create checks for 1, apply for 2 and a(z_2) for 7, and
     * any other value takes the default branch of each.
     */
    public final int kind;
    public final Object target;


    /**
     * Associate the callback target with this wrapper.
     *
     * @param target Object the callbacks are forwarded to.
     * @param kind   Selects the forwarding for methods shared by several callers.
     */
    public ForwardingListener(final Object target,
                              final int kind) {
        // Bind members.
        this.kind = kind;
        this.target = target;
    }


    /**
     * A sync is scheduled only when messaging.f.b() is true and the topic store still has a next
     * operation queued.
     */
    @Override
    public void onSuccess(final Object t) {
        final FirebaseMessaging messaging = (FirebaseMessaging) this.target;
        final TopicSync topics = (TopicSync) t;

        if (messaging.f.b() && topics.store.nextOperation() != null) {
            // The pending flag is read under the topics monitor, so an already pending sync is not
            // scheduled a second time; scheduleSync runs after the lock is released, with a delay
            // of 0.
            synchronized (topics) {
                if (topics.syncPending) {
                    return;
                }
            }
            topics.scheduleSync(0L);
        }
    }

    /**
     * Both the target and the input are unboxed Longs, so a null in either throws a
     * NullPointerException.
     */
    @Override
    public Object a(final Object t) {
        return j3_2.c((Long) this.target, (Long) t);
    }

    /**
     * With kind 1 the stored target is returned on every call and the container is ignored;
     * otherwise the target must be a QualifiedType and the container a ScopedContainer.
     */
    @Override
    public Object create(final InstanceContainer container) {
        return switch (this.kind) {
            case 1 -> this.target;
            default -> FirebaseMessagingRegistrar.a((QualifiedType) this.target, (ScopedContainer) container);
        };
    }

    @Override
    public Object apply(final Object input) {
        return switch (this.kind) {
            case 2 -> a7
                .n1((a7) this.target, (v4_2) input);
            default -> q2_2
                .t((q2_2) this.target, (v4_2) input);
        };
    }

    @Override
    public y_2 a(final z_2 input) {
        return switch (this.kind) {
            case 7 -> i6.n((i6) this.target, input);
            default -> md.j((md) this.target, input);
        };
    }

    /**
     * The reward item's type and amount are ignored; only grantReward on the AdController runs.
     */
    @Override
    public void onUserEarnedReward(final RewardItem rewardItem) {
        ((AdController) this.target).grantReward();
    }

    @Override
    public void onPostMessage(final WebView view,
                              final WebMessageCompat message,
                              final Uri sourceOrigin,
                              final boolean isMainFrame,
                              final JavaScriptReplyProxy replyProxy) {
        ((WebViewBridgeInterface) this.target).onHandleCallback(
            view, message, sourceOrigin, isMainFrame, replyProxy);
    }

    /**
     * Closing resumes playback only when shouldResume is set, otherwise nothing happens.
     */
    @Override
    public void closeVideo() {
        final YTVideoActivity target = (YTVideoActivity) this.target;
        if (target.shouldResume) target.resumeVideo();
    }

    @Override
    public void a(final ne neEvent) {
        v_2.k((v_2) this.target, neEvent);
    }

    @Override
    public i6 a(final boolean flag) {
        return (s5.b((s5) this.target, flag));
    }

    /**
     * The same insets object goes back unchanged after SearchView.a has seen it, rather than a
     * consumed copy.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View _v, final WindowInsetsCompat insets) {
        SearchView.a((SearchView) this.target, insets);
        return insets;
    }

    /**
     * The view and arguments are ignored; the boolean from b() is reported as whether the command
     * was handled.
     */
    @Override
    public boolean perform(
        final View view, 
        final AccessibilityViewCommand.CommandArguments arguments
    ) {
        return ((BottomSheetDragHandleView) target).b();
    }
}
