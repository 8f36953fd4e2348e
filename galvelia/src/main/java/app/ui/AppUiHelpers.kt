/*
 * Static helpers live in the companion of an abstract class. They cover view-tree tag lookup,
 * memory-cache reads, tagged logging, and moving WorkManager's database into the no-backup
 * directory. Others build OkHttp headers, offer a Compose remember-saveable variant, fill
 * EditorInfo extras, read a stream into one byte array, do unsigned arithmetic, convert a URI to a
 * Ktor Url, and handle Kotlin-reflection types and JVM signatures. Most helpers stand alone, but
 * some work in pairs: setInitialSurroundingText writes through setSurroundingText, readAllBytes
 * finishes in combineBuffers, computeJvmSignature builds on computeJvmDescriptor, and
 * wrapWithCapturingSubstitution maps each argument through createCapturedIfNeeded.
 */
package app.ui

import V7.d_2
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.splineBasedDecay
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.core.viewtree.getParentOrViewTreeDisjointParent
import androidx.work.Logger
import app.address.AddressEditState
import app.address.AddressFormState
import app.address.AddressType
import app.address.DeliveryType
import app.cache.DataSource
import app.cache.FetchResult
import app.cache.MemoryCache
import app.cache.RequestConfig
import app.cache.memoryCacheKey
import app.components.AddressFields
import app.components.AppBottomSheet
import app.components.AppButton
import app.components.AppTopBar
import app.components.NoIndication
import app.components.PrimaryButtonStyle
import app.components.RemoteImage
import app.components.SecondaryButtonStyle
import app.components.SectionCard
import app.components.TopBarSize
import app.editor.EditorInfoApi30
import app.editor.EditorInfoApi35
import app.keyevents.UnhandledKeyEventManager
import app.model.KindNode
import app.model.Node
import app.payment.PaymentNavigator
import app.payment.PaymentRequestInterceptor
import app.pizza.HalfCarouselMeasurePolicy
import app.pizza.HalfSide
import app.pizza.PizzaItem
import app.resources.*
import app.state.IdleResult
import app.state.ResultHolder
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import colors.Palette
import app.viewtree.AnimatedContentLambda
import app.workdb.NoBackupDir
import app.workdb.WorkDatabasePathHelper
import com.multiplatform.webview.web.WebView
import com.multiplatform.webview.web.rememberWebViewNavigator
import com.multiplatform.webview.web.rememberWebViewState
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.encodedPath
import io.ktor.http.parseQueryString
import kotlinx.coroutines.launch
import okhttp3.Headers
import okhttp3.internal.headersCheckName
import okhttp3.internal.headersCheckValue
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.net.URI
import java.util.ArrayDeque
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.components.TypeUsage
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmTypeFactoryImpl
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode
import kotlin.reflect.jvm.internal.impl.load.kotlin.mapType
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorImpl
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * Callers reach every helper through the companion without an instance; only resolve must be
 * supplied by a subclass.
 */
abstract class AppUiHelpers {

