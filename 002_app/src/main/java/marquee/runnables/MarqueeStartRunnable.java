package marquee.runnables;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talvitor.server.ctsea.function.outside.marqueeview.FlipAnimationListener;
import com.talvitor.server.ctsea.function.outside.marqueeview.MarqueeView;

/**
 * Starts the marquee over its messages: shows the first one and, when there are more, flips
 * through them with the given in and out animations.
 */
@SuppressWarnings("unchecked")
public final class MarqueeStartRunnable implements Runnable {

    private final MarqueeView view;

    private final int inAnim;

    private final int outAnim;

    public MarqueeStartRunnable(MarqueeView view, int inAnim, int outAnim) {
        this.view = view;
        this.inAnim = inAnim;
        this.outAnim = outAnim;
    }

    @Override
    public void run() {
        view.removeAllViews();
        view.clearAnimation();
        if (view.getMessages() == null || view.getMessages().isEmpty()) {
            return;
        }
        view.index = 0;
        view.addView(view.obtainItemView(view.getMessages().get(0)));
        if (view.getMessages().size() > 1) {
            Animation in = AnimationUtils.loadAnimation(view.getContext(), inAnim);
            Animation out = AnimationUtils.loadAnimation(view.getContext(), outAnim);
            // Without a duration attribute the animations keep the ones in their resources.
            if (view.hasAnimation) {
                in.setDuration(view.animDuration);
                out.setDuration(view.animDuration);
            }
            in.setAnimationListener(new FlipAnimationListener(view));
            view.setInAnimation(in);
            view.setOutAnimation(out);
            view.startFlipping();
        }
    }
}
