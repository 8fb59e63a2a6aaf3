/*
 * Exercises the offer screens on Robolectric: the offer wall and offer list of HotOfferActivity,
 * the in-app browser and view intents an offer opens through, and CompleteOfferActivity's proof
 * dialog with image picking and submission. Each test logs in, starts HotOfferActivity and drives
 * rows obtained from row(), which scrolls a RecyclerView, runs the main looper briefly and returns
 * the bound item view. picture() puts a three-byte stream behind a picker URI, so an activity
 * result can hand the offer screen an image it can read.
 */
package com.quirzo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quirzo.core.ui.activity.BrowseActivity;
import com.quirzo.core.ui.activity.CompleteOfferActivity;
import com.quirzo.core.ui.activity.HotOfferActivity;
import com.quirzo.core.ui.activity.InfoDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.time.Duration;

public class OfferTest extends AppTest {
    /**
     * Scrolling and then running the main looper for 50 ms lets the list lay out the target row; a
     * row still unbound makes findViewHolderForAdapterPosition return null and the call throw.
     */
    static View row(View list, int position) {
        ((RecyclerView) list).scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A picture the system picker hands back. */
    static Uri picture(Activity activity) {
        // Robolectric's content resolver serves the registered supplier for exactly this URI, so
        // opening it yields the bytes 1, 2, 3.
        Uri uri = Uri.parse("content://com.android.providers.media.photopicker/picker/0/7");
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        return uri;
    }

    @Test
    public void offerWallNoticeThenOfferInBrowser() throws Exception {
        logIn();
        HotOfferActivity hot = start(HotOfferActivity.class);
        settle();
        RecyclerView wall = hot.findViewById(R.id.offer_wall);
        View row = row(wall, 0);
        assertEquals("Survey wall", text(row, R.id.title));
        assertEquals("Answer short surveys", text(row, R.id.offer_subtitle));
        // The first card carries its own background colour, compared as a parsed hex value, and
        // its subtitle text is white.
        assertEquals(Color.parseColor("#1565C0"), ((CardView) row).getCardBackgroundColor().getDefaultColor());
        assertEquals(Color.WHITE, ((TextView) row.findViewById(R.id.offer_subtitle)).getCurrentTextColor());
        // The first click shows the notice dialog before anything opens.
        row.performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("Notification", ((TextView) notice.findViewById(R.id.msg)).getText().toString());
        notice.findViewById(R.id.button2).performClick();
        assertFalse(notice.isShowing());
        // Confirming the notice raises offerwall_alert to 1 and opens the wall in BrowseActivity.
        assertEquals(1, App.prefs.getInt("offerwall_alert"));
        BrowseActivity browse = (BrowseActivity) next(hot);
        assertEquals("Survey wall", text(browse.getWindow().getDecorView(), R.id.title));
        // The wall url carries the user id as uid.
        assertEquals("http://127.0.0.1:8181/page/wall?uid=1", shadowOf((WebView) browse.findViewById(R.id.web_view)).getLastLoadedUrl());
        // a holder made ahead of its binding (RecyclerView's prefetch) is the one kept from recycling
        RecyclerView.Adapter adapter = wall.getAdapter();
        RecyclerView.ViewHolder early = adapter.createViewHolder(wall, 0);
        // Only the first holder is bound; the second creation sits between it and its binding.
        adapter.createViewHolder(wall, 0);
        adapter.bindViewHolder(early, 0);
        assertFalse(early.isRecyclable());
    }

    @Test
    public void offerUrlGetsUserIdAndOpensByType() throws Exception {
        logIn();
        HotOfferActivity hot = start(HotOfferActivity.class);
        settle();
        RecyclerView wall = hot.findViewById(R.id.offer_wall);
        // With offerwall_alert at 1 the next offer still shows the notice, and confirming it
        // raises the count again, so the offer after that opens without one.
        App.prefs.editor.putInt("offerwall_alert", 1).commit();
        // placeholder: "{user_id}" becomes the id; type 2 goes to a viewer; a count of 1 still shows the notice
        row(wall, 1).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.button2).performClick();
        Intent open = shadowOf(hot).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://127.0.0.1:8181/page/games?player=1", open.getDataString());
        // full: "sub=X" becomes "sub=<id>", other parameters stay; type 1 goes through openLink; a count of 2 skips the notice
        row(wall, 2).performClick();
        // assertSame shows that no new dialog was created for the third offer.
        assertSame(notice, ShadowDialog.getLatestDialog());
        open = shadowOf(hot).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://127.0.0.1:8181/page/videos?sub=1&src=app", open.getDataString());
    }

