/*
 * Shows a list of stories below one header row that reports training and story download progress.
 * Adapter position 0 is the header and story i sits at position i+1, so every lookup into stories
 * subtracts one, and the diff callback adds a null at index 0 to keep the same offsets. Each row's
 * layout id doubles as its view type, which onCreateViewHolder inflates directly through data
 * binding. Data changes through two entry points: updateStories diffs the story rows, and
 * updateProgress rebinds only the header. Clicks go through ItemActions to the presenter.
 */
package app.stories.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.solsalor.trainingoffline.android.view.StoriesListFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.midatix.project.baseui.ext.isFile
import com.midatix.project.baseui.ext.isUrl
import com.midatix.project.baseui.BR as BindingVariables
import com.solsalor.app.R.color as ColorIds
import com.solsalor.app.R.layout as LayoutIds
import app.res.ViewIds
import app.story.model.StoryModel
import java.io.File

class StoriesAdapter(private val actionHandler: StoriesListFragment.StoriesListPresenter) :
    RecyclerView.Adapter<StoriesAdapter.StoryViewHolder>() {

    /**
     * Stable ids let RecyclerView keep row identity across updates; getItemId supplies them.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * Header values: they are written by updateProgress and bound into every row on bind.
     */
    var trainingStep = 0
    var trainingDownloadProgress = 0
    var storiesDownloaded = 0
    var storiesTotal = 0
    private var stories = arrayListOf<StoryModel>()
    /**
     * Session token handed to bindings and to image requests; it is replaced on each
     * updateStories.
     */
    private var token: String = ""

    /**
     * A fresh instance is bound to every row. It reads the adapter's current stories and forwards
     * user actions to the presenter.
     */
    inner class ItemActions {
        fun createBackground(context: Context, story: StoryModel): Drawable {
            val drawable = GradientDrawable().apply {
                this.shape = GradientDrawable.OVAL
                this.setColor(ContextCompat.getColor(context, ColorIds.white))
                this.setStroke(10, parseStrokeColor(story))
            }
            return drawable
        }

        /**
         * Colors longer than six hex digits lose their last two characters before parsing:
         * "#FF0000AA" becomes "FF0000AA" (8 > 6), so "#FF0000" is parsed. Shorter values go to
         * Color.parseColor unchanged, which throws on a malformed string.
         */
        fun parseStrokeColor(story: StoryModel): Int {
            return if (story.passedColor.replace("#", "").length > 6) {
                val colorToParse = story.passedColor.substring(0, story.passedColor.length - 2)
                Color.parseColor(colorToParse)
            } else {
                Color.parseColor(story.passedColor)
            }
        }

        fun onDownloadClick(story: StoryModel) {
            actionHandler.downloadStory(story)
        }

        fun onRetryClick() {
            actionHandler.retryDownload()
        }

        /**
         * Marks the story as downloading and refreshes its row before the presenter opens it.
         * return@run stops the scan at the first storyId match, and the +1 turns the list index
         * into an adapter position.
         */
        fun onStoryClick(story: StoryModel) {
            run {
                stories.forEachIndexed { index, storyToUpdate ->
                    if (story.storyId == storyToUpdate.storyId) {
                        story.downloading = true
                        notifyItemChanged(index + 1) // 1 offset by header
                        return@run
                    }
                }
            }

            actionHandler.openStory(story)
        }

        fun onCancelClick() {
            actionHandler.cancelDownload()
        }
    }

    override fun getItemCount(): Int = stories.size + 1 // +1 header

    /**
     * The header's id is its layout id, which stays constant whichever header layout is shown.
     * Story rows use the hash of their storyId, so ids follow the story through reorderings.
     */
    override fun getItemId(position: Int): Long {
        return if (position == 0) {
            LayoutIds.layout_downloading_stories.toLong()
        } else {
            stories[position - 1].storyId.hashCode().toLong()
        }
    }

    /**
     * With no training download progress the header uses the download prompt layout; once progress
     * is above zero it switches to the progress layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 && trainingDownloadProgress == 0 -> LayoutIds.layout_download_stories

            position == 0 && trainingDownloadProgress > 0 -> LayoutIds.layout_downloading_stories

            else -> LayoutIds.layout_story_item
        }
    }

    /**
     * The header gets no story and no image. Only story rows have the ivStory view, which is why
     * the non-null assertion runs only for position > 0.
     */
    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        if (position > 0) {
            holder.binding.setVariable(BindingVariables.story, stories[position - 1])
        }
        holder.binding.setVariable(BindingVariables.actions, ItemActions())
        holder.binding.setVariable(BindingVariables.token, token)

        if (position > 0) {
            val iv: ImageView = holder.itemView.findViewById(ViewIds.ivStory)!!
            loadImage(iv, stories[position - 1].pictureUrl, token)
        }

        holder.binding.setVariable(BindingVariables.trainingStep, trainingStep)
        holder.binding.setVariable(BindingVariables.trainingDownloadProgress, trainingDownloadProgress)
        holder.binding.setVariable(BindingVariables.storiesDownloaded, storiesDownloaded)
        holder.binding.setVariable(BindingVariables.storiesTotal, storiesTotal)
    }

    /**
     * viewType is the layout id from getItemViewType, so it is inflated as is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        return StoryViewHolder(view)
    }

    /**
     * The incoming list is copied, so later changes to the caller's list cannot alter the
     * adapter's data. The diff runs against the old list with move detection on. Token and list
     * are replaced before dispatch so that rows rebound by the dispatched changes read the new
     * values.
     */
    fun updateStories(newStories: List<StoryModel>, token: String) {
        val newList = arrayListOf<StoryModel>().apply {
            addAll(newStories)
        }
        val diffUtil = StoriesDiffCallback(stories, newList)
        val diffResults = DiffUtil.calculateDiff(diffUtil, true)
        this.token = token
        stories = newList
        diffResults.dispatchUpdatesTo(this)
    }

    /**
     * Example: trainingProgress (2, 40) gives trainingStep 3 and progress 40, which also selects
     * the progress header layout. Only position 0 is refreshed.
     */
    fun updateProgress(storiesProgress: Pair<Int, Int>, trainingProgress: Pair<Int, Int>) {
        this.trainingStep = (trainingProgress.first + 1)
        this.trainingDownloadProgress = trainingProgress.second
        this.storiesDownloaded = storiesProgress.first
        this.storiesTotal = storiesProgress.second
        notifyItemChanged(0)
    }

    open class StoriesDiffCallback(leftItems: List<StoryModel>, rightItems: List<StoryModel>) :
        DiffUtil.Callback() {
        /**
         * The leading null stands for the header, so diff positions equal adapter positions, and
         * null compared with null counts as the same item.
         */
        private val oldItems = arrayListOf<StoryModel?>()
            .also { it.addAll(leftItems) }
            .also { it.add(0, null) }

        private val newItems = arrayListOf<StoryModel?>()
            .also { it.addAll(rightItems) }
            .also { it.add(0, null) }

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition]?.storyId == newItems[newItemPosition]?.storyId
        }

        /**
         * Contents are compared by hashCode only, so StoryModel's hashCode decides whether a row
         * rebinds; for the header, both nulls hash to 0.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    /**
     * Nothing is loaded when the URL is null or empty or the token is null. Strings recognised as
     * URLs are fetched with the session header attached, and anything else is loaded as a local
     * file path. If the view already has a size, for example 300x300, the image is decoded at that
     * size and center-cropped; an unmeasured view leaves sizing to Glide.
     */
    fun loadImage(imageView: ImageView, imageUrl: String?, token: String?) {
        if (!imageUrl.isNullOrEmpty() && token != null) {
            val builder = Glide.with(imageView)
                .let {
                    when {
                        imageUrl.isUrl() -> {
                            it.load(
                                GlideUrl(
                                    imageUrl,
                                    SessionHeaders(
                                        token
                                    )
                                )
                            )
                        }
                        imageUrl.isFile() -> it.load(
                            File(imageUrl)
                        )
                        else -> {
                            it.load(
                                File(imageUrl)
                            )
                        }
                    }
                }
                .let {
                    if (imageView.width > 0 && imageView.height > 0) {
                        it.override(imageView.width, imageView.height)
                            .centerCrop()
                    } else {
                        it
                    }
                }

            builder.into(imageView)
        }
    }

    /**
     * Holds the generic binding so that one holder type serves both the header and the story
     * layouts.
     */
    class StoryViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
