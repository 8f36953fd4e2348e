/*
 * Renders one of three status screens, chosen by the ordinal of an ApartmentState, as a
 * four-argument function whose second argument is the target state and whose third is the
 * Composer; the first and fourth arguments are not read. Each screen is emitted inside its own
 * replace group, so a change of state swaps the content instead of reusing the slots of the
 * previous screen.
 */
package app.ui.numberinput

import app.ui.util.StatusScreens

class AnimatedStatusContent(
    private val firstText: String,
    private val secondText: String,
    private val thirdText: String,
    private val fourthText: String,
    private val onFirstChange: (Any?) -> Any?,
    private val onSecondChange: (Any?) -> Any?,
    private val onThirdChange: (Any?) -> Any?,
    private val onAction: (Any?) -> Any?,
    private val modifier: androidx.compose.ui.Modifier,
    private val extraText: String,
    private val onExtraAction: (Any?) -> Any?
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val targetState = p2 as ApartmentState
        val composer = p3 as androidx.compose.runtime.Composer
        val ordinal = targetState.ordinal
        // Ordinal 0 shows the full form with all four texts, ordinal 1 shows only fourthText with
        // onAction, and ordinal 2 shows the summary built from extraText, secondText and
        // fourthText.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    composer.startReplaceGroup(-1878201629)
                    composer.endReplaceGroup()
                    // The empty group is closed before the throw, so the Composer's groups stay
                    // balanced.
                    throw NoWhenBranchMatchedException()
                }
                composer.startReplaceGroup(-1878178823)
                StatusScreens.SummaryContent(extraText, secondText, fourthText, onSecondChange, onExtraAction, onAction, modifier, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1878185184)
                StatusScreens.SingleFieldContent(fourthText, onAction, modifier, composer, 0)
                composer.endReplaceGroup()
            }
        } else {
            composer.startReplaceGroup(-1878200721)
            StatusScreens.FormContent(
                firstText, secondText, thirdText, fourthText,
                onFirstChange, onSecondChange, onThirdChange, onAction,
                modifier, composer, 0
            )
            composer.endReplaceGroup()
        }
        return Unit
    }
}
