package app.ui.numberinput

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.layouts.ModifierContent
import app.ui.support.ContentHost
import app.ui.support.ContentItem
import app.ui.support.FlagAction

/**
 * The rest of R8's merged NumberInputBoxContent (its kind 0, the SMS code field, builds in
 * NumberInputBoxContent.kt): kind 1, content for a modifier receiver, the body of a screen over
 * names the tree doesn't hold (ContentHost with parent and Content, ContentItem, FlagAction,
 * ModifierContent); nothing constructs it.
 */
class NumberInputBoxContentRest : (Any?, Composer, Int) -> Any? {
    override fun invoke(receiver: Any?, composer: Composer, changed: Int): Any? {
        return invokeModifier(receiver as Modifier, composer, changed)
    }

    val kind: Int
    val stateHolder: Any?
    val selectedIndex: Any?

    constructor(
        content: ContentHost,
        onClick: ContentItem,
        isInstant: Boolean,
        children: BooleanArray,
        container: () -> Unit,
        colors: ComposableLambda
    ) {
        this.kind = 1
        this.selectedIndex = content
        this.stateHolder = onClick
        this.enabled = isInstant
        this.alignment = children
        this.colors = container
        this.content = colors
    }

    private fun invokeModifier(thisModifier: Modifier, composer: Composer, changed: Int): Any {
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(thisModifier)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The host used is the parent of the stored ContentHost, and that parent must itself
            // be a ContentHost.
            val host = (selectedIndex as ContentHost).parent as ContentHost
            composer.startReplaceGroup(1550620381)
            val flags = alignment as BooleanArray
            val onAction = colors as () -> Unit
            // changedInstance compares by reference, so filling the same BooleanArray in place
            // does not rebuild the action.
            val invalid = composer.changedInstance(flags) or composer.changed(onAction)
            var rememberedAction = composer.rememberedValue()
            if (invalid || rememberedAction === Composer.Empty) {
                rememberedAction = FlagAction(flags, onAction, 1)
                composer.updateRememberedValue(rememberedAction)
            }
            val action = rememberedAction as () -> Unit
            composer.endReplaceGroup()
            val wrappedContent = Z.d_2.e(-2013106012, ModifierContent(10, content as ComposableLambda, thisModifier), composer)
            host.Content(stateHolder as ContentItem, enabled, action, wrappedContent, composer, 3072)
        }
        return Unit
    }

    val content: Any?
    val alignment: Any?
    val colors: Any?
    val enabled: Boolean
}
