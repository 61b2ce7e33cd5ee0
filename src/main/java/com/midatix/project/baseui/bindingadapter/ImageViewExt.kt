/*
 * Loads images into ImageViews through Glide, from a remote URL or a local file path. Overloads
 * add an error drawable or drawable resource id, a fixed size, crop modes, memory-cache skipping,
 * a request listener, or a curved-bottom display. The resource-id and File overloads only convert
 * their argument and forward to the drawable-based loaders. Once the view has a measured size, the
 * request is resized to it. Two variants send a session token header, and loadGif shows a GIF
 * resource at its original size.
 */
package com.midatix.project.baseui.bindingadapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.shape.ArcBitmapDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.solsalor.app.R
import com.midatix.project.baseui.ext.isFile
import com.midatix.project.baseui.ext.isUrl
import java.io.File

/**
 * Resolves a non-zero resource id to a drawable and forwards it to the three-argument drawable
 * overload; 0 means no error image.
 */
fun loadUrlImage(
    imageView: ImageView,
    url: String?,
    @DrawableRes imageResId: Int = 0
) {
    loadUrlImage(imageView, url, if (imageResId != 0) {
        ContextCompat.getDrawable(imageView.context, imageResId)
    } else null)
}

fun loadUrlImage(
    imageView: ImageView,
    url: String?,
    errorImage: Drawable? = null
) {
    // With a null or empty url Glide is not started: the error image is shown directly if present,
    // and otherwise the view keeps what it already shows.
    if (!url.isNullOrEmpty()) {
        // Strings that isUrl accepts load as a network model; every other string is treated as a
        // file path, since both remaining branches build a File.
        var builder = when {
            url.isUrl() -> Glide.with(imageView).load(url)
            url.isFile() -> Glide.with(imageView).load(File(url))
            else -> Glide.with(imageView).load(File(url))
        }
        // Width and height are 0 before layout, so resizing happens only once the view is
        // measured; e.g. a 300x200 view requests a 300x200 center-cropped image.
        if (imageView.width > 0 && imageView.height > 0) {
            builder = builder.override(imageView.width, imageView.height).centerCrop()
        }
        if (errorImage != null) {
            builder.error(errorImage)
        }
        builder.into(imageView)
    } else if (errorImage != null) {
        imageView.setImageDrawable(errorImage)
    }
}

/**
 * Forwards the file's absolute path, or null for a null file, to the string-based loader with all
 * options unchanged.
 */
fun loadUrlImage(imageView: ImageView, file: File?, errorImage: Drawable? = null, centerCrop: Boolean = true, circleCrop: Boolean = false, size: Int? = null, skipMemoryCache: Boolean = false, listener: RequestListener<Drawable>? = null, curveBottomFactor: Float? = null) {
    loadUrlImage(imageView, file?.absolutePath, errorImage, centerCrop, circleCrop, size, skipMemoryCache, listener, curveBottomFactor)
}

@SuppressLint("CheckResult")
fun loadUrlImage(
    imageView: ImageView,
    url: String?,
    errorImage: Drawable? = null,
    centerCrop: Boolean = true,
    circleCrop: Boolean = false,
    size: Int? = null,
    skipMemoryCache: Boolean = false,
    listener: RequestListener<Drawable>? = null,
    curveBottomFactor: Float? = null
) {
    if (!url.isNullOrEmpty()) {
        var builder = when {
            url.isUrl() -> Glide.with(imageView).load(url)
            url.isFile() -> Glide.with(imageView).load(File(url))
            else -> Glide.with(imageView).load(File(url))
        }.addListener(listener)

        // An explicit size wins: override(size) requests a square of that many pixels and skips
        // centerCrop, while the view's size is used only when size is null and both dimensions are
        // positive.
        if (size != null) {
            builder = builder.override(size)
        } else if (imageView.width > 0 && imageView.height > 0) {
            builder = builder.override(imageView.width, imageView.height)
            if (centerCrop) {
                builder = builder.centerCrop()
            }
        }

        if (circleCrop) builder = builder.circleCrop()

        // Skipping the memory cache here also turns off disk caching, so such an image is fetched
        // and decoded again on each load.
        if (skipMemoryCache) builder = builder.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(skipMemoryCache)

        if (errorImage != null) builder = builder.error(errorImage)

        if (curveBottomFactor != null) builder = builder.addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide show the error drawable on failure as usual.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // Shows the loaded image with a curved bottom edge instead of letting Glide set it
                resource?.let {
                    imageView.setImageDrawable(ArcBitmapDrawable(it, curveBottomFactor))
                    return true
                } ?: return false
            }
        })

        builder.into(imageView)
    } else {
        // Without a url the error image is set directly, curved when a factor is given; with no
        // error image the view is cleared to no drawable.
        if (errorImage != null) {
            if (curveBottomFactor != null) {
                imageView.setImageDrawable(ArcBitmapDrawable(errorImage, curveBottomFactor))
            } else {
                imageView.setImageDrawable(errorImage)
            }
        } else {
            imageView.setImageDrawable(null)
        }
    }
}

