package app.scroll;

/**
 * ScrollChangeListener 接口
 *
 * 这个接口用于监听滚动事件
 */
@FunctionalInterface
public interface ScrollChangeListener {
    /**
     * Takes no arguments, so the listener must read the new position from the scrolling source.
     */
    void onScrollChanged();
}
