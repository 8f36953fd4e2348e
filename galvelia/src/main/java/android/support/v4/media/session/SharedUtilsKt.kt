/*
 * Gathers standalone helpers and UI functions in one file. The helpers cover packed duration
 * values (the magnitude shifted left by one, with the low bit 0 for nanoseconds and 1 for
 * milliseconds), ISO-8601 duration parsing built on the saturating long parser, JSON path text,
 * reflective accessibility of callables, tracing checks, HTTP Vary and max-age handling, and
 * number-pattern trees. The UI functions share one calling convention: they fold the caller's
 * changed and defaults bit fields into a dirty mask, then either skip the body or emit nested
 * layout nodes in a fixed open-and-close order, and finally store an object built from their
 * resolved arguments in the scope returned by composer.r(). Some of them build on others:
 * showProductScreen chooses among showEmptyPlaceholder, showDetailsContent and showCartItems,
 * showIconImage feeds showResourceImage and then showResourceContent, and showProductCard and
 * showCheckoutSection reuse showCaptionText, showSpacerBox and showVerticalSpacer.
 */
package android.support.v4.media.session

import android.content.Context
import android.os.Build
import android.os.Trace
import android.util.Log
import y.i0_2.weight as LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.lang.reflect.AccessibleObject
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.math.roundToLong

@JvmField
var sharedDataStore: k0.e_2? = null

@JvmField
var sharedCache: k0.b_2? = null

@JvmField
var sharedFormatter: m0.b_2? = null

/** The unique tag of app traces. */
@JvmField
var traceTagApp: Long = 0L

/** The cached [Trace.isTagEnabled] method retrieved from the Java reflection API. */
@JvmField
var isTagEnabledMethod: Method? = null

/** Flattens the given scopes into one, dropping empty scopes and unwrapping chained ones. */
fun combineWithName(scopes: Iterable<b8.n_2>, debugName: String): b8.n_2 {
  // r8.f_2 serves as a growable list here: entries go in through add and addAll, and the when
  // below reads its field a as the number of collected entries.
  val result = r8.f_2<b8.n_2>()
  for (scope in scopes) {
    // An entry identical to the b8.m_2.b sentinel adds nothing. A b8.a_2 entry is replaced by its
    // own c contents, so the result stays one level deep as long as each b8.a_2 was itself built
    // here.
    if (scope !== b8.m_2.b) {
      if (scope is b8.a_2) {
        result.addAll(scope.c)
        continue
      }
      result.add(scope)
    }
  }
  // With no entries left, the sentinel itself is returned. A single entry is returned unwrapped
  // and debugName is not used. Two or more entries are wrapped in a new b8.a_2 under debugName.
  // For example, [sentinel, x] returns x.
  return when (result.a) {
    0 -> b8.m_2.b
    1 -> result.get(0) as b8.n_2
    else -> b8.a_2(debugName, result.toTypedArray())
  }
}

/**
 * Encodes milliseconds by moving the value into the upper 63 bits and setting the low bit to 1, so
 * 5 becomes 11. Callers first clamp to ±4611686018427387903 (2^62 − 1), so the shift cannot
 * overflow.
 */
fun durationOfMillisOverflow(millis: Long): Long = (millis shl 1) + 1L

/**
 * A millisecond value is stored as nanoseconds when its nanosecond equivalent fits that window,
 * which means a magnitude up to about 4.6 trillion. For example, 1 ms becomes 1 000 000 ns and is
 * encoded as 2 000 000. Larger values are clamped to ±(2^62 − 1) and stored as milliseconds with
 * the low bit set.
 */
