package orderstatus.child

import com.arkivanov.decompose.router.stack.StackNavigation

/**
 * The order-status stack's navigation completions; kind 0 (the receipt's page trimmed off by
 * system Back, AppTaskRunner kind 3) has nothing more to do.
 */
internal class EventTask(private val kind: Int) : (List<ChildConfig>, List<ChildConfig>) -> Unit {
    override fun invoke(newStack: List<ChildConfig>, oldStack: List<ChildConfig>) = Unit
}

/** Decompose's navigate under the name the order-status back calls, with one of its trimmers. */
@Suppress("UNCHECKED_CAST")
internal fun StackNavigation<ChildConfig>.dispatch(trimmer: StackTrimmer, onComplete: (List<ChildConfig>, List<ChildConfig>) -> Unit) =
    navigate({ trimmer(it) as List<ChildConfig> }, onComplete)
