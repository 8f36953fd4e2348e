/*
 * Keeps style, weight and size; family, name and asset are constructor-only.
 */
package galvelia.fonts

import text.FontWeight

internal class FontSpec(
    family: String,
    name: String,
    val style: Int,
    val weight: FontWeight,
    assetCache: FontAsset?,
    val size: Float,
)
