/*
 * Drives the main screen end to end on Robolectric. Each test logs in, starts the main activity,
 * then clicks views, sends keys or calls listener objects directly. It then checks which fragment
 * sits in the main container, what the views show, which toasts appeared and which activities were
 * started. The static helpers at the top are shared by all tests: home() reaches the tabs screen
 * with the start-up message closed, shown() and tab() read the current fragment at two levels,
 * nav() taps a bottom-bar item and checks every label, and row() lays out any adapter in a
 * detached list so one row can be read. The tests also read and write App.prefs and the test
 * server's data, so later screens see those values.
 */
package com.quirzo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quirzo.core.callback.Banner;
import com.quirzo.core.callback.CommentCallback;
import com.quirzo.core.callback.MapDataResponse;
import com.quirzo.core.ui.activity.FrontLogin;
import com.quirzo.core.ui.activity.MainActivity;
import com.quirzo.core.ui.activity.ReferHistoryActivity;
import com.quirzo.core.ui.activity.Ui;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapters.ActionClickListener;
import app.adapters.CommentAdapter;
import app.adapters.EntryAdapter;
import app.adapters.HomeListAdapter;
import app.adapters.ItemAdapter;
import app.adapters.ProductAdapter;
import app.adapters.ViewClickListener;
import app.callback.ResponseHandler;
import app.dispatch.ClickActionListener;
import app.fragments.ContainerFragment;
import app.listener.ItemClickListener;
import fragment.BannerFragment;
import fragment.ItemListFragment;
import fragment.ItemsFragment;
import fragment.MapDataFragment;
import fragments.OfferDetailFragment;
import fragments.ProfileFragment;
import fragments.RedeemFragment;
import fragments.ReferralFragment;
import fragments.TabsHolderFragment;
import retrofit2.Call;
import retrofit2.Response;

/** Main and home: navigation, global messages, tabs and check-in, home lists, back to home, referral. */
public class HomeTest extends AppTest {
    /**
     * Returns the main activity after login with the global message dialog closed; the message
     * test starts the activity itself instead, because it needs that dialog open.
     */
    static MainActivity home() throws InterruptedException {
        logIn();
        MainActivity main = start(MainActivity.class);
        settle();
        // The first start after login shows the message dialog (see
        // globalMessageShowsFirstUnreadAndReportsIt), so it is closed here before other views are
        // driven.
        main.messageDialog.dismiss();
        return main;
    }

    /**
     * Tests compare the class of this fragment to tell which page the bottom bar, a back key or a
     * back button led to.
     */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * The page selected inside the tabs holder lives in the holder's child fragment manager, not
     * the activity's, so the lookup goes one level down.
     */
    static Fragment tab(TabsHolderFragment tabs) {
        return tabs.getChildFragmentManager().findFragmentById(R.id.tab_content);
    }

    /**
     * Calls settle() before returning so callers can assert on the click's outcome directly; a
     * missing id gives a NullPointerException and fails the test.
     */
    static void click(Fragment f, int id) throws InterruptedException {
        f.getView().findViewById(id).performClick();
        settle();
    }

