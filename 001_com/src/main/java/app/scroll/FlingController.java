/*
 * Contract of three void actions and one boolean query, with no default implementations.
 */
package app.scroll;

public interface FlingController {
    void run();

    void clear();

    void onCancelled();

    boolean isActive();
}
