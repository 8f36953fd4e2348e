/*
 * Top-level helpers for Compose UI, coroutines, Ktor channels, Okio file systems, image-load
 * errors, serialization and the argument list of an interpolation function. The two produced-state
 * composables compute their value synchronously inside remember, keyed on a resource and the
 * current resource environment. Dialog builds a DialogWrapper once per view and density, shows it
 * from a DisposableEffect and pushes new parameters from a SideEffect, hosting its content in
 * DialogLayout. createInterpolation reads its arguments through argForNameOrIndex, by name first
 * and then by position. The suppressions let this file reach library members that are not public,
 * such as makeCompleting, ceilToIntPx and DialogWrapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.nav.stack

import android.view.View
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ceilToIntPx
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWrapper
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.NullRequestDataException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.takeFrom
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.writeFully
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.unboxState
import kotlinx.io.readByteArray
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.SerialDescriptorForNullable
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import okio.FileSystem
import org.jetbrains.compose.resources.LocalComposeEnvironment
import org.jetbrains.compose.resources.Resource
import org.jetbrains.compose.resources.ResourceEnvironment

@Composable
fun <T> rememberProducedStateWithKeys(
    key1: Resource,
    key2: Any,
    key3: Any,
    getDefault: () -> T,
    block: suspend (ResourceEnvironment) -> T,
): State<T> {
    // The environment is remembered and used as a key, so remember recomputes the value whenever
    // the resource environment changes.
    val environment = LocalComposeEnvironment.current.rememberEnvironment()
    return remember(key1, key2, key3, environment) {
        // runBlocking runs block on the composing thread until it returns, so the state holds the
        // produced value from the first frame. A new state is created only when a key changes.
        mutableStateOf(runBlocking { block(environment) })
    }
}

fun Path.setFrom(other: Path) {
    // Resetting first makes this path a copy of other instead of adding other's contours to what
    // is already here.
    reset()
    addPath(other)
}

/**
 * Runs block on the current thread without dispatching, with this coroutine as its completion. It
 * returns COROUTINE_SUSPENDED if block suspends or children are still running; otherwise it
 * returns the unboxed final state or throws its cause.
 */
internal fun <T, R> ScopeCoroutine<T>.startUndispatched(
    alwaysDispatch: Boolean,
    receiver: R,
    block: suspend R.() -> T,
): Any? {
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: DispatchException) {
        val cause = e.cause
        makeCompleting(CompletedExceptionally(cause))
        throw cause
    } catch (e: Throwable) {
        // Any other throwable becomes the completion result, so it goes through makeCompletingOnce
        // like a normal value.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // While children are still running, the caller sees a suspension and the coroutine is resumed
    // later.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    afterCompletionUndispatched()
    if (state is CompletedExceptionally) {
        if (!alwaysDispatch) {
            val cause = state.cause
            // A timeout of this very coroutine is reported through the result, not rethrown
            if (cause is TimeoutCancellationException && cause.coroutine === this) {
                // If block itself threw, that exception is rethrown; if block returned a value,
                // that value is returned in spite of the timeout.
                if (result is CompletedExceptionally) throw result.cause
                return result
            }
        }
        throw state.cause
    }
    return state.unboxState()
}

/**
 * readRemaining reads until the writer closes the channel, so this suspends until then and holds
 * all the bytes in memory.
 */
suspend fun ByteReadChannel.toByteArray(): ByteArray = readRemaining().readByteArray()

fun HttpRequestBuilder.url(urlString: String) {
    // takeFrom parses the string and overwrites the builder's URL parts from it.
    url.takeFrom(urlString)
}

/**
 * Only the first length entries are checked, and the first null is reported. For example, length 2
 * and [a, null, null] throws "at index 1".
 */
fun checkElementsNotNull(length: Int, array: Array<Any?>) {
    for (index in 0 until length) {
        if (array[index] == null) {
            throw NullPointerException("at index $index")
        }
    }
}

@Composable
fun Dialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties,
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val composition = rememberCompositionContext()
    // setContent captures its lambda once, so reading content through this state makes the dialog
    // call the latest content.
    val currentContent by rememberUpdatedState(content)
    // rememberSaveable keeps the same id when the screen is recreated.
    val dialogId = rememberSaveable { UUID.randomUUID() }
    // The wrapper is rebuilt only when the view or density changes. The composition context ties
    // the dialog's content to the parent composition.
    val dialog = remember(view, density) {
        DialogWrapper(onDismissRequest, properties, view, layoutDirection, density, dialogId).apply {
            setContent(composition) {
                DialogLayout(Modifier) { currentContent() }
            }
        }
    }
    // The dialog is shown when it enters composition. It is dismissed and its composition disposed
    // when it leaves, or when a new wrapper replaces it.
    DisposableEffect(dialog) {
        dialog.show()
        onDispose {
            dialog.dismiss()
            dialog.disposeComposition()
        }
    }
    // Runs after every successful recomposition, so the wrapper keeps the newest callback,
    // properties and direction.
    SideEffect {
        dialog.updateParameters(onDismissRequest, properties, layoutDirection)
    }
}

