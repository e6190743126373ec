package marquee;

/**
 * A marquee message that is not itself text gives the text to show.
 */
public interface MarqueeTextProvider {
    CharSequence getMarqueeText();
}
