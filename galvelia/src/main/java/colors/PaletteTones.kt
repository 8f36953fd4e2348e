package colors

import androidx.compose.ui.graphics.Color

private fun color(value: Long) = Color(value.toULong())

/**
 * A shade group of [Palette] under the tone names the kit's screens read: toneN is shadeN;
 * lightest, lighter, medium, dark and darkest are shades 50, 100, 500, 700 and 900.
 */
class Tones(private val shades: ShadedColors) {
    val tone100 get() = color(shades.shade100)
    val tone200 get() = color(shades.shade200)
    val tone300 get() = color(shades.shade300)
    val tone400 get() = color(shades.shade400)
    val tone500 get() = color(shades.shade500)
    val medium get() = tone500
    val tone600 get() = color(shades.shade600)
    val tone700 get() = color(shades.shade700)
    val tone800 get() = color(shades.shade800)
    val lightest get() = color(shades.shade50)
    val lighter get() = tone100
    val dark get() = tone700
    val darkest get() = color(shades.shade900)
}

/** The grays ([Palette.grays]) under the same tone names. */
class GrayTones(private val grays: GrayColors) {
    val tone100 get() = color(grays.shade100)
    val tone200 get() = color(grays.shade200)
    val tone300 get() = color(grays.shade300)
    val tone500 get() = color(grays.shade500)
    val medium get() = tone500
    val tone400 get() = color(grays.shade400)
    val tone700 get() = color(grays.shade700)
    val tone800 get() = color(grays.shade800)
    val dark get() = color(grays.dark)
}

/** Black and white ([Palette.blackAndWhite]) as colours. */
object BaseTones {
    val black get() = color(Palette.blackAndWhite.black)
    val white get() = color(Palette.blackAndWhite.white)
}

/** The colour that stands out on any map or photo: white. */
object FixedTones {
    val contrast get() = BaseTones.white
}

/** The colour set's surfaces: background and the text on it, light or dark. */
class Scheme(val background: Color, val text: Color)

val ColorSet.scheme: Scheme
    get() = Scheme(pick(BaseTones.white, color(Palette.grays.dark)), pick(color(Palette.grays.shade900), BaseTones.white))

/** pick for colours: the light one while the set is enabled (light theme), else the dark one. */
fun ColorSet.pick(light: Color, dark: Color): Color = color(pick(light.value.toLong(), dark.value.toLong()))
