package Ld

import O.E0_2
import O.K_2
import androidx.compose.runtime.Composer
import app.franchise.ProfileMainUiState
import app.res.drawables.Drawables
import colors.Palette
import k0.r_2
import y.u_2

/**
 * R8's group of composable content lambdas (kind, state, action), which the tree holds as
 * app.franchise.ComposeLambda; that class stays left out while its other kinds wait on their gaps,
 * so kind 0, the profile toolbar's settings icon (hidden while the profile loads), stands here and
 * ComposeLambda hands kind 0 to it. Kind 7 is a modifier option card's tooltip (the option's details
 * and the position provider); it draws nothing here.
 */
class k_2(
    val kind: Int,
    val state: Any?,
    val action: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any {
        when (kind) {
            0 -> {
                o1 as u_2
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                // The body is skipped when the flags masked with 0x11 equal 16 and composer.skipping
                // allows it. When the action is hidden, nothing at all is emitted.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (!(state as ProfileMainUiState).isLoading) {
                    val modifier = androidx.compose.foundation.layout.c_2.k(
                        androidx.compose.foundation.layout.a_2.m(d0.m_2.b, 0.0f, 0.0f, 9.0f, 0.0f, 11),
                        17.0f,
                    )
                    // Every T opens a group that a matching p(false) closes on each path. Changing
                    // one without the other unbalances the composer.
                    composer.startReplaceGroup(1849434622)
                    val remembered = composer.rememberedValue()
                    // A slot holding R.l_2.a means nothing is stored yet, so a new value comes
                    // from m3.a_2.r. Any other slot value is reused as the interaction source.
                    val interactionSource = (if (remembered === androidx.compose.runtime.Composer.Empty) m3.a_2.r(composer) else remembered) as w.l_2
                    composer.endReplaceGroup()
                    val clickableModifier = androidx.compose.foundation.a_2.d(
                        modifier, interactionSource, E0_2.a(false, 14.0f, r_2.i), false,
                        J0.g(0), action as xd.c_2, 12,
                    )
                    K_2.b(
                        D9.n_2.c(Drawables.toolbarActionIcon.value as org.jetbrains.compose.resources.DrawableResource, composer, 0), null,
                        clickableModifier, Palette.accentB, composer, 48, 0,
                    )
                }
                return Unit
            }
            7 -> return Unit
            else -> throw IllegalStateException("Ld.k_2: no composable $kind")
        }
    }
}
