/*
 * Top-level helpers that share little: they map address and profile API responses to domain
 * models, pick serializers for runtime values and types, build a handshake object from a TLS
 * session, subtract loosely typed values, copy a packet into a byte array and pack two 32-bit
 * values into one Long. Most functions stand alone. guessSerializer and
 * collectionElementSerializer call each other to descend into nested lists, sets and maps.
 * approximateCapturedTypes recurses on itself and then calls replaceArguments. The only shared
 * state is the global appContext, which none of these functions reads.
 */
package app.ui.util

import app.order.address.Address
import address.AddressType
import app.order.address.Coordinates
import app.order.address.DeliveryAddress
import address.PickupAddress
import android.content.Context
import android.graphics.CornerPathEffect
import android.os.Bundle
import android.view.DragEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import api.AddressResponse
import api.ProfileResponse
import cafes.CafeMarker
import cafes.ReceivingMethod
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObject
import java.io.EOFException
import java.io.IOException
import java.io.Serializable
import java.nio.charset.Charset
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import map.CafeMapState
import map.CameraMoveListener
import map.ClusterLabelStyles
import map.ClusterPlacemarkListener
import map.ClusterTapListener
import markers.ClusterIcons
import markers.MarkerIcons
import profile.Contact
import profile.ContactType
import profile.Contacts
import profile.FullName
import profile.Profile
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import colors.Palette

/**
 * Global, nullable and mutable, and exposed to Java as a plain static field, so readers must
 * handle null until something assigns it.
 */
@JvmField
var appContext: Context? = null

fun decodeText(input: H6.h_2, charset: Charset): String {
    // A new decoder is made on each call because a CharsetDecoder keeps state between calls and
    // cannot be shared between threads.
    val decoder = charset.newDecoder()
    return j3.c_2.o(decoder, input, Int.MAX_VALUE)
}

fun replaceArguments(type: i8.v_2, arguments: ArrayList<n8.d_2>): i8.v_2 {
    type.m().size
    arguments.size
    // Each argument becomes one projection. When the two bounds are equal, the lower bound alone
    // is used. When they differ, a kind number is chosen from the parameter's u0(). For example,
    // with u0() of 3 and D(lower) true, the result is S_2(1, upper), and with u0() of 1 it is
    // S_2(3, upper). If u0() is 2, the code falls through to the single-bound form.
    val projections = arguments.map { argument ->
        val lower = argument.b
        val upper = argument.c
        j8.d_2.a.b(lower, upper)
        if (lower != upper) {
            val typeParameter = argument.a
            if (typeParameter.u0() != 2) {
                if (q7.h_2.D(lower) && typeParameter.u0() != 2) {
                    return@map i8.S_2(if (3 != typeParameter.u0()) 3 else 1, upper)
                }
                return@map if (q7.h_2.w(upper) && upper.r()) {
                    i8.S_2(if (2 == typeParameter.u0()) 1 else 2, lower)
                } else {
                    i8.S_2(if (3 != typeParameter.u0()) 3 else 1, upper)
                }
            }
        }
        i8.S_2(lower)
    }
    return i8.c_2.p(type, projections, null, 6)
}

/**
 * The type-based lookup is tried only when kType.f() is non-empty. A serializer found that way is
 * returned unwrapped. Otherwise the class lookups run in order (module.h, then a.a_2.O, then
 * W8.b0_2.j) and the first non-null result wins. That result is wrapped by j3.c_2.u when kType.e()
 * is true.
 */
fun serializerFor(module: D.z_2, typeInfo: E6.a_2): kotlinx.serialization.KSerializer<*> {
    val kType = typeInfo.c
    if (kType != null) {
        val serializer = if (kType.f().isEmpty()) null else a.a_2.N(module, kType)
        if (serializer != null) {
            return serializer
        }
    }
    val kClass = typeInfo.a
    val serializer = module.h(kClass, emptyList()) ?: a.a_2.O(kClass) ?: W8.b0_2.j(kClass)
    return if (kType != null && kType.e()) j3.c_2.u(serializer) else serializer
}

/**
 * The result is the internal class name, a dot and the member name, e.g. "Foo" and "bar" give
 * "Foo.bar". The name comes from the class id when s7.d_2.f resolves one, otherwise from U_2.v.
 */
