// Stand-in for the View extensions of Simple Mobile Tools' commons library, which no registry serves.
// The app calls the hide extension under its obfuscated name a().
package com.simplemobiletools.commons.extensions

import android.view.View

/** Hides the view (GONE). */
fun View.a() {
    visibility = View.GONE
}
