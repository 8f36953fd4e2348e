/*
 * Holds two shared function values, selected by variant. stateLabel resolves an ApartmentState's
 * labelRes to text inside a replace group and returns that text. indicator emits a single element
 * with a Palette.grays.shade300 background and returns Unit.
 */
package app.ui.numberinput

import colors.Palette

class SectionContent(private val variant: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                // p1 must be an ApartmentState, otherwise the cast throws.
                val state = p1 as ApartmentState
                val composer = p2 as androidx.compose.runtime.Composer
                composer.startReplaceGroup(1257224422)
                val label = A4.b_2.C(state.labelRes, composer)
                composer.endReplaceGroup()
                // Returns the resolved label instead of Unit.
                return label
            }

            else -> {
                val composer = p2 as androidx.compose.runtime.Composer
                y.r_2.a(
                    androidx.compose.foundation.a_2.b(
                        app.ui5.F_2.p(androidx.compose.foundation.layout.c_2.k(d0.m_2.b, 7f), G.e_2.a),
                        Palette.grays.shade300,
                        k0.n_2.a
                    ),
                    composer, 0
                )
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val stateLabel = SectionContent(0)

        @JvmField
        val indicator = SectionContent(1)
    }
}
