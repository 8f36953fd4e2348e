package k0

import android.graphics.RectF
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path

/**
 * Facade for androidx.compose.ui.graphics.AndroidPath, which R8 left under this name: [a] is its
 * android.graphics.Path, [b] the RectF it keeps for arcs; i/h/k/d are moveTo, lineTo, quadraticTo
 * and close. k_2.a() is Path().
 */
class k_2 private constructor(private val path: AndroidPath) : Path by path {
    @JvmField val a: android.graphics.Path = path.internalPath

    @JvmField var b: RectF? = null

    fun i(x: Float, y: Float) = path.moveTo(x, y)

    fun h(x: Float, y: Float) = path.lineTo(x, y)

    fun k(x1: Float, y1: Float, x2: Float, y2: Float) = path.quadraticTo(x1, y1, x2, y2)

    fun d() = path.close()

    companion object {
        /** Path() */
        @JvmStatic
        fun a(): k_2 = k_2(AndroidPath())
    }
}
