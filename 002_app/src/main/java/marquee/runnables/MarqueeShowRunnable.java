package marquee.runnables;

import com.talvitor.server.ctsea.function.outside.marqueeview.MarqueeItemView;
import com.talvitor.server.ctsea.function.outside.marqueeview.MarqueeView;

/**
 * Starts the horizontal scroll of the item the marquee shows, unless the marquee was paused
 * meanwhile.
 */
public final class MarqueeShowRunnable implements Runnable {

    private final MarqueeView view;

    private final MarqueeItemView itemView;

    public MarqueeShowRunnable(MarqueeView view, MarqueeItemView itemView) {
        this.view = view;
        this.itemView = itemView;
    }

    @Override
    public void run() {
        if (view.paused) {
            return;
        }
        itemView.startScroll();
    }
}
