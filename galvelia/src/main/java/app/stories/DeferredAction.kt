/*
 * Packs one of five deferred operations into a no-argument function object, picked by kind and run
 * on invoke: stepping a pager back, building object descriptors, calling a side callback,
 * resetting an HTTP/2 stream, or finding a regex match. The constructors only fill kind, target,
 * extra and index. invoke casts target and extra to the types its branch expects, so a mismatched
 * kind throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.stories

import androidx.compose.foundation.pager.PagerState
import app.side.Item
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import java.io.IOException

class DeferredAction : () -> Any? {
    private val kind: Int
    private val target: Any?

    private val extra: Any?
    private val index: Int

    constructor(index: Int, target: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.index = index
        this.target = target
        this.extra = extra
    }

    // Finds the next match of [regex] in [input] from [startIndex].
    constructor(regex: Regex, input: String, startIndex: Int) {
        // Any kind other than 0 to 3 falls into the regex branch, and 4 is used here.
        kind = 4
        target = regex
        extra = input
        index = startIndex
    }

    /**
     * Same fields as the first constructor, with target and index taking each other's places in
     * the argument list.
     */
    constructor(target: Any?, index: Int, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.index = index
        this.extra = extra
    }

    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Launches DelayedDecrement, which animates to page index - 1; for example, index
                // 3 scrolls to page 2. At index 0 nothing launches because there is no earlier
                // page.
                val n = index
                if (n > 0) {
                    (target as CoroutineScope).launch(block = DelayedDecrement(extra as PagerState, n))
                }
                return Unit
            }
            1 -> {
                val n = index
                // Builds n descriptors named target + "." + element name; for example, target
                // "Status" with element 0 "Active" gives "Status.Active".
                val out = arrayOfNulls<SerialDescriptor>(n)
                for (j in 0 until n) {
                    out[j] = buildSerialDescriptor(
                        "${(target as String)}.${(extra as SerialDescriptor).getElementName(j)}",
                        StructureKind.OBJECT,
                    )
                }
                return out
            }
            2 -> {
                // Index 0 selects LEFT, and every other value selects RIGHT.
                val side = if (index == 0) Item.LEFT else Item.RIGHT
                @Suppress("UNCHECKED_CAST")
                (target as Function2<Item, Any?, Any?>)(side, extra)
                return Unit
            }
            3 -> {
                val stream = target as Http2Connection
                val streamId = index
                val errorCode = extra as ErrorCode
                // If writing the reset frame throws, the whole connection is closed with
                // PROTOCOL_ERROR for both codes, with the IOException as the cause.
                try {
                    stream.writer.rstStream(streamId, errorCode)
                } catch (e: IOException) {
                    stream.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
                }
                return Unit
            }
            else -> {
                val input = extra as String
                // Returns the first match starting at or after index, or null when there is none.
                return (target as Regex).find(input, index)
            }
        }
    }
}
