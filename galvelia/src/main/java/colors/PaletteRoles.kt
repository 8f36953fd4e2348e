package colors

/** A colour role by theme: [light] for the light theme, [dark] for the dark one (packed values). */
class ThemeRole(@JvmField val light: Long, @JvmField val dark: Long)

/** A surface's fill colour (packed value). */
class SurfaceRole(@JvmField val fill: Long)

/** A tint for a row's value (packed value). */
class TintRole(@JvmField val tint: Long)
