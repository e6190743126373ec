/*
 * Enumerates labels for package states, such as installed or damaged.
 */
package com.torsavio.library.function.clean.garbage;

public enum DescPType {
    RECOMMENDED_CLEAN_UP,
    INSTALLED,
    NOT_INSTALLED,
    DAMAGED_INSTALLATION_PACKAGE
}
