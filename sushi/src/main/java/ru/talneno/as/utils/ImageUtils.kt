/*
 * Loads URLs into ImageViews with Coil and builds drawables from resources tinted with a colour.
 * Both loaders tint the placeholder drawable with the primary colour to use on errors. Only the
 * first also shows it while the image is loading.
 */
package ru.talneno.`as`.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

import coil.Coil
import coil.request.ImageRequest

import ru.talneno.`as`.R

fun Context.getColorDrawable(
    @DrawableRes drawableRes: Int,
    @ColorRes colorRes: Int = R.color.color_primary
): Drawable? {
    // Returns null if the resource gives no drawable. Otherwise it tints that drawable and returns
    // the same object.
    return AppCompatResources.getDrawable(this, drawableRes)?.also {
        DrawableCompat.setTint(it, getColor(colorRes))
    }
}

fun ImageView.loadWithPlaceholder(imageUrl: String) {
    val imageLoader = Coil.imageLoader(context)
    val request =
        ImageRequest.Builder(context)
            .data(imageUrl)
            .target(this)
            .placeholder(context.getColorDrawable(R.drawable.placeholder))
            .error(context.getColorDrawable(R.drawable.placeholder))
            .build()
    // enqueue returns at once, and the result is set on this view when the request completes.
    imageLoader.enqueue(request)
}

fun ImageView.loadWithoutPlaceholder(imageUrl: String) {
    val imageLoader = Coil.imageLoader(context)
    val request =
        ImageRequest.Builder(context)
            .data(imageUrl)
            .target(this)
            .error(context.getColorDrawable(R.drawable.placeholder))
            .build()
    imageLoader.enqueue(request)
}
