/*
 * Exposes an Element's child nodes as a lazy Sequence, and every iterator() call starts a new pass
 * over element.childNodes.
 */
package unnamed

import O6.r_2
import org.w3c.dom.Element
import org.w3c.dom.Node

class ChildNodeSequence(
    private val element: Element,
) : Sequence<Node> {
    override fun iterator(): Iterator<Node> =
        sequence {
            val iterator = r_2(10, element.childNodes)
            while (iterator.hasNext()) {
                val item = iterator.next() as Node
                yield(item)
            }
        }.iterator()
}
