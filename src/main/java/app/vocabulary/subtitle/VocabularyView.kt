/*
 * Shows one subtitle caption as a row of tappable words and layers highlight spans on it as
 * observed LiveData values change. The constructor builds a SpannableStringBuilder with one
 * ClickableSpan per non-blank word and publishes it through spannable, which the layout binding
 * shows. Tapping a word writes both selected and showWebview. The selected, underline-flag and
 * bag-word observers then edit the same builder in place, each removing only its own span types,
 * so their highlights stack. The builder must exist before the observers fire, because every
 * updater reads spannable.value with !!.
 */
package app.vocabulary.subtitle

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import app.player.databinding.ProgressTextBinding
import app.res.FontIds
import com.solsalor.app.R
import app.training.playlist.VocabularySubtitleModel

import com.midatix.project.baseui.ext.wordSlice
import com.midatix.project.baseui.util.CustomTypefaceSpan

class VocabularyView(
    context: Context,
    val subtitleModel: VocabularySubtitleModel,
    showUnderlineWords: MutableLiveData<Boolean>,
    val underlineWords: List<String>,
    bagWords: MutableLiveData<List<String>>,
    val selected: MutableLiveData<Triple<Long, Int, Int>>,
    val showWebview: MutableLiveData<Triple<VocabularySubtitleModel, Int, String>>,
    val textSize: Float,
    lifecycleOwner: LifecycleOwner
) : LinearLayout(context, null) {

    /**
     * Holds one builder for the view's whole life; updaters change its spans and reassign it so
     * the bound title view redraws.
     */
    val spannable: MutableLiveData<SpannableStringBuilder> = MutableLiveData()
    lateinit var binding: ProgressTextBinding
    /**
     * Character offsets throughout are sums of these pieces' lengths, which match text positions
     * only because buildSpannable appends every piece, blank ones included, in order.
     */
    val words = wordSlice(subtitleModel.caption)

    init {
        orientation = LinearLayout.VERTICAL
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_vocabulary,
            this,
            true
        )
        binding.setModel(subtitleModel)
        binding.setTitle(spannable)
        binding.setTimeInfo(selected)
        binding.setSpeed(textSize)
        binding.lifecycleOwner = lifecycleOwner
        // Without LinkMovementMethod, taps would not reach the ClickableSpans set in
        // applyClickable.
        binding.titleView.movementMethod = LinkMovementMethod.getInstance()
        binding.titleView.setOnLongClickListener(ConsumeLongClickListener.instance)

        // Set before the observers below are attached, since each of their handlers dereferences
        // spannable.value.
        spannable.value = buildSpannable()
        selected.observe(lifecycleOwner, Observer {
            setWordSelected(it)
        })
        showUnderlineWords.observe(lifecycleOwner, Observer {
            setWordUnderlined(it)
        })
        bagWords.observe(lifecycleOwner, Observer {
            setBagWords(it)
        })
    }

    /**
     * Clears earlier bag styling, then bolds and colors every caption piece whose lower-cased
     * form, with . , ; ? ! removed, is in the list. List entries are only lower-cased, so an entry
     * that still holds such punctuation never matches.
     */
    private fun setBagWords(words: List<String>) {
        val sb = spannable.value!!
        val existingSpan = ArrayList<CharacterStyle>()
        existingSpan.addAll(sb.getSpans(0, sb.length, CustomTypefaceSpan::class.java).toList())
        existingSpan.addAll(sb.getSpans(0, sb.length, ForegroundColorSpan::class.java).toList())
        for (obj in existingSpan) {
            sb.removeSpan(obj)
        }

        val lowerCaseBagWords = ArrayList<String>(words.size)
        for (word in words) {
            lowerCaseBagWords.add(word.toLowerCase())
        }
        // For the pieces "Hi", " ", "There." the offset reaches 3 at "There.", which matches
        // "there" and is styled over 3..9, the period included.
        var start = 0
        for (word in this.words) {
            // Punctuation is ignored when matching a word against the list
            val lowerWord = word.toLowerCase().replace(".", "")
                .replace(",", "")
                .replace(";", "")
                .replace("?", "")
                .replace("!", "")
            if (lowerCaseBagWords.contains(lowerWord)) {
                applyTypeface(sb, start, start + word.length)
                applyForegroundColor(sb, start, start + word.length)
            }
            start += word.length
        }

        // Reassigning the same builder object still notifies observers, which makes the binding
        // redraw.
        spannable.value = sb
    }

    /**
     * Only one word is highlighted at a time, because all background spans are removed first. The
     * third value is used as the start and the second indexes words for the length: (id, 2, 3)
     * with the pieces above covers 3..9. A triple for another subtitle just clears the highlight.
     */
    private fun setWordSelected(selected: Triple<Long, Int, Int>) {
        val sb = spannable.value!!
        for (obj in sb.getSpans(0, sb.length, BackgroundColorSpan::class.java)) {
            sb.removeSpan(obj)
        }
        // first: subtitle id, second: word index, third: start offset in the text
        if (selected.first == subtitleModel.id) {
            val start = selected.third
            applyBackgroundColor(sb, start, start + words[selected.second].length)
        }
        spannable.value = sb
    }

    /**
     * Uses the same punctuation-stripped matching as setBagWords, but against the constructor's
     * list; when the flag is false it only removes the existing underlines.
     */
    private fun setWordUnderlined(underlineWords: Boolean) {
        val sb = spannable.value!!
        for (obj in sb.getSpans(0, sb.length, UnderlineSpan::class.java)) {
            sb.removeSpan(obj)
        }
        if (underlineWords) {
            val lowerCaseUnderlineWords = ArrayList<String>(this.underlineWords.size)
            for (word in this.underlineWords) {
                lowerCaseUnderlineWords.add(word.toLowerCase())
            }
            var start = 0
            for (word in this.words) {
                val lowerWord = word.toLowerCase().replace(".", "")
                    .replace(",", "")
                    .replace(";", "")
                    .replace("?", "")
                    .replace("!", "")
                if (lowerCaseUnderlineWords.contains(lowerWord)) {
                    applyUnderline(sb, start, start + word.length)
                }
                start += word.length
            }
        }
        spannable.value = sb
    }

    fun applyForegroundColor(spannable: Spannable, start: Int, end: Int) {
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_6)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    fun applyUnderline(spannable: Spannable, start: Int, end: Int) {
        spannable.setSpan(
            UnderlineSpan(),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    fun applyBackgroundColor(spannable: Spannable, start: Int, end: Int) {
        spannable.setSpan(
            BackgroundColorSpan(ContextCompat.getColor(context, R.color.color_20)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    fun applyTypeface(spannable: Spannable, start: Int, end: Int) {
        spannable.setSpan(
            CustomTypefaceSpan(ResourcesCompat.getFont(context, FontIds.roboto_bold)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Blank pieces get no span but are still appended, so later offsets and word indexes stay
     * aligned with words.
     */
    fun buildSpannable(): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        for ((index, word) in this.words.withIndex()) {
            if (word.isNotBlank()) {
                val start = sb.length
                sb.append(word)

                applyClickable(sb, start, start + word.length, index, word)
            } else sb.append(word)
        }
        return sb
    }

    fun applyClickable(
        sb: SpannableStringBuilder,
        start: Int,
        end: Int,
        index: Int,
        word: String
    ) {
        // Captures this word's index and start, so onClick writes the exact triple that
        // setWordSelected reads back.
        sb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                selected.value = Triple(subtitleModel.id, index, start)
                // Sends the whole subtitle model along with the word's index and text to whoever
                // observes showWebview.
                showWebview.value = Triple(subtitleModel, index, word)
            }

            // Turns off the default link underline, so underlines appear only from
            // setWordUnderlined.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Consumes long clicks on the text so they do not trigger other actions
    class ConsumeLongClickListener private constructor() : View.OnLongClickListener {

        /**
         * Returning true marks the long press as handled, so it goes no further.
         */
        override fun onLongClick(v: View?): Boolean {
            return true
        }

        companion object {
            /**
             * The listener holds no state, so one instance serves every view.
             */
            val instance = ConsumeLongClickListener()
        }
    }
}
