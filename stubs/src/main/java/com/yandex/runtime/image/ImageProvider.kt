// Stand-in for Yandex MapKit's runtime (com.yandex.android:maps.mobile), which no registry
// serves: an image for map icons.
package com.yandex.runtime.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

abstract class ImageProvider {
    abstract fun getId(): String

    abstract fun getImage(): Bitmap

    companion object {
        /** The drawable resource [resourceId], drawn at its own size when the image is asked for. */
        @JvmStatic
        fun fromResource(context: Context, resourceId: Int): ImageProvider = object : ImageProvider() {
            override fun getId(): String = "resource:$resourceId"

            override fun getImage(): Bitmap {
                val drawable = checkNotNull(context.getDrawable(resourceId)) { "no drawable $resourceId" }
                val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth.coerceAtLeast(1),
                    drawable.intrinsicHeight.coerceAtLeast(1),
                    Bitmap.Config.ARGB_8888,
                )
                drawable.setBounds(0, 0, bitmap.width, bitmap.height)
                drawable.draw(Canvas(bitmap))
                return bitmap
            }
        }
    }
}
