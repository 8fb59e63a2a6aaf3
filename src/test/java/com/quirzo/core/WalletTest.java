/*
 * Covers profile editing, redeem categories, withdrawals and the about page, mostly while logged
 * in. Tests change state through the UI, then compare the app's prefs with the server's stored
 * user to check that both sides agree. Failure paths use a stopped server, a wallet lowered on the
 * server, and a forced older SDK level.
 */
package com.quirzo.core;

import static com.quirzo.core.OfferTest.picture;
import static com.quirzo.core.OfferTest.row;
import static com.quirzo.core.OfferTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.google.gson.JsonObject;
import com.karumi.dexter.DexterActivity;
import com.quirzo.core.callback.ApiResponse;
import com.quirzo.core.ui.activity.AboutusActivity;
import com.quirzo.core.ui.activity.InfoDialog;
import com.quirzo.core.ui.activity.MainActivity;
import com.quirzo.core.ui.activity.ProfileActivity;
import com.quirzo.core.ui.activity.RedeemCategoryActivity;
import com.quirzo.core.ui.activity.Ui;
import com.quirzo.core.ui.activity.WithdrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import callbacks.ProfileUpdateCallback;
import okhttp3.ResponseBody;
import retrofit2.Response;

public class WalletTest extends AppTest {
    /**
     * Key for looking up the demo account with server.user.
     */
    static final String DEMO = "demo@quirzo.test";

    /**
     * Reads an InfoDialog's body text; titles are read separately through title.
     */
    static String said(InfoDialog dialog) {
        return dialog.text.getText().toString();
    }

    @Test
    public void profileSavesNameMobileAndPicture() throws Exception {
        logIn();
        ProfileActivity profile = start(ProfileActivity.class);
        assertEquals("Demo User", profile.binding.nameInput.getText().toString());
        type(profile, R.id.name, "Ann Lee");
        // The padded number checks trimming: both the server and prefs must get it without spaces.
        type(profile, R.id.mobile, " 5559876543 ");
        profile.findViewById(R.id.submit).performClick();
        settle();
        InfoDialog result = (InfoDialog) profile.dialog;
        assertEquals("Profile", result.title.getText().toString());
        assertEquals("Profile updated", said(result));
        JsonObject user = server.user(DEMO);
        assertEquals("Ann Lee", user.get("name").getAsString());
        assertEquals("5559876543", user.get("phone").getAsString());
        assertEquals("5559876543", App.prefs.getString("phone"));
        // No avatar is sent until a picture has been picked.
        assertFalse(user.has("avatar"));
        result.okButton.performClick();
        assertFalse(result.isShowing());
        profile.binding.avatar.performClick();
        IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        // At the default SDK level the avatar opens the system photo picker directly, with request
        // code 0 and no permission prompt.
        assertEquals("android.provider.action.PICK_IMAGES", pick.intent.getAction());
        assertEquals(0, pick.requestCode);
        // The picked picture's Uri comes back as the result, and the next submit uploads it.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture(profile)));
        profile.findViewById(R.id.submit).performClick();
        settle();
        assertTrue(profile.withImage);
        // The server stores the upload under the user's id: user/1.jpg for id 1.
        assertEquals("user/1.jpg", user.get("avatar").getAsString());
    }

