package com.yd.common.custom;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yd.common.utils.DeviceUtil;
import com.yd.common.utils.ImageUtils;
import com.yd.upsdyzzb.model.BannerModel;

import java.util.List;

/**
 * Banner carousel: one page a banner image, turning by itself every few seconds; a tap reports the
 * banner's position in the list. Configured with chained calls ending in finishConfig.
 */
public class BannerViewPager extends ViewPager {
    private List<BannerModel> list;
    private boolean isLoop;
    private int seconds;
    private OnClickBannerListener listener;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int next = getCurrentItem() + 1;
            if (next >= list.size()) {
                if (!isLoop) {
                    return;
                }
                next = 0;
            }
            setCurrentItem(next);
            postDelayed(this, seconds * 1000L);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param isLoop whether the last page turns back to the first
     */
    public BannerViewPager initBanner(List<BannerModel> list, boolean isLoop) {
        this.list = list;
        this.isLoop = isLoop;
        return this;
    }

    /**
     * @param viewMargin padding around each page, in dp
     * @param pageMargin gap between two pages, in dp
     */
    public BannerViewPager addPageMargin(int viewMargin, int pageMargin) {
        int padding = DeviceUtil.dip2px(getContext(), viewMargin);
        setPadding(padding, 0, padding, 0);
        setPageMargin(DeviceUtil.dip2px(getContext(), pageMargin));
        return this;
    }

    public BannerViewPager addStartTimer(int seconds) {
        this.seconds = seconds;
        return this;
    }

    public BannerViewPager finishConfig() {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageUtils.setImageUrlDefaultPlaceholder(getContext(), imageView, list.get(position).getLitpic());
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onBannerClick(position);
                        }
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        removeCallbacks(turn);
        if (seconds > 0) {
            postDelayed(turn, seconds * 1000L);
        }
        return this;
    }

    public BannerViewPager addBannerListener(OnClickBannerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    public interface OnClickBannerListener {
        void onBannerClick(int position);
    }
}
