/*
 * A Glide BitmapTransformation that cuts the largest box of the given ratio that fits. Its cache
 * key, equals and hashCode depend only on ratio, so Glide treats transformations with equal ratios
 * as the same.
 */
package com.bridaria.smartyard_oem.ui.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Crops a picture around its centre to width / height = ratio, keeping as much of it as fits.
 */
class AspectRatioCropTransformation(private val ratio: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = minOf(toTransform.width, (toTransform.height * ratio).toInt()).coerceAtLeast(1)
        val height = minOf(toTransform.height, (toTransform.width / ratio).toInt()).coerceAtLeast(1)
        // At ratio 2 on a 1000x800 picture, width is min(1000, 1600) = 1000 and height is min(800,
        // 500) = 500, so the crop is 1000x500 from y 150. A picture already at 2:1 is returned
        // unchanged.
        if (width == toTransform.width && height == toTransform.height) return toTransform
        return Bitmap.createBitmap(toTransform, (toTransform.width - width) / 2, (toTransform.height - height) / 2, width, height)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("AspectRatioCropTransformation$ratio".toByteArray())
    }

    override fun equals(other: Any?) = other is AspectRatioCropTransformation && other.ratio == ratio

    override fun hashCode() = ratio.hashCode()
}
