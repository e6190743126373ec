/*
 * Lists three states, UNKNOWN, FOREGROUND and BACKGROUND, with no behaviour attached.
 */
package com.torsavio.library.common.utils;

public enum State {
    UNKNOWN,
    FOREGROUND,
    BACKGROUND
}
