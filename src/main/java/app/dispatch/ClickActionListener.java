/*
 * One shared click handler for many screens. The constructor stores a target object and an integer
 * mode, and onClick() switches on the mode to cast the target to the matching screen, adapter
 * holder or widget and perform its action. The actions include dismissing dialogs, forwarding
 * adapter clicks with the row position, launching an image picker, opening signup, validating and
 * uploading profile edits, resetting a scratch card, swapping fragments, selecting tabs and
 * sharing a referral message. The mode and the target's runtime type must agree, or the click
 * fails with ClassCastException. Any mode above 17, or below 0, falls into the referral-share
 * branch.
 */
package app.dispatch;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.adapters.EntryAdapter;
import app.adapters.ItemAdapter;
import callbacks.ProfileUpdateCallback;
import app.network.ApiClient;
import app.network.ApiService;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.inmobi.media.i2_2;
import com.quirzo.core.App;
import com.quirzo.core.R;
import com.quirzo.core.ui.activity.ClaimBonus;
import com.quirzo.core.ui.activity.CompleteOfferActivity;
import com.quirzo.core.ui.activity.FrontLogin;
import com.quirzo.core.ui.activity.FrontSignup;
import com.quirzo.core.ui.activity.HotOfferActivity;
import com.quirzo.core.ui.activity.MathQuiz;
import com.quirzo.core.ui.activity.OtpVerification;
import com.quirzo.core.ui.activity.PlayTimeActivity;
import com.quirzo.core.ui.activity.ProfileActivity;
import com.quirzo.core.ui.activity.ScratchActivity;
import com.quirzo.core.ui.activity.WithdrawActivity;

import fragments.RedeemFragment;
import fragments.ReferralFragment;
import fragments.TabsHolderFragment;

import app.utils.AppUtils;
import utils.ShareTextHolder;

import java.io.File;

