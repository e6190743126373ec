/*
 * Rotating notice view built on ViewFlipper. The constructor reads text, font, gravity, interval
 * and direction attributes into public fields, and obtainItemView creates or reuses item views
 * styled from those fields and fills them with a message's text. The message list, the current
 * index and the animating flag are public state that FlipAnimationListener updates between flips.
 * When the newly shown item needs to scroll, showNext stops flipping and gives that item
 * startFlipping as its listener, so flipping resumes only when the item calls back.
 */
package com.talvitor.server.ctsea.function.outside.marqueeview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;
import androidx.core.content.res.ResourcesCompat;

import com.talvitor.server.ctsea.R;

import marquee.runnables.MarqueeShowRunnable;
import marquee.MarqueeTextProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * description 滚动通告展示视图
 *
 * @param <T> 滚动实体
 */
public class MarqueeView<T> extends ViewFlipper {

    /**
     * A font resource id of 0 is treated as no font given, which leaves typeface null.
     */
    private static final int DEFAULT_STATE = 0;

    /**
     * 滚动间隔
     */
    public int flipInterval = 3000;

    /**
     * 是否设置了动画时长
     */
    public boolean hasAnimation = false;

    /**
     * 设置动画时间
     */
    public int animDuration = 1000;

    /**
     * 字体大小(sp)
     */
    public int textSize = 14;

    /**
     * 字体颜色
     */
    public int textColor = Color.BLACK;

    /**
     * 单行显示
     */
    public boolean singleLine = false;

    /**
     * 文字对齐方式
     */
    public int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

    /**
     * GRAVITY: 左
     */
    private static final int LEFT = 0;

    /**
     * GRAVITY: 中
     */
    private static final int CENTER = 1;

    /**
     * GRAVITY: 右
     */
    private static final int RIGHT = 2;

    /**
     * 动画效果
     */
    public int animType = 0;

    /**
     * 动画效果: 由下到上 （默认）
     */
    private static final int BOTTOM_TO_TOP = 0;

    /**
     * 动画效果:由上到下
     */
    private static final int TOP_TO_BOTTOM = 1;

    /**
     * 动画效果：由右到左
     */
    private static final int RIGHT_TO_LEFT = 2;

    /**
     * 动画效果：由左到右
     */
    private static final int LEFT_TO_RIGHT = 3;

    /**
     * 字体自定义
     */
    public Typeface typeface;

    /**
     * Both animation ids are overwritten in the constructor from the mvDirection attribute; these
     * defaults match the bottom-to-top case.
     */
    @AnimRes
    public int inAnim = R.anim.in_bottom_top;
    @AnimRes
    public int outAnim = R.anim.out_bottom_top;

    /**
     * 暂停滚动
     */
    public boolean paused = false;

    /**
     * marquee的消息
     */
    public List<T> messages = new ArrayList<>();

    /**
     * 当前显示消息的索引
     */
    public int index;