fun qualifiedMemberName(classDescriptor: t7.e_2, name: String): String {
    val fqName = Y7.e_2.g(classDescriptor).i()
    val classId = s7.d_2.f(fqName)
    val internalName = if (classId != null) {
        Z7.b_2.b(classId).e()
    } else {
        U_2.v(classDescriptor, K7.e_2.d)
    }
    return "$internalName.$name"
}

fun pairWith(first: Any?, second: Serializable): Pair<Any?, Serializable> = Pair(first, second)

fun AddressResponse.toAddress(): Address {
    // The type is matched without regard to case, so "Pickup" and "PICKUP" both match. Any other
    // value throws IllegalStateException.
    val addressType = when (type.lowercase()) {
        "delivery" -> AddressType.Delivery
        "hold" -> AddressType.Hold
        "pickup" -> AddressType.Pickup
        else -> throw IllegalStateException("Unknown address delivery type")
    }
    val lat = latitude
    val lon = longitude
    // Coordinates exist only when both latitude and longitude are present; if either one is null,
    // the coordinates are null.
    val coordinates = if (lat != null && lon != null) Coordinates(lat, lon) else null
    // Delivery needs address, city and street, and any of them being null throws
    // NullPointerException. Hold and Pickup both become PickupAddress, which needs coordinates,
    // cafeId and cafeName.
    return if (addressType == AddressType.Delivery) {
        DeliveryAddress(addressType, id, title, address!!, coordinates, city!!, street!!, entrance, floor, apartment, comment)
    } else {
        PickupAddress(addressType, id, title, address, coordinates!!, cafeId!!, cafeName!!)
    }
}

fun ProfileResponse.toProfile(): Profile {
    // A phone that is empty or only whitespace throws IllegalArgumentException.
    require(!phone.isBlank())
    val owner = contacts.owner
    // Contact types are matched by exact case, so "Email" is not matched. Items with an unknown
    // type are dropped silently rather than failing the whole profile.
    val items = contacts.items.mapNotNull { item ->
        val contactType = when (item.type) {
            "email" -> ContactType.Email
            "vk" -> ContactType.VK
            "telegram" -> ContactType.Telegram
            else -> null
        }
        contactType?.let { Contact(item.id, item.value, it) }
    }
    return Profile(id, phone, name, Contacts(FullName(owner.firstName, owner.lastName), items))
}

fun bitmapPainter(image: k0.e_2, filterQuality: Int): p0.a_2 {
    // Width goes into the high 32 bits and height into the low 32 bits. For example, 100 by 50
    // packs to (100 shl 32) or 50 = 429496729650.
    val size = (image.a.width.toLong() shl 32) or (image.a.height.toLong() and 0xffffffffL)
    val painter = p0.a_2(image, 0L, size)
    painter.i = filterQuality
    return painter
}

fun unitDensity(): Y0.d_2 = Y0.d_2(1.0f, 1.0f)

/**
 * Worked cases with start 5 and end 7 (span 2): offset 3 gives 0 when not reversed and 2 when
 * reversed. With start 2, end 10 and offset 5, the result is 3 when not reversed and 5 when
 * reversed. When start is not below end, the result is 0 if reversed, else end minus start, which
 * is zero or negative.
 */
fun alignedOffset(offset: Int, start: Int, end: Int, reversed: Boolean): Int {
    if (start < end) {
        if (if (!reversed) start <= offset else end - start > offset) {
            return if (reversed) offset else offset - start
        }
        if (if (reversed) start <= offset else end - start > offset) {
            return if (!reversed) offset else offset - start
        }
        if (!reversed) {
            return 0
        }
    } else if (reversed) {
        return 0
    }
    return end - start
}

fun applyRoundedCorners(layer: M5.U_2, paint: k0.f_2, state: q5.d_2) {
    // Nothing happens when layer.c is set. A radius of 1 or less leaves paint untouched, so any
    // effect already on it stays.
    if (!layer.c) {
        val radius = (layer.d.d(state) as Number).toFloat()
        if (radius > 1.0f) {
            N5.b_2.a(paint, k0.i(CornerPathEffect(radius)))
        }
    }
}