fun ErrorResult(request: ImageRequest, throwable: Throwable): ErrorResult {
    // A missing request data prefers the fallback image over the error image
    val image = if (throwable is NullRequestDataException) {
        // The first non-null image wins, in this order: request fallback, default fallback,
        // request error, default error. The image can still end up null.
        request.fallbackFactory(request)
            ?: request.defaults.fallbackFactory(request)
            ?: request.errorFactory(request)
            ?: request.defaults.errorFactory(request)
    } else {
        request.errorFactory(request) ?: request.defaults.errorFactory(request)
    }
    return ErrorResult(image, request, throwable)
}

fun createFileSource(
    file: okio.Path,
    fileSystem: FileSystem,
    diskCacheKey: String? = null,
    closeable: S2.g? = null,
): R2.p_2 = R2.p_2(file, fileSystem, diskCacheKey, closeable, null)

/**
 * The offset is the top-left corner. For example, offset (10, 20) and size 30×40 give left 10, top
 * 20, right 40 and bottom 60.
 */
fun Rect(offset: Offset, size: Size): Rect =
    Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)

@Composable
fun DialogLayout(modifier: Modifier, content: @Composable () -> Unit) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        // Every child is measured with the same constraints and placed at the origin. Width and
        // height are the largest of each taken separately; with no children, the minimum
        // constraints are used.
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}

fun Q6.b_2<s5.e_2>.argAt(index: Int): s5.e_2 {
    val arg = this[index]
    // When the entry is a D5.a_2, its c value is returned instead of the entry itself.
    return if (arg is D5.a_2) arg.c else arg
}

fun Q6.b_2<s5.e_2>.argForNameOrIndex(index: Int, vararg names: String): s5.e_2? {
    // A name match anywhere in the list beats position: entries are searched in order, and each
    // name is checked per entry.
    for (arg in this) {
        if (arg is D5.a_2) {
            for (name in names) {
                if (arg.b == name) {
                    return arg.c
                }
            }
        }
    }
    // With no name match, the entry at index is used, or null when index is out of range.
    val arg = getOrNull(index)
    return if (arg is D5.a_2) arg.c else arg
}

/**
 * A decoder of any other format fails here with an IllegalStateException naming its class.
 */
fun Decoder.asJsonDecoder(): JsonDecoder = this as? JsonDecoder
    ?: throw IllegalStateException(
        "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ${this::class}"
    )

fun Encoder.asJsonEncoder(): JsonEncoder = this as? JsonEncoder
    ?: throw IllegalStateException(
        "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ${this::class}"
    )

@Composable
fun InteractionSource.collectIsPressedAsState(): State<Boolean> {
    val isPressed = remember { mutableStateOf(false) }
    // Collection restarts when the source changes, while the state object is kept.
    LaunchedEffect(this) {
        // A release or cancel removes only its own press. Pressing A and B, then releasing A,
        // leaves the state true.
        val presses = mutableListOf<PressInteraction.Press>()
        interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> presses.add(interaction)
                is PressInteraction.Release -> presses.remove(interaction.press)
                is PressInteraction.Cancel -> presses.remove(interaction.press)
            }
            isPressed.value = presses.isNotEmpty()
        }
    }
    return isPressed
}

@OptIn(DelicateCoroutinesApi::class)
fun ByteReadChannel.copyToBoth(first: ByteWriteChannel, second: ByteWriteChannel) {
    // The unconfined dispatcher starts on the caller's thread. All bytes are read before any are
    // written, and first is fully written before second.
    GlobalScope.launch(Dispatchers.Unconfined) {
        val bytes = readRemaining().readByteArray()
        first.writeFully(bytes)
        second.writeFully(bytes)
    }.invokeOnCompletion { cause ->
        first.close(cause)
        second.close(cause)
    }
}

