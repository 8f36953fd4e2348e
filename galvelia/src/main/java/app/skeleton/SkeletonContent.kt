/*
 * Draws loading placeholders with a hand-built layout. Kind 0 opens a column node, fills it with a
 * round shape, a full-width bar and a row node of two smaller shapes, then closes both nodes.
 * After that it draws a last rounded shape whose modifier passes through the received scope. Any
 * other kind draws nothing and only honours the skip check. The column and row are emitted the
 * same way: they capture key hash, locals and the materialized modifier, start a reusable node,
 * and then apply measure policy, locals, key hash and modifier through the shared j_2 setters.
 */
package app.skeleton

import B0.j_2
import androidx.compose.runtime.Composer
import colors.ColorDefaults
import colors.ColorSet
import colors.Palette
import colors.pick
import app.ui5.F_2
import y.i0_2
import y.n_2
import y.r_2
import y.u_2
import y.x_2
import y.a

/**
 * kind selects the branch. Arguments arrive as scope, composer and change mask, in that order.
 * CONTENT and EMPTY are the instances created here.
 */
internal class SkeletonContent(val kind: Int) : Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val scope = p1 as u_2
                val composer = p2 as Composer
                val changed = p3 as Int

                // Scope bits are added only when the caller left bits 6 empty.
                val flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // Example: changed = 16 with an unchanged scope gives flags 18, and 18 and 0x13 is
                // 18, so a skipping composer jumps past the whole body.
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val centerHorizontally = d0.c_2.n
                    val modifier = d0.m_2.b
                    // The value 16f serves as three of the four column arguments, with 32f as the
                    // second. It is used again in the c_2.e call that follows the round shape.
                    val padding = 16f

                    // Column node
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, padding, 32f, padding, padding)
                    val columnPolicy = x_2.a(n_2.c, centerHorizontally, composer, 48)
                    // Key hash, locals and the materialized modifier are read before
                    // startReusableNode and applied only after the node exists.
                    val columnKey = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = d0.a_2.d(composer, columnModifier)
                    val nodeFactory = j_2.b
                    // A new node is created only while inserting; otherwise useNode reuses the
                    // existing one. This start is closed by the second endNode further down.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = j_2.f
                    R.b_2.z(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = j_2.e
                    R.b_2.z(composer, setLocals, columnLocals)
                    val setKeyHash = j_2.g
                    // The key hash is written only on insert or when the remembered value differs
                    // from columnKey, so an unchanged key triggers no update.
                    if (composer.inserting || composer.rememberedValue() != columnKey) {
                        m3.a_2.t(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = j_2.d
                    // The modifier is applied last, after measure policy, locals and key hash.
                    R.b_2.z(composer, setModifier, columnMaterialized)

                    // Round placeholder
                    val circleModifier = androidx.compose.foundation.layout.c_2.k(modifier, 68f)
                    // The same circle shape is reused by the second shape in the row.
                    val circle = G.e_2.a
                    val circleClipped = F_2.p(circleModifier, circle)
                    val colorsLocal = ColorDefaults.lightLocal
                    val colors = composer.consume(colorsLocal) as ColorSet
                    val neutral = Palette.neutral
                    val lightTone = neutral.light
                    val gray = Palette.gray
                    // Every fill picks between neutral.light and gray.tone800, with the ColorSet
                    // read again from lightLocal each time.
                    val circleColor = colors.pick(lightTone, gray.tone800)
                    val rectangle = k0.n_2.a
                    // Every placeholder is emitted through r_2.a with flag 0, using the same
                    // rectangle as the third argument of a_2.b.
                    r_2.a(androidx.compose.foundation.a_2.b(circleClipped, circleColor, rectangle), composer, 0)
                    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, padding))

                    // Full-width bar
                    val barModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        30f
                    )
                    // The 6f corner is shared by the bar and the first row shape; the final shape
                    // uses 24f instead.
                    val corner = 6f
                    val barClipped = F_2.p(barModifier, G.e_2.b(corner))
                    val barColors = composer.consume(colorsLocal) as ColorSet
                    // placeholderLight and placeholderDark hold the same two colours as lightTone
                    // and gray.tone800 above, and every later fill reuses them.
                    val placeholderLight = neutral.light
                    val placeholderDark = gray.tone800
                    r_2.a(
                        androidx.compose.foundation.a_2.b(barClipped, barColors.pick(placeholderLight, placeholderDark), rectangle),
                        composer,
                        0
                    )
                    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8f))

                    // Row node
                    val centerVertically = d0.c_2.k
                    val spaceBetween = n_2.f
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // The row reuses nodeFactory and the setters captured for the column. Because
                    // it starts before the column closes, it is nested inside the column.
                    val rowPolicy = i0_2.a(spaceBetween, centerVertically, composer, 54)
                    val rowKey = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = d0.a_2.d(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    R.b_2.z(composer, setMeasurePolicy, rowPolicy)
                    R.b_2.z(composer, setLocals, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKey) {
                        m3.a_2.t(rowKey, composer, rowKey, setKeyHash)
                    }
                    R.b_2.z(composer, setModifier, rowMaterialized)
                    // The first row shape applies c_2.o with 50f and then c_2.e with 22f, clipped
                    // to the 6f corner. The second applies c_2.k with 38f, clipped to the circle.
                    r_2.a(
                        androidx.compose.foundation.a_2.b(
                            F_2.p(
                                androidx.compose.foundation.layout.c_2.e(
                                    androidx.compose.foundation.layout.c_2.o(modifier, 50f),
                                    22f
                                ),
                                G.e_2.b(corner)
                            ),
                            (composer.consume(colorsLocal) as ColorSet).pick(placeholderLight, placeholderDark),
                            rectangle
                        ),
                        composer,
                        0
                    )
                    r_2.a(
                        androidx.compose.foundation.a_2.b(
                            F_2.p(androidx.compose.foundation.layout.c_2.k(modifier, 38f), circle),
                            (composer.consume(colorsLocal) as ColorSet).pick(placeholderLight, placeholderDark),
                            rectangle
                        ),
                        composer,
                        0
                    )
                    // The first endNode closes the row and the second closes the column. Dropping
                    // or reordering either leaves the node starts and ends unbalanced.
                    composer.endNode()
                    composer.endNode()

                    // Box aligned inside the skeleton box scope
                    r_2.a(
                        scope.a(
                            androidx.compose.foundation.a_2.b(
                                F_2.p(
                                    androidx.compose.foundation.layout.c_2.o(
                                        androidx.compose.foundation.layout.c_2.e(
                                            androidx.compose.foundation.layout.a_2.i(modifier, 10f),
                                            20f
                                        ),
                                        56f
                                    ),
                                    G.e_2.b(24f)
                                ),
                                (composer.consume(colorsLocal) as ColorSet).pick(placeholderLight, placeholderDark),
                                rectangle
                            ),
                            d0.c_2.a
                        ),
                        composer,
                        0
                    )
                }
                return Unit
            }

            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // This branch never reads p1. Example: changed = 16 gives 16 and 0x11 = 16, which
                // skips when the composer is skipping; in every case the branch emits nothing.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * These are shared instances, and SkeletonItems.CARD passes CONTENT as its content.
     */
    companion object {
        @JvmField
        val CONTENT = SkeletonContent(0)

        @JvmField
        val EMPTY = SkeletonContent(1)
    }
}
