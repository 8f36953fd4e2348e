/*
 * Models nested XML namespace scopes, where each scope holds its own prefix bindings and falls
 * back to its parent for anything it does not bind. Lookups check the local PrefixMap first and
 * use "" as the not-found result.
 */
package xmlns.scope

import xmlns.NamespaceContext
import xmlns.PrefixMap

class NamespaceScope(
    val parent: NamespaceScope?,
    names: Array<String>,
    uris: Array<String>,
) : NamespaceContext {
    /**
     * names and uris pair up by index and are interleaved: ["a","b"] with ["u1","u2"] gives
     * ["a","u1","b","u2"]. A shorter uris array throws an index error.
     */
    val prefixes: PrefixMap = PrefixMap(Array(2 * names.size) { if (it % 2 == 0) names[it / 2] else uris[it / 2] })
    override fun toPrefixMap(): PrefixMap = PrefixMap(this)
    override fun iterator(): Iterator<*> {
        val parent = parent
        return if (parent == null || !parent.iterator().hasNext())
            prefixes.iterator()
        else if (prefixes.size() == 0)
            parent.iterator()
        else sequenceOf(parent.iterator().asSequence(), prefixes.iterator().asSequence()).flatten().iterator()
    }

    override fun getNamespaceURI(prefix: String): String? {
        val namespaceURI = prefixes.getNamespaceURI(prefix)
        if ("" == namespaceURI) {
            parent?.getNamespaceURI(prefix)?.let { return it }
            return ""
        }
        return namespaceURI
    }

    override fun getPrefix(namespaceURI: String): String? = prefixes.getPrefix(namespaceURI)
        ?: parent?.getPrefix(namespaceURI) ?: ""

    override fun getPrefixes(namespaceURI: String): Iterator<*> = parent?.let {
        val set = HashSet<String>()
        val namespaces = prefixes.getPrefixes(namespaceURI)
        while (namespaces.hasNext()) set.add(namespaces.next() as String)
        // Parent prefixes that are rebound locally are dropped, so a shadowed binding is not
        // reported. The HashSet merges duplicates and keeps no order.
        val parentPrefixes = it.getPrefixes(namespaceURI).asSequence()
            .filter { prefix -> prefixes.getNamespaceURI(prefix as String) == "" }
        val parentSequence = parentPrefixes.iterator()
        while (parentSequence.hasNext()) set.add(parentSequence.next() as String)
        set.iterator()

    } ?: prefixes.getPrefixes(namespaceURI)
}