    /**
     * 指示滚动是否正在动画
     */
    public boolean animating = false;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, 0, 0);
        flipInterval = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvInterval, flipInterval);
        // Records only whether the duration attribute was present; animDuration keeps 1000 when it
        // is absent.
        hasAnimation = typedArray.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration);
        animDuration = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration);
        singleLine = typedArray.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false);

        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            // getDimension returns pixels, so the value is converted back to sp with rounding: at
            // a scaledDensity of 3, 44px gives 44/3 + 0.5 = 15.17, which truncates to 15.
            textSize = (int) typedArray.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize);
            textSize = (int) (textSize / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
        }

        textColor = typedArray.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor);

        int textFont = typedArray.getResourceId(R.styleable.MarqueeViewStyle_mvFont, DEFAULT_STATE);
        if (textFont != DEFAULT_STATE) {
            typeface = ResourcesCompat.getFont(context, textFont);
        }

        // Any value other than the three known ones leaves the default gravity of left and
        // vertically centered.
        switch (typedArray.getInt(R.styleable.MarqueeViewStyle_mvGravity, LEFT)) {
            case LEFT:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;

            case CENTER:
                gravity = Gravity.CENTER;
                break;

            case RIGHT:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
        }

        // An absent attribute and an unknown direction both fall back to the bottom-to-top
        // animation pair.
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvDirection)) {
            animType = typedArray.getInt(R.styleable.MarqueeViewStyle_mvDirection, animType);
            switch (animType) {
                case BOTTOM_TO_TOP:
                    inAnim = R.anim.in_bottom_top;
                    outAnim = R.anim.out_bottom_top;
                    break;

                case TOP_TO_BOTTOM:
                    inAnim = R.anim.in_top_bottom;
                    outAnim = R.anim.out_top_bottom;
                    break;

                case LEFT_TO_RIGHT:
                    inAnim = R.anim.left_right_in;
                    outAnim = R.anim.left_right_out;
                    break;

                case RIGHT_TO_LEFT:
                    inAnim = R.anim.right_left_in;
                    outAnim = R.anim.right_left_out;
                    break;

                default:
                    inAnim = R.anim.in_bottom_top;
                    outAnim = R.anim.out_bottom_top;
                    break;
            }
        } else {
            inAnim = R.anim.in_bottom_top;
            outAnim = R.anim.out_bottom_top;
        }

        // The array must not be read after recycle, so this call stays after the last attribute
        // lookup.
        typedArray.recycle();

        setFlipInterval(flipInterval);
    }

    /**
     * 获取下一个子View
     * 如果该位置没有子View，新建一个item
     */
    public final MarqueeItemView obtainItemView(T message) {
        // Children are reused in rotation over three slots, taking the one after the displayed
        // child; for example, displayed child 2 selects child 0. A view created here is styled but
        // not added to the flipper, so the caller must attach it.
        MarqueeItemView marqueeItemView = (MarqueeItemView) getChildAt((getDisplayedChild() + 1) % 3);
        if (marqueeItemView == null) {
            marqueeItemView = new MarqueeItemView(getContext());
            marqueeItemView.setGravity(gravity | Gravity.CENTER_VERTICAL);
            marqueeItemView.setTextColor(textColor);
            marqueeItemView.setTextSize(textSize);
            marqueeItemView.setIncludeFontPadding(true);
            marqueeItemView.setSingleLine(singleLine);
            if (singleLine) {
                marqueeItemView.setMaxLines(1);
            }

            if (typeface != null) {
                marqueeItemView.setTypeface(typeface);
            }
        }

        // Messages that are neither a CharSequence nor a MarqueeTextProvider are shown as empty
        // text.
        CharSequence item = "";
        if (message instanceof CharSequence) {
            item = (CharSequence) message;
        } else if (message instanceof MarqueeTextProvider) {
            item = ((MarqueeTextProvider) message).getMarqueeText();
        }

        marqueeItemView.setText(item);
        // The tag stores the message index, which getPosition later reads back from the current
        // view.
        marqueeItemView.setTag(index);

        return marqueeItemView;
    }

    /**
     * 从窗口移除时调用，出现异常则停止翻页
     */
    @Override
    public final void onDetachedFromWindow() {
        // An IllegalArgumentException from the superclass is caught and flipping is stopped
        // instead, so detaching does not throw.
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException ex) {
            stopFlipping();
        }
    }

    @SuppressLint("LogNotTimber")
    @Override
    public final void showNext() {
        // The flip happens before the pause check, so a paused view still advances but skips the
        // scroll handling.
        super.showNext();

        //是否暂停滚动
        if (paused) {
            return;
        }

        // Only MarqueeItemView children get scroll handling; any other child stays in the normal
        // flip cycle.
        View view = getChildAt(getDisplayedChild());
        if (!(view instanceof MarqueeItemView)) {
            return;
        }

        MarqueeItemView currentView = (MarqueeItemView) view;
        // Only items that need to scroll get past here. For these, flipping stops, the scroll is
        // reset, startFlipping becomes the item's listener, and MarqueeShowRunnable is posted
        // after half of animDuration, for example 500 ms for the default 1000.
        if (!currentView.needsScroll()) {
            return;
        }

        //停止翻页
        stopFlipping();

        //重置当前item的滚动状态
        currentView.resetScroll();
        //监听当前item
        currentView.setViewListener(this::startFlipping);
        //延迟开始滚动
        postDelayed(new MarqueeShowRunnable(this, currentView), animDuration / 2);
    }

    public List<T> getMessages() {
        return messages;
    }

    /**
     * Unboxes the Integer tag set by obtainItemView, which is the message index of the displayed
     * item.
     */
    public int getPosition() {
        return (int) getCurrentView().getTag();
    }

    /**
     * Replaces the list reference only; index is not reset here.
     */
    public void setMessages(List<T> messages) {
        this.messages = messages;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

}