fun durationOfMillis(millis: Long): Long =
  if (-4611686018426L <= millis && millis < 4611686018427L) {
    durationOfNanos(millis * 1000000)
  } else {
    durationOfMillisOverflow(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
  }

/**
 * Encodes nanoseconds: the left shift leaves the low bit at 0, which marks the nanosecond unit, so
 * 3 becomes 6. Callers keep the value within ±(2^62 − 1) so that no bit is lost.
 */
fun durationOfNanos(nanos: Long): Long = nanos shl 1

fun newLazyItem(
  measureScope: C.T_2,
  index: Int,
  constraints: Long,
  itemProvider: D.t_2,
  offset: Long,
  orientation: u.n0_2,
  horizontalAlignment: d0.f_2,
  verticalAlignment: d0.g,
  layoutDirection: Y0.m_2,
  reverseLayout: Boolean,
  lane: Int
): D.j_2 {
  // The key for index is fetched from itemProvider before measureScope measures the same index
  // under constraints. Both results, together with lane, offset and every layout setting, go
  // unchanged into one D.j_2.
  val key = itemProvider.b(index)
  val placeables = measureScope.b(index, constraints)
  return D.j_2(index, lane, placeables, offset, key, orientation, horizontalAlignment, verticalAlignment, layoutDirection, reverseLayout)
}

/**
 * Only the first cursor entries of the three parallel arrays are read, so each array must hold at
 * least that many. Tags 1 and 2 append the value in brackets. Tags 3 to 5 append a dot followed by
 * the name from types, or just the dot when that name is null. Any other tag appends nothing, and
 * cursor 0 yields "$". Example: tags [3, 1], types ["items", null] and values [0, 4] give
 * "$.items[4]".
 */
fun buildJsonPath(cursor: Int, tags: IntArray, types: Array<String?>, values: IntArray): String {
  val sb = StringBuilder("$")
  for (index in 0 until cursor) {
    when (tags[index]) {
      1, 2 -> {
        sb.append('[')
        sb.append(values[index])
        sb.append(']')
      }
      3, 4, 5 -> {
        sb.append('.')
        types[index]?.let { sb.append(it) }
      }
    }
  }

  return sb.toString()
}

fun M8.x_2.resetPositionI() {
  i(M8.g0_2.ZERO)
}

/**
 * Returns false as soon as any reflected member found for this callable reports isAccessible
 * false. Lookups that return null are skipped, so a callable with no backing members counts as
 * accessible. The order of the type tests matters: the k7.m_2 branch also casts this to k7.x_2 and
 * adds a check on d(), so it has to come before the plain k7.x_2 branch. Keep the member list in
 * step with makeCallableAccessible.
 */
fun k7.c_2.isAccessibleCallable(): Boolean {
  if (this is k7.m_2) {
    val property = this as k7.x_2
    if (f7.b_2.y(property)?.isAccessible == false) return false
    if (f7.b_2.z(property.c())?.isAccessible == false) return false
    if (f7.b_2.z((this as k7.m_2).d())?.isAccessible == false) return false
  } else if (this is k7.x_2) {
    val property = this as k7.x_2
    if (f7.b_2.y(property)?.isAccessible == false) return false
    if (f7.b_2.z(property.c())?.isAccessible == false) return false
  } else if (this is k7.q_2) {
    if (f7.b_2.y((this as k7.q_2).a())?.isAccessible == false) return false
    if (f7.b_2.z(this as k7.g)?.isAccessible == false) return false
  } else if (this is k7.h_2) {
    if (f7.b_2.y((this as k7.h_2).a())?.isAccessible == false) return false
    if (f7.b_2.z(this as k7.g)?.isAccessible == false) return false
  } else {
    // Anything that is none of the four named kinds must be a k7.g; otherwise an
    // UnsupportedOperationException naming the object and its class is thrown.
    if (this !is k7.g) {
      throw UnsupportedOperationException("Unknown callable: $this (${this.javaClass})")
    }
    val function = this as k7.g
    if (f7.b_2.z(function)?.isAccessible == false) return false
    // The member reached through n7.x0_2.a(this)?.t()?.b() is checked only when it is an
    // AccessibleObject; a null or any other result is ignored.
    val member = n7.x0_2.a(this)?.t()?.b()
    if ((member as? AccessibleObject)?.isAccessible == false) return false
    if (f7.b_2.x(function)?.isAccessible == false) return false
  }
  return true
}

@Suppress("BanUncheckedReflection")
fun isTracingEnabled(): Boolean {
  // From API level 29 the answer comes from W1.a_2.a(), and the reflective path below is never
  // touched.
  if (Build.VERSION.SDK_INT >= 29) {
    return W1.a_2.a()
  }
  return try {
    // On older devices, call Trace.isTagEnabled() using reflection.
    if (isTagEnabledMethod == null) {
      traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
      isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
    }
    // isTagEnabled is static, so invoke takes null as the receiver, and its result is cast
    // directly to Boolean.
    isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
  } catch (exception: Exception) {
    // Reflection can theoretically throw one of a number of different exceptions, any
    // of which indicates that something has gone wrong, and that tracing is not enabled.
    if (exception is InvocationTargetException) {
      val cause = exception.cause
      if (cause is RuntimeException) {
        throw cause
      }
      throw RuntimeException(cause)
    }
    // Logged at verbose level under the "Trace" tag, and the caller then sees tracing as off.
    Log.v("Trace", "Unable to call isTagEnabled via reflection", exception)
    false
  }
}

fun isAsciiLetterAt(index: Int, text: String): Boolean {
  // Throws StringIndexOutOfBoundsException for an index outside text. The test accepts only 'A'
  // through 'Z', because '[' is the character right after 'Z'. Lowercase letters and non-ASCII
  // letters give false.
  val c = text[index]
  return 'A' <= c && c < '['
}

fun M8.x_2.resetPositionB() {
  b(M8.g0_2.ZERO)
}

/** Parses a long, saturating to the long range when there are more than 16 significant digits. */
fun String.parseLongSafe(): Long {
  var text = this
  val len = text.length
  // A leading '+' or '-' is skipped for the length test only. An empty string leaves index at 0
  // and falls through to toLong, which throws NumberFormatException.
  var index = if (len > 0 && "+-".contains(text[0])) 1 else 0
  // Check syntax and saturation at the same time
  if (len - index > 16) {
    var zeroStart = index
    var allDigits = true
    while (index < len) {
      val c = text[index]
      if (c == '0') {
        if (zeroStart == index) zeroStart++
      } else if (c !in '1'..'9') {
        allDigits = false
        break
      }
      index++
    }
    // Only an all-digit string with more than 16 significant digits saturates: "12345678901234567"
    // gives Long.MAX_VALUE and "-12345678901234567" gives Long.MIN_VALUE. A non-digit anywhere
    // leaves the decision to toLong, which then throws NumberFormatException.
    if (allDigits && len - zeroStart > 16) {
      return if (text[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
    }
  }
  // A '+' directly followed by a digit is removed before toLong, so "+42" becomes "42". A lone "+"
  // or "+x" is left for toLong to reject.
  if (text.startsWith("+") && len > 1 && text[1] in '0'..'9') {
    text = text.drop(1)
  }
  return text.toLong()
}

suspend fun io.ktor.utils.io.w_2.awaitReadAll(): Any? {
  // Casts the receiver to io.ktor.utils.io.s_2, so any other implementation fails with
  // ClassCastException, and passes Long.MAX_VALUE to its A.
  return (this as io.ktor.utils.io.s_2).A(Long.MAX_VALUE)
}

fun M8.x_2.resetPositionH() {
  h(M8.g0_2.ZERO)
}

/**
 * Mirrors isAccessibleCallable: the same type tests, in the same order, reach the same reflected
 * members, and each member found gets isAccessible = true. Null lookups are skipped, and an
 * unknown callable kind throws UnsupportedOperationException. A change to the member list belongs
 * in both functions.
 */
fun k7.c_2.makeCallableAccessible() {
  if (this is k7.m_2) {
    val property = this as k7.x_2
    f7.b_2.y(property)?.isAccessible = true
    f7.b_2.z(property.c())?.isAccessible = true
    f7.b_2.z((this as k7.m_2).d())?.isAccessible = true
  } else if (this is k7.x_2) {
    val property = this as k7.x_2
    f7.b_2.y(property)?.isAccessible = true
    f7.b_2.z(property.c())?.isAccessible = true
  } else if (this is k7.q_2) {
    f7.b_2.y((this as k7.q_2).a())?.isAccessible = true
    f7.b_2.z(this as k7.g)?.isAccessible = true
  } else if (this is k7.h_2) {
    f7.b_2.y((this as k7.h_2).a())?.isAccessible = true
    f7.b_2.z(this as k7.g)?.isAccessible = true
  } else {
    if (this !is k7.g) {
      throw UnsupportedOperationException("Unknown callable: $this (${this.javaClass})")
    }
    val function = this as k7.g
    f7.b_2.z(function)?.isAccessible = true
    val member = n7.x0_2.a(this)?.t()?.b()
    (member as? AccessibleObject)?.isAccessible = true
    f7.b_2.x(function)?.isAccessible = true
  }
}

/** Builds a number parser that accepts zero padding and optional space padding up to [padStart] characters. */
fun buildRangeSpanPattern(
  from: Int?,
  to: Int?,
  padStart: Int?,
  setter: O8.r_2,
  name: String,
  declareNullableValues: Boolean
): Q8.p_2 {
  // With declareNullableValues every width grows by one to leave room for the leading minus
  // matcher that buildRangeGroup adds. A missing from means width 1, a missing to means no upper
  // width (Int.MAX_VALUE), and a missing padStart means no padding.
  val adjustment = if (declareNullableValues) 1 else 0
  var first = (from ?: 1) + adjustment
  val last = if (to != null) to + adjustment else Int.MAX_VALUE
  val padding = padStart ?: 0
  val limit = minOf(last, padding)
  // When the smallest width already reaches the padded width or the largest width, no space
  // branches are needed and a single group for first..last is returned. For example, from 3 with
  // padStart 2 gives one 3..last group.
  if (first >= limit) {
    return buildRangeGroup(declareNullableValues, setter, name, first, last)
  }
  // Otherwise the tree grows one width at a time up to limit. Each round pairs a group of exactly
  // the new width with a branch that puts one " " element before the previous tree, so a narrower
  // number can reach the current width with leading spaces.
  var combined = buildRangeGroup(declareNullableValues, setter, name, first, first)
  while (first < limit) {
    first++
    combined = Q8.p_2(
      emptyList(),
      listOf(
        buildRangeGroup(declareNullableValues, setter, name, first, first),
        aa.d_2.z(listOf(Q8.p_2(listOf(Q8.s_2(" ")), emptyList()), combined))
      )
    )
  }
  // Next, a padStart beyond the largest width puts a fixed run of padding − last spaces before the
  // whole tree, and a padStart below last adds a group for widths padding + 1..last beside it.
  // Worked case: from 1, to null, padStart 2 and no sign give limit 2, then a branch for exactly 2
  // digits or a space plus 1 digit, and finally a 3..Int.MAX_VALUE group.
  if (padding > last) {
    val pad = Q8.s_2(" ".repeat(padding - last))
    combined = aa.d_2.z(listOf(Q8.p_2(listOf(pad), emptyList()), combined))
  } else if (padding != last) {
    combined = Q8.p_2(
      emptyList(),
      listOf(buildRangeGroup(declareNullableValues, setter, name, padding + 1, last), combined)
    )
  }
  return combined
}

/** Builds a parser for a number of [min]..[max] characters, with a leading minus sign when [declareNullableValues] is set. */
fun buildRangeGroup(
  declareNullableValues: Boolean,
  setter: O8.r_2,
  name: String,
  min: Int,
  max: Int
): Q8.p_2 {
  val adjustment = if (declareNullableValues) 1 else 0
  // check throws IllegalStateException unless max leaves at least one character after the optional
  // minus sign.
  check(max >= adjustment + 1)
  val matcherList = buildList {
    if (declareNullableValues) {
      add(Q8.s_2("-"))
    }
    // The sign matcher takes one character, so the number matcher's bounds are reduced by the same
    // one. For example, min 3 and max 5 with the sign become "-" followed by a 2..4 matcher.
    add(Q8.h_2(listOf(Q8.y_2(min - adjustment, max - adjustment, setter, name, declareNullableValues))))
  }
  return Q8.p_2(matcherList, emptyList())
}

fun durationOfDouble(value: Double, unit: u8.c_2): Long {
  val nanos = app.ui5.F_2.s(value, unit, u8.c_2.NANOSECONDS)
  // NaN is rejected with IllegalArgumentException. Other extreme results are not rejected here:
  // roundToLong saturates them to Long.MIN_VALUE or Long.MAX_VALUE, and they then take the
  // millisecond branch.
  if (nanos.isNaN()) {
    throw IllegalArgumentException("Duration value cannot be NaN.")
  }
  val roundedNanos = nanos.roundToLong()
  // A rounded value inside ±4611686018426999999 is stored as nanoseconds, so 1 500 000 000 becomes
  // 3 000 000 000. Anything larger is converted again, this time to MILLISECONDS, and handed to
  // durationOfMillis, which clamps it and sets the millisecond flag.
  return if (-4611686018426999999L <= roundedNanos && roundedNanos < 4611686018427000000L) {
    durationOfNanos(roundedNanos)
  } else {
    durationOfMillis(app.ui5.F_2.s(value, unit, u8.c_2.MILLISECONDS).roundToLong())
  }
}

/**
 * Units that compare at or below SECONDS take the nanosecond path with no range check. An Int
 * magnitude of at most about 2.1e9 times the 1e9 nanoseconds in a second stays near 2.1e18, inside
 * the 4.6e18 window. Coarser units go through durationOfLong, which checks the range.
 */
fun durationOfInt(value: Int, unit: u8.c_2): Long =
  if (unit.compareTo(u8.c_2.SECONDS) <= 0) {
    durationOfNanos(app.ui5.F_2.u(value.toLong(), unit, u8.c_2.NANOSECONDS))
  } else {
    durationOfLong(value.toLong(), unit)
  }

fun durationOfLong(value: Long, unit: u8.c_2): Long {
  // bound is the nanosecond limit 4611686018426999999 expressed in unit, so any value within
  // ±bound converts to nanoseconds without leaving the window; for DAYS that is about 53 thousand
  // days.
  val bound = app.ui5.F_2.u(4611686018426999999L, u8.c_2.NANOSECONDS, unit)
  if (-bound <= value && value <= bound) {
    return durationOfNanos(app.ui5.F_2.u(value, unit, u8.c_2.NANOSECONDS))
  }
  // Larger magnitudes are converted to MILLISECONDS, clamped to ±(2^62 − 1) and stored with the
  // millisecond flag.
  return durationOfMillisOverflow(
    app.ui5.F_2.t(value, unit, u8.c_2.MILLISECONDS).coerceIn(-4611686018427387903L, 4611686018427387903L)
  )
}

/**
 * Only 'A' through 'Z' are lowered. Every other character, including non-ASCII capitals such as
 * 'Ä', is copied unchanged, so "ÄBc-D" becomes "Äbc-d". The builder is sized to the input because
 * the length never changes.
 */
fun String.toLowerAsciiOnly(): String {
  val builder = StringBuilder(length)
  for (index in 0 until length) {
    var c = this[index]
    if ('A' <= c && c < '[') {
      c = c.lowercaseChar()
    }
    builder.append(c)
  }
  return builder.toString()
}

/** Maps each header named in this response's Vary header to its value in the request. */
fun r6.b_2.extractVaryHeaders(): Map<String, String> {
  // a().x("Vary") supplies the response's Vary values. Each value is split on commas and trimmed,
  // so "Accept-Encoding, User-Agent" yields two field names. A response without Vary gives an
  // empty map.
  val varyFields: List<String>? = a().x("Vary")?.flatMap { header ->
    (header as String).split(",").map { it.trim() }
  }
  if (varyFields == null) {
    return emptyMap()
  }
  // LinkedHashMap keeps the names in the order they appear, and a name listed twice keeps a single
  // entry. The request headers are reached through N().d().a(). A field the request lacks maps to
  // the empty string instead of being left out.
  val result = LinkedHashMap<String, String>()
  val requestHeaders = N().d().a()
  for (field in varyFields) {
    result[field] = requestHeaders.get(field) ?: ""
  }
  return result
}

fun selectMeasuredWidth(useFirst: Boolean, group: B.s_2, paragraph: Int): Int {
  // group.l is read as a list, and its paragraph-th element is cast to B.t_2; an index outside the
  // list throws IndexOutOfBoundsException. useFirst picks that element's v, otherwise its w.
  val item = (group.l as List<*>)[paragraph] as B.t_2
  return if (useFirst) item.v else item.w
}

/** Walks the semantics tree below [node] and reports every visible scrollable node with its depth. */
fun forEachScrollableNode(node: J0.n_2, depth: Int, onNode: I0.k_2) {
  // Depth-first walk over an explicit stack that starts with room for 16 nodes. Child lists are
  // appended at position c and the last entry is taken first, so siblings are visited from last to
  // first.
  val stack = T.e_2(arrayOfNulls<J0.n_2>(16))
  // The outer loop pushes whichever child list was fetched last. The inner loop then pops until a
  // node's children need pushing or the stack is empty, and an empty stack ends the walk.
  var children = node.g(false, false, false)
  while (true) {
    stack.d(stack.c, children)
    while (true) {
      val size = stack.c
      if (size == 0) {
        return
      }
      val child = stack.k(size - 1) as J0.n_2
      // A node for which C0.Y_2.k returns true is dropped together with its subtree, and so is a
      // node whose properties contain J0.q_2.i.
      if (!C0.Y_2.k(child)) {
        val config = child.d
        val properties = config.a
        if (properties.c(J0.q_2.i)) {
          continue
        }
        // A node that passes those tests must have a coordinator, otherwise the exception from
        // R0.o_2.b is thrown. Its bounds need positive width and height (a < c and b < d), and a
        // zero-area node is dropped with its subtree.
        val coordinator = child.c() ?: throw R0.o_2.b("Expected semantics node to have a coordinator.")
        val bounds = Y2.g.J(z0.Z_2.e(coordinator))
        if (bounds.a < bounds.c && bounds.b < bounds.d) {
          // A node is reported only when it has both the J0.i.e action and the J0.q_2.t range and
          // the range's b function returns more than 0. A range whose b returns 0 makes the node
          // count as an ordinary container.
          val scrollAction = config.a.g(J0.i.e) as d7.n_2?
          val scrollRange = properties.g(J0.q_2.t) as J0.h_2?
          if (scrollAction != null && scrollRange != null && ((scrollRange.b as d7.a_2).invoke() as Number).toFloat() > 0.0f) {
            // A reported node gets depth + 1, and its subtree is walked by a recursive call at
            // that depth, so depth counts only reported ancestors. The continue keeps its children
            // off this stack, so they are not visited twice.
            val childDepth = depth + 1
            onNode.invoke(I0.l_2(child, childDepth, bounds, coordinator))
            forEachScrollableNode(child, childDepth, onNode)
            continue
          }
          // Any other visible node hands its children to the outer loop, which pushes them without
          // changing depth.
          children = child.g(false, false, false)
          break
        }
      }
    }
  }
}

fun showSectionTitle(
  title: String,
  onClick: d7.a_2?,
  modifier: d0.p_2?,
  showDivider: Boolean,
  dividerColor: k0.r_2?,
  verticalPadding: Float,
  titleStyle: M0.N_2?,
  titleColor: k0.r_2?,
  subtitle: String?,
  subtitleStyle: M0.N_2?,
  content: d7.n_2?,
  trailing: d7.n_2?,
  composer: R.p_2,
  changed: Int,
  changed1: Int,
  defaults: Int
) {
  // The V call here pairs with composer.r() at the end. Each T(...) group below is closed by
  // p(false), each node opened with X() is closed by p(true), and P() is closed by q(). Edits to
  // any branch must keep these pairs balanced.
  composer.V(-1105511830)
  // Each parameter owns a three-bit slot in dirty: title uses mask 6, onClick 0x30, modifier
  // 0x180, and so on in steps of three bits, with bit 0 coming from changed. If the caller left a
  // slot at zero, it becomes 4 when composer.g(title) returns true and 2 when it returns false. A
  // slot the caller already set is kept as it is.
  var dirty = if ((changed and 6) == 0) (if (composer.g(title)) 4 else 2) or changed else changed
  val onClickDefault = defaults and 2
  if (onClickDefault != 0) {
    // A defaulted parameter gets both low bits of its slot, here 0x30 = 48. The skip test further
    // down checks only the lowest bit of each slot, so it also accepts this value.
    dirty = dirty or 0x30
  } else if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.i(onClick)) 32 else 16)
  }
  val modifierDefault = defaults and 4
  if (modifierDefault != 0) {
    dirty = dirty or 0x180
  } else if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.g(modifier)) 256 else 128)
  }
  val showDividerDefault = defaults and 8
  if (showDividerDefault != 0) {
    dirty = dirty or 0xc00
  } else if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (composer.h(showDivider)) 2048 else 1024)
  }
  val dividerColorDefault = defaults and 0x10
  if (dividerColorDefault != 0) {
    dirty = dirty or 0x6000
  } else if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (composer.g(dividerColor)) 16384 else 8192)
  }
  val paddingDefault = defaults and 0x20
  if (paddingDefault != 0) {
    dirty = dirty or 0x30000
  } else if ((changed and 0x30000) == 0) {
    dirty = dirty or (if (composer.d(verticalPadding)) 131072 else 65536)
  }
  var titleStyleValue = titleStyle
  // titleStyle has no separate default branch: its slot is filled unless the caller set it. A
  // defaulted titleStyle (defaults bit 0x40) skips composer.g and takes 524288, the same value as
  // a false comparison. subtitleStyle (defaults bit 0x200) follows the same rule.
  if ((changed and 0x180000) == 0) {
    dirty = dirty or (if ((defaults and 0x40) == 0 && composer.g(titleStyle)) 1048576 else 524288)
  }
  val titleColorDefault = defaults and 0x80
  if (titleColorDefault != 0) {
    dirty = dirty or 0xc00000
  } else if ((changed and 0xc00000) == 0) {
    dirty = dirty or (if (composer.g(titleColor)) 8388608 else 4194304)
  }
  val subtitleDefault = defaults and 0x100
  if (subtitleDefault != 0) {
    dirty = dirty or 0x6000000
  } else if ((changed and 0x6000000) == 0) {
    dirty = dirty or (if (composer.g(subtitle)) 67108864 else 33554432)
  }
  if ((changed and 0x30000000) == 0) {
    dirty = dirty or (if ((defaults and 0x200) == 0 && composer.g(subtitleStyle)) 536870912 else 268435456)
  }
  val contentDefault = defaults and 0x400
  // content and trailing do not fit in the 32-bit dirty, so they get their own mask dirty1, with
  // content in bits 1–3 and trailing in bits 4–6.
  var dirty1 = if (contentDefault != 0) {
    changed1 or 6
  } else if ((changed1 and 6) == 0) {
    changed1 or (if (composer.i(content)) 4 else 2)
  } else {
    changed1
  }
  val trailingDefault = defaults and 0x800
  if (trailingDefault != 0) {
    dirty1 = dirty1 or 0x30
  } else if ((changed1 and 0x30) == 0) {
    dirty1 = dirty1 or (if (composer.i(trailing)) 32 else 16)
  }
  val onClickValue: d7.a_2?
  val modifierValue: d0.p_2?
  var showDividerValue = showDivider
  val dividerColorValue: k0.r_2?
  var paddingValue = verticalPadding
  val titleColorValue: k0.r_2?
  val subtitleValue: String?
  val subtitleStyleValue: M0.N_2?
  val contentValue: d7.n_2?
  val trailingValue: d7.n_2?
  if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x13) == 18 && composer.x()) {
    composer.N()
    onClickValue = onClick
    modifierValue = modifier
    dividerColorValue = dividerColor
    titleColorValue = titleColor
    subtitleValue = subtitle
    contentValue = content
    subtitleStyleValue = subtitleStyle
    trailingValue = trailing
  } else {
    composer.P()
    val emptyModifier = d0.m_2.b
    // When changed bit 0 is set and composer.w() is false, every argument, even a defaulted one,
    // is kept as passed, and no defaults are computed. The two style slots are still cleared as in
    // the default branch.
    if ((changed and 1) != 0 && !composer.w()) {
      composer.N()
      if ((defaults and 0x40) != 0) {
        // 0x380000 covers bits 19–21, the titleStyle slot, and 0x8fffffff clears bits 28–30, the
        // subtitleStyle slot.
        dirty = dirty and 0x380000.inv()
      }
      if ((defaults and 0x200) != 0) {
        dirty = dirty and 0x8fffffff.toInt()
      }
      onClickValue = onClick
      modifierValue = modifier
      dividerColorValue = dividerColor
      titleStyleValue = titleStyle
      titleColorValue = titleColor
      subtitleValue = subtitle
      subtitleStyleValue = subtitleStyle
      contentValue = content
      trailingValue = trailing
    } else {
      // The defaults are: no click handler, the empty modifier, no divider, a null divider color
      // resolved later, vertical padding 20, both styles read from the Pe.i.a local, and null
      // title color, subtitle, content and trailing.
      onClickValue = if (onClickDefault != 0) null else onClick
      modifierValue = if (modifierDefault != 0) emptyModifier else modifier
      showDividerValue = if (showDividerDefault != 0) false else showDivider
      dividerColorValue = if (dividerColorDefault != 0) null else dividerColor
      paddingValue = if (paddingDefault != 0) 20f else verticalPadding
      if ((defaults and 0x40) != 0) {
        titleStyleValue = (composer.k(Pe.i.a) as Pe.m_2).m.b as M0.N_2
        dirty = dirty and 0x380000.inv()
      } else {
        titleStyleValue = titleStyle
      }
      titleColorValue = if (titleColorDefault != 0) null else titleColor
      subtitleValue = if (subtitleDefault != 0) null else subtitle
      if ((defaults and 0x200) != 0) {
        subtitleStyleValue = (composer.k(Pe.i.a) as Pe.m_2).n.a as M0.N_2
        dirty = dirty and 0x8fffffff.toInt()
      } else {
        subtitleStyleValue = subtitleStyle
      }
      contentValue = if (contentDefault != 0) null else content
      trailingValue = if (trailingDefault != 0) null else trailing
    }
    composer.q()
    composer.T(-1539927887)
    val resolvedTitleColor: Long
    // A null title color falls back to palette.a(colorPair.a, colorPair.b) from the Pe.g.a local;
    // a given color supplies its field a instead.
    if (titleColorValue == null) {
      val palette = composer.k(Pe.g.a) as Pe.d_2
      val colorPair = Pe.h_2.a
      resolvedTitleColor = palette.a(colorPair.a, colorPair.b)
    } else {
      resolvedTitleColor = titleColorValue.a
    }
    composer.p(false)
    // The root fills the width through c_2.d(..., 1.0f). It gets the click modifier only when
    // onClickValue is non-null; without a handler the empty modifier is chained.
    val rootModifier = androidx.compose.foundation.layout.c_2.d(modifierValue, 1.0f)
      .e(if (onClickValue != null) androidx.compose.foundation.a_2.e(emptyModifier, false, null, null, onClickValue, 7) else emptyModifier)
    val topArrangement = y.n_2.c
    val startAlignment = d0.c_2.m
    val columnPolicy = y.x_2.a(topArrangement, startAlignment, composer, 0)
    val columnHash = composer.P
    val columnLocals = composer.m()
    val columnModifier = d0.a_2.d(composer, rootModifier)
    val constructor = B0.j_2.b
    // Every node follows the same sequence: X(), then l(constructor) when composer.O is true or
    // h0() otherwise, then the measure policy, the local map, the key hash and the materialized
    // modifier, in that order. The key hash is written only when O is true or H() differs from the
    // stored hash. The later p(true) closes the node.
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    val setMeasurePolicy = B0.j_2.f
    R.b_2.z(composer, setMeasurePolicy, columnPolicy)
    val setLocalMap = B0.j_2.e
    R.b_2.z(composer, setLocalMap, columnLocals)
    val setCompositeKeyHash = B0.j_2.g
    if (composer.O || composer.H() != columnHash) {
      m3.a_2.t(columnHash, composer, columnHash, setCompositeKeyHash)
    }
    val setModifier = B0.j_2.d
    R.b_2.z(composer, setModifier, columnModifier)
    val fillWidth = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
    val horizontalPadding = 16f
    // The row gets the 16 horizontal padding and paddingValue, which is 20 by default, as its
    // vertical padding.
    val rowModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, horizontalPadding, paddingValue)
    val centerVertically = d0.c_2.k
    val rowPolicy = y.i0_2.a(y.n_2.a, centerVertically, composer, 48)
    val rowHash = composer.P
    val rowLocals = composer.m()
    val rowMaterialized = d0.a_2.d(composer, rowModifier)
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    R.b_2.z(composer, setMeasurePolicy, rowPolicy)
    R.b_2.z(composer, setLocalMap, rowLocals)
    if (composer.O || composer.H() != rowHash) {
      m3.a_2.t(rowHash, composer, rowHash, setCompositeKeyHash)
    }
    R.b_2.z(composer, setModifier, rowMaterialized)
    if (!(1.0f > 0.0)) {
      z.a_2.a("invalid weight; must be greater than zero")
    }
    // The texts column takes the row's remaining width through the weight element, which leaves
    // the 8 spacer and the trailing box at the end of the row.
    val weight = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
    val textsPolicy = y.x_2.a(topArrangement, startAlignment, composer, 0)
    val textsHash = composer.P
    val textsLocals = composer.m()
    val textsModifier = d0.a_2.d(composer, weight)
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    R.b_2.z(composer, setMeasurePolicy, textsPolicy)
    R.b_2.z(composer, setLocalMap, textsLocals)
    if (composer.O || composer.H() != textsHash) {
      m3.a_2.t(textsHash, composer, textsHash, setCompositeKeyHash)
    }
    R.b_2.z(composer, setModifier, textsModifier)
    // dirty and 0xe forwards only the title's slot. The style is titleStyleValue merged with
    // resolvedTitleColor through M0.N_2.a.
    O.K1_2.b(
      title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
      M0.N_2.a(titleStyleValue, resolvedTitleColor, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214),
      composer, dirty and 0xe, 0, 65534
    )
    composer.T(1173023737)
    // The subtitle is drawn only when it is non-null, using subtitleStyleValue and the fixed color
    // Pe.h_2.c.e.
    if (subtitleValue != null) {
      O.K1_2.b(
        subtitleValue, androidx.compose.foundation.layout.a_2.m(emptyModifier, 0.0f, 6f, 0.0f, 0.0f, 13), 0L, 0L, null, null,
        null, 0L, null, null, 0L, 0, false, 0, 0, null,
        M0.N_2.a(subtitleStyleValue, Pe.h_2.c.e, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214),
        composer, 48, 0, 65532
      )
    }
    composer.p(false)
    // This p(true) closes the texts column; the p(true) after the trailing group closes the row.
    composer.p(true)
    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.o(emptyModifier, 8f))
    composer.T(1204385265)
    // The trailing slot is wrapped in a box built with c_2.r(emptyModifier, null, 3) and aligned
    // by d0.c_2.e, and it is invoked with 0 as its changed argument.
    if (trailingValue != null) {
      val center = d0.c_2.e
      val boxModifier = androidx.compose.foundation.layout.c_2.r(emptyModifier, null, 3)
      val boxPolicy = y.r_2.d(center, false)
      val boxHash = composer.P
      val boxLocals = composer.m()
      val boxMaterialized = d0.a_2.d(composer, boxModifier)
      composer.X()
      if (composer.O) {
        composer.l(constructor)
      } else {
        composer.h0()
      }
      R.b_2.z(composer, setMeasurePolicy, boxPolicy)
      R.b_2.z(composer, setLocalMap, boxLocals)
      if (composer.O || composer.H() != boxHash) {
        m3.a_2.t(boxHash, composer, boxHash, setCompositeKeyHash)
      }
      R.b_2.z(composer, setModifier, boxMaterialized)
      trailingValue.invoke(composer, 0)
      composer.p(true)
    }
    composer.p(false)
    composer.p(true)
    composer.T(-1179132740)
    if (contentValue != null) {
      // content is emitted below the row, inside the outer column, and receives its own slot from
      // dirty1.
      contentValue.invoke(composer, dirty1 and 0xe)
    }
    composer.p(false)
    composer.T(-1179131916)
    // The divider reuses the 16 horizontalPadding value and has thickness 0.33. When
    // dividerColorValue is null, its color comes from palette.a(Pe.h_2.c.c, Pe.h_2.e.h).
    if (showDividerValue) {
      val dividerModifier = androidx.compose.foundation.layout.a_2.k(emptyModifier, horizontalPadding, 0.0f, 2)
      val thickness = 0.33.toFloat()
      composer.T(-1179126763)
      val color = if (dividerColorValue == null) {
        (composer.k(Pe.g.a) as Pe.d_2).a(Pe.h_2.c.c, Pe.h_2.e.h)
      } else {
        dividerColorValue.a
      }
      composer.p(false)
      O.D0.c(dividerModifier, thickness, color, composer, 54, 0)
    }
    composer.p(false)
    composer.p(true)
  }
  // When composer.r() returns a scope, its d receives an Le.O_2 built from the resolved values,
  // not the raw arguments, together with the original changed, changed1 and defaults.
  val scope = composer.r()
  if (scope != null) {
    scope.d = Le.O_2(
      title, onClickValue, modifierValue, showDividerValue, dividerColorValue, paddingValue, titleStyleValue,
      titleColorValue, subtitleValue, subtitleStyleValue, contentValue, trailingValue, changed, changed1, defaults
    )
  }
}

