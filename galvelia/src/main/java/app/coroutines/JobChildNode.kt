/*
 * Base for a node attached to a job; complete() detaches it by reading the job's state. When that
 * state is this node, the state is replaced with the shared empty state. When it is an incomplete
 * state with a child list, the node unlinks itself from its successor instead. job is lateinit, so
 * complete, getParent and toString throw until it is set.
 */
package app.coroutines

abstract class JobChildNode : F8.j_2(), EmptyValue, IncompleteState {
    lateinit var job: DeferredResult

    final override fun complete() {
        val deferred: DeferredResult = job
        while (true) {
            val stateUpdater = DeferredResult.stateUpdater
            val state: Any? = stateUpdater.get(deferred)
            // Another JobChildNode as the state ends the method through the break. A state that is
            // not incomplete, or has no child list, returns at once.
            if (state !is JobChildNode) {
                if (state !is IncompleteState || state.getChildList() == null) return
                while (true) {
                    val nextUpdater = F8.j_2.a
                    val next: Any? = nextUpdater.get(this)
                    // A successor that is already an F8.p_2 returns, and a self-link breaks out of
                    // the loop.
                    if (next is F8.p_2) return
                    if (next === this) break
                    val node: F8.j_2 = next as F8.j_2
                    val removedUpdater = F8.j_2.c
                    var removed: F8.p_2? = removedUpdater.get(node) as F8.p_2?
                    if (removed == null) {
                        // The marker is cached in the successor's c field, so later attempts reuse
                        // it.
                        removed = F8.p_2(node)
                        removedUpdater.set(node, removed)
                    }
                    do {
                        // e runs only after the compare-and-set succeeds. The attempt repeats
                        // while the link still points to the same successor.
                        if (nextUpdater.compareAndSet(this, next, removed)) {
                            node.e()
                            return
                        }
                    } while (nextUpdater.get(this) === next)
                }
                return
            }
            if (state !== this) break
            val emptyState: EmptyState = CoroutineLauncher.emptyState
            do {
                // The job's state is swapped only while it still holds this node.
                if (stateUpdater.compareAndSet(deferred, state, emptyState)) return
            } while (stateUpdater.get(deferred) === state)
        }
    }

    final override fun getChildList(): ChildList? { return null }

    open fun getParent(): Job { return job }

    final override fun isActive(): Boolean { return true }

    abstract fun isCancelling(): Boolean

    abstract fun cancel(cause: Throwable)

    final override fun toString(): String {
        // Gives the simple class name and this node's address, followed by the job's address, for
        // example Node@1a2b[job@3c4d].
        return this.javaClass.simpleName.toString() + '@' + CoroutineLauncher.hexAddress(this) + "[job@" + CoroutineLauncher.hexAddress(job) + ']'
    }
}
