@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.util2

import androidx.compose.ui.graphics.vector.ImageVector
import org.jetbrains.compose.resources.vector.xmldom.Element

/**
 * Compose resources' XML vector parser (org.jetbrains.compose.resources.vector.XmlVectorParserKt)
 * as its vectorResource lambda calls it: getAndroidAttribute = an attribute in the android
 * namespace, null when blank; parseVectorChildren = the library's parseVectorNodes, the vector's
 * children added to the builder.
 */
internal fun getAndroidAttribute(element: Element, name: String): String? =
    element.getAttributeNS("http://schemas.android.com/apk/res/android", name).ifBlank { null }

internal fun parseVectorChildren(element: Element, builder: ImageVector.Builder, context: Any) {
    Class.forName("org.jetbrains.compose.resources.vector.XmlVectorParserKt")
        .getDeclaredMethod("parseVectorNodes", Element::class.java, ImageVector.Builder::class.java, context.javaClass)
        .apply { isAccessible = true }
        .invoke(null, element, builder, context)
}
