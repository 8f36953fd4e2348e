package app.ui.composables

import A5.V_2
import A8.E_2
import A8.w_2
import B0.j_2
import D9.M
import Le.y_2
import M0.D_2
import M0.N_2
import M0.d_2
import M0.g
import O.K1_2
import O.M1_2
import O.R1_2
import O6.A_2
import P2.f_2
import R.V0
import R.Y_2
import R.p_2
import R0.x_2
import com.yandex.mapkit.mapview.MapView
import d0.m_2
import d7.n_2
import d7.o_2
import app.shared.e_2
import q.s_2
import t8.u_2
import y.r_2

/**
 * Composable lambda bodies shared by several screens; [kind] selects which body runs.
 */
class ScreenContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : o_2 {

    /**
     * Argument order differs from storage: callback goes to first, onSecondClick to second and
     * value to third.
     */
    constructor(callback: n_2, value: String, onSecondClick: d7.a_2) : this(callback, onSecondClick, value, 3)

    /**
     * body goes to first, onClick to second and title to third. Kind 9 has no case of its own and
     * runs the else body.
     */
    constructor(title: String, body: String, onClick: d7.a_2) : this(body, onClick, title, 9)

    /**
     * Dispatches on kind. p1 is the body's parameter or scope, p2 the composer and p3 the
     * changed-flags Int. Any kind other than 0 to 8 runs the last body, which is the one the
     * title/body constructor selects with 9.
     */
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val innerTextField = p1 as n_2
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                // Bits 1-2 are filled in only when the caller left them 0: 4 if composer.i reports
                // the parameter changed, otherwise 2. A caller-supplied value is kept as is.
                val changedFlags = if ((changed and 6) == 0) changed or (if (composer.i(innerTextField)) 4 else 2) else changed
                // The body is skipped only when the masked flags equal 18 and composer.x() allows
                // it. With changed=16 and an unchanged parameter, the flags become 16|2=18, so the
                // body skips. With a changed parameter they become 16|4=20, 20 and 0x13 is 16, so
                // the body runs.
                if ((changedFlags and 0x13) == 18 && composer.x()) {
                    composer.N()
                } else {
                    val alignment = d0.c_2.e
                    val modifier = m_2.b
                    val measurePolicy = r_2.d(alignment, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = d0.a_2.d(composer, modifier)
                    val constructor = j_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    R.b_2.z(composer, j_2.f, measurePolicy)
                    R.b_2.z(composer, j_2.e, localMap)
                    val setCompositeKeyHash = j_2.g
                    // The composite key hash is written only when inserting, or when the stored
                    // value differs from the current hash.
                    if (composer.O || composer.H() != compositeKeyHash) {
                        m3.a_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    R.b_2.z(composer, j_2.d, materialized)
                    val text = g((second as x_2).a.b)
                    val formattedText = (first as e_2).f(text).a.b
                    // This group and the one opened at 80 are closed in reverse order by the two
                    // p(false) calls after the text is built. Adding or removing either call
                    // unbalances the composer.
                    composer.T(-375172395)
                    val builder = d_2()
                    composer.T(-375170960)
                    // The "+7" prefix and the rest of the number are styled separately
                    if (u_2.e0(formattedText, "+7", false)) {
                        val colorsLocal = Pe.g.a
                        val prefixColor = (composer.k(colorsLocal) as Pe.d_2).d().b
                        val prefixStyle = builder.f(D_2(prefixColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65534))
                        // The index returned by builder.f is handed back to builder.d in finally,
                        // so the style span is closed even if appending throws.
                        try {
                            builder.b("+7")
                        } finally {
                            builder.d(prefixStyle)
                        }
                        // The rest of the number uses the theme colour when third is null, and a
                        // fixed palette colour otherwise.
                        val restColor = if ((third as String?) == null) (composer.k(colorsLocal) as Pe.d_2).d().b else Pe.h_2.g.f
                        val restStyle = builder.f(D_2(restColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65534))
                        try {
                            // Only reached when formattedText starts with "+7". The prefix is
                            // removed here so it is not shown twice.
                            builder.b(t8.n_2.C0(formattedText, "+7"))
                        } finally {
                            builder.d(restStyle)
                        }
                    } else {
                        builder.b(formattedText)
                    }
                    composer.p(false)
                    val annotatedText = builder.g()
                    composer.p(false)
                    K1_2.c(annotatedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            N_2.a(((composer.k(Pe.i.a) as Pe.m_2).a.i as j2.n_2).b as N_2, 0L, 0L, null, null, null, 0L,
                                    null, null, 3, 0L, null, null, 16744447), composer, 0, 0, 131070)
                    // Only bits 1-3 (and 0xe) are forwarded, so the inner field sees its own
                    // parameter's change state and not this lambda's other bits.
                    innerTextField.invoke(composer, changedFlags and 0xe)
                    // Closes the node started at composer.X(). Every node opened with X must be
                    // closed with p(true) after its children.
                    composer.p(true)
                }
            }
            1 -> {
                val headRight = p1 as P2.A_2
                val composer = p2 as p_2
                var skipFrameLast1 = (p3 as Number).toInt()
                if ((skipFrameLast1 and 6) == 0) {
                    skipFrameLast1 = skipFrameLast1 or (if (composer.g(headRight)) 4 else 2)
                }
                if ((skipFrameLast1 and 0x13) == 18 && composer.x()) {
                    composer.N()
                } else {
                    val state = R.b_2.n(headRight.b.t, composer).getValue() as P2.j_2
                    if (state is P2.h_2) {
                        val currentSplit = first as d7.p_2?
                        if (currentSplit == null) {
                            composer.T(-716324199)
                            composer.p(false)
                            composer.T(1362375718)
                            P2.p_2.f(headRight, null, null, null, null, null, 0.0f, null, false, composer, skipFrameLast1 and 0xe)
                        } else {
                            composer.T(1362365438)
                            currentSplit.invoke(headRight, state, composer, skipFrameLast1 and 0xe)
                            composer.p(false)
                            composer.T(-715997831)
                        }
                    } else if (state is P2.i) {
                        val tail = second as d7.p_2?
                        if (tail == null) {
                            composer.T(-716230951)
                            composer.p(false)
                            composer.T(1362375718)
                            P2.p_2.f(headRight, null, null, null, null, null, 0.0f, null, false, composer, skipFrameLast1 and 0xe)
                        } else {
                            composer.T(1362368446)
                            tail.invoke(headRight, state, composer, skipFrameLast1 and 0xe)
                            composer.p(false)
                            composer.T(-715997831)
                        }
                    } else if (state !is P2.g) {
                        // f_2 always gets the default rendering. Any state outside h_2, i, g and
                        // f_2 throws w_2(0).
                        if (state !is f_2) throw w_2(0)
                        composer.T(1362375718)
                        P2.p_2.f(headRight, null, null, null, null, null, 0.0f, null, false, composer, skipFrameLast1 and 0xe)
                    } else {
                        val head0 = third as d7.p_2?
                        if (head0 == null) {
                            composer.T(-716143655)
                            composer.p(false)
                            composer.T(1362375718)
                            P2.p_2.f(headRight, null, null, null, null, null, 0.0f, null, false, composer, skipFrameLast1 and 0xe)
                        } else {
                            composer.T(1362371262)
                            head0.invoke(headRight, state, composer, skipFrameLast1 and 0xe)
                            composer.p(false)
                            composer.T(-715997831)
                        }
                    }
                    // Closes whichever group the chosen branch left open, either 1362375718 or
                    // -715997831.
                    composer.p(false)
                }
            }
            2 -> {
                val currentState = p1 as Pb.j_2
                val composer = p2 as p_2
                var changedState = (p3 as Number).toInt()
                if ((changedState and 6) == 0) {
                    changedState = changedState or (if (composer.g(currentState)) 4 else 2)
                }
                if ((changedState and 0x13) == 18 && composer.x()) {
                    composer.N()
                } else if (currentState == Pb.h_2.a) {
                    composer.T(-817621282)
                    val onBack = second as d7.a_2
                    A5.b_2.k(first as d7.k_2, onBack, null, composer, 0)
                    composer.p(false)
                } else {
                    if (currentState !is Pb.i) {
                        composer.T(112170829)
                        // The group is closed before throwing so the composer's group stack stays
                        // balanced.
                        composer.p(false)
                        throw w_2(0)
                    }
                    composer.T(-817389495)
                    val onBack = second as d7.a_2
                    A5.b_2.h(currentState.a, third as d7.a_2, onBack, null, composer, 0)
                    composer.p(false)
                }
            }
            3 -> {
                p1 as A.c_2
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                // This body has no parameter of its own to compare, so only bit 0 and bit 4 decide
                // skipping. Changed=16 with composer.x() true skips.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.N()
                } else {
                    val callbackText = A4.b_2.C(B2.e_2.P.getValue() as M, composer)
                    val buttonStyle = y_2.a
                    val firstButtonText = A4.b_2.C(B2.e_2.D.getValue() as M, composer)
                    val modifier = m_2.b
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    composer.T(-1746271574)
                    val callback = first as n_2
                    val callbackChanged = composer.g(callback)
                    val value = third as String
                    val shouldUpdate = callbackChanged or composer.g(value) or composer.g(callbackText)
                    var rememberedRef = composer.H()
                    // R.l_2.a marks an empty slot. The click lambda is rebuilt when callback,
                    // value or callbackText change, and is otherwise reused.
                    if (shouldUpdate || rememberedRef === R.l_2.a) {
                        rememberedRef = Mc.c_2(callback, value, callbackText, 3)
                        composer.e0(rememberedRef)
                    }
                    val onFirstClick = rememberedRef as d7.a_2
                    composer.p(false)
                    V_2.a(buttonStyle, fillWidth, firstButtonText, null, null, false, false, false, null, false, onFirstClick, composer, 54, 0, 1016)
                    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, 16f))
                    val secondButtonText = A4.b_2.C(B2.e_2.E.getValue() as M, composer)
                    V_2.a(buttonStyle, androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), secondButtonText, null, null, false, false,
                            false, null, false, second as d7.a_2, composer, 54, 0, 1016)
                }
            }
            4 -> {
                val resultHolder = p1 as S5.m_2
                val composer = p2 as p_2
                (p3 as Number).toInt()
                val boxScope = androidx.compose.foundation.layout.b_2.a
                if (resultHolder is S5.k_2) {
                    composer.U(-1538117146)
                    val dismissAction = first as d7.p_2?
                    if (dismissAction != null) {
                        dismissAction.invoke(boxScope, resultHolder.a, composer, 0)
                    }
                    composer.p(false)
                } else if (resultHolder is S5.l_2) {
                    composer.U(-1989276062)
                    (second as Z.c_2).invoke(boxScope, resultHolder.a, composer, 64)
                    composer.p(false)
                } else {
                    if (resultHolder !is S5.j_2) {
                        composer.U(-1989281272)
                        // The group is closed before throwing so the composer's group stack stays
                        // balanced.
                        composer.p(false)
                        throw w_2(0)
                    }
                    composer.U(-1537938555)
                    val errorContent = third as d7.p_2?
                    if (errorContent != null) {
                        errorContent.invoke(boxScope, resultHolder.a, composer, 64)
                    }
                    composer.p(false)
                }
            }
            5 -> {
                p1 as s_2
                val composer = p2 as p_2
                (p3 as Number).toInt()
                // No group and no skip check. The list is always passed through as is.
                val onItemClick = third as d7.k_2
                s3.g.k(first as List<*>, second as ic.b_2, onItemClick, composer, 0)
            }
            6 -> {
                val boxScope = p1 as y.u_2
                val composer = p2 as p_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(boxScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.x()) {
                    composer.N()
                } else {
                    val scopeModifier = boxScope.b()
                    composer.T(5004770)
                    val mapView = first as MapView
                    val mapViewChanged = composer.i(mapView)
                    var rememberedFactory = composer.H()
                    val empty = R.l_2.a
                    // The view factory is keyed only on mapView. A new MapView instance makes a
                    // new factory.
                    if (mapViewChanged || rememberedFactory === empty) {
                        rememberedFactory = D5.i(28, mapView)
                        composer.e0(rememberedFactory)
                    }
                    val viewFactory = rememberedFactory as d7.k_2
                    composer.p(false)
                    composer.T(-1633490746)
                    val controller = second as cc.e_2
                    val controllerChanged = composer.i(controller)
                    val modelHolder = third as fc.a_2
                    val updateValid = controllerChanged or composer.i(modelHolder)
                    var viewUpdate = composer.H()
                    if (updateValid || viewUpdate === empty) {
                        // Selector 0 builds the update callback and selector 1 at 303 builds the
                        // release callback. Both are rebuilt when controller or modelHolder
                        // change.
                        viewUpdate = cc.b_2(controller, modelHolder, 0)
                        composer.e0(viewUpdate)
                    }
                    val onUpdate = viewUpdate as d7.k_2
                    composer.p(false)
                    composer.T(-1633490746)
                    val releaseValid = composer.i(controller) or composer.i(modelHolder)
                    var viewRelease = composer.H()
                    if (releaseValid || viewRelease === empty) {
                        viewRelease = cc.b_2(controller, modelHolder, 1)
                        composer.e0(viewRelease)
                    }
                    val onRelease = viewRelease as d7.k_2
                    composer.p(false)
                    androidx.compose.ui.viewinterop.a_2.b(viewFactory, scopeModifier, null, onUpdate, onRelease, composer, 0, 4)
                }
            }
            7 -> {
                val boxScope = p1 as y.u_2
                val composer = p2 as p_2
                var maskSnapshot = (p3 as Number).toInt()
                if ((maskSnapshot and 6) == 0) {
                    maskSnapshot = maskSnapshot or (if (composer.g(boxScope)) 4 else 2)
                }
                if ((maskSnapshot and 0x13) == 18 && composer.x()) {
                    composer.N()
                } else {
                    val boxModifier = boxScope.a(m_2.b, d0.c_2.f)
                    val measurePolicy = r_2.d(d0.c_2.a, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = d0.a_2.d(composer, boxModifier)
                    val constructor = j_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    R.b_2.z(composer, j_2.f, measurePolicy)
                    R.b_2.z(composer, j_2.e, localMap)
                    val setCompositeKeyHash = j_2.g
                    if (composer.O || composer.H() != compositeKeyHash) {
                        m3.a_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    R.b_2.z(composer, j_2.d, materialized)
                    composer.T(1849434622)
                    var remembered = composer.H()
                    // Created once, with no keys, and kept across recompositions for as long as
                    // this slot stays in the composition.
                    if (remembered === R.l_2.a) {
                        remembered = nd.a_2()
                        composer.e0(remembered)
                    }
                    val rememberedState = remembered as nd.a_2
                    composer.p(false)
                    val screenState = second as dd.r_2
                    val titleContent = Z.d_2.e(454700330, Ld.k_2(4, rememberedState, screenState), composer)
                    val actionSource = third as E_2
                    val barState = first as R1_2
                    M1_2.a(rememberedState, titleContent, barState, null, false, false, Z.d_2.e(1313566992, dd.f_2(actionSource, barState, 0), composer), composer,
                            1572918, 56)
                    composer.p(true)
                }
            }
            8 -> {
                p1 as B.l_2
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.N()
                } else {
                    val deliveryState = first as ab.w_2
                    val options = deliveryState.e.c
                    val selectionRef: V0 = second as Y_2
                    // The selected index comes from selectionRef. An index outside options makes
                    // get throw.
                    val selectedItem = options.get((selectionRef.getValue() as Number).toInt()) as nb.d_2
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(m_2.b, 0.0f, 0.0f, 0.0f, 16f, 7)
                    composer.T(-1633490746)
                    val changeMask = composer.g(selectionRef) or composer.g(deliveryState)
                    var cachedOnSelect = composer.H()
                    val empty = R.l_2.a
                    // onSelect is rebuilt when selectionRef or deliveryState change.
                    if (changeMask || cachedOnSelect === empty) {
                        cachedOnSelect = B8.e_2(11, deliveryState, selectionRef)
                        composer.e0(cachedOnSelect)
                    }
                    val onSelect = cachedOnSelect as d7.k_2
                    composer.p(false)
                    val itemStyle = fb.a_2.d
                    composer.T(5004770)
                    var cachedOnIndexChange = composer.H()
                    // Created only on an empty slot, so the Y_2 captured from third at first
                    // composition stays in use afterwards.
                    if (cachedOnIndexChange === empty) {
                        cachedOnIndexChange = He.f_2(third as Y_2, 8)
                        composer.e0(cachedOnIndexChange)
                    }
                    val onIndexChange = cachedOnIndexChange as d7.k_2
                    composer.p(false)
                    h4.a_2.a(options, selectedItem, onSelect, itemStyle, paddedModifier, onIndexChange, false, composer, 221184, 64)
                }
            }
            else -> {
                p1 as y.u_2
                val composer = p2 as p_2
                val resultMask = (p3 as Number).toInt()
                if ((resultMask and 0x11) == 16 && composer.x()) {
                    composer.N()
                } else {
                    val rowModifier = m_2.b
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(rowModifier, 16f, 24f)
                    val arrangement = y.n_2.c
                    val gap = d0.c_2.m
                    val outerPolicy = y.x_2.a(arrangement, gap, composer, 0)
                    val outerKeyHash = composer.P
                    val outerLocalMap = composer.m()
                    val outerModifier = d0.a_2.d(composer, paddedModifier)
                    val constructor = j_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = j_2.f
                    R.b_2.z(composer, setMeasurePolicy, outerPolicy)
                    val setLocalMap = j_2.e
                    R.b_2.z(composer, setLocalMap, outerLocalMap)
                    val setCompositeKeyHash = j_2.g
                    // Outer node. The inner node opened at 427 reuses the same arrangement and
                    // alignment.
                    if (composer.O || composer.H() != outerKeyHash) {
                        m3.a_2.t(outerKeyHash, composer, outerKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = j_2.d
                    R.b_2.z(composer, setModifier, outerModifier)
                    val innerPolicy = y.x_2.a(arrangement, gap, composer, 0)
                    val innerKeyHash = composer.P
                    val innerLocalMap = composer.m()
                    val innerModifier = d0.a_2.d(composer, rowModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    R.b_2.z(composer, setMeasurePolicy, innerPolicy)
                    R.b_2.z(composer, setLocalMap, innerLocalMap)
                    if (composer.O || composer.H() != innerKeyHash) {
                        m3.a_2.t(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash)
                    }
                    R.b_2.z(composer, setModifier, innerModifier)
                    val colorsLocal = Pe.g.a
                    val colors = composer.k(colorsLocal) as Pe.d_2
                    val baseColor = Pe.h_2.h.f
                    val titleColor = colors.a(baseColor, baseColor)
                    val typographyLocal = Pe.i.a
                    val titleStyle = ((composer.k(typographyLocal) as Pe.m_2).f.e as j2.n_2).c as N_2
                    K1_2.b(third as String, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 0, 0, 65530)
                    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(rowModifier, 4f))
                    val bodyColor = (composer.k(colorsLocal) as Pe.d_2).b().a
                    val bodyStyle = ((composer.k(typographyLocal) as Pe.m_2).c.g as j2.n_2).b as N_2
                    K1_2.b(first as String, null, bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 0, 0, 65530)
                    // 46 of spacing separates the body text from the full-width button below it.
                    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(rowModifier, 46f))
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(rowModifier, 1.0f)
                    V_2.a(Le.x_2.a, fillWidth, A4.b_2.C(E2.b_2.a.getValue() as M, composer), qe.b_2.a, null, false, true, false,
                            null, false, second as d7.a_2, composer, 1575990, 0, 944)
                    // Two p(true) calls close the inner node and then the outer node, in that
                    // order.
                    composer.p(true)
                    composer.p(true)
                }
            }
        }
        // Always returns A_2.a whatever branch ran, including skipped bodies.
        return A_2.a
    }
}
