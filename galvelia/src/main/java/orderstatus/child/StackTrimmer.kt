package orderstatus.child

/**
 * Both trimmers behave the same: a stack with zero or one entry is returned unchanged.
 */
internal fun interface StackTrimmer : (List<*>) -> List<*> {
    companion object {
        val trimmer = StackTrimmer { stack ->
            val list = stack
                .takeIf { l -> l.size > 1 }
            // Drop the top entry, but never the last remaining one
            list?.dropLast(1) ?: stack
        }
        val altTrimmer = StackTrimmer { stack ->
            val list = stack
                .takeIf { l -> l.size > 1 }
            // Drop the top entry, but never the last remaining one
            list?.dropLast(1) ?: stack
        }
    }
}
