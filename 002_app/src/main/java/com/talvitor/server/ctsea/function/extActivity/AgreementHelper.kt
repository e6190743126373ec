/*
 * Builds styled agreement text for TextViews. appendText appends bold plain text. appendLink
 * appends bold text that also carries a UrlSpanInner with a given colour and page title. Clicking
 * such a span opens NewsWebActivity with the title and URL instead of the default URLSpan
 * handling. The span only receives clicks when the TextView uses LinkMovementMethod.
 */
package com.talvitor.server.ctsea.function.extActivity

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.talvitor.server.ctsea.function.outside.NewsWebActivity

@StabilityInferred(parameters = 0)
object AgreementHelper{
    fun appendLink(content: SpannableStringBuilder, text: String, link: String, color: Int, title: String) {
        // Span range example: with 5 chars already present and a 3-char text, both spans cover 5
        // to 8.
        val start = content.length
        content.append(text)
        val end =  content.length
        content.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(UrlSpanInner(link, color, title), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun appendText(content: SpannableStringBuilder, text: String) {
        content.append(text, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    class UrlSpanInner(route: String, val color: Int, val title: String) : URLSpan(route) {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Replaces the default link colour and removes the underline that super applies.
            ds.color = color
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            NewsWebActivity.start(widget.context, title, url)
        }
    }
}
