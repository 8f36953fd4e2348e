package app.ui.numberinput

class EllipsizedText(
    private val text: String,
    private val textMeasurer: M0.L_2,
    private val style: M0.N_2,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val color: Long
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as z0.d0_2
        val constraints = p2 as Y0.a_2
        // With an unbounded width there is nothing to truncate against, so the text is measured
        // unchanged.
        val hasBoundedWidth = Y0.a_2.d(constraints.a)
        var displayText = text
        val packedConstraints = constraints.a
        val result: z0.I_2
        if (!hasBoundedWidth) {
            val content = PlainTextContent(displayText, softWrap, maxLines, style)
            val placeable = (scope.U("text", Z.c_2(-1397354729, content, true))[0] as z0.G_2).w(packedConstraints)
            result = scope.j0(placeable.a_3, placeable.b, emptyMap(), PlacementAction(placeable, 1))
        } else {
            // Truncation runs only when measuring the full text reports overflow.
            if (M0.L_2.b(textMeasurer, M0.g(displayText), style, 1, softWrap, maxLines, constraints.a, null, null, null, false, 1952).d()) {
                // Binary search for the longest suffix that still fits behind a leading ellipsis.
                var high = displayText.length
                var fitting: String? = null
                var low = 0
                // This searches suffix lengths 0..length. For a length of 10, the first try is the
                // ellipsis plus the last 5 chars. If that fits, low becomes 6; otherwise high
                // becomes 4.
                while (low <= high) {
                    val middle = (low + high) / 2
                    val candidate = "\u2026" + displayText.takeLast(middle)
                    if (!M0.L_2.b(textMeasurer, M0.g(candidate), style, 1, softWrap, maxLines, constraints.a, null, null, null, false, 1952).d()) {
                        low = middle + 1
                        fitting = candidate
                    } else {
                        high = middle - 1
                    }
                }
                // fitting stays null only if the lone ellipsis (middle 0) overflows. The ellipsis
                // is shown anyway.
                displayText = fitting ?: "\u2026"
            }
            val content = FinalTextContent(displayText, color, softWrap, maxLines, style)
            // The bounded path uses the slot "final" and the unbounded path uses "text", so their
            // measured children stay separate.
            val placeable = (scope.U("final", Z.c_2(1539463036, content, true))[0] as z0.G_2).w(packedConstraints)
            result = scope.j0(placeable.a_3, placeable.b, emptyMap(), PlacementAction(placeable, 2))
        }
        return result
    }
}