fun showActionButton(changed: Int, composer: R.p_2, modifier: d0.p_2?, onClick: d7.a_2, expanded: Boolean) {
  composer.V(1684788017)
  // changed and composer come first in this signature. Only expanded (bits 1–3) and onClick (bits
  // 4–6) are compared, and the modifier's slot is forced to 0x180.
  val dirty = if ((changed and 6) == 0) (if (composer.h(expanded)) 4 else 2) or changed else changed
  val modifierValue: d0.p_2?
  if (((((if ((changed and 0x30) == 0) dirty or (if (composer.i(onClick)) 32 else 16) else dirty) or 0x180) and 0x93) == 146) && composer.x()) {
    composer.N()
    modifierValue = modifier
  } else {
    val emptyModifier = d0.m_2.b
    val center = d0.c_2.e
    // Collapsed: a 38-unit square clipped by G.e_2.a, with a background taken from the Pe.g.a
    // palette. It is clickable through onClick and holds a 20-unit icon from I2.a_2.k tinted with
    // another palette color.
    if (!expanded) {
      composer.T(532176107)
      val sizeModifier = androidx.compose.foundation.layout.c_2.k(emptyModifier, 38f)
      val circle = G.e_2.a
      val colorsLocal = Pe.g.a
      val buttonModifier = androidx.compose.foundation.a_2.d(
        app.ui5.F_2.p(
          androidx.compose.foundation.a_2.b(sizeModifier, (composer.k(colorsLocal) as Pe.d_2).a(Pe.h_2.d.i, Pe.h_2.e.i), circle),
          circle
        ),
        null, null, false, null, onClick, 28
      )
      val boxPolicy = y.r_2.d(center, false)
      val boxHash = composer.P
      val boxLocals = composer.m()
      val boxMaterialized = d0.a_2.d(composer, buttonModifier)
      val constructor = B0.j_2.b
      composer.X()
      if (composer.O) {
        composer.l(constructor)
      } else {
        composer.h0()
      }
      R.b_2.z(composer, B0.j_2.f, boxPolicy)
      R.b_2.z(composer, B0.j_2.e, boxLocals)
      val setCompositeKeyHash = B0.j_2.g
      if (composer.O || composer.H() != boxHash) {
        m3.a_2.t(boxHash, composer, boxHash, setCompositeKeyHash)
      }
      R.b_2.z(composer, B0.j_2.d, boxMaterialized)
      val iconModifier = androidx.compose.foundation.layout.c_2.k(emptyModifier, 20f)
      O.K_2.a(
        D9.n_2.b(I2.a_2.k.value as D9.e_2, composer, 0), null, iconModifier,
        (composer.k(colorsLocal) as Pe.d_2).a(Pe.h_2.a.b, Pe.h_2.c.l), composer, 432, 0
      )
      composer.p(true)
      composer.p(false)
    } else {
      // Expanded: a 72 by 38 box that uses the G.e_2.a(50) shape for both background and clip,
      // holding a text label from z2.b_2.d styled through the Pe.i.a local.
      composer.T(533174028)
      val sizeModifier = androidx.compose.foundation.layout.c_2.l(emptyModifier, 72f, 38f)
      val pillShape = G.e_2.a(50)
      val colorsLocal = Pe.g.a
      val buttonModifier = androidx.compose.foundation.a_2.d(
        app.ui5.F_2.p(
          androidx.compose.foundation.a_2.b(sizeModifier, (composer.k(colorsLocal) as Pe.d_2).a(Pe.h_2.d.i, Pe.h_2.e.i), pillShape),
          G.e_2.a(50)
        ),
        null, null, false, null, onClick, 28
      )
      val boxPolicy = y.r_2.d(center, false)
      val boxHash = composer.P
      val boxLocals = composer.m()
      val boxMaterialized = d0.a_2.d(composer, buttonModifier)
      val constructor = B0.j_2.b
      composer.X()
      if (composer.O) {
        composer.l(constructor)
      } else {
        composer.h0()
      }
      R.b_2.z(composer, B0.j_2.f, boxPolicy)
      R.b_2.z(composer, B0.j_2.e, boxLocals)
      val setCompositeKeyHash = B0.j_2.g
      if (composer.O || composer.H() != boxHash) {
        m3.a_2.t(boxHash, composer, boxHash, setCompositeKeyHash)
      }
      R.b_2.z(composer, B0.j_2.d, boxMaterialized)
      val label = A4.b_2.C(z2.b_2.d.value as D9.M, composer)
      val labelStyle = ((composer.k(Pe.i.a) as Pe.m_2).h.c as j2.n_2).c as M0.N_2
      O.K1_2.b(
        label, null, (composer.k(colorsLocal) as Pe.d_2).a(Pe.h_2.a.b, Pe.h_2.c.l), 0L, null, null, null, 0L, null,
        X0.k_2(3), 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65018
      )
      composer.p(true)
      composer.p(false)
    }
    // The scope below captures the empty modifier on this path and the passed one only when the
    // body was skipped.
    modifierValue = emptyModifier
  }
  val scope = composer.r()
  if (scope != null) {
    scope.d = Le.A_2(changed, modifierValue, onClick, expanded)
  }
}

fun showDetailsContent(changed: Int, composer: R.p_2, modifier: d0.p_2, onClick: d7.a_2) {
  composer.V(141868416)
  // onClick sits in the first slot (bits 1–3) and modifier in the second (bits 4–6). The skip
  // test, mask 0x13 against 18, needs both low bits set and bit 0 clear.
  val dirty = if ((changed and 6) == 0) (if (composer.i(onClick)) 4 else 2) or changed else changed
  val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composer.g(modifier)) 32 else 16) else dirty
  if ((dirtyAll and 0x13) == 18 && composer.x()) {
    composer.N()
  } else {
    val spaceBetween = y.n_2.f
    val centerHorizontally = d0.c_2.n
    // The outer column spreads its two children with y.n_2.f and centers them horizontally. The
    // first child is an inner column holding the 130-unit image, the title and the message; the
    // button comes below it.
    val outerPolicy = y.x_2.a(spaceBetween, centerHorizontally, composer, 54)
    val outerHash = composer.P
    val outerLocals = composer.m()
    val outerModifier = d0.a_2.d(composer, modifier)
    val constructor = B0.j_2.b
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    val setMeasurePolicy = B0.j_2.f
    R.b_2.z(composer, setMeasurePolicy, outerPolicy)
    val setLocalMap = B0.j_2.e
    R.b_2.z(composer, setLocalMap, outerLocals)
    val setCompositeKeyHash = B0.j_2.g
    if (composer.O || composer.H() != outerHash) {
      m3.a_2.t(outerHash, composer, outerHash, setCompositeKeyHash)
    }
    val setModifier = B0.j_2.d
    R.b_2.z(composer, setModifier, outerModifier)
    val emptyModifier = d0.m_2.b
    val innerPolicy = y.x_2.a(y.n_2.c, centerHorizontally, composer, 48)
    val innerHash = composer.P
    val innerLocals = composer.m()
    val innerModifier = d0.a_2.d(composer, emptyModifier)
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    R.b_2.z(composer, setMeasurePolicy, innerPolicy)
    R.b_2.z(composer, setLocalMap, innerLocals)
    if (composer.O || composer.H() != innerHash) {
      m3.a_2.t(innerHash, composer, innerHash, setCompositeKeyHash)
    }
    R.b_2.z(composer, setModifier, innerModifier)
    j3.c_2.e(
      D9.n_2.b(A2.b_2.a.value as D9.e_2, composer, 0), androidx.compose.foundation.layout.c_2.k(emptyModifier, 130f),
      null, null, 0.0f, null, composer, 432, 120
    )
    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, 24f))
    val title = A4.b_2.C(A2.d_2.c.value as D9.M, composer)
    val typographyLocal = Pe.i.a
    val titleStyle = ((composer.k(typographyLocal) as Pe.m_2).c.g as j2.n_2).b as M0.N_2
    val palette = composer.k(Pe.g.a) as Pe.d_2
    val colorPair = Pe.h_2.a
    O.K1_2.b(
      title, null, palette.a(colorPair.a, colorPair.b), 0L, null, null, null, 0L, null, X0.k_2(3), 0L, 0, false, 0, 0, null,
      titleStyle, composer, 0, 0, 65018
    )
    val padding = 16f
    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, padding))
    val message = A4.b_2.C(A2.d_2.b.value as D9.M, composer)
    val messageStyle = ((composer.k(typographyLocal) as Pe.m_2).f.e as j2.n_2).a as M0.N_2
    val messageColor = Pe.h_2.e.e
    // The message width is limited to 222 through c_2.o, and it is drawn in Pe.h_2.e.e.
    O.K1_2.b(
      message, androidx.compose.foundation.layout.c_2.o(emptyModifier, 222f), messageColor, 0L, null, null, null, 0L, null,
      X0.k_2(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 48, 0, 65016
    )
    composer.p(true)
    val buttonType = Le.x_2.a
    val buttonText = A4.b_2.C(A2.d_2.a.value as D9.M, composer)
    // The button spans the full width with 16 horizontal padding and reports clicks to onClick.
    // dirtyAll and 0xe forwards onClick's slot, which already sits in bits 1–3.
    A5.V_2.a(
      buttonType,
      androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f), padding, 0.0f, 2),
      buttonText, null, null, false, false, false, null, false, onClick, composer, 54, dirtyAll and 0xe, 1016
    )
    composer.p(true)
  }
  val scope = composer.r()
  if (scope != null) {
    // Ae.k_2 receives the raw onClick, modifier and changed, plus the constant 5.
    scope.d = Ae.k_2(onClick, modifier, changed, 5)
  }
}

fun showEmptyPlaceholder(modifier: d0.p_2, composer: R.p_2, changed: Int) {
  composer.V(1986414537)
  // Only modifier is tracked, in bits 1–3. The body is skipped when that slot's low bit is set,
  // bit 0 is clear and composer.x() is true.
  if (((if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed) and 3) == 2 && composer.x()) {
    composer.N()
  } else {
    // The body is a column centered horizontally: a 152 by 150 image, a 16 spacer, the title from
    // A2.d_2.e, another 16 spacer, and the message from A2.d_2.d in Pe.h_2.e.e.
    val columnPolicy = y.x_2.a(y.n_2.c, d0.c_2.n, composer, 54)
    val columnHash = composer.P
    val columnLocals = composer.m()
    val columnModifier = d0.a_2.d(composer, modifier)
    val constructor = B0.j_2.b
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    R.b_2.z(composer, B0.j_2.f, columnPolicy)
    R.b_2.z(composer, B0.j_2.e, columnLocals)
    val setCompositeKeyHash = B0.j_2.g
    if (composer.O || composer.H() != columnHash) {
      m3.a_2.t(columnHash, composer, columnHash, setCompositeKeyHash)
    }
    R.b_2.z(composer, B0.j_2.d, columnModifier)
    val painter = D9.n_2.b(A2.b_2.b.value as D9.e_2, composer, 0)
    val emptyModifier = d0.m_2.b
    j3.c_2.e(painter, androidx.compose.foundation.layout.c_2.l(emptyModifier, 152f, 150f), null, null, 0.0f, null, composer, 432, 120)
    val padding = 16f
    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, padding))
    val title = A4.b_2.C(A2.d_2.e.value as D9.M, composer)
    val typographyLocal = Pe.i.a
    val titleStyle = ((composer.k(typographyLocal) as Pe.m_2).c.g as j2.n_2).b as M0.N_2
    val palette = composer.k(Pe.g.a) as Pe.d_2
    val colorPair = Pe.h_2.a
    O.K1_2.b(
      title, null, palette.a(colorPair.a, colorPair.b), 0L, null, null, null, 0L, null, X0.k_2(3), 0L, 0, false, 0, 0, null,
      titleStyle, composer, 0, 0, 65018
    )
    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, padding))
    val message = A4.b_2.C(A2.d_2.d.value as D9.M, composer)
    val messageStyle = ((composer.k(typographyLocal) as Pe.m_2).f.e as j2.n_2).a as M0.N_2
    O.K1_2.b(
      message, null, Pe.h_2.e.e, 0L, null, null, null, 0L, null, X0.k_2(3), 0L, 0, false, 0, 0, null, messageStyle,
      composer, 0, 0, 65018
    )
    composer.p(true)
  }
  val scope = composer.r()
  if (scope != null) {
    // Oe.d_2 is shared with showCheckoutSection and is told apart there by the trailing constant,
    // 3 here.
    scope.d = Oe.d_2(modifier, changed, 3)
  }
}

