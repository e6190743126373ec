/*
 * A single-method callback that takes no arguments and returns nothing.
 */
package com.torsavio.library.common.utils;

public interface VoidCallback {
    void invoke();
}
