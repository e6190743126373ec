/*
 * Single-method predicate over int indices, usable as a lambda.
 */
package app.scroll;

@FunctionalInterface
public interface IndexFilter {
    boolean accept(int index);
}
