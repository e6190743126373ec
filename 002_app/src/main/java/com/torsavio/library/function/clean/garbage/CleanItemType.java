/*
 * Enumerates the kinds of cleanable items, such as cache, ad and memory garbage.
 */
package com.torsavio.library.function.clean.garbage;

public enum CleanItemType {
    CACHE_GARBAGE,
    AD_GARBAGE,
    UNLOAD_RESIDUE,
    INSTALL_PACKAGE,
    MEM_GARBAGE,
    OTHER_GARBAGE
}
