/*
 * One click listener class serves many views: the kind given at construction decides how the
 * stored target is cast and what a click does. Depending on kind, a click forwards to an SDK
 * handler, opens a screen, dismisses a dialog or queues an API request. Cases 2, 8 and 16 leave
 * state behind for callbacks they construct: a dialog stored on the offer holder, a shown progress
 * dialog, and a disabled action image. Any kind outside 0 to 17 reaches the default branch and
 * replaces the container fragment.
 */
package app.dispatch;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.adapters.DialogClickListener;
import app.adapters.OfferAdapter;
import app.adapters.ProductAdapter;
import app.dialogs.DialogFactory;
import app.fragments.ContainerFragment;
import fragments.ReferralFragment;
import app.fragments.TabsCallback;
import fragments.TabsHolderFragment;
import app.listeners.ClaimCallback;
import app.network.ApiClient;
import app.network.ApiService;
import app.utils.AppUtils;
import app.utils.PrefsManager;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.inmobi.media.N6;
import com.inmobi.media.l8;
import com.makeopinion.cpxresearchlib.views.CPXWebViewActivity;
import com.quirzo.core.App;
import com.quirzo.core.R;
import com.quirzo.core.ui.activity.ClaimBonus;
import com.quirzo.core.ui.activity.FrontLogin;
import com.quirzo.core.ui.activity.FrontSignup;
import com.quirzo.core.ui.activity.LanguageActivity;
import com.quirzo.core.ui.activity.ProfileActivity;
import com.quirzo.core.ui.activity.ReferHistoryActivity;
import com.quirzo.core.ui.activity.WeburlActivity;
import com.quirzo.core.ui.activity.WithdrawActivity;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0:
                N6.a((N6) target, view);
                break;
            case 1:
                l8.a((l8) target, view);
                break;
            case 2: {
                OfferAdapter.OfferViewHolder holder = (OfferAdapter.OfferViewHolder) target;
                OfferAdapter adapter = holder.outer;
                PrefsManager prefs = new PrefsManager(adapter.context);
                // Once the offerwall_alert preference exceeds 1 the notice is skipped and the
                // offer opens at once; at 1 or below the notice dialog is shown first.
                if (prefs.getInt("offerwall_alert") > 1) {
                    holder.openOffer();
                    break;
                }

                // The dialog is kept on the holder, and the same holder is handed to the
                // DialogClickListener built below, together with this prefs instance.
                Dialog dialog = AppUtils.createDialog(adapter.context);
                holder.dialog = dialog;
                dialog.show();

                TextView messageText = holder.dialog.findViewById(R.id.title);
                TextView notify = holder.dialog.findViewById(R.id.msg);

                // The view found by R.id.msg receives the short heading and is forced visible,
                // while the view found by R.id.title receives the long notice text.
                notify.setText("Notification");
                notify.setVisibility(View.VISIBLE);
                messageText.setText("All Rewards on the following screen are sponsered by our advertising parteners no rewards is granted for installing applications");

                Button openBtn = holder.dialog.findViewById(R.id.button2);
                openBtn.setText("I UNDERSTAND");
                openBtn.setOnClickListener(new DialogClickListener(0, holder, prefs));
                break;
            }
            case 3: {
                ProductAdapter.ProductViewHolder holder = (ProductAdapter.ProductViewHolder) target;
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a holder is being
                // removed or rebound; that value is passed to onItemClick without a check.
                holder.outer.clickListener.onItemClick(holder.getAdapterPosition(), view);
                break;
            }
            case 4:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.a((com.applovin.impl.mediation.debugger.ui.testmode.a_2) target,
                        view);
                break;
            case 5:
                com.applovin.impl.z0_2.g((com.applovin.impl.z0_2) target, view);
                break;
            case 6:
                MaxNativeAdView.b((MaxNativeAd) target, view);
                break;
            case 7:
                CPXWebViewActivity.b((CPXWebViewActivity) target, view);
                break;
            case 8: {
                ClaimBonus claimBonus = (ClaimBonus) target;
                // The PIN is read exactly as typed, an empty string included. The progress dialog
                // is shown before the request is queued, so it is already visible while
                // ClaimCallback (kind 1) waits for the response. The request is built with code 20
                // and the user id from the activity's session.
                String pin = claimBonus.binding.pinInput.getText().toString();
                claimBonus.progressDialog.show();
                ApiClient.getRetrofit(claimBonus.context).create(ApiService.class).ApiUser(AppUtils.buildRequest(pin, "", "", "", "", 20, 0, claimBonus.session.getUserId(), 0)).enqueue(new ClaimCallback(claimBonus, 1));
                break;
            }
            case 9: {
                FrontSignup signup = (FrontSignup) target;
                signup.startActivity(new Intent(signup.activity, FrontLogin.class));
                // Calling overridePendingTransition right after startActivity applies the slide
                // animations to this particular transition.
                signup.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            }
            case 10:
                ((LanguageActivity) target).onBackPressed();
                break;
            case 11:
                ((ProfileActivity) target).dialog.dismiss();
                break;
            case 12:
                ReferHistoryActivity.handleClick((ReferHistoryActivity) target);
                break;
            case 13:
                WeburlActivity.handleClick((WeburlActivity) target);
                break;
            case 14:
                ((WithdrawActivity) target).dialog.dismiss();
                break;
            case 15: {
                DialogFactory dialog = (DialogFactory) target;
                // showAd runs before dismiss, so the listener is invoked while the dialog is still
                // on screen.
                dialog.listener.showAd();
                dialog.dismiss();
                break;
            }
            case 16: {
                TabsHolderFragment thf = (TabsHolderFragment) target;
                // The action image is disabled and shows the loading GIF before the request is
                // queued; a disabled view delivers no clicks, so repeated taps cannot queue
                // further requests. TabsCallback receives the fragment.
                thf.binding.actionImage.setEnabled(false);
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(thf.requireActivity());
                requestManager.asGif()
                        .load(R.raw.loading_gif)
                        .into(thf.binding.actionImage);
                // The user id here comes from App.prefs, unlike case 8, which reads it from the
                // activity's session.
                ApiClient.getRetrofit(thf.getActivity()).create(ApiService.class).ApiUser(AppUtils.buildRequest("", "", "", "", "", 15, 0, App.prefs.getUserId(), 1))
                        .enqueue(new TabsCallback(thf));
                break;
            }
            case 17: {
                ReferralFragment referral = (ReferralFragment) target;
                FragmentActivity activity = referral.activity;
                referral.startActivity(new Intent(activity, ReferHistoryActivity.class));
                break;
            }
            default:
                ContainerFragment container = (ContainerFragment) target;
                // A new fragment from AppUtils.getDefaultFragment is placed into R.id.fragment_container
                // through container's fragment manager. getFragmentManager returns null once the fragment
                // is detached.
                Fragment frag = AppUtils.getDefaultFragment();
                androidx.fragment.app.FragmentManager manager = container.getFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.fragment_container, frag);
                // commit is asynchronous: the replacement happens on a later main-thread pass. It
                // throws IllegalStateException if called after the host has saved its state.
                transaction.commit();
                break;
        }
    }
}
