/*
 * Stand-in for ConvenientBanner of the com.bigkoo convenientbanner library, which no registry here
 * serves: only the calls this app makes, written from its callers. It pages through images with
 * a caption under each and turns to the next page on a timer.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

public class ConvenientBanner extends FrameLayout {

    /** Told which page was tapped. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final ViewPager viewPager;
    private final TextView caption;
    private List<String> titles;
    private long turningTime;
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 0) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, turningTime);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        caption = new TextView(context);
        caption.setTextColor(Color.WHITE);
        caption.setBackgroundColor(0x88000000);
        caption.setPadding(16, 8, 16, 8);
        addView(caption, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCaption(position);
            }
        });
    }

    /**
     * Fills banner with one page per image: imageUrls when given, else the drawable ids of
     * imageRes. titles[i] is the caption of page i; listener, when given, hears page taps.
     */
    public void setData(final ConvenientBanner banner, final List<String> imageUrls, final List<Integer> imageRes,
                        final OnItemClickListener listener, List<String> titles) {
        banner.titles = titles;
        banner.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls != null ? imageUrls.size() : imageRes.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (imageUrls != null) {
                    Glide.with(container.getContext()).load(imageUrls.get(position)).into(image);
                } else {
                    image.setImageResource(imageRes.get(position));
                }
                if (listener != null) {
                    image.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(position);
                        }
                    });
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        banner.showCaption(0);
    }

    /** Turns to the next page every turningTime ms, back to the first after the last. */
    public void startTurning(long turningTime) {
        this.turningTime = turningTime;
        removeCallbacks(turnTask);
        postDelayed(turnTask, turningTime);
    }

    private void showCaption(int position) {
        caption.setText(titles != null && position < titles.size() ? titles.get(position) : "");
    }
}