/**
 * Returns a pair built in one of four ways. When i8.c_2.k holds, it recurses on both bounds. A
 * V7.b_2 constructor selects by projection kind 1 or 2, and any other kind throws AssertionError.
 * A type whose argument count matches its parameter count is rebuilt argument by argument.
 * Anything else comes back as the type paired with itself.
 */
fun approximateCapturedTypes(type: i8.v_2): n8.a_2<i8.v_2> {
    if (i8.c_2.k(type)) {
        val lowerBounds = approximateCapturedTypes(i8.c_2.l(type))
        val upperBounds = approximateCapturedTypes(i8.c_2.z(type))
        return n8.a_2(
            i8.c_2.h(i8.d_2.j(i8.c_2.l(lowerBounds.a), i8.c_2.z(upperBounds.a)), type),
            i8.c_2.h(i8.d_2.j(i8.c_2.l(lowerBounds.b), i8.c_2.z(upperBounds.b)), type),
        )
    }
    val constructor = type.q()
    if (type.q() is V7.b_2) {
        val projection = (constructor as V7.b_2).a()
        val projectedType = projection.b()
        val approximated = i8.a0_2.h(projectedType, type.r())
        return when (O.Q0_2.c(projection.a())) {
            1 -> n8.a_2(approximated, h4.a_2.G(type).n())
            2 -> n8.a_2(i8.a0_2.h(h4.a_2.G(type).m(), type.r()), approximated)
            else -> throw AssertionError("Only nontrivial projections should have been captured, not: $projection")
        }
    }
    if (!type.m().isEmpty() && type.m().size == constructor.parameters.size) {
        val lowerArguments = ArrayList<n8.d_2>()
        val upperArguments = ArrayList<n8.d_2>()
        val parameters = constructor.parameters
        for ((projection, typeParameter) in type.m().zip(parameters)) {
            val variance = typeParameter.u0()
            val kind = O.Q0_2.c(if (projection.c()) 3 else i8.Y_2.b(variance, projection.a()))
            val argument = when (kind) {
                0 -> n8.d_2(typeParameter, projection.b(), projection.b())
                1 -> n8.d_2(typeParameter, projection.b(), Y7.e_2.e(typeParameter).n())
                2 -> n8.d_2(typeParameter, Y7.e_2.e(typeParameter).m(), projection.b())
                else -> throw A8.w_2(0)
            }
            // Arguments whose c() is true go into both lists unchanged and are not recursed into.
            if (projection.c()) {
                lowerArguments.add(argument)
                upperArguments.add(argument)
                continue
            }
            val inBounds = approximateCapturedTypes(argument.b)
            val outBounds = approximateCapturedTypes(argument.c)
            val parameter = argument.a
            // The lower list crosses the recursive results (b of the first bound with a of the
            // second), while the upper list takes the other two halves.
            lowerArguments.add(n8.d_2(parameter, inBounds.b, outBounds.a))
            upperArguments.add(n8.d_2(parameter, inBounds.a, outBounds.b))
        }
        val hasInconsistentArgument = lowerArguments.any { !j8.d_2.a.b(it.b, it.c) }
        // If any lower argument fails the j8.d_2.a.b check, replaceArguments is skipped for the
        // lower side and the value from G(type).m() is used instead.
        val lower = if (hasInconsistentArgument) h4.a_2.G(type).m() else replaceArguments(type, lowerArguments)
        val upper = replaceArguments(type, upperArguments)
        return n8.a_2(lower, upper)
    }
    return n8.a_2(type, type)
}

fun protocolOf(name: String): u6.D_2 {
    // ASCII capitals shift by 32 (e.g. 'H' 72 becomes 'h' 104). Other ASCII is kept, and the rest
    // goes through Character.toLowerCase.
    fun toLower(c: Char): Char = when {
        c in 'A'..'Z' -> c + 32
        c in '\u0000'..'\u007f' -> c
        else -> Character.toLowerCase(c)
    }

    var key = name
    // When no character changes, name itself is the key and no builder is allocated. Otherwise the
    // unchanged prefix is copied once and only the rest is converted, e.g. "HTTP/1.1" becomes
    // "http/1.1".
    val firstChanged = name.indexOfFirst { toLower(it) != it }
    if (firstChanged != -1) {
        val builder = StringBuilder(name.length)
        builder.append(name, 0, firstChanged)
        for (index in firstChanged..name.lastIndex) {
            builder.append(toLower(name[index]))
        }
        key = builder.toString()
    }
    // A key not found in u6.D_2.d yields a new instance built from the key and 0.
    return u6.D_2.d.get(key) ?: u6.D_2(key, 0)
}

