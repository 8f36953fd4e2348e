package app.resources

/**
 * R8's merged supplier of Compose resources by index, which app.resources2's holders wrap in lazies
 * (UiTextResources 2 to 21, BlockingErrorStrings 22 to 29). Only the indices the tree's callers
 * read are known: 10, the stories' close icon (the UI kit's ic_close).
 */
class ResourceSupplier(private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        10 -> Res.drawable.ic_close
        else -> throw IllegalArgumentException("No resource $index")
    }
}