    companion object {

        @JvmField
        var enabled: Boolean = false

        /**
         * Like enabled, this is a public static field that any caller may replace; it starts out
         * null.
         */
        @JvmField
        var cachedMethod: Method? = null

        /**
         * Radix 36 uses digits and all letters, so the composite key hash is written as a short
         * string; for example 1295 becomes "zz", since 35 * 36 + 35 = 1295.
         */
        private const val MAX_SUPPORTED_RADIX = 36

        /**
         * Both logging helpers check and write under this one tag, so a log level set for it
         * governs both.
         */
        private const val TAG = "InstallReferrerClient"

        // Largest byte array the VM reliably allows.
        private const val MAX_ARRAY_LENGTH = Int.MAX_VALUE - 8

        /**
         * Climbs from the given view toward the root and returns the first AnimatedContentLambda
         * stored in a view's tag slot, or null when the chain ends without one. Each step uses
         * getParentOrViewTreeDisjointParent, so the search also crosses into parents registered as
         * disjoint, not only direct View parents.
         */
        fun findOwnerInParents(view: View): AnimatedContentLambda? {
            var current: View? = view
            while (current != null) {
                // A safe cast lets a tag of some other type be skipped instead of throwing, so the
                // walk keeps going upward.
                val owner = current.getTag(2131230930) as? AnimatedContentLambda
                if (owner != null) {
                    return owner
                }
                // A parent that is not a View, such as the window's root object, casts to null and
                // ends the loop.
                current = current.getParentOrViewTreeDisjointParent() as? View
            }
            return null
        }

        fun isKindTwo(node: Node): Boolean = node is KindNode && node.kind == 2

        /**
         * The cache key combines the request config, the data string and the data's runtime class.
         * A hit is wrapped as a FetchResult marked as coming from memory, while a miss returns
         * null.
         */
        fun readFromMemoryCache(config: RequestConfig, data: String, cache: MemoryCache): FetchResult? {
            val dataClass = data::class
            val value = cache.get(memoryCacheKey(config, data, dataClass))
            return if (value != null) FetchResult(value, DataSource.Memory) else null
        }

        /**
         * isLoggable is checked before writing, so the message only reaches the log when the tag's
         * level allows verbose output; the caller's string is still built either way.
         */
        fun logVerbose(message: String) {
            if (Log.isLoggable(TAG, Log.VERBOSE)) Log.v(TAG, message)
        }

        /**
         * Same gate as logVerbose, at warning level.
         */
        fun logWarning(message: String) {
            if (Log.isLoggable(TAG, Log.WARN)) Log.w(TAG, message)
        }

        /**
         * Does nothing unless the old database exists in the default database directory. It then
         * renames the main file and each suffixed companion file to the same names under the
         * no-backup directory. Missing companions are skipped, and an existing target is
         * overwritten after a warning. Failures are only logged, never thrown. Once the main file
         * has moved, a later call finds no old database and returns at once.
         */
        fun migrateWorkDatabase(context: Context) {
            val oldDatabase = context.getDatabasePath("androidx.work.workdb")
            if (oldDatabase.exists()) {
                Logger.get().debug(WorkDatabasePathHelper.TAG, "Migrating WorkDatabase to the no-backup directory")

                // Move the database files to the no-backup directory.
                val oldDatabasePath: File = context.getDatabasePath("androidx.work.workdb")
                val newDatabasePath = File(NoBackupDir.getNoBackupFilesDir(context), "androidx.work.workdb")
                // associate keeps insertion order and the main file pair is appended last, so the
                // companion files move first and the main file, whose existence gates the whole
                // migration, moves at the end.
                val databaseFiles: Map<File, File> =
                    WorkDatabasePathHelper.WORK_DATABASE_SUFFIXES_23.associate { suffix ->
                        File(oldDatabasePath.path + suffix) to File(newDatabasePath.path + suffix)
                    } + (oldDatabasePath to newDatabasePath)
                for ((old, new) in databaseFiles) {
                    if (old.exists()) {
                        if (new.exists()) {
                            Logger.get().warning(WorkDatabasePathHelper.TAG, "Over-writing contents of $new")
                        }
                        // renameTo reports failure with false rather than an exception, and that
                        // result only chooses the log message.
                        val message = if (old.renameTo(new)) "Migrated $old to $new" else "Renaming $old to $new failed"
                        Logger.get().debug(WorkDatabasePathHelper.TAG, message)
                    }
                }
            }
        }

        /**
         * Flattens the map into the alternating name, value array that OkHttp's Headers takes,
         * trimming both sides first. The two check calls throw on a name or value OkHttp does not
         * accept, so one bad entry fails the whole conversion. For example, {" Accept ": "json "}
         * becomes ["Accept", "json"].
         */
        fun mapToStringArray(map: Map<String, String>): Headers {
            val namesAndValues = arrayOfNulls<String>(map.size * 2)
            var index = 0
            for ((key, value) in map) {
                val name = key.trim()
                val trimmedValue = value.trim()
                headersCheckName(name)
                headersCheckValue(trimmedValue, name)
                namesAndValues[index] = name
                namesAndValues[index + 1] = trimmedValue
                index += 2
            }
            // index advances by two for each of the map.size entries, so every slot of the 2n
            // array is filled before the cast and no null remains.
            @Suppress("UNCHECKED_CAST")
            return Headers(namesAndValues as Array<String>)
        }

        /**
         * Works like rememberSaveable with several inputs. The value comes from the saved registry
         * on first use, or else from init. On recomposition, init runs again whenever the inputs
         * array differs element by element from the one the holder last recorded.
         */
        @Composable
        fun rememberSaveableArray(
            inputs: Array<Any?>,
            saver: Saver<Any, out Any> = autoSaver(),
            init: () -> Any,
        ): Any {
            val compositeKey = currentCompositeKeyHash
            // currentCompositeKeyHash depends on the call's position in the composition, so the
            // same call site gets the same key after a restore; a negative hash keeps its leading
            // minus sign.
            val finalKey = compositeKey.toString(MAX_SUPPORTED_RADIX)
            val registry = LocalSaveableStateRegistry.current
            val holder = remember {
                // consumeRestored removes the entry it returns, so a saved value is restored only
                // once per key; with no registry in scope the value always comes from init.
                val restored = registry?.consumeRestored(finalKey)?.let { saver.restore(it) }
                val finalValue = restored ?: init()
                SaveableHolder(saver, registry, finalKey, finalValue, inputs)
            }

            // contentEquals compares elements, not array identity, so a freshly built array with
            // equal elements keeps the remembered value.
            val input = if (inputs.contentEquals(holder.inputs)) holder.value else null
            val value = input ?: init()
            // SideEffect runs only after the composition is applied, so the holder records the
            // saver, registry, key, value and inputs of compositions that actually took effect.
            SideEffect { holder.update(saver, registry, finalKey, value, inputs) }
            return value
        }

        /**
         * From API 30 the platform method stores the text. Below that, the selection is checked,
         * password fields get no text, and text over 2048 characters is trimmed to a window around
         * the selection. All of it is written as compat extras through setSurroundingText.
         */
        fun setInitialSurroundingText(editorInfo: EditorInfo, sourceText: CharSequence) {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 30) {
                EditorInfoApi30.setInitialSurroundingText(editorInfo, sourceText)
            } else if (sdkInt >= 30) {
                EditorInfoApi30.setInitialSurroundingText(editorInfo, sourceText)
            } else {
                val initialSelStart = editorInfo.initialSelStart
                val initialSelEnd = editorInfo.initialSelEnd
                // Normalises a backwards selection so start never exceeds end; for example
                // initialSelStart 10 and initialSelEnd 4 give 4 and 10.
                val selectionStart = if (initialSelStart > initialSelEnd) initialSelEnd else initialSelStart
                val selectionEnd = if (initialSelStart <= initialSelEnd) initialSelEnd else initialSelStart
                val length = sourceText.length
                // A negative start, as with an unset selection, or an end past the text clears the
                // surrounding text instead of storing offsets that do not fit it.
                if (selectionStart >= 0 && selectionEnd <= length) {
                    // The 0xfff mask keeps only the class and variation bits of inputType,
                    // dropping flags such as multi-line, so the comparison below sees just the
                    // kind of field.
                    val variation = editorInfo.inputType and 0xfff
                    // Password inputs never expose their text.
                    if (variation != 129 && variation != 225 && variation != 18) {
                        // Text of up to 2048 characters is stored whole with the selection offsets
                        // unchanged.
                        if (length <= 2048) {
                            setSurroundingText(editorInfo, sourceText, selectionStart, selectionEnd)
                        } else {
                            // A selection longer than 1024 characters is dropped from the window,
                            // so the 2048-character budget goes to the text around it.
                            val selectionLength = selectionEnd - selectionStart
                            val keptSelectionLength = if (selectionLength > 1024) 0 else selectionLength
                            val textAfterLength = sourceText.length - selectionEnd
                            val budget = 2048 - keptSelectionLength
                            // The text before the selection may take up to 80% of the budget, the
                            // text after takes what remains, and then the before part absorbs
                            // whatever the after part did not use. For example, with 5000
                            // characters and selection 3000..3010: budget 2038, after = min(1990,
                            // 2038 - 1630) = 408, before = 1630, trimStart = 1370.
                            var afterLength = min(textAfterLength, budget - min(selectionStart, (budget * 0.8).toInt()))
                            var beforeLength = min(selectionStart, budget - afterLength)
                            var trimStart = selectionStart - beforeLength
                            // A window starting on the low half of a surrogate pair would begin
                            // with a broken character, so that one char is dropped from the front.
                            if (Character.isLowSurrogate(sourceText[trimStart])) {
                                trimStart++
                                beforeLength--
                            }
                            // Likewise a trailing high surrogate, whose partner lies outside the
                            // window, is cut from the end.
                            if (Character.isHighSurrogate(sourceText[selectionEnd + afterLength - 1])) {
                                afterLength--
                            }
                            val newSelectionEnd = beforeLength + keptSelectionLength
                            val totalLength = newSelectionEnd + afterLength
                            // When the selection was dropped, the pieces before and after it are
                            // joined without it, and the selection collapses to a cursor at
                            // beforeLength. Otherwise one contiguous slice is taken; in the
                            // example above that is 1370 until 3418, with the selection at
                            // 1630..1640.
                            val trimmedText = if (keptSelectionLength != selectionLength) {
                                TextUtils.concat(
                                    sourceText.subSequence(trimStart, trimStart + beforeLength),
                                    sourceText.subSequence(selectionEnd, afterLength + selectionEnd)
                                )
                            } else {
                                sourceText.subSequence(trimStart, totalLength + trimStart)
                            }
                            setSurroundingText(editorInfo, trimmedText, beforeLength, newSelectionEnd)
                        }
                    } else {
                        // Password-type fields store null text with a zero selection, so no
                        // content is exposed.
                        setSurroundingText(editorInfo, null, 0, 0)
                    }
                } else {
                    // Clears any surrounding text when the selection does not fit the given text.
                    setSurroundingText(editorInfo, null, 0, 0)
                }
            }
        }

