package transforms

import app.root.ChildStackConfig

/**
 * Root stack transformers chosen by kind. Kind 28 (StackActionHandler: a story opened at its
 * index) pushes [config] onto the stack.
 */
class IndexTransformer(
    val kind: Int,
    val config: ChildStackConfig,
) : (List<ChildStackConfig>) -> List<ChildStackConfig> {
    override fun invoke(stack: List<ChildStackConfig>): List<ChildStackConfig> = when (kind) {
        28 -> stack + config
        else -> throw IllegalArgumentException("IndexTransformer kind $kind")
    }
}
