// Stand-in for the obfuscated view helpers (class y) of Simple Mobile Tools' commons library, which no
// registry serves: a(view) shows a view, b(view) hides it.
package com.simplemobiletools.commons.extensions;

import android.view.View;

public final class y {
    private y() {
    }

    public static void a(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void b(View view) {
        view.setVisibility(View.GONE);
    }
}