/**
 * Same as the drawable loader, with a non-zero resource id resolved to the error drawable first.
 */
fun loadUrlImage(
    imageView: ImageView,
    url: String?,
    @DrawableRes imageResId: Int = 0,
    centerCrop: Boolean = true,
    circleCrop: Boolean = false,
    size: Int? = null,
    skipMemoryCache: Boolean = false,
    listener: RequestListener<Drawable>? = null,
    curveBottomFactor: Float? = null
) {
    loadUrlImage(imageView, url, if (imageResId != 0) {
        ContextCompat.getDrawable(imageView.context, imageResId)
    } else null, centerCrop, circleCrop, size, skipMemoryCache, listener, curveBottomFactor)
}

/**
 * Does nothing unless both url and token are present; network urls carry the token as a header,
 * while file paths load without it.
 */
fun loadAuthUrlImage(
    imageView: ImageView,
    url: String?,
    authToken: String?
) {
    if (!url.isNullOrEmpty() && authToken != null) {
        // The session token is sent as a request header
        val glideUrl =
            GlideUrl(url, Headers { mapOf("brainlangsessid" to authToken) })
        var builder = when {
            url.isUrl() -> Glide.with(imageView).load(glideUrl)
            url.isFile() -> Glide.with(imageView).load(File(url))
            else -> Glide.with(imageView).load(File(url))
        }
        if (imageView.width > 0 && imageView.height > 0) {
            builder = builder.override(imageView.width, imageView.height).centerCrop()
        }
        builder.into(imageView)
    }
}


fun loadUrlImage(imageView: ImageView, url: String?, authToken: String?, errorImage: Drawable? = null, centerCrop: Boolean = true) {
    if (!url.isNullOrEmpty()) {
        // Clears any earlier request on the view first, so a recycled view does not receive the
        // previous image.
        Glide.with(imageView).clear(imageView)

        val glideUrl =
            GlideUrl(url, Headers { mapOf("brainlangsessid" to authToken) })
        var builder = Glide.with(imageView).asBitmap().load(glideUrl).placeholder(R.drawable.background_black_opacity40)

        if (imageView.width > 0 && imageView.height > 0) {
            builder = builder.override(imageView.width, imageView.height).centerCrop()
        }
        if (errorImage != null) {
            builder.error(errorImage)
        }

        // A custom target sets each state's drawable or bitmap on the view itself instead of using
        // Glide's default ImageView target.
        builder.into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {
            override fun onResourceCleared(placeholder: Drawable?) {
                imageView.setImageDrawable(placeholder)
            }

            override fun onResourceLoading(placeholder: Drawable?) {
                imageView.setImageDrawable(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                imageView.setImageDrawable(errorDrawable)
            }

            override fun onResourceReady(
                resource: Bitmap, transition: Transition<in Bitmap>?
            ) {
                imageView.setImageBitmap(resource)
            }

        })
    } else {
        // With no url and no error image the view's request is cleared; with an error image, Glide
        // loads that drawable into the view.
        errorImage ?: kotlin.run {
            Glide.with(imageView).clear(imageView)
        }
        errorImage?.let { drawable ->
            Glide.with(imageView).load(drawable)
                .into(imageView) ?: kotlin.run {
                Glide.with(imageView).clear(imageView)
            }
        }
    }
}


/**
 * Loads the resource at its original pixel size rather than scaling it to the view.
 */
fun loadGif(imageView: ImageView, @DrawableRes res: Int) {
    Glide.with(imageView.context)
        .load(res)
        .override(Target.SIZE_ORIGINAL)
        .into(imageView)
}