fun collectionElementSerializer(collection: Collection<*>, module: D.z_2): kotlinx.serialization.KSerializer<*> {
    // Null elements are skipped, and serializers are compared by a().t(), so two elements with
    // equal descriptors count as one type. For example, [1, 2, "x"] yields two serializers and
    // throws.
    val serializers = collection.filterNotNull()
        .map { guessSerializer(it, module) }
        .distinctBy { it.a().t() }
    if (serializers.size > 1) {
        throw IllegalStateException(
            "Serializing collections of different element types is not yet supported. Selected serializers: " +
                serializers.map { it.a().t() },
        )
    }
    // An empty or all-null collection falls back to W8.p0_2.a.
    val serializer = serializers.singleOrNull() ?: W8.p0_2.a
    if (serializer.a().u()) {
        return serializer
    }
    // The j3.c_2.u wrap is added only when some element is null and the chosen serializer's
    // a().u() is false.
    if (collection.any { it == null }) {
        return j3.c_2.u(serializer)
    }
    return serializer
}

fun <E : Enum<E>> enumEntriesOf(entries: Array<E>): V6.b_2<E> = V6.b_2(entries)

fun valuesEqual(first: Int, second: Int): Boolean = first == second

@Throws(IOException::class)
fun handshakeOf(session: SSLSession): j9.q_2 {
    // A missing cipher suite or protocol throws IllegalStateException. The two NULL cipher suites
    // and the protocol "NONE" throw IOException instead.
    val cipherSuiteName = session.cipherSuite ?: throw IllegalStateException("cipherSuite == null")
    if (cipherSuiteName == "TLS_NULL_WITH_NULL_NULL" || cipherSuiteName == "SSL_NULL_WITH_NULL_NULL") {
        throw IOException("cipherSuite == $cipherSuiteName")
    }
    val cipherSuite = j9.l_2.b.c(cipherSuiteName)
    val protocol = session.protocol ?: throw IllegalStateException("tlsVersion == null")
    if ("NONE" == protocol) {
        throw IOException("tlsVersion == NONE")
    }
    val tlsVersion = j9.b_2.d(protocol)
    // An unverified peer yields an empty certificate list rather than an error. The list is read
    // once here, and the lambda returns that captured value.
    val peerCertificates = try {
        k9.e_2.l(session.peerCertificates)
    } catch (e: SSLPeerUnverifiedException) {
        emptyList()
    }
    return j9.q_2(tlsVersion, cipherSuite, k9.e_2.l(session.localCertificates)) { peerCertificates }
}

/**
 * The raw IEEE bits of x go into the high 32 bits and those of y into the low 32 bits. An event
 * whose b is not a DragEvent throws ClassCastException.
 */
fun dragPosition(event: e8.k_2): Long {
    val dragEvent = event.b as DragEvent
    return (dragEvent.x.toRawBits().toLong() shl 32) or (dragEvent.y.toRawBits().toLong() and 0xffffffffL)
}

fun requireSavedBundle(bundle: Bundle, key: String): Bundle {
    // Bundle.getBundle returns null both when the key is absent and when the stored value is not a
    // Bundle, so both cases end here.
    return bundle.getBundle(key) ?: throw IllegalArgumentException(
        "No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.",
    )
}

/**
 * A non-empty array yields the serializer guessed for its first element, and an empty one yields
 * j3.c_2.g(W8.p0_2.a). Lists, sets and maps go through collectionElementSerializer, so mixed
 * element types throw. Other values use the same class lookup chain as serializerFor.
 */