fun showResourceImage(
  resource: S5.m_2,
  modifier: d0.p_2,
  alignment: d0.d_2?,
  contentScale: z0.j_2?,
  alpha: Float,
  colorFilter: k0.s_2?,
  onLoading: d7.p_2?,
  onFailure: d7.p_2?,
  contentAlignment: d0.d_2?,
  animationSpec: r.y_2?,
  composer: R.p_2,
  changed: Int,
  changed1: Int
) {
  composer.V(-1981279359)
  val center = d0.c_2.e
  val fit = z0.i.b
  // The content lambda is built from center alignment, z0.i.b and alpha 1.0. showResourceContent
  // receives it as onSuccess, while its onLoading, onFailure and animationSpec are passed as null.
  val content = Z.d_2.b(-777387775, a6.b_2(center, fit, 1.0f, null), composer)
  val shifted = changed shr 9
  // The changed mask for showResourceContent is assembled from slices of changed shifted right by
  // 3, 9 and 21 bits, combined with the constant 0x181008.
  showResourceContent(
    resource, modifier, center, null, null, null, content, composer,
    ((changed shr 3) and 0x70) or 0x181008 or ((changed shr 21) and 0x380) or (0xe000 and shifted) or (shifted and 0x70000)
  )
  val scope = composer.r()
  if (scope != null) {
    scope.d = a6.a_2(resource, modifier, center, fit, 1.0f, null, null, null, center, null, changed, changed1)
  }
}

fun showResourceContent(
  resource: S5.m_2,
  modifier: d0.p_2,
  alignment: d0.d_2,
  animationSpec: r.y_2?,
  onLoading: d7.p_2?,
  onFailure: d7.p_2?,
  onSuccess: Z.c_2,
  composer: R.p_2,
  changed: Int
) {
  composer.V(-1827500313)
  composer.U(733328855)
  // alignmentChanged moves the alignment's slot from bits 6–8 of changed down to bits 0–2, where
  // the invalidation test below reads it.
  val alignmentChanged = ((changed shr 3) and 0x7e) shr 3
  val measurePolicy: y.t_2
  // The d0.c_2.a alignment reuses the shared y.r_2.c policy. Any other alignment builds
  // y.t_2(alignment, false) and keeps it in the composer slot through e0.
  if (alignment == d0.c_2.a) {
    composer.T(-1709785313)
    composer.p(false)
    measurePolicy = y.r_2.c
  } else {
    composer.T(-1709737635)
    // invalid is true when the slot reports a change, or when the slot is unsettled and
    // g(alignment) returns true, and it is or-ed with h(false). The cached policy is rebuilt when
    // invalid is true or the slot still holds R.l_2.a.
    val invalid = ((((alignmentChanged and 0xe) xor 6) > 4 && composer.g(alignment)) || (alignmentChanged and 6) == 4) or composer.h(false)
    var cachedPolicy = composer.H()
    if (invalid || cachedPolicy == R.l_2.a) {
      cachedPolicy = y.t_2(alignment, false)
      composer.e0(cachedPolicy)
    }
    measurePolicy = cachedPolicy as y.t_2
    composer.p(false)
  }
  composer.U(-1323940314)
  val hash = composer.P
  val locals = composer.m()
  val constructor = B0.j_2.b
  // The modifier is applied through a Z.c_2 lambda over H.O0_2(11, modifier), which is invoked
  // with R.B0_2(composer) only after the key hash has been set.
  val skippableModifier = Z.c_2(-1586257396, H.O0_2(11, modifier), true)
  composer.X()
  if (composer.O) {
    composer.l(constructor)
  } else {
    composer.h0()
  }
  R.b_2.z(composer, B0.j_2.f, measurePolicy)
  R.b_2.z(composer, B0.j_2.e, locals)
  val setCompositeKeyHash = B0.j_2.g
  if (composer.O || composer.H() != hash) {
    m3.a_2.t(hash, composer, hash, setCompositeKeyHash)
  }
  skippableModifier.b(R.B0_2(composer), composer, 0)
  composer.U(2058660585)
  val boxScope = androidx.compose.foundation.layout.b_2.a
  // With an animationSpec, rendering goes to s3.g.g, with all three callbacks bundled in Ma.c_2;
  // without one, the resource type is matched directly here.
  if (animationSpec != null) {
    composer.U(-211925414)
    s3.g.g(
      resource, null, animationSpec, null,
      Z.d_2.b(-657484341, Ma.c_2(onLoading, onSuccess, onFailure, 4), composer), composer, 25096, 10
    )
    composer.p(false)
  } else {
    composer.U(-211473775)
    // S5.k_2 calls onLoading (skipped when null), S5.l_2 always calls onSuccess, and S5.j_2 calls
    // onFailure (skipped when null), each with the box scope and the resource's a. Any other
    // S5.m_2 subtype closes its group and then throws A8.w_2(0).
    if (resource is S5.k_2) {
      composer.U(-211411155)
      if (onLoading != null) {
        onLoading.invoke(boxScope, resource.a, composer, 6 or ((changed shr 6) and 0x380))
      }
      composer.p(false)
    } else if (resource is S5.l_2) {
      composer.U(-283911493)
      onSuccess.invoke(boxScope, resource.a, composer, 0x46 or ((changed shr 12) and 0x380))
      composer.p(false)
    } else {
      if (resource !is S5.j_2) {
        composer.U(-283915975)
        composer.p(false)
        throw A8.w_2(0)
      }
      composer.U(-211256372)
      if (onFailure != null) {
        onFailure.invoke(boxScope, resource.a, composer, 0x46 or ((changed shr 9) and 0x380))
      }
      composer.p(false)
    }
    composer.p(false)
  }
  // These four calls close, in reverse, the alignment-independent groups and the node opened
  // above; they run on every branch that does not throw.
  composer.p(false)
  composer.p(true)
  composer.p(false)
  composer.p(false)
  val scope = composer.r()
  if (scope != null) {
    scope.d = Le.g(resource, modifier, alignment, animationSpec, onLoading, onFailure, onSuccess, changed)
  }
}

fun showProductCard(
  product: od.f_2,
  onClick: d7.k_2,
  onAddToCartClick: d7.k_2,
  onQuantityChange: d7.n_2,
  backgroundColor: Long,
  imageSize: Float,
  cardHeight: Float,
  modifier: d0.p_2,
  composer: R.p_2,
  changed: Int,
  defaults: Int
) {
  var backgroundColorValue = backgroundColor
  var imageSizeValue = imageSize
  var cardHeightValue = cardHeight
  composer.V(301685573)
  // Slots: product bits 1–3, onClick 4–6, onAddToCartClick 7–9, onQuantityChange 10–12,
  // backgroundColor 13–15, imageSize 16–18, cardHeight 19–21, modifier 22–24.
  var dirty = if ((changed and 6) == 0) (if (composer.g(product)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.i(onClick)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.i(onAddToCartClick)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (composer.i(onQuantityChange)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    // A defaulted backgroundColor (defaults bit 0x10) skips the comparison and takes 8192. Its
    // slot is cleared later with 0xe000.inv() once the default color has been read.
    dirty = dirty or (if ((defaults and 0x10) == 0 && composer.f(backgroundColor)) 16384 else 8192)
  }
  val imageSizeDefault = defaults and 0x20
  if (imageSizeDefault != 0) {
    dirty = dirty or 0x30000
  } else if ((0x30000 and changed) == 0) {
    dirty = dirty or (if (composer.d(imageSize)) 131072 else 65536)
  }
  val heightDefault = defaults and 0x40
  if (heightDefault != 0) {
    dirty = dirty or 0x180000
  } else if ((changed and 0x180000) == 0) {
    dirty = dirty or (if (composer.d(cardHeight)) 1048576 else 524288)
  }
  if ((changed and 0xc00000) == 0) {
    dirty = dirty or (if (composer.g(modifier)) 8388608 else 4194304)
  }
  // 0x492493 checks bit 0 and the lowest bit of all eight slots, and 4793490 is that pattern
  // without bit 0.
  if ((dirty and 0x492493) == 4793490 && composer.x()) {
    composer.N()
  } else {
    composer.P()
    if ((changed and 1) != 0 && !composer.w()) {
      composer.N()
      dirty = if ((defaults and 0x10) != 0) dirty and 0xe000.inv() else dirty
    } else {
      // Defaults: the background from palette.a(Pe.h_2.a.b, Pe.h_2.p), height 262 and image size
      // 120. On the path where changed bit 0 is set and w() is false, the passed values are kept.
      if ((defaults and 0x10) != 0) {
        backgroundColorValue = (composer.k(Pe.g.a) as Pe.d_2).a(Pe.h_2.a.b, Pe.h_2.p)
        dirty = dirty and 0xe000.inv()
      }
      cardHeightValue = if (heightDefault != 0) 262f else cardHeightValue
      imageSizeValue = if (imageSizeDefault != 0) 120f else imageSizeValue
    }
    composer.q()
    // The card is fixed to cardHeightValue and gets the background color with a G.e_2.b(24) shape,
    // then is clipped with the same shape.
    val heightModifier = androidx.compose.foundation.layout.c_2.e(modifier, cardHeightValue)
    val largeSpacing = 24f
    val cardModifier = app.ui5.F_2.p(
      androidx.compose.foundation.a_2.b(heightModifier, backgroundColorValue, G.e_2.b(largeSpacing)),
      G.e_2.b(largeSpacing)
    )
    // product.p drives three things: it disables the click, drops the content alpha to 0.5, and
    // adds the z2.b_2.i label at the end of the card.
    val outOfStock = product.p
    val enabled = !outOfStock
    composer.T(-1633490746)
    // nd.l_2(onClick, product) is rebuilt only when product's slot is 4 or onClick's slot is 32,
    // or when the slot still holds R.l_2.a. Otherwise the stored lambda is reused.
    val clickChanged = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0)
    var cachedClick = composer.H()
    if (clickChanged != 0 || cachedClick == R.l_2.a) {
      cachedClick = nd.l_2(onClick, product)
      composer.e0(cachedClick)
    }
    val clickAction = cachedClick as d7.a_2
    composer.p(false)
    val clickableModifier = androidx.compose.foundation.a_2.d(cardModifier, null, null, enabled, null, clickAction, 24)
    val boxPolicy = y.r_2.d(d0.c_2.a, false)
    val boxHash = composer.P
    val boxLocals = composer.m()
    val boxMaterialized = d0.a_2.d(composer, clickableModifier)
    val constructor = B0.j_2.b
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    val setMeasurePolicy = B0.j_2.f
    R.b_2.z(composer, setMeasurePolicy, boxPolicy)
    val setLocalMap = B0.j_2.e
    R.b_2.z(composer, setLocalMap, boxLocals)
    val setCompositeKeyHash = B0.j_2.g
    if (composer.O || composer.H() != boxHash) {
      m3.a_2.t(boxHash, composer, boxHash, setCompositeKeyHash)
    }
    val setModifier = B0.j_2.d
    R.b_2.z(composer, setModifier, boxMaterialized)
    val emptyModifier = d0.m_2.b
    // applyAlphaIfNeeded adds its layer only in the 0.5 case. This chain starts from c_2.c rather
    // than modifier, and the inner column gets padding values 10, 24, 10 and 16.
    val contentModifier = androidx.compose.foundation.layout.c_2.c.applyAlphaIfNeeded(if (outOfStock) 0.5f else 1.0f)
    val bottomPadding = 16f
    val sidePadding = 10f
    val paddedContent = androidx.compose.foundation.layout.a_2.l(contentModifier, sidePadding, largeSpacing, sidePadding, bottomPadding)
    val centerHorizontally = d0.c_2.n
    val topArrangement = y.n_2.c
    val contentPolicy = y.x_2.a(topArrangement, centerHorizontally, composer, 48)
    val contentHash = composer.P
    val contentLocals = composer.m()
    val contentMaterialized = d0.a_2.d(composer, paddedContent)
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    R.b_2.z(composer, setMeasurePolicy, contentPolicy)
    R.b_2.z(composer, setLocalMap, contentLocals)
    if (composer.O || composer.H() != contentHash) {
      m3.a_2.t(contentHash, composer, contentHash, setCompositeKeyHash)
    }
    R.b_2.z(composer, setModifier, contentMaterialized)
    // The image request is built from the local Context. product.m is written into three builder
    // fields, and k is set to c3.b_2.ENABLED before c3.h_2.a and a() run.
    val requestBuilder = c3.d_2(composer.k(AndroidCompositionLocals_androidKt.b) as Context)
    val imageUrl = product.m
    requestBuilder.c = imageUrl
    requestBuilder.g = imageUrl
    requestBuilder.e = imageUrl
    requestBuilder.k = c3.b_2.ENABLED
    c3.h_2.a(requestBuilder)
    val imageRequest = requestBuilder.a()
    val fit = z0.i.a
    P2.p_2.e(
      imageRequest, null, androidx.compose.foundation.layout.c_2.k(emptyModifier, imageSizeValue), nd.h_2.a, null, null, null,
      null, null, fit, composer, 24624, 48, 63464
    )
    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, bottomPadding))
    // The info column is 86 tall and full width, with y.n_2.f spacing between the name and the
    // price row.
    val infoModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.e(emptyModifier, 86f), 1.0f)
    val spaceBetween = y.n_2.f
    val startAlignment = d0.c_2.m
    val infoPolicy = y.x_2.a(spaceBetween, startAlignment, composer, 6)
    val infoHash = composer.P
    val infoLocals = composer.m()
    val infoMaterialized = d0.a_2.d(composer, infoModifier)
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    R.b_2.z(composer, setMeasurePolicy, infoPolicy)
    R.b_2.z(composer, setLocalMap, infoLocals)
    if (composer.O || composer.H() != infoHash) {
      m3.a_2.t(infoHash, composer, infoHash, setCompositeKeyHash)
    }
    R.b_2.z(composer, setModifier, infoMaterialized)
    val typographyLocal = Pe.i.a
    val nameStyle = ((composer.k(typographyLocal) as Pe.m_2).f.a as j2.n_2).b as M0.N_2
    val colorsLocal = Pe.g.a
    val nameColor = (composer.k(colorsLocal) as Pe.d_2).b().a
    O.K1_2.b(
      product.b, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, nameStyle, composer, 0, 3120,
      55290
    )
    val priceRowModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
    val priceRowPolicy = y.i0_2.a(spaceBetween, d0.c_2.k, composer, 54)
    val priceRowHash = composer.P
    val priceRowLocals = composer.m()
    val priceRowMaterialized = d0.a_2.d(composer, priceRowModifier)
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    R.b_2.z(composer, setMeasurePolicy, priceRowPolicy)
    R.b_2.z(composer, setLocalMap, priceRowLocals)
    if (composer.O || composer.H() != priceRowHash) {
      m3.a_2.t(priceRowHash, composer, priceRowHash, setCompositeKeyHash)
    }
    R.b_2.z(composer, setModifier, priceRowMaterialized)
    val pricesPolicy = y.x_2.a(topArrangement, startAlignment, composer, 0)
    val pricesHash = composer.P
    val pricesLocals = composer.m()
    val pricesMaterialized = d0.a_2.d(composer, emptyModifier)
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    R.b_2.z(composer, setMeasurePolicy, pricesPolicy)
    R.b_2.z(composer, setLocalMap, pricesLocals)
    if (composer.O || composer.H() != pricesHash) {
      m3.a_2.t(pricesHash, composer, pricesHash, setCompositeKeyHash)
    }
    R.b_2.z(composer, setModifier, pricesMaterialized)
    composer.T(1045004733)
    val oldPrice = product.e
    // The old price appears only when product.e is non-null and not zero. It is drawn through
    // showCaptionText with stroke width 4.97.
    if (oldPrice != null && oldPrice.toFloat() != 0.0f) {
      showCaptionText(A4.b_2.D(I2.d_2.a(), arrayOf<Any?>(h4.a_2.F(oldPrice)), composer), 4.97f, null, composer, 48)
    }
    composer.p(false)
    val priceModifier = androidx.compose.foundation.layout.a_2.m(emptyModifier, 0.0f, 0.0f, 2f, 0.0f, 11)
    // product.q selects the I2.d_2.c format instead of I2.d_2.a(); either way, product.d is
    // formatted through h4.a_2.F.
    val priceText = A4.b_2.D(
      if (product.q) I2.d_2.c.value as D9.M else I2.d_2.a(),
      arrayOf<Any?>(h4.a_2.F(product.d)),
      composer
    )
    val priceStyle = ((composer.k(typographyLocal) as Pe.m_2).f.e as j2.n_2).c as M0.N_2
    O.K1_2.b(
      priceText, priceModifier, (composer.k(colorsLocal) as Pe.d_2).b().a, 0L, null, null, null, 0L, null, null, 0L, 0, false,
      0, 0, null, priceStyle, composer, 48, 0, 65528
    )
    composer.p(true)
    // The quantity controls from Va.f_2 are shown through androidx.compose.animation.a_2.a only
    // while product.r is above 0.
    androidx.compose.animation.a_2.a(
      product.r > 0, null, null, null, null, null,
      Z.d_2.e(-735684404, Va.f_2(product, onQuantityChange, onAddToCartClick, 1), composer), composer, 1572864, 62
    )
    composer.p(true)
    composer.p(true)
    composer.p(true)
    composer.T(798999035)
    if (outOfStock) {
      aa.d_2.l(
        A4.b_2.C(z2.b_2.i.value as D9.M, composer), 0L, null, 0L, null,
        androidx.compose.foundation.layout.a_2.i(emptyModifier, sidePadding), composer, 196608
      )
    }
    composer.p(false)
    composer.p(true)
  }
  val scope = composer.r()
  if (scope != null) {
    // nd.m_2 captures the resolved background, image size and height, so the defaults already
    // applied travel with it.
    scope.d = nd.m_2(
      product, onClick, onAddToCartClick, onQuantityChange, backgroundColorValue, imageSizeValue, cardHeightValue, modifier,
      changed, defaults
    )
  }
}

