/*
 * Builds a fresh path on every createOutline call, with the branch picked by the flag each
 * constructor sets. The caret branch uses Compose Path calls and scales the stored values by
 * density. The ticket branch mixes Compose lineTo with arcTo on the underlying Android path, then
 * appends dash contours to that same path.
 */
package app.overlay

import android.graphics.RectF
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Outline with two variants:
 * - no-arg constructor: rounded bubble with a caret on the top edge near the right side
 *   (dimensions in dp);
 * - five-arg constructor: ticket shape with semicircular notches cut into both sides and a
 *   row of small rounded dashes along the notch line (dimensions in px).
 */
internal class BubbleShape : Shape {
    private val shapeType: Int
    private val radius: Float
    private val arrowHeight: Float
    private val dashLength: Float
    private val strokeWidth: Float
    private val arrowOffset: Float

    /**
     * Values are taken as pixels; the ticket branch uses them without density scaling.
     */
    constructor(
        radius: Float,
        arrowHeight: Float,
        dashLength: Float,
        strokeWidth: Float,
        arrowOffset: Float,
    ) {
        shapeType = 1
        this.radius = radius
        this.arrowHeight = arrowHeight
        this.dashLength = dashLength
        this.strokeWidth = strokeWidth
        this.arrowOffset = arrowOffset
    }

    /**
     * Bubble with a caret on the top edge.
     */
    constructor() {
        // Stored as dp numbers; the caret branch converts each one with toPx and gives the fields
        // roles unlike their names.
        shapeType = 0
        radius = 11f
        arrowHeight = 6f
        dashLength = 16f
        strokeWidth = 2f
        arrowOffset = 12f
    }

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        if (shapeType == 0) {
            // Caret bubble, dimensions converted from dp to px
            with(density) {
                val radiusPx = radius.dp.toPx()
                val arrowHeightPx = arrowHeight.dp.toPx()
                // In this branch arrowOffset is the corner size, strokeWidth is the half-width of
                // the rounded caret tip, and dashLength is the caret's distance from the right
                // edge.
                val ao = arrowOffset.dp.toPx()
                val caretTip = strokeWidth.dp.toPx()
                val width = size.width
                val height = size.height

                // The caret's base runs from left - radiusPx/2 to right, so it is radiusPx wide
                // and centred on left, where the tip's control point sits. At density 1 with width
                // 200: x = 184, left = 178.5, and the base spans 173 to 184.
                val x = width - dashLength.dp.toPx()
                val left = x - radiusPx / 2f
                val right = left + radiusPx / 2f

                val path =
                    Path();

                // Caret on the top edge
                path.moveTo(left - radiusPx / 2f, arrowHeightPx);
                path.lineTo(
                    left - caretTip,
                    caretTip
                );
                path.quadraticBezierTo(
                    left,
                    0f,
                    left + caretTip,
                    caretTip
                )
                path.lineTo(
                    right,
                    arrowHeightPx
                );

                // Top-right corner
                path.lineTo(width - ao, arrowHeightPx);
                // Each corner is a quadratic curve with its control point on the corner, giving a
                // rounding of size ao.
                path.quadraticBezierTo(
                    width - 0f,
                    arrowHeightPx,
                    width,
                    arrowHeightPx + ao
                );

                // Right side
                path.lineTo(width, height - ao);

                // Bottom-right corner
                path.quadraticBezierTo(
                    width,
                    height - 0f,
                    width - ao,
                    height
                );

                // Bottom edge and bottom-left corner
                path.lineTo(ao, height);
                path.quadraticBezierTo(
                    0f,
                    height - 0f,
                    0f,
                    height - ao
                );

                // Left side and top-left corner
                path.lineTo(0f, arrowHeightPx + ao);
                path.quadraticBezierTo(
                    0f,
                    arrowHeightPx - 0f,
                    ao,
                    arrowHeightPx
                );

                // close() draws the rest of the top edge, from the top-left corner back to the
                // caret's start point.
                path.close()
                return Outline.Generic(path)
            }
        }

        val h = size.width
        val height = size.height

        val path =
            Path();
        // arcTo on the Android view appends arcs to the contour built by the Compose calls; with
        // forceMoveTo false, each arc is joined to the current point by a straight line.
        val nativePath =
            path.asAndroidPath();
        val ovalRect =
            RectF();

        // Centre line of both notches and top of the dash row, arrowOffset above the bottom edge;
        // arrowHeight serves as the notch radius.
        val bottomLineY = height - arrowOffset

        path.reset()

        // Start: Top-left
        ovalRect.set(0f, 0f, radius * 2, radius * 2)
        nativePath.arcTo(ovalRect, 180f, 90f, false)
        path.lineTo(h, 0f)

        // Top-right corner
        ovalRect.set(h - radius * 2, 0f, h, radius * 2)
        nativePath.arcTo(ovalRect, -90f, 90f, false)
        path.lineTo(h, bottomLineY - arrowHeight)

        // Notch on the right side
        ovalRect.set(
            h - arrowHeight,
            bottomLineY - arrowHeight,
            h + arrowHeight,
            bottomLineY + arrowHeight
        )
        // A negative sweep from -90 passes 180 and ends at 90, so the half circle bulges inward
        // toward the centre.
        nativePath.arcTo(ovalRect, -90f, -180f, false)
        path.lineTo(h, height)

        // Bottom-right corner
        ovalRect.set(h - radius * 2, height - radius * 2, h, height)
        nativePath.arcTo(ovalRect, 0f, 90f, false)
        path.lineTo(0f, height)

        // Bottom-left corner
        ovalRect.set(0f, height - radius * 2, radius * 2, height)
        nativePath.arcTo(ovalRect, 90f, 90f, false)
        path.lineTo(0f, bottomLineY - arrowHeight)

        // Notch on the left side
        ovalRect.set(
            -arrowHeight,
            bottomLineY - arrowHeight,
            arrowHeight,
            bottomLineY + arrowHeight
        )
        // Sweeping -180 from 90 passes 0, the notch's rightmost point, so this notch also cuts
        // inward.
        nativePath.arcTo(ovalRect, 90f, -180f, false)
        path.lineTo(0f, 0f)

        path.close()

        // The dash count is width over dashLength, rounded. For example, width 300 with dashLength
        // 16 gives 19 dashes, segmentW about 14.79 and dw about 7.39. A width under dashLength/2
        // gives 0 dashes, so segmentW becomes an infinite Float and the loop draws nothing.
        val dashCount = (h / dashLength).roundToInt()
        val segmentW = (h / dashCount) - 1
        val dw = segmentW / 2f
        // Shadows the size parameter; from here on, size is one dash, dw wide and strokeWidth
        // tall.
        val size =
            Size(dw, strokeWidth);
        val radiusSize =
            CornerRadius(2f, 2f);

        // Each dash starts at i * segmentW clamped into the range arrowHeight to h - arrowHeight,
        // so the first dash starts at the left notch's edge. coerceIn throws if the width is below
        // 2 * arrowHeight.
        for (i in 0 until dashCount) {
            // One dash of the line between the notches
            val hd =
                Rect(
                    Offset(
                        x = (i * segmentW).coerceIn(arrowHeight, h - arrowHeight),
                        y = bottomLineY
                    ),
                    size
                );

            path.addRoundRect(
                RoundRect(
                    hd.left,
                    hd.top,
                    hd.right,
                    hd.bottom,
                    radiusSize,
                    radiusSize,
                    radiusSize,
                    radiusSize
                )
            )
        }

        path.close()
        return Outline.Generic(path)
    }
}