fun FileSystem.createFile(file: okio.Path) {
    // Opening a sink creates an empty file. Existing files are left untouched.
    if (!exists(file)) {
        val closeable: Closeable = sink(file, mustCreate = false)
        try {
            closeable.close()
        } catch (_: RuntimeException) {
            // Runtime failures while closing the new empty file are ignored
        }
    }
}

fun FileSystem.deleteContents(directory: okio.Path) {
    val files = try {
        // A missing directory means there is nothing to delete.
        list(directory)
    } catch (_: FileNotFoundException) {
        return
    }
    // Keep deleting after a failure and report the first one at the end
    var exception: IOException? = null
    for (file in files) {
        try {
            // Subdirectories are emptied before delete is called on them.
            if (metadata(file).isDirectory) {
                deleteContents(file)
            }
            delete(file)
        } catch (e: IOException) {
            if (exception == null) {
                exception = e
            }
        }
    }
    // Every entry is tried first; then only the first IOException is rethrown.
    if (exception != null) {
        throw exception
    }
}

fun finalConstraints(
    constraints: Constraints,
    softWrap: Boolean,
    overflow: TextOverflow,
    maxIntrinsicWidth: Float,
): Constraints {
    // The width stays bounded only if the text may wrap or show an ellipsis and the incoming width
    // is bounded; otherwise it is Infinity.
    val maxWidth = if (
        (softWrap ||
            overflow == TextOverflow.Ellipsis ||
            overflow == TextOverflow.StartEllipsis ||
            overflow == TextOverflow.MiddleEllipsis) &&
        constraints.hasBoundedWidth
    ) {
        constraints.maxWidth
    } else {
        Constraints.Infinity
    }
    // For example, min 100, max 300 and intrinsic 150.2 round up to 151, which lies in range, so
    // the width is 151. Equal min and max are taken as they are.
    val width = if (constraints.minWidth == maxWidth) {
        maxWidth
    } else {
        maxIntrinsicWidth.ceilToIntPx().coerceIn(constraints.minWidth, maxWidth)
    }
    // The minimum sizes drop to 0, and the width found above becomes the maximum.
    return Constraints.fitPrioritizingWidth(
        minWidth = 0,
        maxWidth = width,
        minHeight = 0,
        maxHeight = constraints.maxHeight,
    )
}

fun o7.e_2.itemCount(): Int = a().size

/**
 * The nullable wrapper is unwrapped recursively. Descriptors of any other kind give null.
 */
val SerialDescriptor.capturedKClass: KClass<*>?
    get() = when (this) {
        is ContextDescriptor -> kClass
        is SerialDescriptorForNullable -> original.capturedKClass
        else -> null
    }

fun View.getOrCreateTagHolder(): u1.a_2 {
    // The holder is stored as a view tag under a fixed key. The first call creates it, and later
    // calls on the same view reuse it.
    var holder = getTag(2131230859) as u1.a_2?
    if (holder == null) {
        holder = u1.a_2()
        setTag(2131230859, holder)
    }
    return holder
}

/**
 * For example, ("user", "INSERT") gives `room_table_modification_trigger_user_INSERT`. The
 * backticks quote the name in SQL.
 */
fun getTriggerName(tableName: String, triggerType: String): String =
    "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"

fun createInterpolation(easing: Easing, args: Q6.b_2<s5.e_2>): C5.b_2 {
    // The value of args.a() picks the form. With 3, tMin and tMax are fixed at 0 and 1; any other
    // value throws. A missing argument makes !! throw.
    return when (args.a()) {
        3 -> C5.b_2(
            args.argForNameOrIndex(0, "t")!!,
            D5.d_2(0, 0f),
            D5.d_2(0, 1f),
            args.argForNameOrIndex(1, "value1")!!,
            args.argForNameOrIndex(2, "value2")!!,
            easing,
        )

        5 -> C5.b_2(
            args.argForNameOrIndex(0, "t")!!,
            args.argForNameOrIndex(1, "tMin")!!,
            args.argForNameOrIndex(2, "tMax")!!,
            args.argForNameOrIndex(3, "value1")!!,
            args.argForNameOrIndex(4, "value2")!!,
            easing,
        )

        else -> error("interpolation function can take 3 or 5 arguments but got " + args.a())
    }
}

@Composable
fun <T> rememberProducedState1(
    key1: Resource,
    getDefault: () -> T,
    block: suspend (ResourceEnvironment) -> T,
): State<T> {
    val environment = LocalComposeEnvironment.current.rememberEnvironment()
    // Same as above, but only one resource key and the environment decide when the value is
    // produced again.
    return remember(key1, environment) {
        mutableStateOf(runBlocking { block(environment) })
    }
}