fun showIconImage(size: Sd.a_2, icon: String, modifier: d0.p_2?, composer: R.p_2, changed: Int) {
  composer.V(134242255)
  // size is compared by its ordinal through e(...) and icon through g(...). The modifier's slot is
  // forced to 0x180, so it is never compared.
  val dirty = if ((changed and 6) == 0) changed or (if (composer.e(size.ordinal)) 4 else 2) else changed
  val dirtyAll = (if ((changed and 0x30) == 0) dirty or (if (composer.g(icon)) 32 else 16) else dirty) or 0x180
  val modifierValue: d0.p_2?
  if ((dirtyAll and 0x93) == 146 && composer.x()) {
    composer.N()
    modifierValue = modifier
  } else {
    val emptyModifier = d0.m_2.b
    composer.T(5004770)
    val sizeChanged = if ((dirtyAll and 0xe) == 4) 1 else 0
    var cachedSize = composer.H()
    val empty = R.l_2.a
    // The size is 32 for SMALL and 52 otherwise. It is cached as Y0.f_2 and recomputed only when
    // size's slot reports a change.
    if (sizeChanged != 0 || cachedSize == empty) {
      val dp = if (size == Sd.a_2.SMALL) 32f else 52f
      cachedSize = Y0.f_2(dp)
      composer.e0(cachedSize)
    }
    val iconSize = (cachedSize as Y0.f_2).a
    composer.p(false)
    val clipped = app.ui5.F_2.p(emptyModifier, G.e_2.a)
    val boxPolicy = y.r_2.d(d0.c_2.e, false)
    val boxHash = composer.P
    val boxLocals = composer.m()
    val boxMaterialized = d0.a_2.d(composer, clipped)
    val constructor = B0.j_2.b
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    R.b_2.z(composer, B0.j_2.f, boxPolicy)
    R.b_2.z(composer, B0.j_2.e, boxLocals)
    val setCompositeKeyHash = B0.j_2.g
    if (composer.O || composer.H() != boxHash) {
      m3.a_2.t(boxHash, composer, boxHash, setCompositeKeyHash)
    }
    R.b_2.z(composer, B0.j_2.d, boxMaterialized)
    composer.U(-1308714139)
    composer.U(-1127567032)
    val kamelConfig = composer.k(b6.a_2.a) as V5.a_2
    val density = composer.k(C0.H0_2.h) as Y0.c_2
    composer.U(773894976)
    composer.U(-492369756)
    // The coroutine scope from R.b_2.o is created only when the slot is empty and is kept in an
    // R.z_2 holder. Later passes reuse that holder.
    var cachedScope = composer.H()
    if (cachedScope == empty) {
      val coroutineScope = R.b_2.o(composer)
      val scopeHolder = R.z_2(coroutineScope)
      composer.e0(scopeHolder)
      cachedScope = scopeHolder
    }
    composer.p(false)
    val coroutineScope = (cachedScope as R.z_2).a
    composer.p(false)
    composer.U(-1754513447)
    // The V5.b_2 config wraps a B0.I0_2 builder over the scope's b() with the current density. It
    // is rebuilt when icon or density changes.
    val configChanged = composer.g(icon) or composer.g(density)
    var cachedConfig = composer.H()
    if (configChanged || cachedConfig == empty) {
      val configBuilder = B0.I0_2(coroutineScope.b())
      configBuilder.d = density
      cachedConfig = V5.b_2(configBuilder)
      composer.e0(cachedConfig)
    }
    val resourceConfig = cachedConfig as V5.b_2
    composer.p(false)
    composer.U(-1754506749)
    val iconChanged = composer.g(icon)
    var cachedResource = composer.H()
    // The icon text is parsed by N9.c_2.o, and a throw becomes A5.W_2.n(e). An O6.l_2 result is
    // treated as no URL, in which case the raw text serves as the path.
    if (iconChanged || cachedResource == empty) {
      val parsed: Any? = try {
        N9.c_2.o(icon.toString())
      } catch (e: Throwable) {
        A5.W_2.n(e)
      }
      val url = (if (parsed is O6.l_2) null else parsed) as u6.G_2?
      var path: String? = if (url != null) url.i.value as String else null
      if (path == null) {
        path = icon.toString()
      }
      // substringAfterLast, given the path as fallback, returns the whole path when there is no
      // dot. "icons/star.svg" gives "svg" and the f loader of kamelConfig, an "xml" extension
      // gives the e loader, and everything else, such as "photo.png", gives the d loader.
      val extension = path.substringAfterLast('.', path)
      cachedResource = if (extension == "svg") {
        C9.a_2.C(kamelConfig, icon, kamelConfig.f)
      } else if (extension == "xml") {
        C9.a_2.C(kamelConfig, icon, kamelConfig.e)
      } else {
        C9.a_2.C(kamelConfig, icon, kamelConfig.d)
      }
      composer.e0(cachedResource)
    }
    val cachedValue = cachedResource as S5.m_2?
    composer.p(false)
    composer.U(-1754494746)
    // The flow is rebuilt when icon or the resource config changes, using the same extension rule.
    // Each branch pairs its loader with S5.e_2(3, null, n), where n is 2 for svg, 1 for xml and 0
    // otherwise.
    val flowChanged = composer.g(icon) or composer.g(resourceConfig)
    var cachedFlow = composer.H()
    if (flowChanged || cachedFlow == empty) {
      val parsed: Any? = try {
        N9.c_2.o(icon.toString())
      } catch (e: Throwable) {
        A5.W_2.n(e)
      }
      val url = (if (parsed is O6.l_2) null else parsed) as u6.G_2?
      var path: String? = if (url != null) url.i.value as String else null
      if (path == null) {
        path = icon.toString()
      }
      val extension = path.substringAfterLast('.', path)
      if (extension == "svg") {
        val iconClass = kotlin.jvm.internal.z_2.a.b(icon.javaClass)
        val loader = S5.i(kamelConfig, icon, iconClass, kamelConfig.f, resourceConfig, null)
        cachedFlow = D8.q_2(D8.j_2(loader), S5.e_2(3, null, 2))
      } else if (extension == "xml") {
        val iconClass = kotlin.jvm.internal.z_2.a.b(icon.javaClass)
        val loader = S5.g(kamelConfig, icon, iconClass, kamelConfig.e, resourceConfig, null)
        cachedFlow = D8.q_2(D8.j_2(loader), S5.e_2(3, null, 1))
      } else {
        val iconClass = kotlin.jvm.internal.z_2.a.b(icon.javaClass)
        val loader = S5.d_2(kamelConfig, icon, iconClass, kamelConfig.d, resourceConfig, null)
        cachedFlow = D8.q_2(D8.j_2(loader), S5.e_2(3, null, 0))
      }
      composer.e0(cachedFlow)
    }
    val resourceFlow = cachedFlow as D8.g
    composer.p(false)
    // The state starts from the cached resource, or from S5.k_2(0.0f, S5.a_2.None) when that is
    // null, and then follows resourceFlow in resourceConfig.b.
    val resourceState = R.b_2.m(resourceFlow, cachedValue ?: S5.k_2(0.0f, S5.a_2.None), resourceConfig.b, composer, 584)
    val current = resourceState.value as S5.m_2
    val resolved: S5.m_2
    // In the S5.k_2 and S5.j_2 branches a painter result is computed from A5.W_2.n(A8.G_2(2)).
    // When that result is O6.l_2, the current state value is kept; otherwise it is wrapped as
    // S5.l_2. S5.l_2 passes through unchanged, and any other subtype throws A8.w_2(0).
    if (current is S5.k_2) {
      composer.U(1445734251)
      resourceState.value as S5.k_2
      composer.U(-230807003)
      var painterResult: Any? = A5.W_2.n(A8.G_2(2))
      composer.p(false)
      if (painterResult !is O6.l_2) {
        painterResult = try {
          S5.l_2(painterResult as p0.b_2)
        } catch (e: Throwable) {
          A5.W_2.n(e)
        }
      }
      val fallback = resourceState.value as S5.m_2
      resolved = (if (painterResult is O6.l_2) fallback else painterResult) as S5.m_2
      composer.p(false)
    } else if (current is S5.l_2) {
      composer.U(-1754470249)
      composer.p(false)
      resolved = resourceState.value as S5.m_2
    } else {
      if (current !is S5.j_2) {
        composer.U(-1754480139)
        composer.p(false)
        throw A8.w_2(0)
      }
      composer.U(1446050730)
      resourceState.value as S5.j_2
      composer.U(1211743426)
      var painterResult: Any? = A5.W_2.n(A8.G_2(2))
      composer.p(false)
      if (painterResult !is O6.l_2) {
        painterResult = try {
          S5.l_2(painterResult as p0.b_2)
        } catch (e: Throwable) {
          A5.W_2.n(e)
        }
      }
      val fallback = resourceState.value as S5.m_2
      resolved = (if (painterResult is O6.l_2) fallback else painterResult) as S5.m_2
      composer.p(false)
    }
    val displayed: S5.m_2
    // S5.k_2 and S5.j_2 are copied with their a and b. For S5.l_2 the loaded value becomes a
    // painter: q0.f_2 through q0.b_2.c, k0.e_2 through A5.X_2.e(loaded, 1), and anything else by a
    // cast to p0.b_2. The last two are cached until g(loaded) reports a change.
    if (resolved is S5.k_2) {
      displayed = S5.k_2(resolved.a, resolved.b)
    } else if (resolved is S5.l_2) {
      val loaded = resolved.a
      val painter: p0.b_2
      if (loaded is q0.f_2) {
        composer.U(-1637469949)
        painter = q0.b_2.c(loaded, composer)
        composer.p(false)
      } else if (loaded is k0.e_2) {
        composer.U(778099864)
        composer.U(-1637467990)
        val bitmapChanged = composer.g(loaded)
        var cachedPainter = composer.H()
        if (bitmapChanged || cachedPainter == empty) {
          cachedPainter = A5.X_2.e(loaded, 1)
          composer.e0(cachedPainter)
        }
        painter = cachedPainter as p0.a_2
        composer.p(false)
        composer.p(false)
      } else {
        composer.U(778216951)
        composer.U(-1637464213)
        val painterChanged = composer.g(loaded)
        var cachedPainter = composer.H()
        if (painterChanged || cachedPainter == empty) {
          cachedPainter = loaded as p0.b_2
          composer.e0(cachedPainter)
        }
        painter = cachedPainter as p0.b_2
        composer.p(false)
        composer.p(false)
      }
      displayed = S5.l_2(painter, resolved.b)
    } else {
      if (resolved !is S5.j_2) {
        throw A8.w_2(0)
      }
      displayed = S5.j_2(resolved.a, resolved.b)
    }
    composer.p(false)
    composer.p(false)
    val sizedModifier = androidx.compose.foundation.layout.c_2.k(emptyModifier, iconSize)
    modifierValue = emptyModifier
    // The result is drawn by showResourceImage inside a square of iconSize built on the empty
    // modifier, with changed 48.
    showResourceImage(displayed, sizedModifier, null, null, 0.0f, null, null, null, null, null, composer, 48, 0)
    composer.p(true)
  }
  val scope = composer.r()
  if (scope != null) {
    scope.d = Cd.d_2(size, icon, modifierValue, changed, 8)
  }
}