    @Test
    public void hotOfferRowsOpenTheOffer() throws Exception {
        logIn();
        // The first wall offer is appended again, raising the wall's count from three to four.
        server.data.getAsJsonArray("offers").add(server.data.getAsJsonArray("offers").get(0)); // four wall offers
        HotOfferActivity hot = start(HotOfferActivity.class);
        settle();
        // The extra looper time lets the offer list reach a non-zero height before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(4, ((RecyclerView) hot.findViewById(R.id.offer_wall)).getAdapter().getItemCount());
        assertTrue(hot.findViewById(R.id.recycler_view).getHeight() > 0);
        View row = row(hot.findViewById(R.id.recycler_view), 1);
        assertEquals("Sign up", text(row, R.id.offer_title));
        assertEquals("10 min", text(row, R.id.time_text));
        assertEquals("Create an account", text(row, R.id.description));
        // The reward is shown as a bare number.
        assertEquals("60", text(row, R.id.offer_reward));
        assertTrue(((ImageView) row.findViewById(R.id.thumnail)).getDrawable() instanceof BitmapDrawable); // the spot placeholder
        row.performClick();
        CompleteOfferActivity offer = (CompleteOfferActivity) next(hot);
        assertEquals("Sign up", text(offer.getWindow().getDecorView(), R.id.title));
        // The back view finishes HotOfferActivity.
        hot.findViewById(R.id.back).performClick();
        assertTrue(hot.isFinishing());
    }

    @Test
    public void completeOfferOpensUrlAndSendsProof() throws Exception {
        logIn();
        // Built through a controller, not start(), so the activity can be paused and resumed later
        // to reload its list.
        ActivityController<HotOfferActivity> hot = Robolectric.buildActivity(HotOfferActivity.class).setup();
        settle();
        RecyclerView list = hot.get().findViewById(R.id.recycler_view);
        row(list, 0).performClick();
        CompleteOfferActivity offer = (CompleteOfferActivity) next(hot.get());
        // Open starts a view intent on the offer's url.
        offer.findViewById(R.id.open).performClick();
        assertEquals("http://127.0.0.1:8181/page/offer1", shadowOf(offer).getNextStartedActivity().getDataString());
        // Proof opens offerDialog, which holds the image, pick and submit views.
        offer.findViewById(R.id.proof).performClick();
        // without a picture the server's refusal shows as an error, which the button closes
        offer.offerDialog.findViewById(R.id.submit).performClick();
        settle();
        // The result is read from offer.dialog as an InfoDialog with a title, a text and an OK
        // button.
        InfoDialog result = (InfoDialog) offer.dialog;
        assertEquals("Something went wrong", result.title.getText().toString());
        assertEquals("Attach a screenshot as proof", result.text.getText().toString());
        result.okButton.performClick();
        assertFalse(result.isShowing());
        // Android 12 may lack the system photo picker: below API 33 both open a chooser over an image pick
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            for (int id : new int[]{R.id.image, R.id.pick}) {
                offer.offerDialog.findViewById(id).performClick();
                assertEquals(Intent.ACTION_CHOOSER, shadowOf(offer).getNextStartedActivityForResult().intent.getAction());
            }
        } finally {
            // SDK_INT is restored in finally, so the picks below run at 35 even if an assertion
            // above fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        // At the restored level each view starts a pick for result with request code 0, answered
        // with the picture URI.
        for (int id : new int[]{R.id.image, R.id.pick}) {
            offer.offerDialog.findViewById(id).performClick();
            IntentForResult pick = shadowOf(offer).getNextStartedActivityForResult();
            assertEquals(0, pick.requestCode);
            shadowOf(offer).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture(offer)));
        }
        // With a picture attached the submission succeeds, closing offerDialog and showing the
        // review message.
        offer.offerDialog.findViewById(R.id.submit).performClick();
        settle();
        assertFalse(offer.offerDialog.isShowing());
        assertEquals("Proof submitted, it will be reviewed soon", ((InfoDialog) offer.dialog).text.getText().toString());
        // After pause and resume the offer list shows a single row, the Sign up offer.
        hot.pause().resume();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Sign up", text(row(list, 0), R.id.offer_title));
        shadowOf(offer.getApplication()).checkActivities(true); // no app can open the url
        offer.findViewById(R.id.open).performClick();
        // When no activity can handle the view intent, open shows this toast instead.
        assertEquals("Url Broken", toast());
        offer.findViewById(R.id.back).performClick();
        assertTrue(offer.isFinishing());
    }
}
