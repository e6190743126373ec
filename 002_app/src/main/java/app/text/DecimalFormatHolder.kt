/*
 * Holds only a companion whose NONE field is always null. Loading the companion runs an init block
 * that creates a ThreadLocal formatter, which nothing ever reads.
 */
package app.text

import java.text.DecimalFormat
import java.text.NumberFormat

class DecimalFormatHolder {

    companion object {

        @JvmField
        val NONE: DecimalFormatHolder? = null

        init {
            // The per-thread formatter is built here but not kept.
            object : ThreadLocal<DecimalFormat>() {
                override fun initialValue(): DecimalFormat {
                    return NumberFormat.getInstance() as DecimalFormat
                }
            }
        }
    }
}