    /** Taps a bottom-bar item; then every item shows its own word, the selected one in a colour of its own. */
    static void nav(MainActivity main, int id) throws InterruptedException {
        main.findViewById(id).performClick();
        settle();
        Menu menu = main.bottomNav.getMenu();
        // The selected item's label colour is the reference for the loop below.
        TextView selected = shownWord(main.findViewById(main.bottomNav.getSelectedItemId()));
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView word = shownWord(main.findViewById(item.getItemId()));
            // The menu title doubles as the failure message, so a label that is not shown names
            // its item.
            assertNotNull(item.getTitle().toString(), word);
            assertEquals(item.getTitle().toString(), word.getText().toString());
            // Both sides are booleans: the tapped item's colour must equal the reference and every
            // other item's must differ. For example, after nav_profile the home label's colour
            // must not match the profile label's.
            assertEquals(item.getItemId() == id, word.getCurrentTextColor() == selected.getCurrentTextColor());
        }
    }

    /**
     * Depth-first search for the first TextView that is shown and laid out with a non-zero width,
     * so hidden or collapsed labels inside an item are skipped; returns null when none exists,
     * which nav() turns into a failure.
     */
    static TextView shownWord(View item) {
        if (item instanceof TextView && item.isShown() && item.getWidth() > 0) return (TextView) item;
        // The instanceof test in the loop condition stops the loop at once for plain views, which
        // have no children.
        for (int i = 0; item instanceof ViewGroup && i < ((ViewGroup) item).getChildCount(); i++) {
            TextView word = shownWord(((ViewGroup) item).getChildAt(i));
            if (word != null) return word;
        }
        return null;
    }

    /** Opens the daily bonus page, the last home entry. */
    static void bonusPage(MainActivity main) throws InterruptedException {
        // entries is looked up in the fragment in the main container, so this only works while the
        // tabs holder is shown there.
        ViewGroup entries = shown(main).getView().findViewById(R.id.entries);
        entries.getChildAt(entries.getChildCount() - 1).performClick();
        settle();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Lays out a list over the adapter and returns the row at pos. */
    static RecyclerView.ViewHolder row(Context context, RecyclerView.Adapter<?> adapter, int pos) {
        // A fresh list attached to no window, so measure and layout are done by hand below.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // A 2000-pixel exact square is big enough for the rows these tests read; a row outside it
        // is not laid out, and findViewHolderForAdapterPosition then returns null.
        int size = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 2000, 2000);
        return list.findViewHolderForAdapterPosition(pos);
    }

    @Test
    public void bottomNavigationHomeKindsAndBackKey() throws Exception {
        // The id stored here must appear in the initialisation log checked at the end.
        App.prefs.putString("unity_appId", "unity-42");
        MainActivity main = home();
        assertTrue(shown(main) instanceof TabsHolderFragment);
        nav(main, R.id.nav_profile);
        assertTrue(shown(main) instanceof ProfileFragment);
        // The profile page's home button is pressed through its word rather than the bottom bar,
        // and must also bring back the tabs holder.
        tapWord(main.findViewById(R.id.home_button), "Home");
        assertTrue(shown(main) instanceof TabsHolderFragment);
        nav(main, R.id.nav_redeem);
        assertTrue(shown(main) instanceof RedeemFragment);
        // dispatchKeyEvent must report the back key as handled, and the main container must then
        // hold the tabs holder again.
        assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        settle();
        assertTrue(shown(main) instanceof TabsHolderFragment);
        nav(main, R.id.nav_referral);
        assertTrue(shown(main) instanceof ReferralFragment);
        nav(main, R.id.nav_home);
        assertTrue(shown(main) instanceof TabsHolderFragment);
        nav(main, R.id.nav_referral);
        // From the referral page, the listener built with the bottom bar and 17 must leave the
        // home item selected.
        new ClickActionListener(main.bottomNav, 17).onClick(main.bottomNav);
        settle();
        assertEquals(R.id.nav_home, main.bottomNav.getSelectedItemId());
        List<String> logs = new ArrayList<>();
        // Logs are fetched by their exact tag string, trailing spaces and colon included, since
        // ShadowLog matches tags as given.
        ShadowLog.getLogsForTag("MainActivity  : ").forEach(l -> logs.add(l.msg));
        assertTrue(logs.contains("Unity Ads Initialization Complete with ID : unity-42"));
        assertTrue(logs.contains("Vungle SDK init onSuccess()"));
    }

    @Test
    public void globalMessageShowsFirstUnreadAndReportsIt() throws Exception {
        // Started without home(), because home() closes the dialog this test reads.
        logIn();
        MainActivity main = start(MainActivity.class);
        settle();
        assertTrue(main.messageDialog.isShowing());
        assertEquals("Welcome", main.dialogBinding.title.getText().toString());
        assertEquals("Thanks for joining Quirzo!", main.dialogBinding.message.getText().toString());
        // The title colour is checked for each message: the info colour here, the alert colour for
        // the next one.
        assertEquals(main.getColor(R.color.message_info), main.dialogBinding.title.getCurrentTextColor());
        main.dialogBinding.button.performClick();
        settle();
        assertFalse(main.messageDialog.isShowing());
        // Message 1 is read now, so the next start shows message 2 (type 1), then 3 (an image).
        main = start(MainActivity.class);
        settle();
        assertEquals("Double points", main.dialogBinding.title.getText().toString());
        assertEquals(main.getColor(R.color.message_alert), main.dialogBinding.title.getCurrentTextColor());
        // The alert message shows the animation view; the image message after it hides the
        // animation and shows the image card instead.
        assertEquals(View.VISIBLE, main.dialogBinding.animation.getVisibility());
        main.dialogBinding.button.performClick();
        settle();
        main = start(MainActivity.class);
        settle();
        assertEquals("New offers", main.dialogBinding.title.getText().toString());
        assertEquals(View.GONE, main.dialogBinding.animation.getVisibility());
        assertEquals(View.VISIBLE, main.dialogBinding.imageCard.getVisibility());
    }

    @Test
    public void tabButtonsAndTabLayoutKindsSelectTheirLists() throws Exception {
        TabsHolderFragment tabs = (TabsHolderFragment) shown(home());
        // Each button selects the tab at its index and swaps the child fragment: cards is tab 1
        // with a list, banners is tab 2.
        click(tabs, R.id.cards_button);
        assertEquals(1, tabs.tabLayout.getSelectedTabPosition());
        assertTrue(tab(tabs) instanceof ItemListFragment);
        click(tabs, R.id.banners_button);
        assertEquals(2, tabs.tabLayout.getSelectedTabPosition());
        assertTrue(tab(tabs) instanceof BannerFragment);
        click(tabs, R.id.items_button);
        assertTrue(tab(tabs) instanceof ItemsFragment);
        // The listener objects are driven with the tab layout itself: 11 must leave tab 1
        // selected, and 19, starting from tab 0, must select tab 2.
        new ViewClickListener(tabs.tabLayout, 11).onClick(tabs.tabLayout);
        assertEquals(1, tabs.tabLayout.getSelectedTabPosition());
        tabs.tabLayout.selectTab(tabs.tabLayout.getTabAt(0));
        new ActionClickListener(tabs.tabLayout, 19).onClick(tabs.tabLayout);
        assertEquals(2, tabs.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void dailyCheckInIsCreditedOncePerDay() throws Exception {
        MainActivity main = home();
        TabsHolderFragment tabs = (TabsHolderFragment) shown(main);
        // The image is disabled as soon as it is clicked, before the response is handled, and
        // enabled again afterwards, as the next checks show.
        tabs.binding.actionImage.performClick();
        assertFalse(tabs.binding.actionImage.isEnabled());
        settle();
        assertEquals("You earned 10 points", toast());
        // The stored wallet reads 110 after the 10-point credit the toast reports.
        assertEquals("110", App.prefs.getString("wallet"));
        assertTrue(tabs.binding.actionImage.isEnabled());
        // The daily bonus page asks again through OfferDetailFragment.
        bonusPage(main);
        // The bonus page holds OfferDetailFragment inside the container fragment's child
        // container, so it is found through the shown fragment's child manager.
        OfferDetailFragment bonus = (OfferDetailFragment) shown(main).getChildFragmentManager().findFragmentById(R.id.child_container);
        bonus.binding.animationView.performClick();
        settle();
        assertEquals("You already checked in today", toast());
        // The server-side wallet still reads 110, so the second check-in added nothing.
        assertEquals(110, server.user("demo@quirzo.test").get("wallet").getAsInt());
    }

    @Test
    public void homeListsShowTheServerData() throws Exception {
        MainActivity main = home();
        TabsHolderFragment tabs = (TabsHolderFragment) shown(main);
        ItemsFragment items = (ItemsFragment) tab(tabs);
        // The empty layout stays hidden because the items response has entries.
        assertEquals(View.GONE, items.binding.emptyLayout.getVisibility());
        // Row 1 must already be laid out after home(), without any scrolling.
        View second = items.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("How to earn more", text(second, R.id.title));
        assertEquals("Tip", text(second, R.id.badge));
        assertTrue(((ImageView) second.findViewById(R.id.avatar)).getDrawable() instanceof BitmapDrawable); // the course placeholder
        second.performClick();
        // Clicking an item shows its title as a toast.
        assertEquals("How to earn more", toast());

        click(tabs, R.id.cards_button);
        ItemListFragment cards = (ItemListFragment) tab(tabs);
        assertEquals(View.GONE, cards.binding.loadingView.getVisibility());
        // The description is read from the cards fragment's whole view, not from a row.
        assertEquals("1200 points this week", text(cards.getView(), R.id.description));

        click(tabs, R.id.banners_button);
        BannerFragment banners = (BannerFragment) tab(tabs);
        assertEquals("Five spins a day", banners.binding.secondSubtitle.getText().toString());
        assertEquals("Scratch", banners.binding.thirdTitle.getText().toString());
        // Besides the titles bound to the fixed banner views, the banner response also fills
        // items, whose first entry must be titled Refer.
        assertEquals("Refer", banners.items.get(0).title());

        // Tab 3 has no button, so it is selected through the tab layout; its list holds ten
        // entries after the first load.
        tabs.tabLayout.selectTab(tabs.tabLayout.getTabAt(3));
        settle();
        MapDataFragment more = (MapDataFragment) tab(tabs);
        assertEquals(10, more.items.size());
    }

    @Test
    public void adRowSpacingAndBannerSplit() throws Exception {
        MainActivity main = home();
        TabsHolderFragment tabs = (TabsHolderFragment) shown(main);
        // native_count 3: an ad row after every 3rd item, counted across pages (10 + 2 items).
        App.prefs.editor.putInt("native_count", 3).commit();
        // Each pass stores a new native_type and rebuilds the list, so the row kinds are read
        // fresh for types 0, 1 and 8.
        for (int type : new int[]{0, 1, 8}) {
            App.prefs.editor.putInt("native_type", type).commit();
            // Leaving tab 3 and coming back gives a list fragment built after the new setting.
            tabs.tabLayout.selectTab(tabs.tabLayout.getTabAt(0));
            tabs.tabLayout.selectTab(tabs.tabLayout.getTabAt(3));
            settle();
            MapDataFragment more = (MapDataFragment) tab(tabs);
            ((RecyclerView) more.getView()).scrollToPosition(more.items.size() - 1);
            settle();
            StringBuilder kinds = new StringBuilder();
            for (MapDataResponse row : more.items) kinds.append(row.itemType);
            // Type 0 adds no ad rows: twelve 1s. Type 1 puts a 4 after every third item, giving 12
            // items plus 4 ad rows, 16 kinds in all; type 8 puts a 3 there instead. The last ad
            // row follows item 12, which shows the count carries over from the first page.
            assertEquals(type == 0 ? "111111111111" : type == 1 ? "1114111411141114" : "1113111311131113", kinds.toString());
        }
        // One or two banners: each still gets its title and its image; none becomes a row.
        for (int n = 1; n <= 2; n++) {
            tabs.tabLayout.selectTab(tabs.tabLayout.getTabAt(0));
            tabs.tabLayout.selectTab(tabs.tabLayout.getTabAt(2));
            settle();
            BannerFragment banners = (BannerFragment) tab(tabs);
            // items is cleared first so the empty check below sees only what this response adds.
            banners.items.clear();
            // The first banner has a bare image name and the second a full http URL; subList keeps
            // the first n.
            List<Banner> list = Arrays.asList(new Banner("A", "a", "a.png"), new Banner("B", "b", "http://127.0.0.1:8181/b.png")).subList(0, n);
            // The handler is called directly with a ready success response, so the banner views
            // are bound without waiting for a request.
            new ResponseHandler(banners, 10).onResponse((Call) Ui.api(main).banners(), Response.success(list));
            assertEquals("A", banners.binding.firstTitle.getText().toString());
            assertNotNull(banners.binding.firstImage.getDrawable());
            // The second image is set only when two banners came back; the third stays empty in
            // both passes.
            assertEquals(n == 2, banners.binding.secondImage.getDrawable() != null);
            assertNull(banners.binding.thirdImage.getDrawable());
            assertTrue(banners.items.isEmpty());
        }
    }

    @Test
    public void rowClicksReachEachAdaptersListener() throws Exception {
        MainActivity main = home();
        List<Integer> clicks = new ArrayList<>();
        // Each listener records only the position, so clicks shows every click that reached a
        // listener, in order.
        ItemClickListener record = (position, view) -> clicks.add(position);
        // Adapters get their data from synchronous execute() calls instead of through their
        // fragments.
        HomeListAdapter images = new HomeListAdapter(main, Ui.api(main).items().execute().body().items(), 1);
        images.itemClickListener = record;
        RecyclerView.ViewHolder row = row(main, images, 1);
        assertEquals("How to earn more", text(row.itemView, R.id.title));
        row.itemView.performClick();
        // Row 2 of the entry list is clicked twice, once as a tap and once through the listener
        // object with position 2; both must record 2.
        row = row(main, new EntryAdapter(main, Ui.api(main).webTasks(1).execute().body(), record), 2);
        row.itemView.performClick();
        new ClickActionListener(row, 2).onClick(row.itemView);
        row = row(main, new ItemAdapter(main, Ui.api(main).languages().execute().body(), record), 1);
        row.itemView.performClick();
        new ClickActionListener(row, 1).onClick(row.itemView);
        row(main, new ProductAdapter(main, Ui.api(main).categories().execute().body().getData(), record), 0).itemView.performClick();
        // Expected: 1 from the image list, 2 twice from entries, 1 twice from items and 0 from
        // products.
        assertEquals(Arrays.asList(1, 2, 2, 1, 1, 0), clicks);
        // Comment rows reformat their date.
        CommentAdapter comments = new CommentAdapter();
        comments.context = main;
        comments.inflater = main.getLayoutInflater();
        comments.items = new Gson().fromJson("[{\"title\":\"Ann\",\"date\":\"2024-03-05 14:30:00\"}]",
                new TypeToken<List<CommentCallback.Item>>() {}.getType());
        View comment = row(main, comments, 0).itemView;
        assertEquals("Ann", text(comment, R.id.username));
        // The stored year-month-day time is shown as full month name, two-digit day, year and
        // hour:minute.
        assertEquals("March 05, 2024 14:30", text(comment, R.id.date));
    }

    @Test
    public void backToHomeFromProfileRedeemAndContainer() throws Exception {
        MainActivity main = home();
        nav(main, R.id.nav_profile);
        // Each page's own back button must return the main container to the tabs holder.
        click(shown(main), R.id.back_button);
        assertTrue(shown(main) instanceof TabsHolderFragment);
        nav(main, R.id.nav_redeem);
        click(shown(main), R.id.back_button);
        assertTrue(shown(main) instanceof TabsHolderFragment);
        bonusPage(main);
        // The bonus page replaces the tabs holder with a container fragment in the main container.
        assertTrue(shown(main) instanceof ContainerFragment);
        click(shown(main), R.id.back_button);
        assertTrue(shown(main) instanceof TabsHolderFragment);
    }

    @Test
    public void referralCodeCopyShareAndHistory() throws Exception {
        MainActivity main = home();
        nav(main, R.id.nav_referral);
        ReferralFragment referral = (ReferralFragment) shown(main);
        // The page shows the logged-in user's referral code.
        assertEquals("DEMO01", referral.binding.codeText.getText().toString());
        click(referral, R.id.copy_button);
        assertEquals("Code copied!", toast());
        // The clipboard holds the bare code, not the share text.
        assertEquals("DEMO01", ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        click(referral, R.id.share_button);
        // The listener built with the fragment and 18 shares like the button does, even with a
        // null view.
        new ClickActionListener(referral, 18).onClick(null);
        // Two chooser intents are expected, one from the share button and one from the listener
        // call.
        for (int i = 0; i < 2; i++) {
            Intent chooser = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("Quirzo", share.getStringExtra(Intent.EXTRA_SUBJECT));
            String text = share.getStringExtra(Intent.EXTRA_TEXT);
            // The share text must contain the code and end with the app's store page.
            assertTrue(text.contains("Use my code DEMO01 ") && text.endsWith("https://apkpure.com/p/com.quirzo.core"));
        }
        click(referral, R.id.history_button);
        assertEquals(ReferHistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void referHistoryListsReferralsOrShowsTheErrorView() throws Exception {
        // logIn() is kept here for its returned activity, which serves as the context for the
        // direct API calls.
        FrontLogin main = logIn();
        // A friend signs up with the demo user's code and verifies the e-mail.
        Ui.api(main).signup("Friend", "friend@quirzo.test", "secret2", "DEMO01").execute();
        // The verification code is read from the test server's outbox for the new address.
        Ui.api(main).Verify_OTP(server.outbox.get("friend@quirzo.test"), "friend@quirzo.test").execute();
        ReferHistoryActivity history = start(ReferHistoryActivity.class);
        settle();
        // One referral is counted, credited with 25.
        assertEquals("1", history.binding.referCountText.getText().toString());
        assertEquals("25", history.binding.referAmountText.getText().toString());
        assertEquals("Friend", history.historyList.get(0).name());
        assertEquals(View.GONE, history.binding.errorView.errorLayout.getVisibility());
        history.findViewById(R.id.back_button).performClick();
        assertTrue(history.isFinishing());
        // With this token the history request fails, and the activity must show its error view
        // with the generic message.
        App.prefs.putString("token", "Bearer expired");
        history = start(ReferHistoryActivity.class);
        settle();
        assertEquals(View.VISIBLE, history.binding.errorView.errorLayout.getVisibility());
        assertEquals(history.getString(R.string.something_went_wrong), history.binding.errorView.errorText.getText().toString());
    }

    @Test
    public void homePlayTimeEntryOpensTheServersGame() throws Exception {
        // Splash runs and settles before home(), ahead of the game values checked in the started
        // intent.
        start(com.quirzo.core.ui.activity.Splash.class);
        settle();
        MainActivity main = home();
        ViewGroup entries = shown(main).getView().findViewById(R.id.entries);
        // Entry 4 is the play-time entry; clicking it starts the game activity with the url,
        // minutes and coin as extras.
        entries.getChildAt(4).performClick();
        Intent game = shadowOf(main).getNextStartedActivity();
        assertEquals("com.quirzo.core.ui.activity.PlayTimeActivity", game.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8181/page/game", game.getStringExtra("url"));
        // minutes arrives as an int extra and coin as a string.
        assertEquals(1, game.getIntExtra("minutes", 0));
        assertEquals("15", game.getStringExtra("coin"));
    }
}
