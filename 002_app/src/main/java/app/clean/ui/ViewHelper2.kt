package app.clean.ui

import android.view.View

/**
 * Shows or hides (GONE) a view.
 */
object ViewHelper2 {
    fun show(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }
}
