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

@JvmStatic
fun ProfileScreen(
    state: Ld.n_2,
    onBack: hf.e_2,
    onToolbarAction: xd.c_2,
    onPrimaryAction: xd.c_2,
    onSecondaryAction: xd.c_2,
    onTertiaryAction: xd.c_2,
    onSelect: xd.d_2,
    onFranchise: kotlin.jvm.functions.Function0<Any?>,
    onJoinTeam: kotlin.jvm.functions.Function0<Any?>,
    onVersionClick: kotlin.jvm.functions.Function0<Any?>,
    modifier: androidx.compose.ui.Modifier,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
) {
    composer.startRestartGroup(-1648127092)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onToolbarAction)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onPrimaryAction)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSecondaryAction)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onTertiaryAction)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSelect)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onFranchise)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onJoinTeam)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onVersionClick)) 536870912 else 268435456)
    }
    // modifier spills into changed1 because the ten three-bit fields after bit 0 already
    // fill changed up to bit 30.
    val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (!composer.changed(modifier)) 2 else 4) else changed1
    // Skipping requires all ten fields in changed, and modifier's field in changed1, to
    // read "same".
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
        val rootModifier = y.e_2.m(
            androidx.compose.foundation.a_2.b(
                modifier.e(fillMaxSize), (composer.consume(Pe.g.a) as Pe.d_2).b().b, k0.n_2.a
            )
        )
        val boxPolicy = y.r_2.d(d0.c_2.a, false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = d0.a_2.d(composer, rootModifier)
        val constructor = B0.j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setPolicy = B0.j_2.f
        R.b_2.z(composer, setPolicy, boxPolicy)
        val setLocals = B0.j_2.e
        R.b_2.z(composer, setLocals, boxLocals)
        val setKeyHash = B0.j_2.g
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            m3.a_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier = B0.j_2.d
        R.b_2.z(composer, setModifier, boxMaterialized)
        val headerImageModifier = androidx.compose.foundation.layout.b_2.a.a(
            androidx.compose.foundation.layout.c_2.d(d0.m_2.b, 1.0f), d0.c_2.b
        )
        j3.c_2.f(D9.n_2.c(I2.a_2.a.value as org.jetbrains.compose.resources.DrawableResource, composer, 0), headerImageModifier, composer, 24624)
        val columnModifier = y.e_2.n(fillMaxSize)
        val columnPolicy = y.x_2.a(y.n_2.c, d0.c_2.m, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = d0.a_2.d(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        R.b_2.z(composer, setPolicy, columnPolicy)
        R.b_2.z(composer, setLocals, columnLocals)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            m3.a_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        R.b_2.z(composer, setModifier, columnMaterialized)
        t0.c_2.a(
            Le.p0_2.Small, onBack, null, A4.b_2.C(I2.d_2.b(), composer),
            Z.d_2.e(689542027, Ld.k_2(0, state, onToolbarAction), composer), null, composer,
            (dirty and 0x70) or 0x6006, 36
        )
        // The body is shown, animated, while state.e is true.
        androidx.compose.animation.a_2.a(
            state.e, null, null, null, null, null,
            Z.d_2.e(
                -397047157,
                Ld.m_2(
                    state, onPrimaryAction, onFranchise, onJoinTeam, onSelect, onSecondaryAction,
                    onTertiaryAction, onVersionClick
                ),
                composer
            ),
            composer, 1572864, 62
        )
        composer.endNode()
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(Ld.j_2(
            state, onBack, onToolbarAction, onPrimaryAction, onSecondaryAction, onTertiaryAction, onSelect,
            onFranchise, onJoinTeam, onVersionClick, modifier, changed, changed1
        )
    }
}

/**
 * The byte layout read here is an Int count, then per entry a readUTF string parsed as a
 * Uri, followed by a boolean.
 */
@JvmStatic
fun deserializeUriSet(bytes: ByteArray): LinkedHashSet<androidx.work.c_2> {
    val result = LinkedHashSet<androidx.work.c_2>()
    // An empty array returns an empty set without constructing an ObjectInputStream, which
    // would fail reading the stream header.
    if (bytes.isEmpty()) {
        return result
    }
    ByteArrayInputStream(bytes).use { byteStream ->
        try {
            ObjectInputStream(byteStream).use { objectStream ->
                val count = objectStream.readInt()
                // A count of zero or below reads no entries.
                for (index in 0 until count) {
                    val uri = Uri.parse(objectStream.readUTF())
                    val flag = objectStream.readBoolean()
                    // Entries that c_2 treats as equal are kept once, in the order first
                    // read.
                    result.add(androidx.work.c_2(flag, uri))
                }
            }
        } catch (e: IOException) {
            // Any IOException, including one from a truncated stream, is only printed.
            // Entries read before it stay in the returned set.
            e.printStackTrace()
        }
    }
    return result
}

@JvmStatic
fun getCacheControlDirectives(message: u6.s_2): List<*> {
    // A missing header or a null parse result gives an empty list, never null.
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
    // An empty addition returns existing as it is, which may be null.
    if (collection.isEmpty()) {
        return existing
    }
    // With nothing existing, the given collection itself is returned, not a copy. If it is
    // a LinkedHashSet, a later call that passes it back as existing adds into it.
    if (existing == null) {
        return collection
    }
    // A LinkedHashSet is grown in place and returned. Any other collection is copied into
    // a new LinkedHashSet, which collapses duplicates and keeps first-insertion order: [a,
    // b] plus [b, c] gives {a, b, c}.
    if (existing is LinkedHashSet<*>) {
        (existing as LinkedHashSet<Any?>).addAll(collection)
        return existing
    }
    val merged = LinkedHashSet<Any?>(existing)
    merged.addAll(collection)
    return merged
}

@JvmStatic
fun getContentType(message: u6.s_2): u6.d_2? {
    // Returns null when the header is absent. Otherwise, parsing is left to u9.g.S.
    val value = message.a().get("Content-Type")
    return if (value != null) u9.g.S(value) else null
}

@JvmStatic
fun getRequestContentType(message: u6.t_2): u6.d_2? {
    // Requests read the header through m2 rather than get.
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
    val impl = classifier as? n7.z_2
    if (impl != null) {
        val descriptor = impl.a()
        if (descriptor != null) {
            val typeConstructor = descriptor.J()
            val parameters = typeConstructor.parameters
            // The argument count must equal the declared type parameter count, e.g. two
            // arguments for a class with two parameters.
            if (parameters.size != arguments.size) {
                throw IllegalArgumentException(
                    "Class declares " + parameters.size + " type parameters, but " + arguments.size +
                        " were provided."
                )
            }
            // Both branches yield i8.G_2.c, so annotations do not affect the built type.
            val attributes = if (annotations.isEmpty()) i8.G_2.c else i8.G_2.c
            val typeParameters = typeConstructor.parameters
            val projections = ArrayList<i8.Q_2>(arguments.size)
            var index = 0
            for (argument in arguments) {
                val projection = argument as jaldemex.B_2
                val projectedType = (projection.b as m0_2?)?.a
                val variance = projection.a
                // A null variance marks a star projection, built from the type parameter
                // at the same index. The other variances map through the switch table to
                // 1, 2 or 3 and need a non-null type.
                val kind = if (variance == null) -1 else l7.a_2.`$SwitchMap$k7$C_2`[variance.ordinal]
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
    // Classifiers other than n7.z_2, or ones without a descriptor, end here.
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
    // Both operands pass through A5.b_2.a0 first. Every type test below applies to the
    // converted values, not to the arguments as given.
    val left = A5.b_2.a0(value)
    val right = A5.b_2.a0(other)
    val leftIsNumber = left is Number
    // The mixed Number and s5.v_2 test runs before the Long test. Such a pair always
    // yields Float.NaN, whichever side holds which type.
    return if (leftIsNumber && right is s5.v_2 || left is s5.v_2 && right is Number) {
        Float.NaN
    } else if (left is Long && right is Long) {
        // A zero Long divisor gives positive infinity for every numerator, including 0 and
        // negative values. It never throws ArithmeticException.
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
        // Each element is divided on its own, so [3, 6] / 2 gives [1.5, 3.0]. An element
        // that is not a Number throws ClassCastException.
        val divisor = right.toDouble()
        val quotients = ArrayList<Double>(left.size)
        for (index in 0 until left.size) {
            quotients.add((left[index] as Number).toDouble() / divisor)
        }
        quotients
    } else {
        // From here on, at least one side must be a CharSequence. Both sides are then
        // parsed as doubles, so "9" / 2 gives 4.5, and text that is not numeric throws
        // NumberFormatException.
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
    val key = h1.i(resources, theme)
    var result: ColorStateList? = null
    // Cache reads and writes happen under h1.j_2.c, but the inflation below runs outside
    // that lock. Two threads can therefore inflate the same resource, and both will append
    // it.
    synchronized(h1.j_2.c) {
        val entries = h1.j_2.b.get(key) as SparseArray<h1.h_2>?
        if (entries != null && entries.size() > 0) {
            val entry = entries.get(resId)
            if (entry != null) {
                // An entry is reused only if it was made for the current configuration and
                // the same theme, where hash 0 stands for no theme. A mismatched entry is
                // evicted, so it gets rebuilt below.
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
        val typedValueHolder = h1.j_2.a
        // The TypedValue from h1.j_2.a is created on first use and then reused, so no
        // lookup allocates a fresh one.
        var typedValue = typedValueHolder.get() as TypedValue?
        if (typedValue == null) {
            typedValue = TypedValue()
            typedValueHolder.set(typedValue)
        }
        // Passing resolveRefs as true follows references through to the final value before
        // its type is checked.
        resources.getValue(resId, typedValue, true)
        val type = typedValue.type
        var inflated: ColorStateList? = null
        // Color values are left to the framework; only XML resources are inflated here.
        if (type < 28 || type > 31) {
            val xml = resources.getXml(resId)
            try {
                // Inflation errors are logged and swallowed. inflated then stays null, and
                // the framework lookup below is used instead.
                inflated = h1.c_2.a(resources, xml, theme)
            } catch (e: Exception) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
            }
        }
        val list = inflated
        // Only a list inflated here is cached. Lists returned by the framework are not
        // stored.
        if (list != null) {
            synchronized(h1.j_2.c) {
                val cache = h1.j_2.b
                var entries = cache.get(key) as SparseArray<h1.h_2>?
                if (entries == null) {
                    entries = SparseArray()
                    cache.put(key, entries)
                }
                // The entry records key.a.configuration and the theme, so the check above
                // can spot stale entries on later calls.
                entries.append(resId, h1.h_2(list, key.a.configuration, theme))
                result = list
            }
        } else {
            // Resources.getColorStateList(int, Theme) is available from API 23.
            result = resources.getColorStateList(resId, theme)
        }
    }
    return result
}
}
