package xml.codec

import javax.xml.namespace.QName

import xml.codec.b_2
import xml.codec.f_2
import xml.codec.l_2
import xml.codec.t0_2
import xml.codec.w0_2
import xml.codec.z_2
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus

import org.w3c.dom.Element
import org.w3c.dom.Node

public abstract class XmlNames {
    public companion object {
        /**
         * Contextual serializers for DOM elements and nodes, [h9.c_2] and [QName].
         */
        public val serializers: SerializersModule =
            SerializersModule {
                contextual(Element::class, f_2.a)
                contextual(Node::class, l_2.a)
            } +
                    SerializersModule {
                        contextual(h9.c_2::class, b_2.a)
                        contextual(QName::class, a9.t_2.a)
                    }

        public fun withPrefix(name: QName, prefix: String): QName {
            // Returns the same instance when the prefix already matches; namespace and local part
            // are always kept.
            return if (prefix != name.prefix) {
                QName(name.namespaceURI, name.localPart, prefix)
            } else {
                name
            }
        }

        public fun withNamespace(name: QName, namespace: String): QName {
            // Always builds a new QName, and the prefix is kept even though the namespace changes.
            return QName(namespace, name.localPart, name.prefix)
        }

        /**
         * Find the index of the first element annotated with [w0_2].
         *
         * @return -1 if not found.
         */
        public fun findValueIndex(descriptor: g9.k_2): Int {
            for (index in 0 until descriptor.g()) {
                for (annotation in descriptor.d.a.y(index)) {
                    if (annotation is w0_2) {
                        // Returns at the first match, so later annotated elements are ignored; a
                        // descriptor with no elements gives -1.
                        return index
                    }
                }
            }
            return -1
        }

        /**
         * Get the tag name described by a [z_2] annotation; the marker value leaves
         * the namespace or the prefix out.
         */
        public fun toQName(name: z_2): QName = when {
            // The namespace check comes first, so when it holds the marker the prefix is ignored
            // even if set, and the result has empty namespace and prefix.
            name.namespace == "ZXC\u0001VBNBVCXZ" -> QName(name.value)
            // Without a prefix argument QName uses the empty default prefix.
            name.prefix == "ZXC\u0001VBNBVCXZ" -> QName(name.namespace, name.value)
            else -> QName(name.namespace, name.value, name.prefix)
        }

        /**
         * Schema type name used for qualified names.
         */
        public fun t0_2.qnameTypeName(
            serialName: String,
        ): QName = QName("http://www.w3.org/2001/XMLSchema", "QName", "xsd")
    }
}
