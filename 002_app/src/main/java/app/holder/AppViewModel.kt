package app.holder

import androidx.lifecycle.ViewModel

/** The ViewModel of screens that keep no state of their own. */
open class AppViewModel : ViewModel()