fun showCartItems(
  gridState: B.D_2,
  products: List<*>,
  onProductClick: d7.k_2,
  onAddToCartClick: d7.k_2,
  onQuantityChange: d7.n_2,
  modifier: d0.p_2,
  composer: R.p_2,
  changed: Int
) {
  composer.V(-1261008286)
  // Slots: gridState bits 1–3, products 4–6, the three callbacks 7–15 and modifier 16–18. The skip
  // test, 0x12493 against 74898, needs the lowest bit of every slot set and bit 0 clear.
  var dirty = if ((changed and 6) == 0) (if (composer.g(gridState)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.i(products)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.i(onProductClick)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (composer.i(onAddToCartClick)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (composer.i(onQuantityChange)) 16384 else 8192)
  }
  val dirtyAll = if ((0x30000 and changed) == 0) dirty or (if (composer.g(modifier)) 131072 else 65536) else dirty
  if ((0x12493 and dirtyAll) == 74898 && composer.x()) {
    composer.N()
  } else {
    // The grid has 2 columns (B.a_2(2)) and content padding values 12, 0, 12 and 16.
    val columns = B.a_2(2)
    val spacing = 12f
    val contentPadding = androidx.compose.foundation.layout.a_2.c(spacing, 0.0f, spacing, 16f, 2)
    composer.T(-1224400529)
    // Ac.i(products, ...) is rebuilt when i(products) returns true or any callback slot reports a
    // change (256, 2048 or 16384). Otherwise the stored lambda is reused.
    val contentChanged = composer.i(products) or ((dirtyAll and 0x380) == 256) or ((dirtyAll and 0x1c00) == 2048) or
      ((0xe000 and dirtyAll) == 16384)
    var cachedContent = composer.H()
    if (contentChanged || cachedContent == R.l_2.a) {
      val gridContent = Ac.i(products, onProductClick, onAddToCartClick, onQuantityChange, 6)
      composer.e0(gridContent)
      cachedContent = gridContent
    }
    val gridContent = cachedContent as d7.k_2
    composer.p(false)
    // The changed argument moves modifier's slot from bits 16–18 down to 4–6 and gridState's slot
    // from bits 1–3 up to 7–9, adding 0xc00.
    a.a_2.h(
      columns, modifier, gridState, contentPadding, false, null, null, null, false, null, gridContent, composer,
      ((dirtyAll shr 12) and 0x70) or 0xc00 or ((dirtyAll shl 6) and 0x380), 0, 1008
    )
  }
  val scope = composer.r()
  if (scope != null) {
    scope.d = Ac.j_2(gridState, products, onProductClick, onAddToCartClick, onQuantityChange, modifier, changed, 8)
  }
}

fun showProductScreen(
  state: rd.g,
  onBack: d7.a_2,
  onProduct: d7.k_2,
  onPromo: d7.a_2,
  onValueChange: d7.k_2,
  onAddToCartClick: d7.k_2,
  onQuantityChange: d7.n_2,
  onClearValue: d7.a_2,
  modifier: d0.p_2?,
  composer: R.p_2,
  changed: Int,
  defaults: Int
) {
  composer.V(1615388324)
  // Eight required parameters fill slots 1–24, and modifier sits at 25–27. A defaulted modifier
  // (defaults bit 0x100) takes 0x6000000 and is replaced by the empty modifier in the body.
  var dirty = if ((changed and 6) == 0) (if (composer.i(state)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.i(onBack)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.i(onProduct)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (composer.i(onPromo)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (composer.i(onValueChange)) 16384 else 8192)
  }
  if ((0x30000 and changed) == 0) {
    dirty = dirty or (if (composer.i(onAddToCartClick)) 131072 else 65536)
  }
  if ((0x180000 and changed) == 0) {
    dirty = dirty or (if (composer.i(onQuantityChange)) 1048576 else 524288)
  }
  if ((0xc00000 and changed) == 0) {
    dirty = dirty or (if (composer.i(onClearValue)) 8388608 else 4194304)
  }
  val modifierDefault = defaults and 0x100
  var modifierValue = modifier
  if (modifierDefault != 0) {
    dirty = dirty or 0x6000000
  } else if ((0x6000000 and changed) == 0) {
    dirty = dirty or (if (composer.g(modifier)) 67108864 else 33554432)
  }
  if ((dirty and 0x2492493) == 38347922 && composer.x()) {
    composer.N()
  } else {
    val emptyModifier = d0.m_2.b
    if (modifierDefault != 0) {
      modifierValue = emptyModifier
    }
    // The focus manager and grid state are read first. R.b_2.g receives the cached rd.f_2 effect
    // keyed on isScrolling, which is gridState.h.a(), and the effect object is rebuilt only when
    // the grid state or focus manager changes.
    val focusManager = composer.k(C0.H0_2.i) as i0.i
    val gridState = B.E_2.a(composer)
    val isScrolling = gridState.h.a()
    composer.T(-1633490746)
    val effectChanged = composer.g(gridState) or composer.i(focusManager)
    var cachedEffect = composer.H()
    val empty = R.l_2.a
    if (effectChanged || cachedEffect == empty) {
      cachedEffect = rd.f_2(gridState, focusManager, null)
      composer.e0(cachedEffect)
    }
    val clearFocusEffect = cachedEffect as d7.n_2
    composer.p(false)
    R.b_2.g(composer, clearFocusEffect, isScrolling)
    val fillMax = androidx.compose.foundation.layout.c_2.c
    val screenModifier = y.e_2.n(modifierValue).e(fillMax)
    val columnPolicy = y.x_2.a(y.n_2.c, d0.c_2.m, composer, 0)
    val columnHash = composer.P
    val columnLocals = composer.m()
    val columnMaterialized = d0.a_2.d(composer, screenModifier)
    val constructor = B0.j_2.b
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    R.b_2.z(composer, B0.j_2.f, columnPolicy)
    R.b_2.z(composer, B0.j_2.e, columnLocals)
    val setCompositeKeyHash = B0.j_2.g
    if (composer.O || composer.H() != columnHash) {
      m3.a_2.t(columnHash, composer, columnHash, setCompositeKeyHash)
    }
    R.b_2.z(composer, B0.j_2.d, columnMaterialized)
    // t0.c_2.a receives Le.p0_2.Small, onBack and the A2.d_2.g title. (dirty and 0x70) or 6
    // forwards onBack's slot without moving it.
    t0.c_2.a(
      Le.p0_2.Small, onBack, null, A4.b_2.C(A2.d_2.g.value as D9.M, composer), null, null, composer, (dirty and 0x70) or 6,
      52
    )
    val padding = 16f
    val searchModifier = androidx.compose.foundation.layout.c_2.e(
      androidx.compose.foundation.layout.a_2.k(emptyModifier, padding, 0.0f, 2), 54f
    )
    val textStyle = ((composer.k(Pe.i.a) as Pe.m_2).f.e as j2.n_2).b as M0.N_2
    val shape = G.e_2.b(40f)
    val contentPadding = y.e0_2(padding, padding, padding, padding)
    val fieldSpacing = 8f
    // The keyboard action eb.m_2(focusManager, 2) is cached until i(focusManager) reports a
    // change.
    val keyboardOptions = H.g0_2(0, 7, 119)
    composer.T(5004770)
    val focusChanged = composer.i(focusManager)
    var cachedSearch = composer.H()
    if (focusChanged || cachedSearch == empty) {
      cachedSearch = eb.m_2(focusManager, 2)
      composer.e0(cachedSearch)
    }
    val onSearch = cachedSearch as d7.k_2
    composer.p(false)
    val keyboardActions = H.f0_2(62, onSearch)
    val placeholder = rd.c_2.a
    val leadingIcon = rd.c_2.b
    val trailingIcon = Z.d_2.e(1298785045, Gc.d_2(12, state, onClearValue), composer)
    val shifted = dirty shr 9
    // The search field shows state.b, reports edits to onValueChange, and has a trailing icon
    // built from state and onClearValue. (dirty shr 9) and 0x70 moves onValueChange's slot from
    // bits 13–15 down to 4–6.
    s3.g.c(
      state.b, onValueChange, searchModifier, null, null, placeholder, null, textStyle, leadingIcon, fieldSpacing, trailingIcon,
      0.0f, null, keyboardActions, keyboardOptions, false, 0, false, shape, null, contentPadding, null, false, false, 0.0f,
      null, composer, (shifted and 0x70) or 0x36030180, 24582, 6, 65771608
    )
    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, fieldSpacing))
    // Loading (state.c) takes priority over the data. A null list shows showEmptyPlaceholder, an
    // empty list shows showDetailsContent wired to onPromo, and a non-empty list shows the grid.
    if (state.c) {
      composer.T(616169143)
      s3.g.a(0, 6, composer, y.e_2.j(emptyModifier), null, null)
      composer.p(false)
    } else {
      val products = state.a
      if (products == null) {
        composer.T(616340852)
        showEmptyPlaceholder(
          androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.layout.a_2.k(emptyModifier, 43f, 0.0f, 2).e(fillMax), padding, 64f, padding, 0.0f, 8
          ),
          composer, 0
        )
        composer.p(false)
      } else if (products.isEmpty()) {
        composer.T(616761460)
        // shifted and 0xe moves onPromo's slot from bits 10–12 down to 1–3, which is where
        // showDetailsContent expects its onClick.
        showDetailsContent(
          shifted and 0xe, composer,
          y.e_2.m(y.e_2.j(androidx.compose.foundation.layout.a_2.m(emptyModifier, 0.0f, 64f, 0.0f, 0.0f, 13))).e(fillMax),
          onPromo
        )
        composer.p(false)
      } else if (!(products as Collection<*>).isEmpty()) {
        composer.T(617127105)
        val gridModifier = y.e_2.j(emptyModifier).e(fillMax)
        val shiftedBy6 = dirty shr 6
        // showCartItems gets onProduct's slot in place at bits 7–9, and the onAddToCartClick and
        // onQuantityChange slots moved from bits 16–21 down to 10–15.
        showCartItems(
          gridState, state.a, onProduct, onAddToCartClick, onQuantityChange, gridModifier, composer,
          (dirty and 0x380) or (shiftedBy6 and 0x1c00) or (shiftedBy6 and 0xe000)
        )
        composer.p(false)
      } else {
        composer.T(617555060)
        composer.p(false)
      }
    }
    composer.p(true)
  }
  val scope = composer.r()
  if (scope != null) {
    scope.d = rd.e_2(
      state, onBack, onProduct, onPromo, onValueChange, onAddToCartClick, onQuantityChange, onClearValue, modifierValue,
      changed, defaults
    )
  }
}

fun showCounterLabel(count: Int, changed: Int, composer: R.p_2, modifier: d0.p_2) {
  composer.V(-694013599)
  // count is compared through e(count) in bits 1–3, and modifier in bits 4–6.
  val dirty = if ((changed and 6) == 0) (if (composer.e(count)) 4 else 2) or changed else changed
  val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composer.g(modifier)) 32 else 16) else dirty
  if ((dirtyAll and 0x13) == 18 && composer.x()) {
    composer.N()
  } else {
    val centerVertically = d0.c_2.k
    val rowPolicy = y.i0_2.a(y.n_2.g(10f), centerVertically, composer, 54)
    val rowHash = composer.P
    val rowLocals = composer.m()
    val rowMaterialized = d0.a_2.d(composer, modifier)
    val constructor = B0.j_2.b
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    R.b_2.z(composer, B0.j_2.f, rowPolicy)
    R.b_2.z(composer, B0.j_2.e, rowLocals)
    val setCompositeKeyHash = B0.j_2.g
    if (composer.O || composer.H() != rowHash) {
      m3.a_2.t(rowHash, composer, rowHash, setCompositeKeyHash)
    }
    R.b_2.z(composer, B0.j_2.d, rowMaterialized)
    val palette = Pe.h_2.e
    val dividerColor = palette.b
    val emptyModifier = d0.m_2.b
    O.D0.c(y.k0_2.a(emptyModifier), 0.0f, dividerColor, composer, 0, 2)
    // count is passed twice, as its own argument and inside the argument array. (dirtyAll shl 3)
    // and 0x70 moves its slot from bits 1–3 up to 4–6.
    val label = s3.g.z(A2.c_2.a.value as D9.q_2, count, arrayOf<Any?>(count), composer, (dirtyAll shl 3) and 0x70)
    val labelStyle = ((composer.k(Pe.i.a) as Pe.m_2).g.a as j2.n_2).b as M0.N_2
    O.K1_2.b(
      label, null, palette.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 0, 3072,
      57338
    )
    // The two O.D0.c calls on either side of the label use the same palette.b color.
    O.D0.c(y.k0_2.a(emptyModifier), 0.0f, palette.b, composer, 0, 2)
    composer.p(true)
  }
  val scope = composer.r()
  if (scope != null) {
    scope.d = Me.b_2(modifier as Any, count, changed, 2)
  }
}

fun showSpacerBox(
  modifier: d0.p_2?,
  width: Y0.f_2?,
  height: Float,
  shape: k0.M?,
  content: d7.o_2?,
  composer: R.p_2,
  changed: Int,
  defaults: Int
) {
  composer.V(1257548069)
  // Defaults bits: 1 for modifier, 2 for width, 8 for shape, 0x10 for content; height has none.
  // For example, defaults 25 (1 + 8 + 16) keeps only width and height from the call, 17 also keeps
  // the shape, and 18 keeps modifier and shape.
  val modifierDefault = defaults and 1
  var dirty: Int
  var modifierValue = modifier
  if (modifierDefault != 0) {
    dirty = changed or 6
  } else if ((changed and 6) == 0) {
    dirty = (if (composer.g(modifier)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  val widthDefault = defaults and 2
  var widthValue = width
  if (widthDefault != 0) {
    dirty = dirty or 0x30
  } else if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.g(width)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.d(height)) 256 else 128)
  }
  var shapeValue = shape
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if ((defaults and 8) == 0 && composer.g(shape)) 2048 else 1024)
  }
  val contentDefault = defaults and 0x10
  var contentValue = content
  if (contentDefault != 0) {
    dirty = dirty or 0x6000
  } else if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (composer.i(content)) 16384 else 8192)
  }
  // 0x2493 covers bit 0 and the lowest bit of the five slots, and 9362 is the same pattern without
  // bit 0.
  if ((dirty and 0x2493) == 9362 && composer.x()) {
    composer.N()
  } else {
    composer.P()
    val emptyModifier: d0.p_2 = d0.m_2.b
    if ((changed and 1) != 0 && !composer.w()) {
      composer.N()
      if ((defaults and 8) != 0) {
        dirty = dirty and 0x1c00.inv()
      }
    } else {
      // Defaults: the empty modifier, no width (null), a G.e_2.b(6) shape and the Oe.c_2.d
      // content.
      if (modifierDefault != 0) {
        modifierValue = emptyModifier
      }
      if (widthDefault != 0) {
        widthValue = null
      }
      if ((defaults and 8) != 0) {
        val rounded = G.e_2.b(6f)
        dirty = dirty and 0x1c00.inv()
        shapeValue = rounded
      }
      if (contentDefault != 0) {
        contentValue = Oe.c_2.d
      }
    }
    composer.q()
    // The size chain is: the modifier, then a width from c_2.o only when widthValue is non-null,
    // then the fixed height, then clipping by the shape. The shimmer Ne.a_2.a is then attached
    // through d0.a_2.b with C0.s_2.j.
    val sizedModifier = app.ui5.F_2.p(
      androidx.compose.foundation.layout.c_2.e(
        modifierValue!!.e(if (widthValue != null) androidx.compose.foundation.layout.c_2.o(emptyModifier, widthValue.a) else emptyModifier),
        height
      ),
      shapeValue
    )
    val shimmer = Ne.a_2.a
    val shimmerModifier = d0.a_2.b(sizedModifier, C0.s_2.j, shimmer)
    // Shifting right by 3 moves content's slot from bits 13–15 to 10–12. The content call below
    // shifts it right by another 6 and masks with 0x70, which hands it over in bits 4–6.
    val contentChanged = (dirty shr 3) and 0x1c00
    val boxPolicy = y.r_2.d(d0.c_2.a, false)
    val boxHash = composer.P
    val boxLocals = composer.m()
    val boxMaterialized = d0.a_2.d(composer, shimmerModifier)
    val constructor = B0.j_2.b
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    R.b_2.z(composer, B0.j_2.f, boxPolicy)
    R.b_2.z(composer, B0.j_2.e, boxLocals)
    val setCompositeKeyHash = B0.j_2.g
    if (composer.O || composer.H() != boxHash) {
      m3.a_2.t(boxHash, composer, boxHash, setCompositeKeyHash)
    }
    R.b_2.z(composer, B0.j_2.d, boxMaterialized)
    contentValue!!.b(androidx.compose.foundation.layout.b_2.a, composer, ((contentChanged shr 6) and 0x70) or 6)
    composer.p(true)
  }
  val scope = composer.r()
  if (scope != null) {
    scope.d = Oe.e_2(modifierValue, widthValue, height, shapeValue, contentValue, changed, defaults)
  }
}

fun showVerticalSpacer(size: Float, modifier: d0.p_2?, composer: R.p_2, changed: Int) {
  composer.V(766115579)
  var modifierValue = modifier
  // The modifier's slot is forced to 0x30, so only size is compared. The skip test uses mask 0x13
  // against 18.
  if (((((if ((changed and 6) == 0) (if (composer.d(size)) 4 else 2) or changed else changed) or 0x30) and 0x13) == 18) && composer.x()) {
    composer.N()
  } else {
    modifierValue = d0.m_2.b
    // The body draws a square of size, clipped by G.e_2.a and filled with the shimmer. It is built
    // on the empty modifier, which is also what the scope captures.
    val circle = app.ui5.F_2.p(androidx.compose.foundation.layout.c_2.k(modifierValue, size), G.e_2.a)
    val shimmer = Ne.a_2.a
    y.r_2.a(d0.a_2.b(circle, C0.s_2.j, shimmer), composer, 0)
  }
  val scope = composer.r()
  if (scope != null) {
    scope.d = He.h_2(size, modifierValue, changed, 1)
  }
}

