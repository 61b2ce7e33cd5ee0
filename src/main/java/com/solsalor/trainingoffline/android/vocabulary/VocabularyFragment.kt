/*
 * Shows a story's vocabulary list and opens a translation of a chosen word in a child web view
 * fragment. The adapter is built only after the subtitle-size setting arrives. Only then are the
 * story's words loaded, and after them the bag words. Word requests from the adapter go through
 * requestLiveData, which starts a translation and puts the result into the web view container.
 * Both view models are resolved through Koin with the host activity as store owner, so their state
 * is shared by that activity's fragments.
 */
package com.solsalor.trainingoffline.android.vocabulary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.solsalor.app.R
import app.vocabulary.nav.VocabularyAdapter
import app.story.player.StoryHostActivityArgs
import app.story.viewmodel.StoryDetailViewModel as StoryHostViewModel
import app.story.subtitles.SubtitleSize
import app.vocabulary.nav.VocabularyWebviewFragment
import app.story.viewmodel.VocabularyViewModel
import app.training.playlist.VocabularySubtitleModel
import app.player.databinding.FragmentVocabularyBinding
import com.midatix.project.baseui.BaseFragment
import com.midatix.project.baseui.ext.MutableLiveData
import com.midatix.project.baseui.ext.components.LinearItemDecorator
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.androidx.viewmodel.getViewModel

class VocabularyFragment : BaseFragment() {
    /**
     * Reads the host activity's argument class from this fragment's bundle; requireArguments
     * throws if no bundle was set. Being lazy, it is first read in loadWords.
     */
    private val arguments by lazy { StoryHostActivityArgs.fromBundle(requireArguments()) }
    private val storyId by lazy {
        arguments.storyId
    }

    private lateinit var binding: FragmentVocabularyBinding

    // View models are scoped to the host activity.
    private val viewModel: VocabularyViewModel by lazy {
        val koin = getKoin()
        koin.getViewModel(
            ViewModelParameters(
                VocabularyViewModel::class, this, null,
                { activity as ViewModelStoreOwner }, null
            )
        )
    }

    /**
     * Uses the same activity scope as the vocabulary view model; here it only sets the title
     * texts.
     */
    private val storyViewModel: StoryHostViewModel by lazy {
        val koin = getKoin()
        koin.getViewModel(
            ViewModelParameters(
                StoryHostViewModel::class, this, null,
                { activity as ViewModelStoreOwner }, null
            )
        )
    }

    /**
     * Carries a word model, an Int and a String from the adapter to the translation observer; it
     * starts as null, which the observer skips.
     */
    private val requestLiveData = MutableLiveData<Triple<VocabularySubtitleModel, Int, String>>(null)

    private lateinit var vocabularyAdapter: VocabularyAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVocabularyBinding.inflate(
            layoutInflater, container, false
        ).also {
            it.lifecycleOwner = this
        }
        // Passes string resource IDs, not resolved text, to the activity-scoped model.
        storyViewModel.setProgress(R.string.offline_training)
        storyViewModel.setScore(R.string.word_bag_title)
        binding.vocabularyList.apply {
            viewModel.loadSetting().observe(this@VocabularyFragment, object : ResultObserver<Int>() { override fun onReceived(setting: Int) {
                // The stored setting is mapped with SubtitleSize.fromValue, and !! throws if no
                // size matches it. If the setting emits again, a new adapter replaces the old one
                // and the words are loaded again.
                vocabularyAdapter = VocabularyAdapter(resources.getStringArray(R.array.essential_words).toList(),
                    viewModel.bagWordsData, requestLiveData, SubtitleSize.fromValue(setting)!!.fontSize)
                adapter = vocabularyAdapter
                // The words need the adapter, so they are loaded once it exists.
                loadWords()
            }})
            // Set at once, while the adapter may only arrive later from the setting observer.
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(LinearItemDecorator(context))
        }

        requestLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                // The loading indicator is hidden only in onReceived, once a translation string
                // arrives.
                showLoading()
                viewModel.translateSubtitleWord(it.first, it.second, it.third)
                    .observe(this, object :
                        ResultObserver<String>() {
                        override fun onReceived(t: String) {
                            hideLoading()
                            // replace rather than add, so each new translation takes the place of
                            // the previous web view.
                            childFragmentManager.beginTransaction().replace(R.id.flWebviewContainer, VocabularyWebviewFragment.newInstance(t)).commit()
                        }
                    })
            }
        })
        return binding.root
    }

    private fun loadWords() {
        viewModel.loadVocabulary(storyId).observe(
            this,
            object : ResultObserver<List<VocabularySubtitleModel>>() {
                override fun onReceived(t: List<VocabularySubtitleModel>) {
                    vocabularyAdapter.submitItems(t)
                    // Scrolls to the top only when the new list has an item to scroll to.
                    if (t.isNotEmpty()) {
                        binding.vocabularyList.scrollToPosition(0)
                    }
                    // Bag words load only after the vocabulary list has been submitted, so the
                    // adapter already has items to mark.
                    viewModel.loadBagWords(storyId).observe(this@VocabularyFragment, object : ResultObserver<List<String>>(){
                        override fun onReceived(t: List<String>) {
                            vocabularyAdapter.updateBagWords(t)
                        }

                        override fun onFailure(ex: Throwable) {
                            // On failure the adapter gets an empty list, so no word is marked as
                            // being in the bag.
                            vocabularyAdapter.updateBagWords(ArrayList())
                        }
                    })
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
