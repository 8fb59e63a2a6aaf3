/*
 * Supplies ViewPager pages, each with a title, a description and a Lottie animation.
 * instantiateItem inflates a new page view, adds it to the container and returns that view as the
 * page key. This is why isViewFromObject compares by identity and destroyItem removes the key as a
 * View. No constructor assigns context or pages, so both must be set before the pager asks for
 * pages.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.quirzo.core.R;
import com.quirzo.core.callback.SlideItem;

import java.util.List;

public final class SlidePagerAdapter extends PagerAdapter {

    public Context context;
    public List<SlideItem> pages;

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return pages.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        // With a null parent the inflater attaches nothing, so the page is added to the container
        // by hand below.
        View inflate = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.holder_slide, null);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) inflate.findViewById(R.id.image);
        TextView textView = (TextView) inflate.findViewById(R.id.slide_title);
        TextView textView2 = (TextView) inflate.findViewById(R.id.subtitle);
        List<SlideItem> list = this.pages;
        textView.setText(list.get(position).title);
        textView2.setText(list.get(position).description);
        // Animation images are looked up under the raw/ assets folder, and playback starts as soon
        // as the page is built, including pages the pager creates off-screen.
        lottieAnimationView.setImageAssetsFolder("raw/");
        lottieAnimationView.setAnimation(list.get(position).animation);
        lottieAnimationView.playAnimation();
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
