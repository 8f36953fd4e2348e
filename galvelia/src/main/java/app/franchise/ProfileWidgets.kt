/*
 * Draws the profile screen's widgets: an initial-letter header, a selectable icon tile, an action
 * row and the bonus card. The three internal wrappers pass currentComposer and a changed mask of 0
 * to the ProfileWidgets functions, so those compare every argument themselves; BonusesSection is
 * written with the ordinary Compose API. Each ProfileWidgets function keeps one protocol: open a
 * restart group, fold the argument comparisons into a dirty mask, skip when nothing changed,
 * otherwise emit nested layout nodes, and finally register a restart lambda carrying the same
 * arguments. Text colors and styles are read from composition locals.
 */
@file:Suppress("UNCHECKED_CAST")

package app.franchise

import O.K1_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.compose.resources.OrderStringResources
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import colors.Palette
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import y.i0_2.verticalAlign as VerticalAlignElement
import java.util.Locale

/** The profile's header: the name's initial in a circle, the name, and the phone formatted under it. */
@Composable
internal fun InitialLetterHeader(name: String, phone: String, modifier: Modifier) =
    ProfileWidgets.InitialLetterHeader(name, phone, modifier, currentComposer, 0)

/** A tall tile with an icon (a dot beside it while selected) over its label. */
@Composable
internal fun IconLabelButton(
    iconRes: Painter,
    label: String,
    onClick: () -> Any?,
    modifier: Modifier,
    isSelected: Boolean = false,
) = ProfileWidgets.IconLabelButton(iconRes, label, onClick as () -> Unit, modifier, isSelected, currentComposer, 0, 0)

/** A tinted row: the icon, then the title over the subtitle; the whole row is clickable. */
@Composable
internal fun ActionButton(title: String, subtitle: String, iconRes: Painter, onClick: () -> Any?, modifier: Modifier) =
    ProfileWidgets.ServiceInfoRow(title, subtitle, iconRes, onClick as () -> Unit, modifier, currentComposer, 0)

/** The avtorubles card: the balance under its title; a click opens the avtorubles screen. */
@Composable
internal fun BonusesSection(balance: Int, onBonusClick: () -> Any?, modifier: Modifier) {
    val colors = LocalAppColors.current
    // The text color is chosen by colors.pick between the palette's black and white, whose packed
    // values become a Color through toULong.
    val textColor = Color(colors.pick(Palette.blackAndWhite.black, Palette.blackAndWhite.white).toULong())
    Column(
        modifier
            .clip(RoundedCornerShape(24.dp))
            .background(Color(Palette.accentB.toULong()).copy(alpha = 0.1f))
            .clickable { onBonusClick() }
            .padding(24.dp),
    ) {
        Text(stringResource(OrderStringResources(3).invoke() as StringResource), color = textColor, style = LocalAppTypography.current.k.a.b)
        // The balance is passed as a Float to h4.a_2.F, whose result is the shown text.
        Text(h4.a_2.F(balance.toFloat()), color = textColor, style = LocalAppTypography.current.b.a.c)
    }
}

/**
 * The profile main screen's widgets in the compiler's form (moved out of the R8-merged
 * app.ui.util.CheckoutUtils): ServiceInfoRow is the screen's ActionButton.
 */