    @Test
    public void profileChecksAndStoragePermission() throws Exception {
        logIn();
        ProfileActivity profile = start(ProfileActivity.class);
        // Each case gives a name, a mobile number and the expected toast. A name starting with a
        // digit fails, an empty number fails, and an eight-digit number fails even after trimming.
        String[][] cases = {{"4 Ann", "5559876543", "Enter a valid value"}, {"Ann", "", "Enter a valid mobile number"},
                {"Ann", " 12345678 ", "Enter a valid mobile number"}};
        for (String[] c : cases) {
            type(profile, R.id.name, c[0]);
            type(profile, R.id.mobile, c[1]);
            profile.findViewById(R.id.submit).performClick();
            assertEquals(c[2], toast());
        }
        // After the loop, the mobile field still shows the error from the last case.
        assertEquals("Enter a valid mobile number", profile.binding.mobileInput.getError().toString());
        assertFalse(profile.loadingDialog.isShowing());
        // No rejected case reached the server, so the name is unchanged.
        assertEquals("Demo User", server.user(DEMO).get("name").getAsString());
        // an answer without a body (HTTP error) is shown as a failure
        new ProfileUpdateCallback(profile, "Ann", "5559876543").onResponse(Ui.api(profile).updateProfile(Map.of()),
                Response.<ApiResponse>error(500, ResponseBody.create("", null)));
        // Response.error has no body, and the callback must show that as a failure dialog.
        assertEquals("Something went wrong", ((InfoDialog) profile.dialog).title.getText().toString());
        // below API 33 the avatar asks for storage access (Dexter): granted opens the picker, refused warns
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            profile.binding.avatar.performClick();
            IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
            // With permission granted, the older ACTION_PICK intent is used, again with request
            // code 0.
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            assertEquals(0, pick.requestCode);
            shadowOf(profile.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            profile.binding.avatar.performClick();
            DexterActivity ask = (DexterActivity) next(profile);
            // Dexter asks from its own activity. Answering -1 (PERMISSION_DENIED) for the
            // permission must produce the warning toast.
            ask.onRequestPermissionsResult(42, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{-1});
            assertEquals("Allow access to your pictures to choose one", toast());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void redeemListsCategories() throws Exception {
        logIn();
        MainActivity main = start(MainActivity.class);
        settle();
        // The redeem tab has to be shown before its redeem button can be clicked.
        main.findViewById(R.id.nav_redeem).performClick();
        settle();
        main.findViewById(R.id.redeem_button).performClick();
        RedeemCategoryActivity redeem = (RedeemCategoryActivity) next(main);
        settle();
        // Row 1 is the second category.
        View row = row(redeem.binding.recyclerView, 1);
        assertEquals("Mobile top-up", text(row, R.id.title));
        assertEquals("20 points", text(row, R.id.points));
        row.performClick();
        WithdrawActivity withdraw = (WithdrawActivity) next(redeem);
        // The withdraw screen shows the title of the chosen category.
        assertEquals("Mobile top-up", text(withdraw.getWindow().getDecorView(), R.id.title));
        redeem.findViewById(R.id.back).performClick();
        assertTrue(redeem.isFinishing());
        server.stop(); // offline: the empty view
        redeem = start(RedeemCategoryActivity.class);
        settle();
        // Offline, the list shows its empty view and hides the progress layout.
        assertEquals(View.VISIBLE, redeem.binding.emptyView.root.getVisibility());
        assertEquals(View.GONE, redeem.binding.progressLayout.getVisibility());
    }

    /**
     * Opens a withdrawal of 50 points with hand-built extras, enters the account and confirms. It
     * waits for the answer before returning. The confirm text must name both the points and the
     * account.
     */
    static WithdrawActivity withdraw(String account) throws InterruptedException {
        WithdrawActivity w = Robolectric.buildActivity(WithdrawActivity.class, new Intent()
                .putExtra("id", "1").putExtra("name", "Gift card").putExtra("points", 50)).setup().get();
        type(w, R.id.account, account);
        w.findViewById(R.id.submit).performClick();
        assertEquals("Redeem 50 points to " + account + "?", said((InfoDialog) w.confirmDialog));
        ((InfoDialog) w.confirmDialog).okButton.performClick();
        settle();
        return w;
    }

    @Test
    public void withdrawPaysOutFromWallet() throws Exception {
        logIn();
        WithdrawActivity w = withdraw("paypal:ann@quirzo.test");
        assertFalse(w.confirmDialog.isShowing());
        InfoDialog result = (InfoDialog) w.dialog;
        assertEquals("Your request is on its way", said(result));
        // The wallet drops from 100 to 50, both in prefs and on the server.
        assertEquals("50", App.prefs.getString("wallet"));
        assertEquals(50, server.user(DEMO).get("wallet").getAsInt());
        result.okButton.performClick();
        assertFalse(result.isShowing());
    }

    @Test
    public void withdrawalOverBalanceRefused() throws Exception {
        logIn();
        // The server's wallet is lowered to 30, below the 50 requested, while prefs keep the "100"
        // stored at login.
        server.user(DEMO).addProperty("wallet", 30);
        WithdrawActivity w = withdraw("paypal:ann@quirzo.test");
        InfoDialog result = (InfoDialog) w.dialog;
        assertEquals("Not enough points in your wallet", said(result));
        // The refusal message is shown in red.
        assertEquals(Color.RED, result.text.getCurrentTextColor());
        assertEquals(30, server.user(DEMO).get("wallet").getAsInt());
        // A refused withdrawal leaves both balances as they were.
        assertEquals("100", App.prefs.getString("wallet"));
        result.closeButton.performClick();
        assertFalse(result.isShowing());
        server.stop(); // no answer: a toast, and the dialogs close
        // Submits and confirms again with the server down.
        w.findViewById(R.id.submit).performClick();
        ((InfoDialog) w.confirmDialog).okButton.performClick();
        settle();
        assertFalse(w.progressDialog.isShowing() || w.confirmDialog.isShowing());
        // The failed call's message ends up in the toast.
        assertTrue(toast().contains("Failed to connect"));
    }

    @Test
    public void aboutUsListsServerEntries() throws Exception {
        AboutusActivity about = start(AboutusActivity.class);
        settle();
        assertEquals(View.GONE, about.binding.progressLayout.getVisibility());
        // The first entry's title sits in android.R.id.text1 of row 0.
        assertEquals("What is Quirzo?", text(row(about.binding.recyclerView, 0), android.R.id.text1));
        about.findViewById(R.id.back).performClick();
        assertTrue(about.isFinishing());
    }
}
