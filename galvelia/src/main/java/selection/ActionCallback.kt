package selection

/**
 * R8's merged group of chip click actions; kind 1, the delivery form's selected time chip: while
 * it stands for a time chosen among the other times ([selected]), a tap opens them again
 * ([onClick]); the nearest times' chip is chosen already.
 */
class ActionCallback(private val selected: Boolean, private val onClick: () -> Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(ignored: Any?) {
        if (selected) onClick()
    }
}
