package com.torsavio.library;

/**
 * Holds the single layout id, c_dialog_base, which DataBinderMapperImpl maps to a binding.
 */
public final class R$layout {
    public static final int c_dialog_base = 0x7e0a0003;
}
