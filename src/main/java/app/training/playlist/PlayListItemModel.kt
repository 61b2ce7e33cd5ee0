package app.training.playlist

import androidx.lifecycle.LiveData

import com.midatix.project.baseui.recyclerview.Idable

data class PlayListItemModel(
    val storyId: String,
    val title: String,
    val pictureUrl: String,
    val selected: LiveData<Boolean>
) : Idable {

    /**
     * Distinct story ids can share a hash and therefore an id.
     */
    private val storyHash = storyId.hashCode().toLong()
    override fun getId(): Long
        = storyHash

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlayListItemModel

        if (storyId != other.storyId) return false
        if (title != other.title) return false
        if (pictureUrl != other.pictureUrl) return false
        if (selected != other.selected) return false
        // id is derived from storyId, so this always holds once storyId matched.
        return getId() == other.getId()
    }

    // Hash uses the story id and the selection holder
    override fun hashCode(): Int {
        // The selection holder's own hash is used, so the result for one object stays the same
        // when its selection changes.
        var result = storyId.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }
}
