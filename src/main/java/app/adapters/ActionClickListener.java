/*
 * Routes clicks from many unrelated screens through one View.OnClickListener type. The constructor
 * stores a target object and an integer kind, and onClick switches on kind, casts target to the
 * type that kind expects and acts on it. The actions are forwarding a row position to an adapter
 * listener, dismissing dialogs, going back, switching tabs, picking images, asking for storage
 * permission, sending a network request or sharing a referral message. Any kind outside 0 to 19
 * falls to the default branch, which expects a ReferralFragment. Each listener must be built with
 * a target whose type matches its kind; a mismatch surfaces only as a ClassCastException when the
 * view is tapped.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.tabs.TabLayout;
import com.karumi.dexter.Dexter;
import com.makeopinion.cpxresearchlib.views.CPXWebViewActivity;
import com.quirzo.core.App;
import com.quirzo.core.R;
import com.quirzo.core.ui.activity.AboutusActivity;
import com.quirzo.core.ui.activity.CompleteOfferActivity;
import com.quirzo.core.ui.activity.IntroActivity;
import com.quirzo.core.ui.activity.PlayTimeActivity;
import com.quirzo.core.ui.activity.ProfileActivity;
import com.quirzo.core.ui.activity.RedeemCategoryActivity;
import com.quirzo.core.ui.activity.ScratchActivity;
import com.quirzo.core.ui.activity.Splash;
import com.quirzo.core.ui.activity.WithdrawActivity;
import com.quirzo.core.ui.activity.YTVideoActivity;
import com.vungle.ads.NativeAd;

import fragments.OfferDetailFragment;
import fragments.ApiUserCallback;
import fragments.RedeemFragment;
import fragments.ReferralFragment;
import fragments.TabsHolderFragment;
import app.listeners.OtpVerificationCallback;
import app.network.ApiService;
import app.network.ApiClient;
import app.utils.AppUtils;
import app.utils.PrefsManager;
import utils.ShareTextHolder;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; fixed at construction.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on; its required type depends on kind.
     */
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;

        switch (kind) {
            case 0: {
                EntryAdapter.ViewHolder holder = (EntryAdapter.ViewHolder) target;
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a layout is
                // pending or after the row is removed, and that value is passed to the item
                // listener unchanged.
                holder.outer.clickListener.onItemClick(holder.getAdapterPosition(), view);
                break;
            }
            case 1: {
                HomeListAdapter.DetailViewHolder holder = (HomeListAdapter.DetailViewHolder) target;
                holder.adapter.itemClickListener.onItemClick(holder.getAdapterPosition(), view);
                break;
            }
            case 2:
                // Kinds 2 to 4 pass the target and the clicked view to static methods of library
                // classes, which handle the click themselves.
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.c((com.applovin.impl.mediation.debugger.ui.testmode.a_2) target, view);
                break;
            case 3:
                CPXWebViewActivity.d((CPXWebViewActivity) target, view);
                break;
            case 4:
                NativeAd.b((NativeAd) target, view);
                break;
            case 5:
                AboutusActivity.handleClick((AboutusActivity) target);
                break;

            case 6: {
                // From API 33 the system photo picker action is used. Older versions open a
                // chooser over a generic image pick. Both use request code 0, so the result
                // handler sees one code.
                if (Build.VERSION.SDK_INT >= 33) { // API 33+
                    CompleteOfferActivity activity = (CompleteOfferActivity) target;
                    activity.startActivityForResult(new Intent("android.provider.action.PICK_IMAGES"), 0);
                } else {
                    CompleteOfferActivity activity = (CompleteOfferActivity) target;
                    Intent pickIntent = new Intent("android.intent.action.PICK");
                    pickIntent.setType("image/*");
                    // A chooser is wrapped around the generic pick, so the user picks the gallery
                    // app under the "Select Picture" title.
                    activity.startActivityForResult(Intent.createChooser(pickIntent, "Select Picture"), 0);
                }
                break;
            }

            case 7: {
                IntroActivity activity = (IntroActivity) target;
                int currentItem = activity.viewPager.getCurrentItem();

                // Advances one slide unless the pager is on the last one. With 3 slides, taps at
                // index 0 and 1 move to 1 and 2, and a tap at index 2 (size - 1) finishes the
                // intro. With no slides, size - 1 is -1, index 0 matches neither branch, and
                // nothing happens.
                if (currentItem < activity.slides.size() - 1) {
                    currentItem++;
                    activity.nextButton.setVisibility(View.VISIBLE);
                    activity.startButton.setVisibility(View.GONE);
                    activity.viewPager.setCurrentItem(currentItem);
                } else if (currentItem == activity.slides.size() - 1) {
                    activity.finishIntro();
                }
                break;
            }

            case 8:
                ((OtpVerificationCallback) target).activity.successDialog.dismiss();
                break;

            case 9:
                ((PlayTimeActivity) target).dialog.dismiss();
                break;

            case 10: {
                ProfileActivity activity = (ProfileActivity) target;
                // Storage permission is requested only below API 33, because the photo picker path
                // above asks for none.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.startActivityForResult(new Intent("android.provider.action.PICK_IMAGES"), 0);
                } else {
                    // Dexter checks READ_EXTERNAL_STORAGE, and the result goes to a new instance
                    // of the activity's inner PermissionsListener, created with the activity.new
                    // syntax.
                    Dexter.withContext(activity).withPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}).withListener(activity.new PermissionsListener()).check();
                }
                break;
            }

            case 11: {
                ((RedeemCategoryActivity) target).onBackPressed();
                break;
            }

            case 12: {
                ((ScratchActivity) target).onBackPressed();
                break;
            }

            case 13:
                ((Splash) target).dialog.dismiss();
                break;

            case 14:
                WithdrawActivity.handleClick((WithdrawActivity) target);
                break;

            case 15:
                ((YTVideoActivity) target).dialog.dismiss();
                break;

            case 16: {
                RedeemFragment fragment = (RedeemFragment) target;
                FragmentActivity activity = fragment.getActivity();
                // Opens RedeemCategoryActivity, using the fragment's host activity as the Intent
                // context.
                fragment.startActivity(new Intent(activity, RedeemCategoryActivity.class));
                break;
            }

            case 17: {
                TabsHolderFragment fragment = (TabsHolderFragment) target;
                TabLayout tabLayout = fragment.tabLayout;
                // Index 2 selects the third tab of the holder fragment's tab layout.
                tabLayout.selectTab(tabLayout.getTabAt(2));
                break;
            }

            case 18: {
                OfferDetailFragment fragment = (OfferDetailFragment) target;
                // The animation view is disabled and switched to a looping loading GIF before the
                // request goes out; Glide is bound to the activity's lifecycle through
                // requireActivity.
                fragment.binding.animationView.setEnabled(false);
                RequestManager requestManager = Glide.with(fragment.requireActivity());
                requestManager.asGif()
                        .load(R.raw.loading_gif)
                        .into(fragment.binding.animationView);

                // The user request is built from the stored user id plus fixed arguments and
                // enqueued asynchronously. ApiUserCallback receives the response with the
                // fragment, so the result is handled outside this click.
                ApiClient.getRetrofit(fragment.getActivity()).create(ApiService.class)
                        .ApiUser(AppUtils.buildRequest("", "", "", "", "", 15, 0, App.prefs.getUserId(), 1))
                        .enqueue(new ApiUserCallback(fragment));
                break;
            }

            case 19: {
                TabLayout tabLayout = (TabLayout) target;
                // Same third-tab selection as kind 17, but the TabLayout itself is the target.
                tabLayout.selectTab(tabLayout.getTabAt(2));
                break;
            }

            default: {
                ReferralFragment fragment = (ReferralFragment) target;

                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.putExtra("android.intent.extra.SUBJECT", fragment.getString(R.string.app_name));

                // ShareTextHolder.shareText is treated as HTML and turned into plain text by
                // Html.fromHtml before the referral pitch is appended.
                String postText = String.valueOf(Html.fromHtml(ShareTextHolder.shareText));
                PrefsManager prefs = App.prefs;
                // requireNonNull fails fast with a NullPointerException if prefs or the host
                // activity is missing, before any text is built.
                Objects.requireNonNull(prefs);
                // The referral code is read from preferences under the key "referid" and placed
                // into the message.
                String referralCode = prefs.getString("referid");
                Context activity = fragment.getActivity();
                Objects.requireNonNull(activity);

                // The message ends with a download link built from the app's package name, so it
                // follows whatever package the app is installed under.
                String shareText = postText + "\nBored? Turn your time into cash.  \n" +
                        "I’ve been using this app where you earn rewards just by playing and doing light tasks—it’s real and it works!  " +
                        "\n\n🎁 Use my code " + referralCode +
                        " when signing up to get a free bonus.  \n💸 First cashout is fast—only 500 points = $0.50\n" +
                        "Download link: https://apkpure.com/p/" + activity.getPackageName();

                shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                shareIntent.setType("text/plain");
                // A plain-text SEND intent goes through a chooser titled "Share", so the user
                // picks the target app.
                fragment.startActivity(Intent.createChooser(shareIntent, "Share"));
                break;
            }
        }
    }
}
