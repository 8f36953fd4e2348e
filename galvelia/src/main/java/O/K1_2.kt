/*
 * Draws material3 Text, in both its String and AnnotatedString forms, for callers that hold their
 * own composer. Colours, text units and overflow arrive as packed primitives. Each function builds
 * a composable lambda that unpacks them through textUnit and textOverflow and replaces each
 * argument whose defaults bit is set with Text's own default. It then runs the lambda with the
 * given composer and flags of 1.
 */
package O

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Facade for the minified material3 TextKt (androidx.compose.material3): Text called with an explicit
 * composer, value classes passed as their packed values and `default` marking, one bit a parameter,
 * the arguments left at Text's defaults.
 */
object K1_2 {
    /** Text(text: String, ...) */
    @JvmStatic
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int
    ) {
        // Bit 0x1 is the text, which has no default. A set bit always wins over the passed value:
        // default 0x8 makes fontSize Unspecified whatever fontSize holds. A null modifier or style
        // also falls back when its bit is clear. Unspecified colour and sizes are left to the
        // style. maxLines falls back to Int.MAX_VALUE and minLines to 1.
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (default and 0x2 != 0 || modifier == null) Modifier else modifier,
                color = if (default and 0x4 != 0) Color.Unspecified else Color(color.toULong()),
                fontSize = if (default and 0x8 != 0) TextUnit.Unspecified else textUnit(fontSize),
                fontStyle = if (default and 0x10 != 0) null else fontStyle,
                fontWeight = if (default and 0x20 != 0) null else fontWeight,
                fontFamily = if (default and 0x40 != 0) null else fontFamily,
                letterSpacing = if (default and 0x80 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
                textDecoration = if (default and 0x100 != 0) null else textDecoration,
                textAlign = if (default and 0x200 != 0) null else textAlign,
                lineHeight = if (default and 0x400 != 0) TextUnit.Unspecified else textUnit(lineHeight),
                overflow = if (default and 0x800 != 0) TextOverflow.Clip else textOverflow(overflow),
                softWrap = if (default and 0x1000 != 0) true else softWrap,
                maxLines = if (default and 0x2000 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (default and 0x4000 != 0) 1 else minLines,
                onTextLayout = if (default and 0x8000 != 0) null else onTextLayout,
                style = if (default and 0x10000 != 0 || style == null) LocalTextStyle.current else style
            )
        }
        // The lambda is run as a two-argument function on the caller's composer. Flags of 1 set
        // only bit 0, so the Text is not skipped.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** Text(text: AnnotatedString, ...), with inlineContent before onTextLayout; as [b]. */
    @JvmStatic
    fun c(
        text: AnnotatedString,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        inlineContent: Map<String, InlineTextContent>?,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int
    ) {
        // The bit layout matches b up to 0x4000. inlineContent takes 0x8000, which moves
        // onTextLayout to 0x10000 and style to 0x20000, so a mask built for b does not fit this
        // function. A null onTextLayout becomes a no-op lambda, because this form of Text takes a
        // non-null callback, and a null inlineContent becomes an empty map.
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (default and 0x2 != 0 || modifier == null) Modifier else modifier,
                color = if (default and 0x4 != 0) Color.Unspecified else Color(color.toULong()),
                fontSize = if (default and 0x8 != 0) TextUnit.Unspecified else textUnit(fontSize),
                fontStyle = if (default and 0x10 != 0) null else fontStyle,
                fontWeight = if (default and 0x20 != 0) null else fontWeight,
                fontFamily = if (default and 0x40 != 0) null else fontFamily,
                letterSpacing = if (default and 0x80 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
                textDecoration = if (default and 0x100 != 0) null else textDecoration,
                textAlign = if (default and 0x200 != 0) null else textAlign,
                lineHeight = if (default and 0x400 != 0) TextUnit.Unspecified else textUnit(lineHeight),
                overflow = if (default and 0x800 != 0) TextOverflow.Clip else textOverflow(overflow),
                softWrap = if (default and 0x1000 != 0) true else softWrap,
                maxLines = if (default and 0x2000 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (default and 0x4000 != 0) 1 else minLines,
                inlineContent = if (default and 0x8000 != 0 || inlineContent == null) mapOf() else inlineContent,
                onTextLayout = if (default and 0x10000 != 0 || onTextLayout == null) { _ -> } else onTextLayout,
                style = if (default and 0x20000 != 0 || style == null) LocalTextStyle.current else style
            )
        }
        // As in b, flags of 1 make the AnnotatedString Text run instead of being skipped.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** A TextUnit from its packed value: the unit type in bits 32-39, the float bits below. */
    private fun textUnit(packed: Long): TextUnit {
        // The low 32 bits hold the raw float. For example, 0x141600000 has low bits 0x41600000,
        // which is 14.0f, and the type 0x100000000 makes the result 14.sp.
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        // Only bits 32 to 39 choose the unit. Any value there other than 1 or 2, including 0,
        // gives Unspecified and discards the float.
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** A TextOverflow from its packed value. */
    private fun textOverflow(value: Int): TextOverflow = when (value) {
        // 1 and any unknown value fall through to Clip, which is also what the 0x800 defaults bit
        // gives. Values 2 to 5 map to the other overflow modes.
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }
}
