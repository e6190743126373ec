/*
 * Final subclass of Base that adds no members and cannot itself be extended.
 */
package app.base;

public final class BaseWrapper extends Base {
}
