package com.talvitor.server.ctsea.function.outside.marqueeview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * description 单条滚动消息：文字比控件宽时水平滚动到末尾，滚完通知监听
 */
public class MarqueeItemView extends AppCompatTextView {

    /**
     * 滚动结束回调
     */
    public interface Callback {
        void onScrollFinished();
    }

    /**
     * 滚动速度(dp/秒)
     */
    private static final int SCROLL_SPEED_DP = 40;

    private Callback viewListener;

    private ValueAnimator scrollAnimator;

    public MarqueeItemView(Context context) {
        super(context);
    }

    public void setViewListener(Callback listener) {
        this.viewListener = listener;
    }

    /**
     * Width of the text beyond the space the view gives it, 0 when it fits.
     */
    private int overflowWidth() {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int textWidth = (int) getPaint().measureText(getText().toString());
        return Math.max(0, textWidth - available);
    }

    public boolean needsScroll() {
        return overflowWidth() > 0;
    }

    public void resetScroll() {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
            scrollAnimator = null;
        }
        scrollTo(0, 0);
    }

    /**
     * Scrolls the text left until its end shows, then tells the listener.
     */
    public void startScroll() {
        resetScroll();
        int distance = overflowWidth();
        float density = getResources().getDisplayMetrics().density;
        scrollAnimator = ValueAnimator.ofInt(0, distance);
        scrollAnimator.setDuration((long) (distance * 1000 / (SCROLL_SPEED_DP * density)));
        scrollAnimator.setInterpolator(new LinearInterpolator());
        scrollAnimator.addUpdateListener(animation -> scrollTo((int) animation.getAnimatedValue(), 0));
        scrollAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && viewListener != null) {
                    viewListener.onScrollFinished();
                }
            }
        });
        scrollAnimator.start();
    }
}
