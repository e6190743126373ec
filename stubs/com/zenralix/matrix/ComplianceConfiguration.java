// Stand-in for the maker's "matrix" SDK compliance settings (not served by any registry): one
// action (block or pass) for each of eight guarded kinds of device data, a to h.
package com.zenralix.matrix;

import java.util.Arrays;

public final class ComplianceConfiguration {
    public enum ACTION { BLOCK, PASS }

    /** Everything passes. */
    public static final ComplianceConfiguration i = all(ACTION.PASS);
    /** Everything is blocked. */
    public static final ComplianceConfiguration k = all(ACTION.BLOCK);

    public ACTION a = ACTION.PASS;
    public ACTION b = ACTION.PASS;
    public ACTION c = ACTION.PASS;
    public ACTION d = ACTION.PASS;
    public ACTION e = ACTION.PASS;
    public ACTION f = ACTION.PASS;
    public ACTION g = ACTION.PASS;
    public ACTION h = ACTION.PASS;

    private static ComplianceConfiguration all(ACTION action) {
        ComplianceConfiguration configuration = new ComplianceConfiguration();
        configuration.a = configuration.b = configuration.c = configuration.d = action;
        configuration.e = configuration.f = configuration.g = configuration.h = action;
        return configuration;
    }

    private ACTION[] actions() {
        return new ACTION[]{a, b, c, d, e, f, g, h};
    }

    /** The configuration as bytes, one per action (its ordinal). */
    public byte[] a() {
        ACTION[] actions = actions();
        byte[] bytes = new byte[actions.length];
        for (int n = 0; n < actions.length; n++) bytes[n] = (byte) actions[n].ordinal();
        return bytes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ComplianceConfiguration && Arrays.equals(actions(), ((ComplianceConfiguration) o).actions());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(actions());
    }
}
