package firstlaunch

/**
 * Stack transformer that replaces the whole stack with the given configurations.
 */
class ListArgsMapper<T>(
    val mode: Int,
    val args: Array<out T>,
) : (Any?) -> List<T> {
    /**
     * The current stack and mode are ignored. Each call returns a new list copied from args.
     */
    override fun invoke(it: Any?): List<T> {
        return args.toList()
    }
}
