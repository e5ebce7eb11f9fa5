// Stand-in for youth banner's Banner: a swipeable image carousel with auto-play, indicator (1 dots, 2 "n/total") and taps.
package com.youth.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a ViewPager whose adapter, built by start, makes one ImageView per image through the
 * loader and forwards taps to the listener. While attached and auto-playing, a repeating runnable
 * advances the pages, and dispatchDraw paints the indicator on top.
 */
public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int style = 1;
    private int gravity = 6;
    private int delay = 2000;
    private boolean autoPlay = true;
    private ImageLoader loader;
    private List<?> images = new ArrayList<>();
    private OnBannerListener listener;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                // From the last page this scrolls back across every page to page 0, whereas the
                // library's banner loops on without a visible rewind.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
            }
            postDelayed(this, delay);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    public Banner setBannerStyle(int bannerStyle) {
        style = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        loader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images = imageUrls;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        autoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        delay = delayTime;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        gravity = type;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener bannerListener) {
        listener = bannerListener;
        return this;
    }

    public Banner start() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView view = new ImageView(getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                loader.displayImage(getContext(), images.get(position), view);
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        play();
        return this;
    }

    private void play() {
        removeCallbacks(next);
        if (autoPlay && pager.getAdapter() != null) {
            postDelayed(next, delay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int n = images.size();
        if (n == 0) {
            return;
        }
        int current = pager.getCurrentItem();
        float d = getResources().getDisplayMetrics().density;
        float y = getHeight() - 10 * d;
        // Only styles 1 and 2 draw anything here; the library's title styles 3 to 5 show neither
        // indicator nor title in this stub.
        if (style == 2) {
            String text = (current + 1) + "/" + n;
            paint.setColor(Color.WHITE);
            paint.setTextSize(12 * d);
            canvas.drawText(text, left(paint.measureText(text), d), y, paint);
        } else if (style == 1 && n > 1) {
            float r = 3 * d;
            float x = left(10 * d * (n - 1) + 2 * r, d) + r;
            for (int i = 0; i < n; i++) {
                paint.setColor(i == current ? Color.WHITE : 0x88FFFFFF);
                canvas.drawCircle(x + i * 10 * d, y - r, r, paint);
            }
        }
    }

    /** Left edge of an indicator of the given width: gravity 5 left, 7 right, otherwise centred. */
    private float left(float width, float d) {
        return gravity == 5 ? 10 * d : gravity == 7 ? getWidth() - width - 10 * d : (getWidth() - width) / 2;
    }
}