        /**
         * On API 35 and up the platform setting is applied too, and the compat extra is written on
         * every API level, so code reading the bundle key sees the same flag everywhere.
         */
        fun setStylusHandwritingEnabled(
            editorInfo: EditorInfo, enabled: Boolean) {
            if (Build.VERSION.SDK_INT >= 35) {
                EditorInfoApi35.setStylusHandwritingEnabled(editorInfo, enabled)
            }
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            editorInfo.extras.putBoolean(
                "androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled)
        }

        /**
         * Writes the text and both selection offsets under the androidx compat key names, creating
         * the extras bundle if it is absent. The SpannableStringBuilder copy keeps later edits to
         * the caller's text out of the stored value, and a null text stores null under the text
         * key.
         */
        fun setSurroundingText(editorInfo: EditorInfo, surroundingText: CharSequence?, selectionHead: Int, selectionEnd: Int) {
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            val text = if (surroundingText != null) SpannableStringBuilder(surroundingText) else null
            editorInfo.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", text)
            editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
            editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
        }

        /**
         * Builds JavaTypeAttributes for the given usage. When an upper bound's type parameter is
         * given, it seeds the visited set, so that parameter is treated as already visited;
         * otherwise the set is null.
         */
        fun toAttributes(
            usage: TypeUsage,
            isForAnnotationParameter: Boolean = false,
            isRaw: Boolean = false,
            upperBoundOfTypeParameter: TypeParameterDescriptor? = null,
        ): JavaTypeAttributes {
            val visited = if (upperBoundOfTypeParameter != null) setOf(upperBoundOfTypeParameter) else null
            return JavaTypeAttributes(
                usage,
                isRaw = isRaw,
                isForAnnotationParameter = isForAnnotationParameter,
                visitedTypeParameters = visited,
            )
        }

        /**
         * Fills a queue of ever larger buffers until the stream returns -1, then joins them with
         * combineBuffers. The total is limited to MAX_ARRAY_LENGTH, and reaching that limit with
         * more input left throws OutOfMemoryError.
         */
        @Throws(IOException::class)
        fun readAllBytes(input: com.google.firebase.messaging.d_2): ByteArray {
            val buffers = ArrayDeque<ByteArray>(20)
            // highestOneBit(0) is 0, so max lifts the start to 128. Sizes then go 128, 512, 2048
            // and 8192 by quadrupling, then 16384 and onward by doubling.
            var bufferSize = min(8192, max(128, Integer.highestOneBit(0) * 2))
            var totalLength = 0
            while (totalLength < MAX_ARRAY_LENGTH) {
                // The last buffer is cut so the running total can never pass MAX_ARRAY_LENGTH.
                val bufferLength = min(bufferSize, MAX_ARRAY_LENGTH - totalLength)
                val buffer = ByteArray(bufferLength)
                buffers.add(buffer)
                var offset = 0
                // Each buffer is filled completely before the next is allocated, unless the stream
                // ends; a read of zero bytes simply loops again.
                while (offset < bufferLength) {
                    val read = input.read(buffer, offset, bufferLength - offset)
                    if (read == -1) {
                        // totalLength counts only bytes actually read, so the unused tail of the
                        // last buffer is ignored when joining.
                        return combineBuffers(buffers, totalLength)
                    }
                    offset += read
                    totalLength += read
                }
                // Grow quickly while small, then double, saturating at the Int range.
                val nextSize = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
                // nextSize is computed as a Long so growth past Int.MAX_VALUE clamps rather than
                // wrapping to a negative size.
                bufferSize = when {
                    nextSize > Int.MAX_VALUE -> Int.MAX_VALUE
                    nextSize < Int.MIN_VALUE -> Int.MIN_VALUE
                    else -> nextSize.toInt()
                }
            }
            // The loop ends only at the limit, so one extra byte is probed to tell a stream of
            // exactly that size from a longer one.
            if (input.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            // Here the buffers hold exactly MAX_ARRAY_LENGTH bytes.
            return combineBuffers(buffers, MAX_ARRAY_LENGTH)
        }

        /**
         * Flipping the sign bit maps unsigned order onto signed order. For example -1 (unsigned
         * 4294967295) becomes Int.MAX_VALUE and 1 becomes Int.MIN_VALUE + 1, so -1 ranks above 1.
         */
        fun compareUnsigned(first: Int, second: Int): Int =
            (first xor Int.MIN_VALUE).compareTo(second xor Int.MIN_VALUE)

        /**
         * The unsigned shift keeps the top 53 bits as a non-negative number, scaled back by 2048,
         * and the low 11 bits are added on. For example -1L gives 2^64 - 1, which rounds to
         * 1.8446744073709552E19.
         */
        fun unsignedToDouble(value: Long): Double =
            (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)

        /**
         * Non-negative values print as usual. A negative value is read as unsigned: it is halved
         * with an unsigned shift, divided by the radix and doubled to get a quotient that is at
         * most one too small, and the remainder corrects it. The remainder is always below the
         * radix, so it adds exactly one digit.
         */
        fun unsignedToString(radix: Int, value: Long): String {
            if (value >= 0L) {
                return value.toString(radix)
            }
            val base = radix.toLong()
            // For -1 in radix 10: 9223372036854775807 / 10 = 922337203685477580, doubled to
            // 1844674407370955160. The remainder is 15, so the quotient becomes ...161 and the
            // remainder 5, giving "18446744073709551615".
            var quotient = (value ushr 1) / base shl 1
            var remainder = value - quotient * base
            if (remainder >= base) {
                remainder -= base
                quotient += 1L
            }
            return quotient.toString(radix) + remainder.toString(radix)
        }

        /**
         * For an indexed substitution, each argument is paired with its parameter and passed
         * through createCapturedIfNeeded; zip stops at the shorter list, so extra arguments are
         * not carried over.
         */
        fun wrapWithCapturingSubstitution(substitution: TypeSubstitution): TypeSubstitution {
            return if (substitution is IndexedParametersSubstitution) {
                val parameters = substitution.parameters
                val arguments = substitution.arguments.zip(parameters).map { (argument, parameter) ->
                    createCapturedIfNeeded(argument, parameter)
                }
                IndexedParametersSubstitution(parameters, arguments.toTypedArray(), true)
            } else {
                d_2(substitution, true)
            }
        }

        /**
         * The first float's bits fill the upper 32 bits and the second's the lower. The mask stops
         * a negative bit pattern, sign-extended by toLong, from overwriting the upper half; for
         * example 1f and -0f pack to 0x3F80000080000000.
         */
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Copies a java.net.URI into a Ktor URLBuilder using the raw, still-encoded components. An
         * explicit port wins. When URI reports none (-1), http and https get 80 and 443, and other
         * schemes keep the protocol's default port set above.
         */
        fun buildUrl(uri: URI): Url {
            val builder = URLBuilder()
            val scheme = uri.scheme
            if (scheme != null) {
                builder.protocol = URLProtocol.createOrDefault(scheme)
                builder.port = builder.protocol.defaultPort
            }
            if (uri.port > 0) {
                builder.port = uri.port
            } else {
                when (uri.scheme) {
                    "http" -> builder.port = 80
                    "https" -> builder.port = 443
                }
            }
            if (uri.rawUserInfo != null && uri.rawUserInfo.isNotEmpty()) {
                // Text before the first colon becomes the user and the part after it the password;
                // user info with no colon gives a null password.
                val parts = uri.rawUserInfo.split(":")
                builder.encodedUser = parts.first()
                builder.encodedPassword = parts.getOrNull(1)
            }
            uri.host?.let { builder.host = it }
            builder.encodedPath = uri.rawPath
            uri.rawQuery?.let { rawQuery ->
                builder.encodedParameters = ParametersBuilder().apply { appendAll(parseQueryString(rawQuery)) }
            }
            // A URI ending in a bare "?" has an empty, non-null query, and trailingQuery keeps
            // that "?" in the built Url; a URI with no "?" at all has a null query and is left
            // alone.
            if (uri.query?.isEmpty() == true) {
                builder.trailingQuery = true
            }
            uri.rawFragment?.let { builder.encodedFragment = it }
            return builder.build()
        }

        /**
         * Returns null when there is no handler. Otherwise it creates a dynamic proxy that
         * implements only the given type, loaded through this class's class loader, with every
         * call going to the handler. Proxy.newProxyInstance throws if the type is not an
         * interface.
         */
        fun <T> createProxy(type: Class<T>, handler: InvocationHandler?): T? {
            if (handler == null) {
                return null
            }
            return type.cast(Proxy.newProxyInstance(AppUiHelpers::class.java.classLoader, arrayOf(type), handler))
        }

        /**
         * Stores the one shared IdleResult instance in the holder's state, so every reset leaves
         * the same object there.
         */
        fun resetState(nanResult: ResultHolder) {
            val nanState: IdleResult = IdleResult
            nanResult.state.value = nanState
        }

        /**
         * An empty queue gives an empty array. A first buffer that already has exactly totalLength
         * bytes is returned as is. Otherwise copyOf resizes the first buffer to totalLength, and
         * the later buffers are copied in queue order until the rest is filled.
         */
        fun combineBuffers(buffers: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
            if (buffers.isEmpty()) {
                return ByteArray(0)
            }
            val first = buffers.remove()
            if (first.size == totalLength) {
                return first
            }
            // For example, 700 bytes read into buffers of 128, 512 and 2048 copy 512 and then 60
            // bytes after the first 128. If fewer bytes were read than the first buffer holds,
            // remaining is negative, copyOf truncates and the loop is skipped.
            var remaining = totalLength - first.size
            val result = first.copyOf(totalLength)
            while (remaining > 0) {
                val buffer = buffers.remove()
                val bytesToCopy = min(remaining, buffer.size)
                System.arraycopy(buffer, 0, result, totalLength - remaining, bytesToCopy)
                remaining -= bytesToCopy
            }
            return result
        }

        /**
         * Builds a JVM method descriptor: the name (or <init> for constructors), the parameter
         * types in parentheses with any extension receiver first, then the return type. For
         * example, fun String.f(x: Int): Boolean gives f(Ljava/lang/String;I)Z.
         */
        fun computeJvmDescriptor(
            function: FunctionDescriptor,
            withReturnType: Boolean = true,
            withName: Boolean = true,
        ): String = buildString {
            if (withName) {
                append(if (function is ConstructorDescriptor) "<init>" else function.name.asString())
            }
            append("(")
            function.extensionReceiverParameter?.let {
                append(mapType(it.type, JvmTypeFactoryImpl, TypeMappingMode.DEFAULT))
            }
            for (parameter in function.valueParameters) {
                append(mapType(parameter.type, JvmTypeFactoryImpl, TypeMappingMode.DEFAULT))
            }
            append(")")
            if (withReturnType) {
                if (function !is ConstructorDescriptor) {
                    // Constructors never reach this point, so every other function must have a
                    // resolved return type, or !! throws.
                    val returnType = function.returnType!!
                    // Non-nullable Unit maps to void, except for property getters.
                    if (KotlinBuiltIns.isConstructedFromGivenClass(returnType, StandardNames.FqNames.unit) &&
                        !TypeUtils.isNullableType(returnType) && function !is PropertyGetterDescriptor
                    ) {
                        append("V")
                    } else {
                        append(mapType(returnType, JvmTypeFactoryImpl, TypeMappingMode.DEFAULT))
                    }
                } else {
                    // Constructors always describe a void return.
                    append("V")
                }
            }
        }

        /**
         * Returns null for local declarations, for members not directly inside a class, for
         * classes with special names, and when the original descriptor is not a
         * FunctionDescriptorImpl. Otherwise it combines the class with the descriptor from
         * computeJvmDescriptor.
         */
        fun computeJvmSignature(descriptor: CallableDescriptor): String? {
            if (DescriptorUtils.isLocal(descriptor)) {
                return null
            }
            val classDescriptor = descriptor.containingDeclaration as? ClassDescriptor ?: return null
            if (classDescriptor.name.isSpecial) {
                return null
            }
            val function = descriptor.original as? FunctionDescriptorImpl ?: return null
            return SignatureBuildingComponents.signature(classDescriptor, computeJvmDescriptor(function))
        }

        /**
         * Invariant projections, and projections with no parameter, pass through unchanged. A
         * projection whose kind matches the parameter's declared variance adds nothing and becomes
         * invariant; for example out String for a parameter declared out E becomes String. Any
         * other projected argument is replaced by an invariant captured type.
         */
        fun createCapturedIfNeeded(typeProjection: TypeProjection, typeParameter: TypeParameterDescriptor?): TypeProjection {
            if (typeParameter == null || typeProjection.projectionKind == Variance.INVARIANT) {
                return typeProjection
            }
            if (typeParameter.variance == typeProjection.projectionKind) {
                return if (typeProjection.isStarProjection) {
                    TypeProjectionImpl(
                        Variance.INVARIANT,
                        LazyWrappedType(LockBasedStorageManager.NO_LOCKS) { typeProjection.type },
                    )
                } else {
                    TypeProjectionImpl(typeProjection.type)
                }
            }
            val capturedType = CapturedType(
                typeProjection,
                CapturedTypeConstructorImpl(typeProjection),
                false,
                TypeAttributes.Empty,
            )
            return TypeProjectionImpl(Variance.INVARIANT, capturedType)
        }

        /**
         * Does anything only below API 28. A per-view manager kept in a view tag is created on
         * first use, and each event is processed once. It reports handled when a captured view
         * reference exists for the event's key code; otherwise, and on API 28 and up, it returns
         * false.
         */
        fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
            var handled = false
            if (Build.VERSION.SDK_INT < 28) {
                var manager = view.getTag(2131230910) as UnhandledKeyEventManager?
                var reference: WeakReference<View>? = null
                if (manager == null) {
                    manager = UnhandledKeyEventManager()
                    manager.trackedViews = null
                    manager.capturedKeys = null
                    manager.lastDispatchedEvent = null
                    view.setTag(2131230910, manager)
                }
                val lastEvent = manager.lastDispatchedEvent
                // Each event is handled only once.
                if (lastEvent == null || lastEvent.get() !== event) {
                    manager.lastDispatchedEvent = WeakReference(event)
                    if (manager.capturedKeys == null) {
                        manager.capturedKeys = SparseArray()
                    }
                    val capturedKeys = manager.capturedKeys!!
                    // On key up the capture for that key code is removed as it is read, so a later
                    // key up with the same code finds nothing; other actions look it up without
                    // removing it.
                    if (event.action == KeyEvent.ACTION_UP) {
                        val index = capturedKeys.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            reference = capturedKeys.valueAt(index)
                            capturedKeys.removeAt(index)
                        }
                    }
                    if (reference == null) {
                        reference = capturedKeys.get(event.keyCode)
                    }
                    if (reference != null) {
                        val target = reference.get()
                        // A target that has been collected or detached from its window skips the
                        // listener lookup but still counts as handled below.
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(2131230911) as ArrayList<*>?
                            if (listeners != null) {
                                val last = listeners.size - 1
                                if (last >= 0) {
                                    checkNotNull(listeners[last])
                                    throw ClassCastException()
                                }
                            }
                        }
                        handled = true
                    }
                }
            }
            return handled
        }

        /**
         * Builds the error text for a value the registry cannot store, naming the value through
         * its string form.
         */
        fun unsavableMessage(value: Any?): String {
            return "$value cannot be saved using the current SaveableStateRegistry. " +
                    "The default implementation only supports types which can be stored " +
                    "inside the Bundle. Please consider implementing a custom Saver for this " +
                    "class and pass it to rememberSaveable()."
        }
    }

    /**
     * Subclasses supply this; the companion helpers do not depend on it, so they work without any
     * instance.
     */
    abstract fun resolve(name: String, values: List<*>): List<*>
}
