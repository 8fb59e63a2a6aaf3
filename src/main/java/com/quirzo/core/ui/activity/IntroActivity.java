/*
 * Intro slides. Each entry in intro_titles becomes a SlideItem, with its text from intro_texts at
 * the same index and an animation that alternates between message_info and message_alert. A page
 * listener swaps the Next and Start buttons on the last slide. Both buttons share
 * ActionClickListener mode 7, and finishIntro closes the screen.
 */
package com.quirzo.core.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.quirzo.core.R;
import com.quirzo.core.callback.SlideItem;

import app.adapters.ActionClickListener;
import app.adapters.SlidePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** Intro slides: Next advances, the last slide shows Start. */
public class IntroActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public List<SlideItem> slides = new ArrayList<>();
    public View nextButton;
    public View startButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        viewPager = findViewById(R.id.view_pager);
        nextButton = findViewById(R.id.next_button);
        startButton = findViewById(R.id.start_button);
        String[] titles = getResources().getStringArray(R.array.intro_titles);
        String[] texts = getResources().getStringArray(R.array.intro_texts);
        // intro_texts needs at least as many entries as intro_titles, or texts[i] throws.
        for (int i = 0; i < titles.length; i++) {
            // Even indexes get message_info and odd ones message_alert, so slide 0 is info, 1 is
            // alert and 2 is info.
            slides.add(new SlideItem(titles[i], texts[i], i % 2 == 0 ? R.raw.message_info : R.raw.message_alert));
        }
        // The adapter's context and pages are set before setAdapter, so it has its data by the
        // time the pager asks for pages.
        SlidePagerAdapter adapter = new SlidePagerAdapter();
        adapter.context = this;
        adapter.pages = slides;
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With 3 slides, only position 2 counts as last. onPageSelected does not fire for
                // the first page shown, so the starting button visibility comes from the layout.
                boolean last = position == slides.size() - 1;
                nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
                startButton.setVisibility(last ? View.VISIBLE : View.GONE);
            }
        });
        nextButton.setOnClickListener(new ActionClickListener(this, 7));
        startButton.setOnClickListener(new ActionClickListener(this, 7));
    }

    public void finishIntro() {
        finish();
    }
}
