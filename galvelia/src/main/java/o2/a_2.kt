/*
 * Declares the address picker's drawables as lazily built DrawableResource values, one per file,
 * each made by a shared helper from the resource directory and the file name; the file-level
 * opt-in covers constructing ResourceItem, which is marked internal resource API.
 */
@file:OptIn(InternalResourceApi::class)

package o2

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Res.drawable of galvelia.components.address.picker (compose-resources' generated accessor
 * object): one lazy resource per drawable, in the order of their names (a = the first).
 */
object a_2 {
    private const val DIR = "composeResources/galvelia.components.address.picker.generated.resources/drawable/"

    /**
     * Because of lazy, a resource is only built when its field is first read.
     */
    private fun drawable(file: String): Lazy<DrawableResource> = lazy {
        // The id drops the extension, so "sample_map.webp" becomes "drawable:sample_map", and the
        // item has no qualifiers.
        DrawableResource("drawable:" + file.substringBefore('.'), setOf(ResourceItem(emptySet(), DIR + file, -1, -1)))
    }

    @JvmField val a = drawable("ic_cafe_cluster_default.xml")
    @JvmField val b = drawable("ic_cafe_cluster_selected.xml")
    @JvmField val c = drawable("ic_cafe_marker_default.xml")
    @JvmField val d = drawable("ic_cafe_marker_is_not_available.xml")
    @JvmField val e = drawable("ic_cafe_marker_selected.xml")
    @JvmField val f = drawable("ic_search.xml")
    @JvmField val g = drawable("ic_timer.xml")
    @JvmField val h = drawable("navigation_arrow.xml")
    @JvmField val i = drawable("sample_map.webp")
    @JvmField val j = drawable("search_city_empty.png")
    @JvmField val k = drawable("search_empty.png")
}
