/*
 * Data-binding adapters that set a TextView's font, HTML-rendered text, underline, typeface and
 * text size from layout attributes.
 */
package com.midatix.project.baseui.bindingadapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.solsalor.app.R

@BindingAdapter("android:fontFamily")
fun setFontFamily(textView: TextView, @FontRes fontId: Int) {
    textView.typeface = ResourcesCompat.getFont(textView.context, fontId)
}

/**
 * True picks the bold font and false the regular one.
 */
@BindingAdapter("highlightFont", requireAll = false)
fun setHighlightFont(textView: TextView, bold: Boolean = false) {
    textView.typeface = ResourcesCompat.getFont(textView.context, if (bold) R.font.roboto_bold else R.font.roboto_regular)

}

/**
 * A null string renders as empty text; legacy mode separates block elements with blank lines.
 */
@BindingAdapter("htmlText")
fun setHtmlText(textView: TextView, text: String?) {
    textView.text = HtmlCompat.fromHtml(
        text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY
    )
}

/**
 * Same attribute for a string resource id; data binding picks this overload when the bound value
 * is an Int.
 */
@BindingAdapter("htmlText")
fun setHtmlText(textView: TextView, @StringRes textId: Int) {
    textView.text = HtmlCompat.fromHtml(
        textView.context.getString(textId), HtmlCompat.FROM_HTML_MODE_LEGACY
    )
}

/**
 * Underlines only the text the view holds at binding time and drops its existing spans, since only
 * the plain string is copied; null or false leaves the text unchanged.
 */
@BindingAdapter("setUnderlined")
fun setTextUnderlined(textView: TextView, isUnderlined: Boolean?) {
    val text = textView.text
    if (isUnderlined != null && isUnderlined) {
        if (text != null) {
            val content = SpannableString(text.toString())
            content.setSpan(
                UnderlineSpan(), 0, text.toString().length, 0
            )
            textView.text = content
        }
    }
}


@BindingAdapter("typography")
fun setTypography(view: TextView, typeface: Typeface) {
    view.typeface = typeface
}

/**
 * Converts sp to pixels with the display metrics so the font-scale setting applies; e.g. 14 at a
 * scaled density of 2 sets 28 px.
 */
@BindingAdapter("textSpSize")
fun setTextSize(textView: TextView, size: Float) {
    textView.setTextSize(
        TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, textView.context.resources.displayMetrics)
    )
}
