/*
 * Dialog fragment that shows a parcelable text model and an image fetched with Glide. The Builder
 * fills one model and stores it in the fragment arguments. The fragment reads the model back
 * lazily and binds it together with a loading LiveData that is true while Glide fetches. It sizes
 * the window in onStart and runs the model's dismiss callback when the dialog goes away.
 */
package com.solsalor.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.comprehension.ImageDialogBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solsalor.app.R

/**
 * Message dialog with a title, an HTML text and an image loaded from a URL (master data messages
 * of type infoimage). Written from its callers: HomeActivity builds it, ImageDialogBinding shows
 * the model's title and text and shows its loading frame while the image loads.
 */
class ImageDialog : DialogFragment() {

    class ImageDialogModel() : Parcelable {
        var title: String? = null
        var text: String? = null
        var imageUrl: String = ""
        /**
         * This callback is not written to the parcel, so a model rebuilt by CREATOR has no dismiss
         * callback.
         */
        var onDismiss: (() -> Unit)? = null

        override fun describeContents(): Int = 0

        // A presence flag is parcelled, followed by the title, text and image URL.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
            parcel.writeString(title)
            parcel.writeString(text)
            parcel.writeString(imageUrl)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ImageDialogModel?> {
                // A zero flag gives null, while writeToParcel always writes 1. A missing URL
                // string becomes empty, and that later skips the image load.
                override fun createFromParcel(parcel: Parcel): ImageDialogModel? =
                    if (parcel.readInt() != 0) ImageDialogModel().apply {
                        title = parcel.readString()
                        text = parcel.readString()
                        imageUrl = parcel.readString() ?: ""
                    } else null

                override fun newArray(size: Int): Array<ImageDialogModel?> = arrayOfNulls(size)
            }
        }
    }

    class Builder {
        private val model = ImageDialogModel()

        fun withTitle(title: String?): Builder = apply { model.title = title }

        fun withText(text: String?): Builder = apply { model.text = text }

        fun withImageUrl(url: String): Builder = apply { model.imageUrl = url }

        fun withOnDismiss(onDismiss: () -> Unit): Builder = apply { model.onDismiss = onDismiss }

        fun build(): ImageDialog = ImageDialog().apply {
            // The model travels in the arguments Bundle under IMAGE_DIALOG_MODEL, where a
            // re-created fragment finds it again.
            arguments = Bundle().also { it.putParcelable(IMAGE_DIALOG_MODEL, this@Builder.model) }
        }
    }

    /**
     * Without arguments an empty model is used: no title, no text and an empty URL, so no image is
     * requested.
     */
    private val model: ImageDialogModel by lazy {
        arguments?.getParcelable<ImageDialogModel>(IMAGE_DIALOG_MODEL) ?: ImageDialogModel()
    }
    private val loading = MutableLiveData<Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ImageDialogBinding.inflate(inflater, container, false)
        // With a lifecycle owner set, the layout observes loading and updates its frame when the
        // value changes.
        binding.lifecycleOwner = this
        binding.setModel(model);
        binding.setLiveData(loading)
        binding.root.findViewById<View>(R.id.ivCloseDialog)!!.setOnClickListener { dismiss() }
        val image = binding.root.findViewById<ImageView>(R.id.ivImageDialog)!!
        // loading is set synchronously before Glide starts and is cleared by either listener
        // method through postValue, which can be called from any thread. Both methods return
        // false, so Glide still puts the image, or its failure handling, into the view.
        if (model.imageUrl.isNotEmpty()) {
            loading.value = true
            Glide.with(this).load(model.imageUrl).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    loading.postValue(false)
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    loading.postValue(false)
                    return false
                }
            }).into(image)
        }
        return binding.root
    }

    /**
     * On a screen 1080 px wide the dialog becomes 972 px wide, and its height follows the content.
     */
    override fun onStart() {
        super.onStart()
        // The window wraps its content by default, which would squeeze the text columns.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.9f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether it comes from the close button, a cancel or code.
        model.onDismiss?.invoke()
    }

    companion object {
        private const val IMAGE_DIALOG_MODEL = "image_dialog_model"
    }
}