fun showCheckoutSection(modifier: d0.p_2?, composer: R.p_2, changed: Int) {
  composer.V(1403858214)
  val modifierValue: d0.p_2?
  if (((changed or 6) and 3) == 2 && composer.x()) {
    composer.N()
    modifierValue = modifier
  } else {
    val emptyModifier = d0.m_2.b
    val topArrangement = y.n_2.c
    val startAlignment = d0.c_2.m
    val rootPolicy = y.x_2.a(topArrangement, startAlignment, composer, 0)
    val rootHash = composer.P
    val rootLocals = composer.m()
    val rootMaterialized = d0.a_2.d(composer, emptyModifier)
    val constructor = B0.j_2.b
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    val setMeasurePolicy = B0.j_2.f
    R.b_2.z(composer, setMeasurePolicy, rootPolicy)
    val setLocalMap = B0.j_2.e
    R.b_2.z(composer, setLocalMap, rootLocals)
    val setCompositeKeyHash = B0.j_2.g
    if (composer.O || composer.H() != rootHash) {
      m3.a_2.t(rootHash, composer, rootHash, setCompositeKeyHash)
    }
    val setModifier = B0.j_2.d
    R.b_2.z(composer, setModifier, rootMaterialized)
    val colorsLocal = Pe.g.a
    val palette = composer.k(colorsLocal) as Pe.d_2
    val colorPair = Pe.h_2.a
    // The header background passes colorPair in the order opposite to the one used for title text
    // elsewhere: palette.a(colorPair.b, colorPair.a).
    val headerBackground = palette.a(colorPair.b, colorPair.a)
    val rectangle = k0.n_2.a
    val headerModifier = androidx.compose.foundation.a_2.b(emptyModifier, headerBackground, rectangle)
    val topStart = d0.c_2.a
    val headerPolicy = y.r_2.d(topStart, false)
    val headerHash = composer.P
    val headerLocals = composer.m()
    val headerMaterialized = d0.a_2.d(composer, headerModifier)
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    R.b_2.z(composer, setMeasurePolicy, headerPolicy)
    R.b_2.z(composer, setLocalMap, headerLocals)
    if (composer.O || composer.H() != headerHash) {
      m3.a_2.t(headerHash, composer, headerHash, setCompositeKeyHash)
    }
    R.b_2.z(composer, setModifier, headerMaterialized)
    val headerColumnModifier = y.e_2.n(emptyModifier)
    val headerColumnPolicy = y.x_2.a(topArrangement, startAlignment, composer, 0)
    val headerColumnHash = composer.P
    val headerColumnLocals = composer.m()
    val headerColumnMaterialized = d0.a_2.d(composer, headerColumnModifier)
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    R.b_2.z(composer, setMeasurePolicy, headerColumnPolicy)
    R.b_2.z(composer, setLocalMap, headerColumnLocals)
    if (composer.O || composer.H() != headerColumnHash) {
      m3.a_2.t(headerColumnHash, composer, headerColumnHash, setCompositeKeyHash)
    }
    R.b_2.z(composer, setModifier, headerColumnMaterialized)
    val padding = 16f
    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, padding))
    val centerVertically = d0.c_2.k
    val profileRowModifier = androidx.compose.foundation.layout.a_2.k(emptyModifier, padding, 0.0f, 2)
    val profileRowPolicy = y.i0_2.a(y.n_2.a, centerVertically, composer, 48)
    val profileRowHash = composer.P
    val profileRowLocals = composer.m()
    val profileRowMaterialized = d0.a_2.d(composer, profileRowModifier)
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    R.b_2.z(composer, setMeasurePolicy, profileRowPolicy)
    R.b_2.z(composer, setLocalMap, profileRowLocals)
    if (composer.O || composer.H() != profileRowHash) {
      m3.a_2.t(profileRowHash, composer, profileRowHash, setCompositeKeyHash)
    }
    R.b_2.z(composer, setModifier, profileRowMaterialized)
    val avatarSize = 44f
    showVerticalSpacer(avatarSize, null, composer, 6)
    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.o(emptyModifier, 10f))
    val namePolicy = y.x_2.a(y.n_2.g(6f), startAlignment, composer, 54)
    val nameHash = composer.P
    val nameLocals = composer.m()
    val nameMaterialized = d0.a_2.d(composer, emptyModifier)
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    R.b_2.z(composer, setMeasurePolicy, namePolicy)
    R.b_2.z(composer, setLocalMap, nameLocals)
    if (composer.O || composer.H() != nameHash) {
      m3.a_2.t(nameHash, composer, nameHash, setCompositeKeyHash)
    }
    R.b_2.z(composer, setModifier, nameMaterialized)
    val firstLineWidth = Y0.f_2(120f)
    val lineHeight = 20f
    showSpacerBox(null, firstLineWidth, lineHeight, null, null, composer, 432, 25)
    showSpacerBox(null, Y0.f_2(172f), lineHeight, null, null, composer, 432, 25)
    composer.p(true)
    if (!(1.0f > 0.0)) {
      z.a_2.a("invalid weight; must be greater than zero")
    }
    y.e_2.d(composer, LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
    showVerticalSpacer(avatarSize, null, composer, 6)
    composer.p(true)
    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, padding))
    // The search-bar box spans the width with 16 padding, is 54 tall and has a G.e_2.b(40) shape.
    // changed 390 = 6 + 384 settles modifier and height, and defaults 18 leaves width and content
    // to their defaults.
    showSpacerBox(
      androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.k(emptyModifier, padding, 0.0f, 2), 1.0f),
      null, 54f, G.e_2.b(40f), null, composer, 390, 18
    )
    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, padding))
    val smallSpacing = 8f
    val chipSpacing = y.n_2.g(smallSpacing)
    val chipsModifier = androidx.compose.foundation.layout.a_2.m(emptyModifier, padding, 0.0f, 0.0f, 0.0f, 14)
    composer.T(1849434622)
    var cachedChips = composer.H()
    val empty = R.l_2.a
    // The chip, category and filter contents (A3.k_2 with 23, 24 and 25) have no keys, so each is
    // created once and then reused from its slot.
    if (cachedChips == empty) {
      cachedChips = A3.k_2(23)
      composer.e0(cachedChips)
    }
    val chipsContent = cachedChips as d7.k_2
    composer.p(false)
    modifierValue = emptyModifier
    A4.b_2.d(chipsModifier, null, null, false, chipSpacing, null, null, false, null, chipsContent, composer, 817913862, 366)
    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, padding))
    composer.p(true)
    composer.p(true)
    val sheetModifier = androidx.compose.foundation.a_2.b(
      y.z_2.a(emptyModifier, 1.0f), (composer.k(colorsLocal) as Pe.d_2).a(Pe.h_2.e.b, Pe.h_2.c.m), rectangle
    )
    val sheetPolicy = y.r_2.d(topStart, false)
    val sheetHash = composer.P
    val sheetLocals = composer.m()
    val sheetMaterialized = d0.a_2.d(composer, sheetModifier)
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    R.b_2.z(composer, setMeasurePolicy, sheetPolicy)
    R.b_2.z(composer, setLocalMap, sheetLocals)
    if (composer.O || composer.H() != sheetHash) {
      m3.a_2.t(sheetHash, composer, sheetHash, setCompositeKeyHash)
    }
    R.b_2.z(composer, setModifier, sheetMaterialized)
    val sheetColumnPolicy = y.x_2.a(topArrangement, startAlignment, composer, 0)
    val sheetColumnHash = composer.P
    val sheetColumnLocals = composer.m()
    val sheetColumnMaterialized = d0.a_2.d(composer, emptyModifier)
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    R.b_2.z(composer, setMeasurePolicy, sheetColumnPolicy)
    R.b_2.z(composer, setLocalMap, sheetColumnLocals)
    if (composer.O || composer.H() != sheetColumnHash) {
      m3.a_2.t(sheetColumnHash, composer, sheetColumnHash, setCompositeKeyHash)
    }
    R.b_2.z(composer, setModifier, sheetColumnMaterialized)
    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, 32f))
    val categorySpacing = y.n_2.g(padding)
    val categoriesModifier = androidx.compose.foundation.layout.a_2.m(emptyModifier, padding, 0.0f, 0.0f, 0.0f, 14)
    composer.T(1849434622)
    var cachedCategories = composer.H()
    if (cachedCategories == empty) {
      cachedCategories = A3.k_2(24)
      composer.e0(cachedCategories)
    }
    val categoriesContent = cachedCategories as d7.k_2
    composer.p(false)
    A4.b_2.d(categoriesModifier, null, null, false, categorySpacing, null, null, false, null, categoriesContent, composer, 817913862, 366)
    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, 48f))
    val spaceBetween = y.n_2.f
    val titleRowModifier = androidx.compose.foundation.layout.c_2.d(
      androidx.compose.foundation.layout.a_2.k(emptyModifier, padding, 0.0f, 2), 1.0f
    )
    val titleRowPolicy = y.i0_2.a(spaceBetween, centerVertically, composer, 54)
    val titleRowHash = composer.P
    val titleRowLocals = composer.m()
    val titleRowMaterialized = d0.a_2.d(composer, titleRowModifier)
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    R.b_2.z(composer, setMeasurePolicy, titleRowPolicy)
    R.b_2.z(composer, setLocalMap, titleRowLocals)
    if (composer.O || composer.H() != titleRowHash) {
      m3.a_2.t(titleRowHash, composer, titleRowHash, setCompositeKeyHash)
    }
    R.b_2.z(composer, setModifier, titleRowMaterialized)
    val wideWidth = 212f
    val titleWidth = Y0.f_2(wideWidth)
    val titleHeight = 27f
    showSpacerBox(null, titleWidth, titleHeight, null, null, composer, 432, 25)
    // The second title box passes its own G.e_2.b(50) shape, so its defaults value is 17 rather
    // than 25.
    showSpacerBox(null, Y0.f_2(45f), titleHeight, G.e_2.b(50f), null, composer, 432, 17)
    composer.p(true)
    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, smallSpacing))
    val filterSpacing = y.n_2.g(padding)
    val filtersModifier = androidx.compose.foundation.layout.a_2.m(emptyModifier, padding, 0.0f, 0.0f, 0.0f, 14)
    composer.T(1849434622)
    var cachedFilters = composer.H()
    if (cachedFilters == empty) {
      cachedFilters = A3.k_2(25)
      composer.e0(cachedFilters)
    }
    val filtersContent = cachedFilters as d7.k_2
    composer.p(false)
    A4.b_2.d(filtersModifier, null, null, false, filterSpacing, null, null, false, null, filtersContent, composer, 817913862, 366)
    val cardRadius = 24f
    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, cardRadius))
    val panelModifier = y.z_2.a(androidx.compose.foundation.layout.a_2.k(emptyModifier, 4f, 0.0f, 2), 1.0f)
    val topCorner = 36f
    // The panel clips with G.e_2.c(36, 36, 0, 0, 12) and uses the fixed color
    // k0.n_2.e(4293783021L) rather than a palette color.
    val panelBackground = androidx.compose.foundation.a_2.b(
      app.ui5.F_2.p(panelModifier, G.e_2.c(topCorner, topCorner, 0.0f, 0.0f, 12)), k0.n_2.e(4293783021L), rectangle
    )
    val panelPolicy = y.r_2.d(topStart, false)
    val panelHash = composer.P
    val panelLocals = composer.m()
    val panelMaterialized = d0.a_2.d(composer, panelBackground)
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    R.b_2.z(composer, setMeasurePolicy, panelPolicy)
    R.b_2.z(composer, setLocalMap, panelLocals)
    if (composer.O || composer.H() != panelHash) {
      m3.a_2.t(panelHash, composer, panelHash, setCompositeKeyHash)
    }
    R.b_2.z(composer, setModifier, panelMaterialized)
    val panelContentModifier = androidx.compose.foundation.layout.a_2.i(emptyModifier, padding)
    val panelColumnPolicy = y.x_2.a(topArrangement, startAlignment, composer, 0)
    val panelColumnHash = composer.P
    val panelColumnLocals = composer.m()
    val panelColumnMaterialized = d0.a_2.d(composer, panelContentModifier)
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    R.b_2.z(composer, setMeasurePolicy, panelColumnPolicy)
    R.b_2.z(composer, setLocalMap, panelColumnLocals)
    if (composer.O || composer.H() != panelColumnHash) {
      m3.a_2.t(panelColumnHash, composer, panelColumnHash, setCompositeKeyHash)
    }
    R.b_2.z(composer, setModifier, panelColumnMaterialized)
    val panelHeaderModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
    val panelHeaderPolicy = y.i0_2.a(spaceBetween, centerVertically, composer, 54)
    val panelHeaderHash = composer.P
    val panelHeaderLocals = composer.m()
    val panelHeaderMaterialized = d0.a_2.d(composer, panelHeaderModifier)
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    R.b_2.z(composer, setMeasurePolicy, panelHeaderPolicy)
    R.b_2.z(composer, setLocalMap, panelHeaderLocals)
    if (composer.O || composer.H() != panelHeaderHash) {
      m3.a_2.t(panelHeaderHash, composer, panelHeaderHash, setCompositeKeyHash)
    }
    R.b_2.z(composer, setModifier, panelHeaderMaterialized)
    showSpacerBox(null, Y0.f_2(wideWidth), 22f, null, null, composer, 432, 25)
    showSpacerBox(null, Y0.f_2(71f), 21f, null, null, composer, 432, 25)
    composer.p(true)
    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, padding))
    composer.T(-902034513)
    // Ten rows, each full width and 95 tall, with the 24 shape and 8 of spacing below, are emitted
    // inside one T group that closes with p(false).
    for (row in 0 until 10) {
      val rowShape = G.e_2.b(cardRadius)
      showSpacerBox(
        androidx.compose.foundation.layout.c_2.d(
          androidx.compose.foundation.layout.a_2.m(emptyModifier, 0.0f, 0.0f, 0.0f, smallSpacing, 7), 1.0f
        ),
        null, 95f, rowShape, null, composer, 390, 18
      )
    }
    composer.p(false)
    // These five p(true) calls close, in order, the panel column, the panel box, the sheet column,
    // the sheet box and the root column.
    composer.p(true)
    composer.p(true)
    composer.p(true)
    composer.p(true)
    composer.p(true)
  }
  val scope = composer.r()
  if (scope != null) {
    // modifierValue is the empty modifier on the body path and the passed modifier only when the
    // body was skipped.
    scope.d = Oe.d_2(modifierValue, changed, 0)
  }
}

fun showCaptionText(text: String, strokeWidth: Float, modifier: d0.p_2?, composer: R.p_2, changed: Int) {
  composer.V(1322356582)
  val dirty = if ((changed and 6) == 0) (if (composer.g(text)) 4 else 2) or changed else changed
  // Slots: text bits 1–3 and strokeWidth 4–6, with modifier forced to 0x180.
  val dirtyAll = (if ((changed and 0x30) == 0) dirty or (if (composer.d(strokeWidth)) 32 else 16) else dirty) or 0x180
  val modifierValue: d0.p_2?
  if ((dirtyAll and 0x93) == 146 && composer.x()) {
    composer.N()
    modifierValue = modifier
  } else {
    composer.P()
    // On the body path the empty modifier replaces the argument, except when changed bit 0 is set
    // and w() is false; the passed modifier is then kept.
    if ((changed and 1) != 0 && !composer.w()) {
      composer.N()
      modifierValue = modifier
    } else {
      modifierValue = d0.m_2.b
    }
    composer.q()
    // The box wraps its content through c_2.r(modifierValue, null, 3), so the overlay drawn below
    // gets the same size as the text.
    val wrapModifier = androidx.compose.foundation.layout.c_2.r(modifierValue, null, 3)
    val boxPolicy = y.r_2.d(d0.c_2.a, false)
    val boxHash = composer.P
    val boxLocals = composer.m()
    val boxMaterialized = d0.a_2.d(composer, wrapModifier)
    val constructor = B0.j_2.b
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    R.b_2.z(composer, B0.j_2.f, boxPolicy)
    R.b_2.z(composer, B0.j_2.e, boxLocals)
    val setCompositeKeyHash = B0.j_2.g
    if (composer.O || composer.H() != boxHash) {
      m3.a_2.t(boxHash, composer, boxHash, setCompositeKeyHash)
    }
    R.b_2.z(composer, B0.j_2.d, boxMaterialized)
    val boxScope = androidx.compose.foundation.layout.b_2.a
    val textStyle = ((composer.k(Pe.i.a) as Pe.m_2).g.d as j2.n_2).b as M0.N_2
    O.K1_2.b(
      text, null, Pe.h_2.e.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
      dirtyAll and 0xe, 0, 65530
    )
    val overlayModifier = boxScope.b()
    composer.T(5004770)
    // The draw lambda is rebuilt when strokeWidth's slot is 32. It is also rebuilt when the slot
    // has neither of its two low bits set (the xor with 0x30 then exceeds 32) and d(strokeWidth)
    // returns true, or when the slot still holds R.l_2.a.
    val strokeChanged = (((dirtyAll and 0x70) xor 0x30) > 32 && composer.d(strokeWidth)) || (dirtyAll and 0x30) == 32
    var cachedDraw = composer.H()
    if (strokeChanged || cachedDraw == R.l_2.a) {
      cachedDraw = Pe.o_2(6, strokeWidth)
      composer.e0(cachedDraw)
    }
    val onDraw = cachedDraw as d7.k_2
    composer.p(false)
    // Draws over the text, e.g. a strike-through line.
    f7.b_2.b(overlayModifier, onDraw, composer, 0)
    composer.p(true)
  }
  val scope = composer.r()
  if (scope != null) {
    scope.d = nd.n_2(text, strokeWidth, modifierValue, changed)
  }
}

