/*
 * Routes clicks for several screens through one View.OnClickListener. Each instance stores a
 * target and an integer kind, and onClick switches on kind and casts target to the type that
 * branch expects. The actions are forwarding row clicks to adapter listeners, closing or going
 * back from screens, checking a math quiz answer, submitting an OTP, switching tabs or fragments,
 * and copying a referral code. Every kind not listed from 0 to 11 lands in the default branch,
 * which expects a ReferralFragment. A target of the wrong type fails with a ClassCastException
 * only when the view is tapped.
 */
package app.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.quirzo.core.R;
import com.quirzo.core.ui.activity.ClaimBonus;
import com.quirzo.core.ui.activity.CompleteOfferActivity;
import com.quirzo.core.ui.activity.MathQuiz;
import com.quirzo.core.ui.activity.OtpVerification;
import com.quirzo.core.ui.activity.SpinActivity;
import com.quirzo.core.ui.activity.YTVideoActivity;

import fragments.ProfileFragment;
import fragments.ReferralFragment;
import fragments.TabsHolderFragment;
import app.listeners.MathQuizAdCallback;
import app.listeners.MathQuizTimerCallback;
import app.listeners.OtpVerificationCallback;
import app.dialogs.DialogFactory;
import app.network.ApiClient;
import app.network.ApiService;
import app.utils.AppUtils;
import app.utils.ResendCountDownTimer;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Holds the object the selected branch casts to its own expected type.
     */
    public final Object target;

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;

        switch (kind) {
            case 0: {
                OfferListAdapter.OfferViewHolder holder = (OfferListAdapter.OfferViewHolder) target;
                // Kinds 0 and 1 hand the holder's adapter position, which may be NO_POSITION (-1),
                // and the clicked view to the owning adapter's item listener.
                holder.adapter.itemClickListener.onItemClick(holder.getAdapterPosition(), view);
                break;
            }

            case 1: {
                ItemAdapter.ItemViewHolder holder = (ItemAdapter.ItemViewHolder) target;
                holder.adapter.itemClickListener.onItemClick(holder.getAdapterPosition(), view);
                break;
            }

            case 2: {
                ((ClaimBonus) target).onBackPressed();
                break;
            }

            case 3: {
                ((CompleteOfferActivity) target).finish();
                break;
            }

            case 4: {
                MathQuiz mathQuiz = (MathQuiz) target;
                // The answer is trimmed before the checks, so input made only of spaces counts as
                // empty and gets the warning.
                String input = mathQuiz.binding.answerInput.getText().toString().trim();

                if (TextUtils.isEmpty(input)) {
                    AppUtils.showMessage(mathQuiz, "warning", mathQuiz.getString(R.string.please_enter_your_answer));
                } else {
                    int answer;
                    try {
                        // parseInt accepts signed integers such as "-5" but rejects "1.5" or
                        // "12a". On rejection an error is shown, and the break leaves the switch
                        // without touching the timer.
                        answer = Integer.parseInt(input);
                    } catch (NumberFormatException e) {
                        AppUtils.showMessage(mathQuiz, "error", mathQuiz.getString(R.string.numerical_syntax_is_required));
                        break;
                    }
                    // Input "12" with correctAnswer 12 succeeds and opens a non-cancelable dialog
                    // whose MathQuizAdCallback carries the quiz activity.
                    if (answer == mathQuiz.correctAnswer) {
                        AppUtils.showMessage(mathQuiz, "success", mathQuiz.getString(R.string.correct_answer));
                        DialogFragment dialog = DialogFactory.create(new Bundle(), new MathQuizAdCallback(mathQuiz));
                        dialog.setCancelable(false);
                        dialog.show(mathQuiz.getSupportFragmentManager(), "my_dialog");
                    } else {
                        AppUtils.showMessage(mathQuiz, "error", mathQuiz.getString(R.string.wrong_answer));
                        // A wrong answer disables and dims the submit button, then starts a
                        // cooldown timer whose callback receives the quiz activity.
                        mathQuiz.binding.submitButton.setEnabled(false);
                        mathQuiz.binding.submitButton.setAlpha(0.7f);
                        // The 1000L literal makes the product a long, so no int overflow occurs;
                        // delaySeconds 10 gives 10000 ms.
                        mathQuiz.timer = new ResendCountDownTimer(mathQuiz.delaySeconds * 1000L, new MathQuizTimerCallback(mathQuiz));
                        mathQuiz.timer.startTimer();
                    }
                }
                break;
            }

            case 5: {
                OtpVerification otpVerification = (OtpVerification) target;

                // Network availability is checked before the code length, so an offline user sees
                // the connectivity error even with a complete code.
                if (AppUtils.isNetworkAvailable(otpVerification)) {
                    // Only the trimmed length is checked, so " 123456 " passes as six characters;
                    // the characters themselves are not checked to be digits.
                    if (otpVerification.binding.pinInput.getText().toString().trim().length() == 6) {
                        String otp = otpVerification.binding.pinInput.getText().toString().trim();
                        // The progress dialog is shown before the asynchronous Verify_OTP call,
                        // which is sent with the stored recipient. OtpVerificationCallback then
                        // handles the reply for this activity.
                        otpVerification.progressDialog.show();

                        ApiClient.getRetrofit(otpVerification).create(ApiService.class)
                                .Verify_OTP(otp, otpVerification.recipient)
                                .enqueue(new OtpVerificationCallback(otpVerification));
                    } else {
                        otpVerification.showError(otpVerification.getString(R.string.please_fill_in_the_otp_verification_code_correctly));
                    }
                } else {
                    otpVerification.showError(otpVerification.getString(R.string.no_internet_access_detected));
                }
                break;
            }

            case 6: {
                ((SpinActivity) target).onBackPressed();
                break;
            }

            case 7: {
                ((YTVideoActivity) target).finish();
                break;
            }

            case 8: {
                TabsHolderFragment fragment = (TabsHolderFragment) target;
                // Index 0 returns the holder fragment to its first tab.
                fragment.tabLayout.selectTab(fragment.tabLayout.getTabAt(0));
                break;
            }

            case 9: {
                ProfileFragment fragment = (ProfileFragment) target;
                FragmentManager fm = fragment.getFragmentManager();
                androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
                // The container's content is replaced with the default fragment, and the
                // transaction is not added to the back stack, so Back does not restore the
                // profile.
                ft.replace(R.id.fragment_container, AppUtils.getDefaultFragment());
                ft.commit();
                break;
            }

            case 10: {
                BottomNavigationView nav = (BottomNavigationView) target;
                // Selecting the home item runs the navigation's selection listener as a tap would.
                nav.setSelectedItemId(R.id.nav_home);
                break;
            }

            case 11: {
                TabLayout tabLayout = (TabLayout) target;
                // Index 1 selects the second tab.
                tabLayout.selectTab(tabLayout.getTabAt(1));
                break;
            }

            default: {
                ReferralFragment referralFragment = (ReferralFragment) target;
                ClipboardManager clipboard = (ClipboardManager) referralFragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The referral code currently shown in the fragment is copied as plain text
                // labelled "link", and a success message confirms it.
                ClipData clip = ClipData.newPlainText("link", referralFragment.binding.codeText.getText().toString());
                clipboard.setPrimaryClip(clip);
                AppUtils.showMessage(referralFragment.getActivity(), "success", "Code copied!");
                break;
            }
        }
    }
}
