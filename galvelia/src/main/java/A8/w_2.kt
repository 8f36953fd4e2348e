package A8

/** R8's name for kotlin.NoWhenBranchMatchedException, thrown past an exhaustive when (the int is unused). */
class w_2(@Suppress("UNUSED_PARAMETER") unused: Int) : NoWhenBranchMatchedException()
