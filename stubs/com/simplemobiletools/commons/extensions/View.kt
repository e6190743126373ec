// Stand-in for the View extensions of Simple Mobile Tools' commons library, which no registry serves.
package com.simplemobiletools.commons.extensions

import android.view.View

/** Shows the view (VISIBLE). */
fun View.beVisible() {
    visibility = View.VISIBLE
}

/** Hides the view (GONE). */
fun View.beGone() {
    visibility = View.GONE
}
