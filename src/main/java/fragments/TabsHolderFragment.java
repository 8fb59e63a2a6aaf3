/*
 * Builds the home page in three parts: entry buttons made from the home_entries labels, a
 * TabLayout whose selection swaps one of four list fragments into tab_content, and three shortcut
 * buttons labelled with the first three tab titles. Entry i opens SCREENS[i], and every screen
 * gets one shared set of extras read from App.prefs. Entries past the end of the array put
 * ContainerFragment into fragment_container. The tab listener is attached before the tabs are
 * added, so the automatic selection of the first tab already loads its list.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.quirzo.core.App;
import com.quirzo.core.R;
import com.quirzo.core.ui.activity.AboutusActivity;
import com.quirzo.core.ui.activity.ClaimBonus;
import com.quirzo.core.ui.activity.HotOfferActivity;
import com.quirzo.core.ui.activity.IntroActivity;
import com.quirzo.core.ui.activity.LanguageActivity;
import com.quirzo.core.ui.activity.MathQuiz;
import com.quirzo.core.ui.activity.PlayTimeActivity;
import com.quirzo.core.ui.activity.ProfileActivity;
import com.quirzo.core.ui.activity.ScratchActivity;
import com.quirzo.core.ui.activity.SpinActivity;
import com.quirzo.core.ui.activity.WeburlActivity;
import com.quirzo.core.ui.activity.YTVideoActivity;

import app.adapters.ActionClickListener;
import app.adapters.ViewClickListener;
import app.dispatch.ClickActionListener;
import app.dispatch.ClickDispatcher;
import app.fragments.ContainerFragment;
import app.network.ApiUrls;
import fragment.BannerFragment;
import fragment.ItemListFragment;
import fragment.ItemsFragment;
import fragment.MapDataFragment;

/** The home page: daily check-in, entries to every task screen, and tabs with the home lists. */
public class TabsHolderFragment extends Fragment {
    /**
     * Order matters: label i of home_entries opens SCREENS[i]. The array has 12 classes, so label
     * 12 onward opens the page instead.
     */
    private static final Class<?>[] SCREENS = {MathQuiz.class, ScratchActivity.class, SpinActivity.class,
            ClaimBonus.class, PlayTimeActivity.class, YTVideoActivity.class, WeburlActivity.class,
            HotOfferActivity.class, ProfileActivity.class, LanguageActivity.class, AboutusActivity.class,
            IntroActivity.class};
    public TabLayout tabLayout;
    public Binding binding;

    public static final class Binding {
        public ImageView actionImage;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabs_holder, container, false);
        binding = new Binding();
        binding.actionImage = view.findViewById(R.id.action_image);
        // The top image is handled by ClickDispatcher kind 16.
        binding.actionImage.setOnClickListener(new ClickDispatcher(this, 16));

        // One button per entry; the last entry (daily bonus) is a page, the others are screens.
        LinearLayout entries = view.findViewById(R.id.entries);
        String[] labels = getResources().getStringArray(R.array.home_entries);
        for (int i = 0; i < labels.length; i++) {
            Button button = new Button(getContext());
            button.setText(labels[i]);
            // Copied into a per-iteration local so each button's lambda keeps its own class; with
            // 13 labels, i = 12 gets null.
            Class<?> screen = i < SCREENS.length ? SCREENS[i] : null;
            button.setOnClickListener(v -> {
                // Every screen receives all five extras, read from prefs at tap time, so newly
                // stored settings apply on the next tap; the url joins ApiUrls.baseUrl with the
                // game_path setting.
                if (screen != null) {
                    // The game and the video come from the server's settings (AppConfig).
                    startActivity(new Intent(getActivity(), screen)
                            .putExtra("url", ApiUrls.baseUrl + App.prefs.getString("game_path"))
                            .putExtra("minutes", App.prefs.getInt("game_minutes"))
                            .putExtra("coin", App.prefs.getString("game_coin"))
                            .putExtra("title", App.prefs.getString("video_title"))
                            .putExtra("seconds", App.prefs.getInt("video_seconds")));
                } else {
                    // replace removes whatever fragment_container holds and puts the daily bonus
                    // page there.
                    getParentFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, new ContainerFragment()).commit();
                }
            });
            entries.addView(button);
        }

        tabLayout = view.findViewById(R.id.tab_layout);
        // Added before the tabs: TabLayout selects the first tab it is given, and this listener
        // must see that selection to load tab 0.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Positions 0, 1 and 2 map to items, cards and banners, and any higher position
                // gets the paged MapDataFragment. A new instance is made on each selection, so
                // each switch reloads its list.
                Fragment list = position == 0 ? new ItemsFragment() : position == 1 ? new ItemListFragment()
                        : position == 2 ? new BannerFragment() : new MapDataFragment();
                getChildFragmentManager().beginTransaction().replace(R.id.tab_content, list).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        String[] tabs = getResources().getStringArray(R.array.home_tabs);
        for (String title : tabs) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        Button items = view.findViewById(R.id.items_button);
        Button cards = view.findViewById(R.id.cards_button);
        Button banners = view.findViewById(R.id.banners_button);
        // Needs at least three home_tabs titles; with fewer, tabs[2] throws.
        items.setText(tabs[0]);
        cards.setText(tabs[1]);
        banners.setText(tabs[2]);
        // The three shortcuts go to kinds 8, 16 and 17 on three different listener classes.
        items.setOnClickListener(new ViewClickListener(this, 8));
        cards.setOnClickListener(new ClickActionListener(this, 16));
        banners.setOnClickListener(new ActionClickListener(this, 17));
        return view;
    }
}