fun guessSerializer(value: Any?, module: D.z_2): kotlinx.serialization.KSerializer<*> = when (value) {
    null -> j3.c_2.u(W8.p0_2.a)
    is List<*> -> j3.c_2.g(collectionElementSerializer(value, module))
    is Array<*> -> value.firstOrNull()?.let { guessSerializer(it, module) } ?: j3.c_2.g(W8.p0_2.a)
    is Set<*> -> W8.d_2(collectionElementSerializer(value, module), 2)
    is Map<*, *> -> {
        val keySerializer = collectionElementSerializer(value.keys, module)
        val valueSerializer = collectionElementSerializer(value.values, module)
        W8.E_2(keySerializer, valueSerializer, 1)
    }
    else -> module.h(value::class, emptyList()) ?: run {
        val kClass = value::class
        a.a_2.O(kClass) ?: W8.b0_2.j(kClass)
    }
}

fun combineHandlers(handler: (Any?) -> Any?, transform: (Any?, Any?) -> Any?): j2.e_2 {
    // transform is passed through B.i before storing, while handler is stored as given.
    val wrapped = B.i(transform)
    return j2.e_2(8, wrapped, handler)
}

fun launchInModelScope(model: ob.z_2) {
    A8.H_2.A(model.a, null, null, ob.w_2(model, null, null), 3)
}

/**
 * Both inputs pass through b_2.a0 first. A number paired with an s5.v_2 gives NaN. Long minus Long
 * stays Long (5L and 3L give 2L). Any other pair of numbers, including two Ints, gives Double (5
 * and 3L give 2.0).
 */
fun subtract(value: Any, other: Any): Serializable {
    val left = b_2.a0(value)
    val right = b_2.a0(other)
    val leftIsNumber = left is Number
    return if (leftIsNumber && right is s5.v_2 || left is s5.v_2 && right is Number) {
        Float.NaN
    } else if (left is Long && right is Long) {
        left - right
    } else if (left is Double && right is Double) {
        left - right
    } else if (leftIsNumber && right is Number) {
        (left as Number).toDouble() - right.toDouble()
    } else if (left is List<*> && right is List<*>) {
        // Lists subtract pairwise up to the shorter length, e.g. [5, 3, 1] minus [1, 1] gives
        // [4.0, 2.0]. A non-number element throws ClassCastException.
        val count = Math.min(left.size, right.size)
        val differences = ArrayList<Double>(count)
        for (index in 0 until count) {
            differences.add((left[index] as Number).toDouble() - (right[index] as Number).toDouble())
        }
        differences
    } else {
        // At least one side must be a CharSequence. Both sides are then parsed as doubles, so
        // "7.5" minus 2 gives 5.5, and text that is not a number throws NumberFormatException.
        if (left !is CharSequence && right !is CharSequence) {
            throw IllegalStateException("Cant subtract $right from $left")
        }
        left.toString().toDouble() - right.toString().toDouble()
    }
}

fun readAllBytes(packet: H6.d_2): ByteArray {
    // Sizes above Int.MAX_VALUE are rejected before allocation, and an empty packet returns
    // I6.c_2.a without reading.
    val size = packet.v()
    if (size > Int.MAX_VALUE) {
        throw IllegalArgumentException("Unable to convert to a ByteArray: packet is too big")
    }
    var remaining = size.toInt()
    if (remaining == 0) {
        return I6.c_2.a
    }
    val bytes = ByteArray(remaining)
    val first = I6.c_2.d(packet, 1)
    if (first != null) {
        var buffer: I6.b_2 = first
        var offset = 0
        // The current buffer is released unless fetching the next one failed or none was left
        var release = true
        try {
            while (true) {
                // Each pass copies the smaller of what is still needed and c minus b of the
                // current buffer. For example, 10 bytes over buffers of 6 and 4 copy 6, fetch the
                // next buffer, copy 4, and then release the second buffer in finally.
                val count = Math.min(remaining, buffer.c - buffer.b)
                U_2.K(buffer, bytes, offset, count)
                remaining -= count
                offset += count
                if (remaining <= 0) {
                    break
                }
                release = false
                buffer = I6.c_2.e(packet, buffer) ?: break
                release = true
            }
        } finally {
            if (release) {
                I6.c_2.a(packet, buffer)
            }
        }
    }
    // This also triggers when no first buffer was obtained or the buffers ran out early, and the
    // message gives the shortfall.
    if (remaining > 0) {
        throw EOFException("Premature end of stream: expected $remaining bytes")
    }
    return bytes
}
