package com.talvitor.server.ctsea.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The main screen's bottom tab bar. MainActivity inflates the tab menu into it and listens for
 * item selection.
 */
class BottomMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BottomNavigationView(context, attrs)
