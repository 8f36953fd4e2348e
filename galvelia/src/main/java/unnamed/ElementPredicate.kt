/*
 * Returns true only for DOM Element arguments, and null gives false.
 */
package unnamed

import org.w3c.dom.Element

object ElementPredicate : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        return p1 as? Element != null
    }
}
