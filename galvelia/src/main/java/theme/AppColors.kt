package theme

import colors.Palette

/** The colours the product card's icons read (AppColors.palette.iconTint): the kit's gray 500. */
object AppColors {
    val palette = IconColors

    object IconColors {
        val iconTint: Long = Palette.grays.shade500
    }
}
