/*
 * Shows a list of subtitle vocabulary models in a RecyclerView below a single header row, drawing
 * each item as a VocabularyView placed into a container layout. The header and every item view
 * share one loading LiveData and one durations LiveData created here, while the underline words,
 * bag words, webview trigger and scale come from the caller and are handed on to each
 * VocabularyView. New lists arrive through submitItems, which diffs them against the current list
 * and shifts each reported position down one row so the header is never touched.
 */
package app.vocabulary.nav

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.midatix.project.baseui.BR
import com.solsalor.app.R
import app.player.databinding.ContainerBinding as ItemVocabularyBinding
import app.training.playlist.VocabularySubtitleModel
import app.vocabulary.subtitle.VocabularyView
import com.midatix.project.baseui.recyclerview.BaseAdapter

class VocabularyAdapter(
    private val underlineWords: List<String>,
    private val bagWords: MutableLiveData<List<String>>,
    private val showWebview: MutableLiveData<Triple<VocabularySubtitleModel, Int, String>>,
    private val scale: Float
) : BaseAdapter<VocabularyAdapter.VocabularyViewHolder>() {
    private val headerViewType = 1
    private val itemViewType = 2
    private var items: List<VocabularySubtitleModel> = emptyList()
    /**
     * Bound to the header and passed to every item view, so any of them can switch the shared
     * loading state.
     */
    private val loading = MutableLiveData(false)
    /**
     * Passed to every VocabularyView so the items share one value; nothing in this adapter sets
     * it.
     */
    private val durations = MutableLiveData<Triple<Long, Int, Int>>()
    inner class VocabularyViewHolder(binding: ViewDataBinding, val viewType: Int) : BaseViewHolder(binding) {
        // Binds an already inflated view; the !! throws if the layout was not built for data
        // binding.
        constructor(v: View, viewType: Int) : this(DataBindingUtil.bind<ViewDataBinding>(v)!!, viewType)
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header, so items[0] appears at adapter position 1.
        return if (position == 0) headerViewType else itemViewType
    }

    override fun getLayout(): Int = 0

    // One extra row for the header at position 0
    override fun getItemCount(): Int {
        return items.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VocabularyViewHolder{
        val inflater = LayoutInflater.from(parent.context)
        val binding = inflater.inflate(if (viewType == headerViewType) R.layout.item_vocabulary_header else R.layout.item_vocabulary, parent,false)
        val viewHolder = VocabularyViewHolder(binding, viewType)
        return viewHolder
    }

    fun updateBagWords(list: List<String>) {
        // This LiveData is the same instance given to every VocabularyView, so setting it updates
        // them all; setValue must run on the main thread.
        bagWords.value = list
    }

    override fun onBindViewHolder(holder: VocabularyViewHolder, position: Int) {
        if (holder.viewType == headerViewType) {
            holder.binding.setVariable(BR.loading, loading)
        } else {
            (holder.binding as ItemVocabularyBinding).container.run {
               // Holders are recycled, so the previous VocabularyView must be cleared or views
               // would stack up in the container.
               removeAllViews()
               // The item index is position minus one for the header, so adapter position 3 shows
               // items[2].
               addView(VocabularyView(
                   holder.binding.root.context,
                   items[position - 1],
                   loading,
                   underlineWords,
                   bagWords,
                   durations,
                   showWebview,
                   scale,
                   holder
               ))
            }
        }
    }

    fun submitItems(newData: List<VocabularySubtitleModel>) {
        // Moves are not detected, so the onMoved callback below only runs if the diff reports one.
        val diff = DiffUtil.calculateDiff(
            BaseDiffItems(newData, items),
            false
        )
        // Set after the diff is computed but before dispatch, so the notify calls below bind rows
        // from the new list.
        items = newData
        // The diff counts from the first item, which sits one row below the header.
        diff.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + 1, count)
            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + 1, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + 1, toPosition + 1)
            override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + 1, count, payload)
        })
    }
}
