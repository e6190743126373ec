/*
 * A ConstraintLayout that adds no behaviour and offers only the constructor used when inflating
 * from XML.
 */
package com.talvitor.server.ctsea.function.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class HDConstraintLayout : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
}