fun showTimePicker(
  startDate: ab.a_2,
  onTimeSelected: d7.k_2,
  endDate: ab.a_2,
  selectedSlot: nb.g?,
  slots: List<*>,
  modifier: d0.p_2?,
  composer: R.p_2,
  changed: Int
) {
  composer.V(547101427)
  var dirty = if ((changed and 6) == 0) (if (composer.i(startDate)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.i(onTimeSelected)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.i(endDate)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (composer.i(selectedSlot)) 2048 else 1024)
  }
  // Slots: startDate, onTimeSelected, endDate, selectedSlot and slots occupy bits 1–15, and
  // modifier is forced to 0x30000. The skip test is 0x12493 against 74898.
  val dirtyAll = (if ((changed and 0x6000) == 0) dirty or (if (composer.i(slots)) 16384 else 8192) else dirty) or 0x30000
  val modifierValue: d0.p_2?
  if ((0x12493 and dirtyAll) == 74898 && composer.x()) {
    composer.N()
    modifierValue = modifier
  } else {
    val emptyModifier = d0.m_2.b
    composer.T(-1633490746)
    // The flag is recomputed only when g(selectedSlot) or g(slots) reports a change. A null
    // selectedSlot is never unavailable. With an empty slots list, any non-null selection is
    // unavailable, since slots are matched by their a field.
    val availabilityChanged = composer.g(selectedSlot) or composer.g(slots)
    var cachedUnavailable = composer.H()
    val empty = R.l_2.a
    if (availabilityChanged || cachedUnavailable == empty) {
      // The selected slot is unavailable when none of the offered slots matches it.
      val unavailable = if (selectedSlot != null) {
        (slots as Iterable<*>).none { (it as nb.g).a == selectedSlot.a }
      } else {
        false
      }
      cachedUnavailable = unavailable
      composer.e0(cachedUnavailable)
    }
    val isUnavailable = cachedUnavailable as Boolean
    composer.p(false)
    val listState = A.K_2.a(composer)
    composer.T(5004770)
    val stateChanged = composer.g(listState)
    var cachedEffect = composer.H()
    // eb.t_2 is rebuilt for each new list state and passed to R.b_2.g with selectedSlot as its
    // key.
    if (stateChanged || cachedEffect == empty) {
      cachedEffect = eb.t_2(listState, null)
      composer.e0(cachedEffect)
    }
    val scrollEffect = cachedEffect as d7.n_2
    composer.p(false)
    R.b_2.g(composer, scrollEffect, selectedSlot)
    // The column spaces its children 16 apart through y.n_2.i(16f, d0.c_2.j) and aligns them with
    // d0.c_2.m.
    val columnPolicy = y.x_2.a(y.n_2.i(16f, d0.c_2.j), d0.c_2.m, composer, 54)
    val columnHash = composer.P
    val columnLocals = composer.m()
    val columnMaterialized = d0.a_2.d(composer, emptyModifier)
    val constructor = B0.j_2.b
    composer.X()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.h0()
    }
    R.b_2.z(composer, B0.j_2.f, columnPolicy)
    R.b_2.z(composer, B0.j_2.e, columnLocals)
    val setCompositeKeyHash = B0.j_2.g
    if (composer.O || composer.H() != columnHash) {
      m3.a_2.t(columnHash, composer, columnHash, setCompositeKeyHash)
    }
    R.b_2.z(composer, B0.j_2.d, columnMaterialized)
    val title = A4.b_2.C(q2.f_2.Q.value as D9.M, composer)
    val titleStyle = ((composer.k(Pe.i.a) as Pe.m_2).d.f as j2.n_2).c as M0.N_2
    val palette = composer.k(Pe.g.a) as Pe.d_2
    val colorPair = Pe.h_2.a
    O.K1_2.b(
      title, null, palette.a(colorPair.a, colorPair.b), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
      titleStyle, composer, 0, 0, 65530
    )
    val spacing = y.n_2.g(10f)
    composer.T(-1224400529)
    // The content eb.s_2 is rebuilt when the endDate, startDate or onTimeSelected slot reports a
    // change, or when i(selectedSlot), h(isUnavailable) or i(slots) returns true. Boolean or does
    // not short-circuit, so every one of these comparison calls runs on each pass.
    val contentChanged = ((dirtyAll and 0x380) == 256) or
      (composer.i(selectedSlot) or composer.h(isUnavailable) or ((dirtyAll and 0xe) == 4) or composer.i(slots) or
        ((dirtyAll and 0x70) == 32))
    var cachedContent = composer.H()
    if (contentChanged || cachedContent == empty) {
      val content = eb.s_2(selectedSlot, slots, isUnavailable, startDate, onTimeSelected, endDate)
      composer.e0(content)
      cachedContent = content
    }
    val listContent = cachedContent as d7.k_2
    composer.p(false)
    A4.b_2.d(null, listState, null, false, spacing, null, null, false, null, listContent, composer, 24576, 493)
    composer.p(true)
    modifierValue = emptyModifier
  }
  val scope = composer.r()
  if (scope != null) {
    // Ac.j_2 is reused with the constant 4 to capture these arguments; showCartItems uses the same
    // class with 8.
    scope.d = Ac.j_2(startDate, onTimeSelected, endDate, selectedSlot, slots, modifierValue, changed, 4)
  }
}

/** Packs two floats into one long, [first] in the high 32 bits. */
fun packFloatPair(first: Float, second: Float): Long {
  val firstBits = first.toRawBits().toLong()
  // The mask keeps second from sign-extending into the high half. For example, -1.0f has raw bits
  // 0xBF800000, and toLong alone would fill the top 32 bits with ones. Example: 1.0f and 2.0f give
  // 0x3F80000040000000.
  return (second.toRawBits().toLong() and 0xffffffffL) or (firstBits shl 32)
}

/**
 * Returns the duration parsed from an ISO-8601 representation.
 *
 * @throws IllegalArgumentException if the string is not a valid ISO-8601 duration string
 */
fun String.parseIsoDuration(): Long {
  val length = length
  if (length == 0) {
    throw IllegalArgumentException("The string is empty")
  }
  val firstChar = this[0]
  // A leading '+' or '-' is consumed, but only '-' negates, and it is applied once to the total at
  // the end. A sign with nothing after it fails with "No components".
  val start = if (firstChar != '+' && firstChar != '-') 0 else 1
  val negative = start > 0 && startsWith('-')
  if (length <= start) {
    throw IllegalArgumentException("No components")
  }
  // 'P' must follow the optional sign, and at least one character must follow 'P', so "P" and "-P"
  // are rejected.
  if (this[start] != 'P') {
    throw IllegalArgumentException()
  }
  var index = start + 1
  if (index == length) {
    throw IllegalArgumentException()
  }
  var prevUnit: u8.c_2? = null
  var total = 0L
  var isTimeComponent = false
  while (index < length) {
    // 'T' switches to time units once. A second 'T', or a 'T' at the very end as in "PT", throws.
    if (this[index] == 'T') {
      if (isTimeComponent || ++index == length) {
        throw IllegalArgumentException()
      }
      isTimeComponent = true
      continue
    }
    var end = index
    // A component is the longest run of digits, '+', '-' and '.', so "1.5" and "-3" are read
    // whole. The character right after the run must be the unit.
    while (end < this.length) {
      val ch = this[end]
      if (ch !in '0'..'9' && !"+-.".contains(ch)) {
        break
      }
      end++
    }
    val component = substring(index, end)
    if (component.length == 0) {
      throw IllegalArgumentException()
    }
    val unitIndex = component.length + index
    if (unitIndex < 0 || unitIndex >= this.length) {
      throw IllegalArgumentException("Missing unit for value $component")
    }
    val unitChar = this[unitIndex]
    index = unitIndex + 1
    val unit: u8.c_2
    // Before 'T' only D is accepted; after it only H, M or S. So "P1M" and "PT1D" are both
    // rejected.
    if (!isTimeComponent) {
      if (unitChar != 'D') {
        throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
      }
      unit = u8.c_2.DAYS
    } else if (unitChar != 'H') {
      if (unitChar != 'M') {
        if (unitChar != 'S') {
          throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
        }
        unit = u8.c_2.SECONDS
      } else {
        unit = u8.c_2.MINUTES
      }
    } else {
      unit = u8.c_2.HOURS
    }
    // Each unit must compare below the previous one, which forbids both repeats and reversed
    // order: "PT1H30M" passes, while "PT30M1H" and "PT1H2H" throw.
    if (prevUnit != null && prevUnit.compareTo(unit) <= 0) {
      throw IllegalArgumentException("Unexpected order of duration components")
    }
    val dotIndex = component.indexOf('.')
    // Only seconds accept a fraction, and only with digits before the dot: "PT1.5S" adds 1 second
    // and then 0.5 through durationOfDouble. ".5S" and "1.5M" instead reach parseLongSafe, whose
    // toLong throws NumberFormatException, a subclass of IllegalArgumentException.
    if (unit == u8.c_2.SECONDS && dotIndex > 0) {
      val integerPart = component.substring(0, dotIndex)
      val withInteger = u8.a_2.k(total, durationOfLong(integerPart.parseLongSafe(), unit))
      val fractionPart = component.substring(dotIndex)
      total = u8.a_2.k(withInteger, durationOfDouble(fractionPart.toDouble(), unit))
    } else {
      total = u8.a_2.k(total, durationOfLong(component.parseLongSafe(), unit))
    }
    prevUnit = unit
  }
  // Worked case: "-PT1H30M" reads 1 hour and then 30 minutes, accumulates them through u8.a_2.k,
  // and applies u8.a_2.p to the total because of the minus sign.
  return if (negative) u8.a_2.p(total) else total
}

fun d0.p_2.applyAlphaIfNeeded(alpha: Float): d0.p_2 =
  if (alpha != 1.0f) {
    androidx.compose.ui.graphics.a_2.b(this, 0.0f, 0.0f, alpha, 0.0f, null, true, 126971)
  } else {
    this
  }

/** Returns type info for the first type argument of this type info's Kotlin type. */
fun E6.a_2.resolveTypeInfo(): E6.a_2 {
  // Throws NullPointerException when c is null or the first argument's b is null, and
  // IndexOutOfBoundsException when the type has no arguments. The result carries the argument
  // type, its k7.d_2 class and the value from jaldemex.J_2.Q.
  val kotlinType = c!!
  val argumentType = (kotlinType.f().get(0) as jaldemex.B_2).b!!
  val kClass = argumentType.g() as k7.d_2
  val type = jaldemex.J_2.Q(argumentType)
  return E6.a_2(type, kClass, argumentType)
}

fun beginTraceSection(sectionName: String) {
  // Maximum length of trace section tag is 127 characters, so truncate if necessary.
  Trace.beginSection(if (sectionName.length > 127) sectionName.substring(0, 127) else sectionName)
}

/**
 * Computes the expiration time of this response from its max-age (or, for shared caches, s-maxage)
 * directive, falling back to its Expires header.
 */
fun r6.b_2.parseCacheMaxAge(isShared: Boolean): C6.b_2 {
  val directives = A5.e_2.q(this)
  // s-maxage is used only for a shared cache and only when such a directive is present; otherwise
  // max-age is used. Directives are matched by prefix, and "s-maxage" does not start with
  // "max-age", so the two never mix.
  val directiveName = if (isShared && directives.any { (it as u6.i).a.startsWith("s-maxage") }) "s-maxage" else "max-age"
  val maxAgeDirective = directives.firstOrNull { (it as u6.i).a.startsWith(directiveName) } as u6.i?
  val directiveValue = maxAgeDirective?.a
  // The number is the text after the first '='. A directive without '=', or with a non-numeric
  // value, falls through to Expires. Example: "max-age=60" with request time T gives T.i + 60 000.
  val maxAgeText = if (directiveValue != null) directiveValue.split("=").getOrNull(1) else null
  val maxAgeSeconds = maxAgeText?.toLongOrNull()
  if (maxAgeSeconds != null) {
    val requestTime = d()
    val maxAgeMillis = maxAgeSeconds * 1000L
    return C6.a_2.a(requestTime.i + maxAgeMillis)
  }
  val expiresHeader = a().get("Expires")
  if (expiresHeader != null) {
    // An Expires of "0", a blank one, or one that u6.f_2.a fails on with any Throwable gives
    // C6.a_2.a(null), and so does a missing header.
    if (expiresHeader != "0" && !expiresHeader.isBlank()) {
      return try {
        u6.f_2.a(expiresHeader)
      } catch (e: Throwable) {
        C6.a_2.a(null)
      }
    }
    return C6.a_2.a(null)
  }
  return C6.a_2.a(null)
}

fun String.capitalizeFirst(): String {
  // Only a first character from 'a' to 'z' is uppercased. An empty string, or one starting with
  // anything else such as 'é' or a digit, is returned unchanged. Example: "hello" becomes "Hello".
  return if (isEmpty() || this[0] !in 'a'..'z') {
    this
  } else {
    buildString(1 + length) {
      append(this@capitalizeFirst[0].uppercaseChar())
      append(this@capitalizeFirst.substring(1))
    }
  }
}

fun D4.u_2.copyWithConfig(config: t7.f_2, annotations: z7.n_2?, defaults: Int): D4.u_2 {
  // Defaults bit 2 drops annotations. With annotations, a new F7.e_2 resolver is built from this,
  // config and them; without, the existing b is reused. a is always kept as the components, and
  // the new lazyValue comes from A5.V_2.D(O6.i.NONE, A1.a_2(12, this, config)).
  val owner = if ((defaults and 2) != 0) null else annotations
  val lazyValue = A5.V_2.D(O6.i.NONE, A1.a_2(12, this, config))
  val components = a as F7.a_2
  val resolver = if (owner != null) F7.e_2(this, config, owner, 0) else b as F7.f_2
  return D4.u_2(components, resolver, lazyValue)
}

fun h3.d_2.createStackComponent(
  serializer: t3.b_2,
  source: S8.b_2,
  initialConfiguration: Any,
  childFactory: d7.n_2
): N1.e_2 {
  // The initial stack is s8.k_2(1, initialConfiguration). Two Z8.d_2 handlers over source (built
  // with 3 and 4), the same initial stack and childFactory are all passed to N9.c_2.B under the
  // key "DefaultChildStack".
  val initialStack = s8.k_2(1, initialConfiguration)
  val firstSourceHandler = Z8.d_2(source, 3)
  val secondSourceHandler = Z8.d_2(source, 4)
  return N9.c_2.B(
    this, serializer, "DefaultChildStack", le.e_2(10, initialStack), eb.v_2(22, firstSourceHandler),
    B8.e_2(22, secondSourceHandler, initialStack), qc.a_2(15), qc.a_2(16), s3.b_2(1), hf.T_2(2, true), childFactory
  )
}

fun D4.u_2.withAdditionalAnnotations(additionalAnnotations: u7.h_2): D4.u_2 {
  // An empty set returns this same instance. Otherwise the new D4.u_2 reuses a and b and replaces
  // only the lazy value, which is built from A1.a_2(13, this, additionalAnnotations).
  if (!additionalAnnotations.isEmpty()) {
    val lazyValue = A5.V_2.D(O6.i.NONE, A1.a_2(13, this, additionalAnnotations))
    val components = a as F7.a_2
    val resolver = b as F7.f_2
    return D4.u_2(components, resolver, lazyValue)
  }
  return this
}
