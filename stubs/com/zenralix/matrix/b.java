// Stand-in for the maker's "matrix" SDK compliance holder (obfuscated class b; not served by any
// registry): the compliance configuration in force.
package com.zenralix.matrix;

public final class b {
    public static ComplianceConfiguration a = new ComplianceConfiguration();

    private b() {
    }

    public static void a(ComplianceConfiguration configuration) {
        a = configuration;
    }
}
