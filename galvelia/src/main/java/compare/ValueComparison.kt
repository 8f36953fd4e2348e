package compare

/**
 * The equality half of the "less/greater than or equal" comparisons (DefinitionDispatcher 12, 13):
 * numbers by value, anything else by its text.
 */
object ValueComparison {
    fun equalValues(a: Comparable<*>, b: Comparable<*>, ignoreCase: Boolean): Boolean =
        if (a is Number && b is Number) a.toDouble() == b.toDouble() else a.toString().equals(b.toString(), ignoreCase)
}
