/*
 * Glide-backed image loader handed to PictureSelector through the lazily created getInstance()
 * singleton. Full-size loads pass the address through ServerRedirect.rewrite. Folder and grid
 * thumbnails load the given path as is and center-crop it.
 */
package com.ixbetra.basiclib.photo

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ixbetra.basiclib.data.net.ServerRedirect
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector 的图片加载引擎（Glide）
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(ServerRedirect.rewrite(url)).into(imageView)
    }

    /**
     * The long-image view and completion callback are ignored; the image always goes into
     * imageView.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        Glide.with(context).load(ServerRedirect.rewrite(url)).into(imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    companion object {
        /**
         * lazy uses synchronized initialization by default, so concurrent first callers still get
         * one instance.
         */
        private val sInstance by lazy { GlideEngine() }

        @JvmStatic
        fun getInstance(): GlideEngine = sInstance
    }
}
