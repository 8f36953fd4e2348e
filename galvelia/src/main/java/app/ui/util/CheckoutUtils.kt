/*
 * Gathers unrelated static helpers in a companion object, plus an abstract base whose
 * index-stepping overrides are built from two abstract methods that subclasses supply. The helpers
 * include integer code conversions that throw on unknown input, HTTP method checks, header
 * readers, collection merging, a value divider, decoding of a URI set from bytes, and a color list
 * loader. The loader keeps a shared cache guarded by a lock. The rest keep no state between calls.
 * E and H each walk two steps with getNextIndex or getPreviousIndex, while U and V walk one.
 */
package app.ui.util

import O.B0_2
import O.D0
import O.K1_2
import O.M1_2
import O.Q0_2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue

import androidx.compose.foundation.layout.FillElement
import y.i0_2.weight as LayoutWeightElement
import y.i0_2.verticalAlign as VerticalAlignElement

import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.IOException
import java.io.ObjectInputStream
import java.io.Serializable
import java.util.Locale

import l.i0_2

import n7.m0_2

import u.n0_2

/**
 * Subclasses must supply getNextIndex, getPreviousIndex and writeBytes; the four overrides below
 * are built only on the first two.
 */
abstract class CheckoutUtils : O0.d_2 {
    companion object {
        @JvmField
        var sharedValue: k4.e_2? = null

        @JvmStatic
        fun loadDrawable(context: Context, resId: Int): Drawable =
            i0_2.b().c(context, resId)

        /**
         * Must be called during composition, since it reads the current value of Pe.i.a through
         * consume; a provided value of another type fails the cast with ClassCastException.
         */
        @JvmStatic
        fun getTypography(composer: androidx.compose.runtime.Composer): Pe.m_2 =
            composer.consume(Pe.i.a) as Pe.m_2

        /**
         * Shifts the two known codes up by one, so 1 returns 2; any other input throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun toBackoffPolicy(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
        }

        /**
         * Codes 0 to 4 map to 1 to 5. Code 5 maps to 6 only when SDK_INT is 30 or higher, so on
         * API 29 it throws like an unknown code.
         */
        @JvmStatic
        fun toNetworkType(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> if (Build.VERSION.SDK_INT >= 30) 6 else
                throw IllegalArgumentException("Could not convert $value to NetworkType")
            else -> throw IllegalArgumentException("Could not convert $value to NetworkType")
        }

        /**
         * Same shape as toBackoffPolicy: 0 returns 1, 1 returns 2, and anything else throws.
         */
        @JvmStatic
        fun toOutOfQuotaPolicy(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
        }

        /**
         * Codes 0 to 5 map to 1 to 6, so 3 returns 4; values outside that range throw
         * IllegalArgumentException.
         */
        @JvmStatic
        fun toWorkState(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            else -> throw IllegalArgumentException("Could not convert $value to State")
        }

        /**
         * The match is exact and case-sensitive, so "post" returns false. Unlike isUnsafeMethod,
         * methods such as OPTIONS return false here.
         */
        @JvmStatic
        fun isModifyingMethod(method: String): Boolean = when (method) {
            "POST", "PATCH", "PUT", "DELETE", "MOVE" -> true
            else -> false
        }

        /** Keeps the entries that are neither null nor the b8.m_2.b marker. */
        @JvmStatic
        fun filterNotNullActions(items: ArrayList<*>): r8.f_2 {
            val result = r8.f_2()
            for (item in items) {
                // Each element is cast to b8.n_2?, so an element of another type throws
                // ClassCastException. The marker test uses identity, so an equal but distinct
                // object is kept.
                val entry = item as b8.n_2?
                if (entry != null && entry !== b8.m_2.b) {
                    result.add(item)
                }
            }
            return result
        }

        @JvmStatic
        fun isUnsafeMethod(method: String): Boolean = when (method) {
            "GET", "HEAD" -> false
            else -> true
        }

        /** Derives a property name from an accessor name that starts with [prefix]. */
        @JvmStatic
        fun propertyNameFromAccessor(methodName: R7.f_2, prefix: String, addPrefix: String?, mask: Int): R7.f_2? {
            // Bit 4 of mask turns on stripping and recasing of the prefix, and bit 8 drops
            // addPrefix even when it is given.
            val removePrefix = (mask and 4) != 0
            val replacementPrefix = if ((mask and 8) != 0) null else addPrefix
            // When methodName.b is true the method falls through to return null.
            if (!methodName.b) {
                val identifier = methodName.c()
                // The prefix match is case-sensitive and needs at least one more character, so a
                // bare "get" with prefix "get" yields null.
                if (identifier.startsWith(prefix, false) && identifier.length != prefix.length) {
                    val next = identifier[prefix.length]
                    // The character after the prefix must lie outside 'a'..'z' ('{' follows 'z').
                    // For example, "getter" with prefix "get" is rejected because 't' is
                    // lowercase.
                    if ('a' > next || next >= '{') {
                        // A replacement prefix takes priority over stripping: "getName" with
                        // prefix "get" and addPrefix "set" returns "setName".
                        if (replacementPrefix != null) {
                            return R7.f_2.e(replacementPrefix + identifier.removePrefix(prefix))
                        }
                        // With neither a replacement nor bit 4 set, the accepted accessor name is
                        // returned unchanged.
                        if (!removePrefix) {
                            return methodName
                        }
                        var name = identifier.removePrefix(prefix)
                        if (name.length != 0 && android.support.v4.media.session.a_2.J(0, name)) {
                            // When J holds at indices 0 to 2 but not at 3, split is 2. Characters
                            // 0 and 1 then go through U and the rest, from index 2, is appended as
                            // is. When J holds at every index, the whole name goes through U.
                            if (name.length != 1 && android.support.v4.media.session.a_2.J(1, name)) {
                                val firstNotUpper = name.indices.firstOrNull {
                                    !android.support.v4.media.session.a_2.J(it, name)
                                }
                                name = if (firstNotUpper != null) {
                                    val split = firstNotUpper - 1
                                    android.support.v4.media.session.a_2.U(name.substring(0, split)) +
                                        name.substring(split)
                                } else {
                                    android.support.v4.media.session.a_2.U(name)
                                }
                            } else if (name.length != 0) {
                                // Reached when the name has one character or J fails at index 1.
                                // Only a first character in 'A'..'Z' ('[' follows 'Z') is lowered,
                                // so "Name" becomes "name".
                                val first = name[0]
                                if ('A' <= first && first < '[') {
                                    name = Character.toLowerCase(first).toString() + name.substring(1)
                                }
                            }
                        }
                        // Whatever name results is returned only if R7.f_2.f accepts it; otherwise
                        // the method returns null.
                        if (R7.f_2.f(name)) {
                            return R7.f_2.e(name)
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun rememberMutableHolder(composer: androidx.compose.runtime.Composer): n5.h_2 {
            // The two group keys must stay fixed and the ends must mirror the starts. That lets
            // the composer find the same slot on each recomposition.
            composer.startReplaceGroup(37972966)
            composer.startReplaceGroup(1981856131)
            var value = composer.rememberedValue()
            // The holder is created only when the slot is still empty, on first composition. Later
            // calls return the same remembered instance.
            if (value === androidx.compose.runtime.Composer.Empty) {
                value = n5.h_2()
                composer.updateRememberedValue(value)
            }
            val holder = value as n5.h_2
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            return holder
        }

        @JvmStatic
        fun isRecursiveType(type: i8.v_2): Boolean {
            val classifier = type.q().m()
            // Returns true at once when the classifier exists, passes U7.h_2.b, and Y7.e_2.g does
            // not give q7.n_2.g. Otherwise the check falls back to type parameters.
            if (classifier == null || !U7.h_2.b(classifier) || Y7.e_2.g(classifier as t7.e_2) == q7.n_2.g) {
                val typeParameter = type.q().m() as? t7.O_2
                // Only a t7.O_2 classifier can still yield true, by recursing on the type that
                // h4.a_2.J derives from it. Any other classifier returns false.
                if (if (typeParameter == null) true else !isRecursiveType(h4.a_2.J(typeParameter))) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        suspend fun fetchBodyBytes(response: e6.c_2): Any {
            // The body comes from the channel of response.e(). The result is a new e6.e_2 built
            // from response.a, response.d(), response.e() and that body.
            val channel = response.e().c()
            val packet = android.support.v4.media.session.a_2.M(channel) as H6.d_2
            val body = A5.X_2.z(packet)
            return e6.e_2(response.a, response.d(), response.e(), body)
        }

        @JvmStatic
        fun toWorkStateCode(state: Int): Int = when (Q0_2.c(state)) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            else -> throw A8.w_2(0)
        }

        /** Multiplies the node's matrix by the matrices of all its parents. */
        @JvmStatic
        fun concatenatedMatrix(node: K5.c_2, state: q5.d_2): FloatArray {
            // The walk follows the n links until null and folds each parent's matrix into this
            // array, nearest parent first. The order matters because matrix products do not
            // commute.
            val matrix = node.D().s(state)
            var parent = node.n
            while (parent != null) {
                N5.a_2.c(matrix, parent.D().s(state))
                parent = parent.n
            }
            return matrix
        }

        @JvmStatic
        fun averageSpacing(info: A.w_2): Int {
            val items = info.k as List<A.x_2>
            var total = 0
            for (index in 0 until items.size) {
                total += items[index].q
            }
            return total / items.size + info.r
        }

        @JvmStatic
        fun newDefaultBuilder(value: Int, mask: Int, onInvoke: kotlin.jvm.functions.Function0<Any?>): w3.a_2 {
            // Mask bit 2 replaces value with 0, so value 7 with mask 2 gives 0. The first argument
            // is always true and the next three are always null.
            val resolved = if ((mask and 2) != 0) 0 else value
            return w3.a_2(true, resolved, null, null, null, onInvoke)
        }

        @JvmStatic
        fun buildAnnotatedText(
            text: String,
            style: androidx.compose.ui.text.TextStyle,
            constraints: Long,
            density: Y0.c_2,
            fontResolver: Q0.i,
            spanStyles: List<Any?>,
            maxLines: Int,
            mask: Int,
        ): M0.a_2 {
            val empty = emptyList<Any?>()
            // Bit 0x20 of mask swaps spanStyles for the empty emptyList<Any?>(). The second list passed to
            // U0.c_2 is always empty.
            val resolvedSpans = if ((mask and 0x20) != 0) empty else spanStyles
            return M0.a_2(U0.c_2(text, style, resolvedSpans, empty, fontResolver, density), maxLines, 1, constraints)
        }

        @JvmStatic
        fun deserializeUriSet(bytes: ByteArray): LinkedHashSet<androidx.work.c_2> {
            val result = LinkedHashSet<androidx.work.c_2>()
            // An empty array returns an empty set without opening a stream, which would otherwise
            // fail reading the serialization header.
            if (bytes.isEmpty()) {
                return result
            }
            ByteArrayInputStream(bytes).use { byteStream ->
                try {
                    ObjectInputStream(byteStream).use { objectStream ->
                        val count = objectStream.readInt()
                        for (index in 0 until count) {
                            val uri = Uri.parse(objectStream.readUTF())
                            val flag = objectStream.readBoolean()
                            result.add(androidx.work.c_2(flag, uri))
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return result
        }

        @JvmStatic
        fun getCacheControlDirectives(message: u6.s_2): List<*> {
            val value = message.a().get("Cache-Control")
            if (value != null) {
                val directives = A5.b_2.R(value)
                if (directives != null) {
                    return directives
                }
            }
            return emptyList<Any>()
        }

        @JvmStatic
        fun throwDiscardWriteError(requested: Int, available: Int) {
            throw EOFException("Unable to discard $requested bytes: only $available available for writing")
        }

        @JvmStatic
        fun mergeCollections(existing: Collection<Any?>?, collection: Collection<Any?>): Collection<Any?>? {
            if (collection.isEmpty()) {
                return existing
            }
            if (existing == null) {
                return collection
            }
            // An existing LinkedHashSet is mutated in place and returned, so callers holding it
            // see the additions.
            if (existing is LinkedHashSet<*>) {
                (existing as LinkedHashSet<Any?>).addAll(collection)
                return existing
            }
            // Any other collection is copied into a new set, which drops duplicates: list [a, a]
            // merged with [b] gives {a, b}.
            val merged = LinkedHashSet<Any?>(existing)
            merged.addAll(collection)
            return merged
        }

        @JvmStatic
        fun getContentType(message: u6.s_2): u6.d_2? {
            val value = message.a().get("Content-Type")
            return if (value != null) u9.g.S(value) else null
        }

        @JvmStatic
        fun getRequestContentType(message: u6.t_2): u6.d_2? {
            val value = message.a().m2("Content-Type")
            return if (value != null) u9.g.S(value) else null
        }

        @JvmStatic
        fun createTypeFromClassifier(
            classifier: k7.d_2,
            arguments: List<*>,
            nullable: Boolean,
            annotations: List<*>,
        ): m0_2 {
            // Only an n7.z_2 with a non-null descriptor is supported; any other classifier reaches
            // the A8.G_2 throw below.
            val impl = classifier as? n7.z_2
            if (impl != null) {
                val descriptor = impl.a()
                if (descriptor != null) {
                    val typeConstructor = descriptor.J()
                    val parameters = typeConstructor.parameters
                    // The argument count must equal the declared parameter count: two parameters
                    // with one argument throws.
                    if (parameters.size != arguments.size) {
                        throw IllegalArgumentException(
                            "Class declares " + parameters.size + " type parameters, but " + arguments.size +
                                " were provided."
                        )
                    }
                    val attributes = if (annotations.isEmpty()) i8.G_2.c else i8.G_2.c
                    val typeParameters = typeConstructor.parameters
                    val projections = ArrayList<i8.Q_2>(arguments.size)
                    var index = 0
                    for (argument in arguments) {
                        val projection = argument as jaldemex.B_2
                        val projectedType = (projection.b as m0_2?)?.a
                        val variance = projection.a
                        val kind = if (variance == null) -1 else l7.a_2.`$SwitchMap$k7$C_2`[variance.ordinal]
                        // A null variance builds i8.E_2 from the type parameter at the same index,
                        // which index keeps aligned. Switch-map values 1 to 3 pass their code to
                        // i8.S_2, and there projectedType must be non-null or !! throws.
                        val typeProjection: i8.Q_2 = when (kind) {
                            -1 -> i8.E_2(typeParameters[index] as t7.O_2)
                            1 -> i8.S_2(1, projectedType!!)
                            2 -> i8.S_2(2, projectedType!!)
                            3 -> i8.S_2(3, projectedType!!)
                            else -> throw A8.w_2(0)
                        }
                        projections.add(typeProjection)
                        index++
                    }
                    val simpleType = i8.d_2.r(attributes, typeConstructor, projections, nullable)
                    return m0_2(simpleType, null)
                }
            }
            throw A8.G_2(
                "Cannot create type for an unsupported classifier: " + classifier + " (" + classifier.javaClass + ")",
                4
            )
        }

        @JvmStatic
        fun throwDiscardReadError(requested: Int, available: Int) {
            throw EOFException("Unable to discard $requested bytes: only $available available for reading")
        }

        @JvmStatic
        fun divideValues(value: Any, other: Any): Serializable {
            // Both operands are first normalized by A5.b_2.a0, and the checks below run on the
            // results in order.
            val left = A5.b_2.a0(value)
            val right = A5.b_2.a0(other)
            val leftIsNumber = left is Number
            // A Number paired with an s5.v_2, in either order, gives Float.NaN.
            return if (leftIsNumber && right is s5.v_2 || left is s5.v_2 && right is Number) {
                Float.NaN
            } else if (left is Long && right is Long) {
                // Any zero Long divisor, including 0 / 0, gives positive infinity. Exact division
                // keeps a Long (6 / 3 = 2L); otherwise the result is a Double (7 / 2 = 3.5).
                if (right == 0L) {
                    Double.POSITIVE_INFINITY
                } else if (left % right == 0L) {
                    left / right
                } else {
                    left / right.toDouble()
                }
            } else if (leftIsNumber && right is Number) {
                (left as Number).toDouble() / right.toDouble()
            } else if (left is List<*> && right is Number) {
                // Each list element must be a Number, or the cast throws ClassCastException; [4,
                // 6] divided by 2 gives [2.0, 3.0].
                val divisor = right.toDouble()
                val quotients = ArrayList<Double>(left.size)
                for (index in 0 until left.size) {
                    quotients.add((left[index] as Number).toDouble() / divisor)
                }
                quotients
            } else {
                // Reached only when no earlier case fits. At least one side must be a
                // CharSequence, and both are then parsed as Double: "9" by 3L gives 3.0, while
                // unparsable text throws NumberFormatException.
                if (left !is CharSequence && right !is CharSequence) {
                    throw IllegalStateException("Cant divide $left by $right")
                }
                left.toString().toDouble() / right.toString().toDouble()
            }
        }

        @JvmStatic
        fun getColors(composer: androidx.compose.runtime.Composer): Pe.d_2 =
            composer.consume(Pe.g.a) as Pe.d_2

        @JvmStatic
        fun loadColorStateList(context: Context, resId: Int): ColorStateList? {
            val resources = context.resources
            val theme = context.theme
            // The cache is two-level: key derived from resources and theme, then a SparseArray by
            // resource id. The lock h1.j_2.c guards both lookup and insertion.
            val key = h1.i(resources, theme)
            var result: ColorStateList? = null
            synchronized(h1.j_2.c) {
                val entries = h1.j_2.b.get(key) as SparseArray<h1.h_2>?
                if (entries != null && entries.size() > 0) {
                    val entry = entries.get(resId)
                    if (entry != null) {
                        // A cached entry is reused only if its configuration equals the current
                        // one and its theme hash matches, with 0 standing for no theme. Otherwise
                        // it is evicted so the list is reloaded below.
                        if (entry.b == resources.configuration &&
                            (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())
                        ) {
                            result = entry.a
                        } else {
                            entries.remove(resId)
                        }
                    }
                }
            }
            if (result == null) {
                // One TypedValue is kept in h1.j_2.a and reused across calls, created on first
                // use.
                val typedValueHolder = h1.j_2.a
                var typedValue = typedValueHolder.get() as TypedValue?
                if (typedValue == null) {
                    typedValue = TypedValue()
                    typedValueHolder.set(typedValue)
                }
                resources.getValue(resId, typedValue, true)
                val type = typedValue.type
                var inflated: ColorStateList? = null
                // Color values are left to the framework; only XML resources are inflated here.
                if (type < 28 || type > 31) {
                    // Types 28 to 31 are TypedValue.TYPE_FIRST_COLOR_INT through
                    // TYPE_LAST_COLOR_INT. An inflation failure is logged and leaves inflated
                    // null, which sends the call to the framework loader.
                    val xml = resources.getXml(resId)
                    try {
                        inflated = h1.c_2.a(resources, xml, theme)
                    } catch (e: Exception) {
                        Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
                    }
                }
                val list = inflated
                // Only successfully inflated lists are cached, stamped with the current
                // configuration and theme. Lists from the framework loader are not stored.
                if (list != null) {
                    synchronized(h1.j_2.c) {
                        val cache = h1.j_2.b
                        var entries = cache.get(key) as SparseArray<h1.h_2>?
                        if (entries == null) {
                            entries = SparseArray()
                            cache.put(key, entries)
                        }
                        entries.append(resId, h1.h_2(list, key.a.configuration, theme))
                        result = list
                    }
                } else {
                    result = resources.getColorStateList(resId, theme)
                }
            }
            return result
        }
    }

    override fun E(offset: Int): Int {
        // Succeeds only when two forward steps exist: if getNextIndex(5) is 6 but getNextIndex(6)
        // is -1, the result is -1.
        val next = getNextIndex(offset)
        if (next == -1) {
            return -1
        }
        return if (getNextIndex(next) == -1) -1 else next
    }

    override fun H(offset: Int): Int {
        // Mirror of E going backward: the previous index is returned only if a step before it also
        // exists.
        val previous = getPreviousIndex(offset)
        if (previous == -1) {
            return -1
        }
        return if (getPreviousIndex(previous) == -1) -1 else previous
    }

    /**
     * Must return -1 when no further index exists, because E and V callers treat -1 as that end.
     */
    abstract fun getNextIndex(offset: Int): Int

    abstract fun getPreviousIndex(offset: Int): Int

    /**
     * U and V are single steps, backward and forward respectively, without the extra check that E
     * and H make.
     */
    override fun U(offset: Int): Int = getPreviousIndex(offset)

    override fun V(offset: Int): Int = getNextIndex(offset)

    @Throws(IOException::class)
    abstract fun writeBytes(bytes: ByteArray, offset: Int, length: Int)
}
