/*
 * Stack transformer for StackNavigation.navigate. All five preset instances behave the same
 * whatever their kind: each returns the list without its last entry, or the list itself when it
 * holds one entry or none.
 */
package addresspicker

/** Убирает верхний экран стека, если в стеке больше одного экрана. */
class StackReducer(private val kind: Int) : (List<ChildConfig>) -> List<ChildConfig> {

    /**
     * Shared presets. The back handler uses first, and the address callback uses fourth.
     */
    companion object {

        @JvmField
        val first: StackReducer = StackReducer(0)

        @JvmField
        val second: StackReducer = StackReducer(1)

        @JvmField
        val third: StackReducer = StackReducer(2)

        @JvmField
        val fourth: StackReducer = StackReducer(3)

        @JvmField
        val fifth: StackReducer = StackReducer(4)
    }

    /**
     * For example, [picker, search] becomes [picker], while [picker] is returned unchanged, so the
     * root screen is never removed.
     */
    override fun invoke(p1: List<ChildConfig>): List<ChildConfig> {
        when (kind) {
            0 -> {
                return p1
                    .takeIf {
                        // The size check leaves an empty or single-entry stack untouched instead
                        // of emptying it.
                        it.size > 1
                    }?.dropLast(
                        n = 1,
                    ) ?: p1
            }
            1 -> {
                return p1
                    .takeIf {
                        it.size > 1
                    }?.dropLast(
                        n = 1,
                    ) ?: p1
            }
            2 -> {
                return p1
                    .takeIf {
                        it.size > 1
                    }?.dropLast(
                        n = 1,
                    ) ?: p1
            }
            3 -> {
                return p1
                    .takeIf {
                        it.size > 1
                    }?.dropLast(
                        n = 1,
                    ) ?: p1
            }
            else -> {
                return p1
                    .takeIf {
                        it.size > 1
                    }?.dropLast(
                        n = 1,
                    ) ?: p1
            }
        }
    }
}