object ProfileWidgets {
    /**
     * Draws a row built from modifier and onClick: the icon, a gap, then a column with label over
     * value. changed carries the caller's knowledge of the five arguments, three bits each, lowest
     * argument first.
     */
    @JvmStatic
    fun ServiceInfoRow(
        label: String,
        value: String,
        icon: androidx.compose.ui.graphics.painter.Painter,
        onClick: () -> Unit,
        modifier: androidx.compose.ui.Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // The restart group opened here is closed by endRestartGroup on both the skip path and the
        // compose path.
        composer.startRestartGroup(-1006086901)
        // For each argument whose bits in changed are 0, the composer compares it with the last
        // value: label sets 4 when different and 2 when equal, value 32 or 16, icon 256 or 128,
        // onClick 2048 or 1024, modifier 16384 or 8192; bits the caller already set are kept.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(label)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(value)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(icon)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
        }
        // 0x2493 picks bit 0 and each argument's equal bit; the body is skipped only when all five
        // compared equal and bit 0 is clear: 2+16+128+1024+8192 = 9362. If label changed, its 4
        // replaces 2, the masked value is 9360, and the row recomposes.
        if ((dirty and 0x2493) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This 16 feeds both shape calls, the outer a_2.i call and the spacer between icon and
            // text, so changing it alters all four.
            val spacing = 16f
            val shape = G.e_2.b(spacing)
            val accent = Pe.h_2.h
            val rowModifier = androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.a_2.e(
                    app.ui5.F_2.p(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.a_2.b(modifier, k0.r_2.b(0.1f, accent.f), shape),
                            1.0f
                        ),
                        G.e_2.b(spacing)
                    ),
                    false, null, null, onClick, 7
                ),
                spacing
            )
            val horizontal = y.n_2.a
            val centerVertically = d0.c_2.j
            val rowPolicy = y.i0_2.a(horizontal, centerVertically, composer, 0)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = d0.a_2.d(composer, rowModifier)
            val constructor = B0.j_2.b
            composer.startReusableNode()
            // On first composition the node is created with the constructor; on recomposition the
            // existing node is reused and only its properties are written again.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = B0.j_2.f
            R.b_2.z(composer, setPolicy, rowPolicy)
            val setLocals = B0.j_2.e
            R.b_2.z(composer, setLocals, rowLocals)
            val setKeyHash = B0.j_2.g
            // The key hash is written only when inserting or when the remembered slot differs from
            // it, which spares a write on each recomposition.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                m3.a_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = B0.j_2.d
            R.b_2.z(composer, setModifier, rowMaterialized)
            val base = d0.m_2.b
            O.K_2.a(
                icon, null,
                androidx.compose.foundation.layout.c_2.k(base, 24f).then(VerticalAlignElement(centerVertically)),
                accent.f, composer, ((dirty shr 6) and 0xe) or 0x30, 0
            )
            y.e_2.d(composer, androidx.compose.foundation.layout.c_2.o(base, spacing))
            val columnPolicy = y.x_2.a(y.n_2.c, d0.c_2.m, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = d0.a_2.d(composer, base)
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
            val typographyLocal = Pe.i.a
            val labelStyle = ((composer.consume(typographyLocal) as Pe.m_2).f.a as j2.n_2).c as androidx.compose.ui.text.TextStyle
            // The label's bits (dirty and 0xe) go to the text call as its first argument's bits,
            // so an unchanged label lets that call skip too.
            K1_2.b(
                label, null, accent.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                labelStyle, composer, dirty and 0xe, 0, 65530
            )
            y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(base, 4f))
            val valueStyle = ((composer.consume(typographyLocal) as Pe.m_2).g.d as j2.n_2).a as androidx.compose.ui.text.TextStyle
            // (dirty shr 3) and 0xe shifts the value's bits down into the first slot in the same
            // way.
            K1_2.b(
                value, null, Pe.h_2.e.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                valueStyle, composer, (dirty shr 3) and 0xe, 0, 65530
            )
            // The first endNode closes the column and the second the row, in reverse of the order
            // they were opened.
            composer.endNode()
            composer.endNode()
        }
        // endRestartGroup gives a scope only when the group may be recomposed on its own; the
        // lambda stored in it calls this function again with the same arguments.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(Ld.f_2(label, value, icon, onClick, modifier, changed, 0))
        }
    }

    /**
     * Draws a column from modifier: a box holding the icon and, while selected, a dot; then a
     * spacer and the label. onClick is wrapped in a remembered lambda, and bit 0x10 of defaults
     * marks the selected argument as omitted.
     */
    @JvmStatic
    fun IconLabelButton(
        icon: androidx.compose.ui.graphics.painter.Painter,
        label: String,
        onClick: () -> Unit,
        modifier: androidx.compose.ui.Modifier,
        selected: Boolean,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(-1863961921)
        var isSelected = selected
        // icon and onClick are compared with changedInstance (identity), label, modifier and
        // selected with changed (equality).
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(icon)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(label)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
        }
        val selectedDefault = defaults and 0x10
        // When selected was omitted its bits are set to 0x6000 without comparing and the body uses
        // false; for example defaults = 0x10 with selected = true still draws no dot. The internal
        // wrapper always passes defaults 0, so its isSelected is used.
        if (selectedDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(isSelected)) 16384 else 8192)
        }
        if ((dirty and 0x2493) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (selectedDefault != 0) {
                isSelected = false
            }
            val heightModifier = androidx.compose.foundation.layout.c_2.e(modifier, 144f)
            val corner = 16f
            val shape = G.e_2.b(corner)
            val colorsLocal = Pe.g.a
            val colors = composer.consume(colorsLocal) as Pe.d_2
            val shades = Pe.h_2.e
            val background = app.ui5.F_2.p(
                androidx.compose.foundation.a_2.b(heightModifier, colors.a(shades.b, shades.i), shape),
                G.e_2.b(corner)
            )
            composer.startReplaceGroup(5004770)
            // (dirty and 0x380) == 256 holds when onClick compared different, so the wrapper is
            // rebuilt then or when the slot is Composer.Empty, and reused otherwise.
            val clickChanged = (dirty and 0x380) == 256
            var clickValue = composer.rememberedValue()
            if (clickChanged || clickValue === androidx.compose.runtime.Composer.Empty) {
                clickValue = Ld.h_2(0, onClick)
                composer.updateRememberedValue(clickValue)
            }
            val onClickWrapper = clickValue as () -> Unit
            composer.endReplaceGroup()
            val contentModifier = androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.a_2.e(background, false, null, null, onClickWrapper, 7), corner
            )
            val columnPolicy = y.x_2.a(y.n_2.c, d0.c_2.m, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = d0.a_2.d(composer, contentModifier)
            val constructor = B0.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = B0.j_2.f
            R.b_2.z(composer, setPolicy, columnPolicy)
            val setLocals = B0.j_2.e
            R.b_2.z(composer, setLocals, columnLocals)
            val setKeyHash = B0.j_2.g
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                m3.a_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = B0.j_2.d
            R.b_2.z(composer, setModifier, columnMaterialized)
            val base = d0.m_2.b
            val iconBoxModifier = androidx.compose.foundation.layout.c_2.k(base, 24f)
            val iconBoxPolicy = y.r_2.d(d0.c_2.a, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = d0.a_2.d(composer, iconBoxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            R.b_2.z(composer, setPolicy, iconBoxPolicy)
            R.b_2.z(composer, setLocals, boxLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                m3.a_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            R.b_2.z(composer, setModifier, boxMaterialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val iconModifier = boxScope.b()
            val accent = Pe.h_2.h
            O.K_2.a(icon, null, iconModifier, accent.f, composer, (dirty and 0xe) or 0x30, 0)
            composer.startReplaceGroup(-1162293061)
            // The dot is emitted only while selected; the replace group around it keeps the slots
            // after it in place whether or not it is drawn.
            if (isSelected) {
                val dotModifier = boxScope.a(androidx.compose.foundation.layout.c_2.k(base, 12f), d0.c_2.c)
                val circle = G.e_2.a
                val dotBackground = androidx.compose.foundation.a_2.b(dotModifier, accent.f, circle)
                y.r_2.a(app.ui5.F_2.m(1.5f, Pe.h_2.a.b, dotBackground, circle), composer, 0)
            }
            composer.endReplaceGroup()
            // This endNode closes the icon box; the column is closed after the label.
            composer.endNode()
            y.e_2.d(composer, y.z_2.a(base, 1.0f))
            val labelStyle = ((composer.consume(Pe.i.a) as Pe.m_2).f.a as j2.n_2).c as androidx.compose.ui.text.TextStyle
            K1_2.b(
                label, null, (composer.consume(colorsLocal) as Pe.d_2).b().a, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, labelStyle, composer, (dirty shr 3) and 0xe, 0, 65530
            )
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda gets isSelected after the default was applied, together with the
            // original defaults, so a restart applies the same default again.
            scope.updateScope(Ld.i(icon, label, onClick, modifier, isSelected, changed, defaults))
        }
    }

    /**
     * Draws a column from modifier: a box with the name's initial, the name, then the subtitle as
     * t3.e_2.t returns it. Only the initial is remembered; it is recomputed when the name compares
     * different.
     */
    @JvmStatic
    fun InitialLetterHeader(
        name: String,
        subtitle: String,
        modifier: androidx.compose.ui.Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(1516373969)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(name)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(subtitle)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        // 0x93 against 146 (2+16+128) skips only when name, subtitle and modifier all compared
        // equal and bit 0 is clear.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(5004770)
            val nameBits = dirty and 0xe
            // nameBits == 4 means the name compared different, which recomputes the initial; an
            // equal name reuses the remembered string.
            val nameChanged = nameBits == 4
            var initialValue = composer.rememberedValue()
            if (nameChanged || initialValue === androidx.compose.runtime.Composer.Empty) {
                // An empty name gives an empty initial; otherwise the first character is
                // upper-cased with Locale.ROOT, so "anna" gives "A" whatever the device locale.
                val first: Char? = if (name.length == 0) null else name[0]
                initialValue = if (first != null) first.toString().uppercase(Locale.ROOT) else ""
                composer.updateRememberedValue(initialValue)
            }
            val initial = initialValue as String
            composer.endReplaceGroup()
            val spacing = 24f
            val columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, spacing, spacing, spacing, 16f)
            val columnPolicy = y.x_2.a(y.n_2.d, d0.c_2.n, composer, 54)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = d0.a_2.d(composer, columnModifier)
            val constructor = B0.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = B0.j_2.f
            R.b_2.z(composer, setPolicy, columnPolicy)
            val setLocals = B0.j_2.e
            R.b_2.z(composer, setLocals, columnLocals)
            val setKeyHash = B0.j_2.g
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                m3.a_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = B0.j_2.d
            R.b_2.z(composer, setModifier, columnMaterialized)
            val base = d0.m_2.b
            val avatarModifier = androidx.compose.foundation.layout.c_2.k(base, 64f)
            val accent = Pe.h_2.h
            val avatarBackground = androidx.compose.foundation.a_2.b(avatarModifier, k0.r_2.b(0.1f, accent.f), G.e_2.a)
            val avatarPolicy = y.r_2.d(d0.c_2.e, false)
            val avatarKeyHash = composer.compoundKeyHash
            val avatarLocals = composer.currentCompositionLocalMap
            val avatarMaterialized = d0.a_2.d(composer, avatarBackground)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            R.b_2.z(composer, setPolicy, avatarPolicy)
            R.b_2.z(composer, setLocals, avatarLocals)
            if (composer.inserting || composer.rememberedValue() != avatarKeyHash) {
                m3.a_2.t(avatarKeyHash, composer, avatarKeyHash, setKeyHash)
            }
            R.b_2.z(composer, setModifier, avatarMaterialized)
            val typographyLocal = Pe.i.a
            val initialStyle = ((composer.consume(typographyLocal) as Pe.m_2).f.e as j2.n_2).c as androidx.compose.ui.text.TextStyle
            K1_2.b(
                initial, null, accent.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                initialStyle, composer, 0, 0, 65530
            )
            composer.endNode()
            y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(base, spacing))
            val nameStyle = ((composer.consume(typographyLocal) as Pe.m_2).b.h as j2.n_2).c as androidx.compose.ui.text.TextStyle
            // nameBits passes the name's comparison on to its text call; the initial and subtitle
            // calls get 0, since their texts are derived in this function.
            K1_2.b(
                name, null, (composer.consume(Pe.g.a) as Pe.d_2).b().a, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, nameStyle, composer, nameBits, 0, 65530
            )
            y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(base, 4f))
            // The subtitle is shown as t3.e_2.t returns it, not as passed.
            val formattedSubtitle = t3.e_2.t(subtitle)
            val subtitleStyle = ((composer.consume(typographyLocal) as Pe.m_2).g.e as j2.n_2).a as androidx.compose.ui.text.TextStyle
            K1_2.b(
                formattedSubtitle, null, Pe.h_2.e.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, subtitleStyle, composer, 0, 0, 65530
            )
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda repeats the call with the same name, subtitle, modifier and
            // changed mask.
            scope.updateScope(Ld.g(name, subtitle, modifier, changed, 0))
        }
    }
}
