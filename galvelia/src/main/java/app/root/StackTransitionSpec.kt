package app.root

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import com.arkivanov.decompose.router.stack.ChildStack
import component.RenderableComponent

/**
 * The root stack's transition spec (RootScreenContent remembers one per direction): a pop goes
 * backward, anything else forward, as stackTransitionSpec draws them.
 */
class StackTransitionSpec(
    val kind: Int,
    val isPop: Boolean,
) : (AnimatedContentTransitionScope<ChildStack<*, RenderableComponent>>) -> ContentTransform {

    override fun invoke(scope: AnimatedContentTransitionScope<ChildStack<*, RenderableComponent>>): ContentTransform =
        stackTransitionSpec(forward = !isPop).invoke(scope)
}