public final class ClickActionListener
        implements View.OnClickListener {

    public final int mode;
    public final Object target;

    /**
     * Both values are final, so one listener always performs the same action; build a new listener
     * to change it.
     */
    public ClickActionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (mode) {
            case 0:
                i2_2.a((i2_2) target, view);
                break;
            case 1:
                ItemAdapter.ItemViewHolder holder = (ItemAdapter.ItemViewHolder) target;
                // The position is read when the click happens, not when the row was bound, so it
                // reflects the adapter's current order.
                holder.adapter.itemClickListener.onItemClick(holder.getAdapterPosition(), view);
                break;
            case 2:
                EntryAdapter.ViewHolder entryHolder = (EntryAdapter.ViewHolder) target;
                entryHolder.outer.clickListener.onItemClick(entryHolder.getAdapterPosition(), view);
                break;
            case 3:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.d(
                        (com.applovin.impl.mediation.debugger.ui.testmode.a_2) target, view);
                break;
            case 4:
                com.applovin.impl.q_2.b((com.applovin.impl.q_2) target, view);
                break;
            case 5:
                ((ClaimBonus) target).dialog.dismiss();
                break;
            case 6:
                CompleteOfferActivity activity = (CompleteOfferActivity) target;
                // API 33 and above use the system photo picker action; older versions fall back to
                // a generic PICK chooser filtered to images. Both paths use request code 0, so the
                // activity's result handling sees the same code either way.
                if (Build.VERSION.SDK_INT >= 33) {
                    // getClass() only dereferences the reference, so a null target throws
                    // NullPointerException here before anything is launched; the same applies to
                    // the later getClass() calls.
                    activity.getClass();
                    activity.startActivityForResult(new Intent("android.provider.action.PICK_IMAGES"), 0);
                } else {
                    activity.getClass();
                    Intent intent = new Intent("android.intent.action.PICK");
                    intent.setType("image/*");
                    activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 0);
                }
                break;
            case 7:
                FrontLogin login = (FrontLogin) target;
                login.getClass();
                Intent intent = new Intent(login.context, FrontSignup.class);
                // REORDER_TO_FRONT brings an existing signup activity forward instead of stacking
                // a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                login.startActivity(intent);
                // overridePendingTransition must come right after startActivity for these slide
                // animations to apply to that transition.
                login.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case 8:
                HotOfferActivity.handleClick((HotOfferActivity) target);
                break;
            case 9:
                ((MathQuiz) target).onBackPressed();
                break;
            case 10:
                ((OtpVerification) target).dialog.dismiss();
                break;
            case 11:
                ((PlayTimeActivity) target).dialog.dismiss();
                break;
            case 12:
                final ProfileActivity ctx = (ProfileActivity) target;
                // Validation runs in order. First the trimmed name must match namePattern as a
                // whole, since String.matches anchors both ends. Then the mobile must be
                // non-blank, and then it must be at least 9 characters after trimming. Each
                // failure shows an error message and stops; only full success starts a network
                // request.
                if (ctx.binding.nameInput.getText().toString().trim().matches(ctx.namePattern)) {
                    // A mobile value made only of spaces passes isEmpty() but fails the trimmed
                    // check, so it gets the same invalid-mobile message.
                    if (!ctx.binding.mobileInput.getText().toString().isEmpty()
                            && !ctx.binding.mobileInput.getText().toString().trim().equals("")) {
                        // For example, a trimmed "12345678" (8 characters) is rejected with an
                        // inline field error plus a message, while "123456789" (9 characters) goes
                        // on to the upload.
                        if (ctx.binding.mobileInput.getText().toString().trim().length() < 9) {
                            ctx.binding.mobileInput.setError(ctx.getString(R.string.enter_valid_mobile));
                            AppUtils.showMessage(ctx.context, "error", ctx.getString(R.string.enter_valid_mobile));
                        } else {
                            final String name = ctx.binding.nameInput.getText().toString().trim();
                            final String mobile = ctx.binding.mobileInput.getText().toString().trim();
                            // The loading dialog is shown before the request is queued, and
                            // nothing in this listener dismisses it.
                            ctx.loadingDialog.show();
                            retrofit2.Call call;
                            // Without a selected image, only the name and mobile parameters are
                            // sent. With one, the file at imagePath is also sent as a multipart
                            // part named "image". withImage records which request was made and is
                            // set before enqueue, so it is already in place when the callback
                            // runs.
                            if (ctx.selectedImage == null) {
                                call = ApiClient.getRetrofit(ctx.context)
                                        .create(ApiService.class)
                                        .updateProfile(AppUtils.buildProfileParams(name, mobile));
                                ctx.withImage = false;
                            } else {
                                File file = new File(ctx.imagePath);
                                okhttp3.RequestBody body = okhttp3.RequestBody.create(
                                        okhttp3.MediaType.get("image/*"), file);
                                okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData("image", file.getName(), body);
                                call = ApiClient.getRetrofit(ctx.context)
                                        .create(ApiService.class)
                                        .updateProfilewithProfile(part, AppUtils.buildProfileParams(name, mobile));
                                ctx.withImage = true;
                            }
                            // Retrofit's enqueue runs the request asynchronously and reports to
                            // ProfileUpdateCallback, which receives the same trimmed name and
                            // mobile that were sent.
                            call.enqueue(new ProfileUpdateCallback(ctx, name, mobile));
                        }
                    } else {
                        AppUtils.showMessage(ctx.context, "error", ctx.getString(R.string.enter_valid_mobile));
                    }
                } else {
                    AppUtils.showMessage(ctx.context, "error", ctx.getString(R.string.enter_valid_input));
                }
                break;
            case 13:
                ScratchActivity sActivity = (ScratchActivity) target;
                // The reset only happens when d() on the scratch view returns true; otherwise the
                // user is warned to scratch the card first.
                if (sActivity.binding.scratchView.d()) {
                    // The result layout is hidden and the scratch view shown again before its
                    // surface is redrawn. invalidate() then schedules a fresh draw so the change
                    // appears.
                    sActivity.binding.resultLayout.setVisibility(View.GONE);
                    sActivity.binding.scratchView.setVisibility(View.VISIBLE);
                    // Reset the scratch surface by redrawing its overlay bitmap
                    ScratchView scratchView = sActivity.binding.scratchView;
                    scratchView.b();
                    scratchView.m = 0.0F;
                    scratchView.e.drawBitmap(scratchView.a, 0.0F, 0.0F, scratchView.h);
                    scratchView.invalidate();
                } else {
                    AppUtils.showMessage(sActivity.context, "warning",
                            sActivity.getString(R.string.scratch_card_first));
                }
                break;
            case 14:
                ((WithdrawActivity) target).dialog.dismiss();
                break;
            case 15:
                Fragment redeem = (RedeemFragment) target;
                redeem.getClass();

                // Whatever sits in fragment_container is replaced by the fragment
                // AppUtils.getDefaultFragment() returns. No back-stack entry is added, so Back
                // does not return to the redeem screen. commit() schedules the transaction rather
                // than running it at once, and it throws if called after the host has saved its
                // state.
                Fragment nextFragment = AppUtils.getDefaultFragment();

                FragmentManager fragmentManager = redeem.getFragmentManager();
                fragmentManager.getClass();
                androidx.fragment.app.FragmentTransaction redeemTrans = fragmentManager.beginTransaction();
                redeemTrans.replace(R.id.fragment_container, nextFragment);
                redeemTrans.commit();
                break;
            case 16:
                ((TabsHolderFragment) target).tabLayout.selectTab(
                        ((TabsHolderFragment) target).tabLayout.getTabAt(1));
                break;
            case 17:
                ((BottomNavigationView) target).setSelectedItemId(R.id.nav_home);
                break;
            default:
                // Builds a plain-text share intent and lets the user pick the receiving app.
                ReferralFragment referral = (ReferralFragment) target;
                referral.getClass();

                Intent refIntent = new Intent(Intent.ACTION_SEND);
                refIntent.putExtra(Intent.EXTRA_SUBJECT,
                        referral.getString(R.string.app_name));

                // Html.fromHtml parses the stored share text, so its markup becomes plain text
                // before it is joined with the fixed message.
                String content = String.valueOf(
                        Html.fromHtml(ShareTextHolder.shareText));
                // The referral code comes from stored preferences and the link is built from this
                // app's package name, so the shared text varies with the signed-in user.
                String referid = App.prefs.getString("referid");
                String referLink = "https://apkpure.com/p/"
                        + referral.getActivity().getPackageName();

                String shared =
                        content + "\nBored? Turn your time into cash.  \n" +
                                "I’ve been using this app where you earn rewards " +
                                "just by playing and doing light tasks—it’s real " +
                                "and it works!  \n\n" +
                                "🎁 Use my code " + referid +
                                " when signing up to get a free bonus.  \n" +
                                "💸 First cashout is fast—only 500 points = $0.50\n" +
                                "Download link: " + referLink;

                refIntent.putExtra(Intent.EXTRA_TEXT, shared);
                refIntent.setType("text/plain");
                // createChooser always shows the picker rather than reusing a default app for
                // ACTION_SEND.
                referral.startActivity(Intent.createChooser(refIntent, "Share"));
        }
    }
}
