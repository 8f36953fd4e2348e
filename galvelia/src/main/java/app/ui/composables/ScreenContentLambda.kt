/*
 * Acts as a three-argument function that Compose calls with a scope or parameter, the Composer and
 * a changed-flags Int, holding three untyped slots and a kind code that picks one of nine bodies.
 * invoke casts first, second and third to the types the chosen body needs, so the stored values
 * must match the kind or a ClassCastException is thrown during composition. Most bodies read the
 * flags and skip when nothing changed. Several keep callbacks in remembered slots inside replace
 * groups, and some emit layout nodes directly. Each body hands its values on to other composable
 * functions, and every path returns A_2.a.
 */
package app.ui.composables

import A5.V_2
import kotlinx.coroutines.CoroutineScope
import A8.w_2
import B0.j_2
import org.jetbrains.compose.resources.StringResource
import Le.y_2
import androidx.compose.ui.text.TextStyle
import O.K1_2
import O.M1_2
import O.R1_2
import O6.A_2
import P2.f_2
import R.V0
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import com.yandex.mapkit.mapview.MapView
import d0.m_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import q.s_2
import y.r_2

/**
 * Composable lambda bodies shared by several screens; [kind] selects which body runs.
 */
class ScreenContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Argument order differs from storage: callback goes to first, onSecondClick to second and
     * value to third.
     */
    constructor(callback: Function2<Any?, Any?, Any?>, value: String, onSecondClick: kotlin.jvm.functions.Function0<Any?>) : this(callback, onSecondClick, value, 3)

    /**
     * body goes to first, onClick to second and title to third. Kind 9 has no case of its own and
     * runs the else body.
     */
    constructor(title: String, body: String, onClick: kotlin.jvm.functions.Function0<Any?>) : this(body, onClick, title, 9)

    /**
     * Dispatches on kind. p1 is the body's parameter or scope, p2 the composer and p3 the
     * changed-flags Int. Any kind other than 0 to 8 runs the last body, which is the one the
     * title/body constructor selects with 9.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Only 1 to 8 have a case of their own, so 0, 9 and any other value all run the else body.
        when (kind) {
            // Loading state is matched to first, P2.i to second and P2.g to third. Each of these
            // is an optional four-argument lambda that falls back to the default P2.p_2.f call
            // when null.
            1 -> {
                val headRight = p1 as coil3.compose.SubcomposeAsyncImageScope
                val composer = p2 as Composer
                var skipFrameLast1 = (p3 as Number).toInt()
                // Mask 6 holds the two bits saying whether headRight changed. When the caller left
                // them zero, the body asks the composer and sets 4 if headRight changed or 2 if it
                // did not.
                if ((skipFrameLast1 and 6) == 0) {
                    skipFrameLast1 = skipFrameLast1 or (if (composer.changed(headRight)) 4 else 2)
                }
                // Example: the caller passes 16 and headRight is unchanged, so the flags become
                // 18. 18 and 0x13 is 18, so the body is skipped while composer.skipping is true.
                // Passing 17 gives 19, which fails the test and forces the body to run.
                if ((skipFrameLast1 and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The state is read from headRight.b.t through R.b_2.n and cast to P2.j_2. The
                    // branches below then test it by type.
                    val state = R.b_2.n(headRight.b.t, composer).getValue() as P2.j_2
                    if (state is coil3.compose.AsyncImagePainter.State.Loading) {
                        val currentSplit = first as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>?
                        if (currentSplit == null) {
                            // With no lambda, an empty group is opened and closed. Group
                            // 1362375718 is then opened for the default call and left open for the
                            // shared endReplaceGroup after the branches.
                            composer.startReplaceGroup(-716324199)
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(1362375718)
                            // Only the bits under mask 0xe, the ones describing headRight, are
                            // forwarded.
                            P2.p_2.f(headRight, null, null, null, null, null, 0.0f, null, false, composer, skipFrameLast1 and 0xe)
                        } else {
                            // The custom lambda runs in its own closed group, and -715997831 is
                            // then opened so that the shared close below always has exactly one
                            // group to end.
                            composer.startReplaceGroup(1362365438)
                            currentSplit.invoke(headRight, state, composer, skipFrameLast1 and 0xe)
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(-715997831)
                        }
                    } else if (state is P2.i) {
                        val tail = second as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>?
                        if (tail == null) {
                            composer.startReplaceGroup(-716230951)
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(1362375718)
                            P2.p_2.f(headRight, null, null, null, null, null, 0.0f, null, false, composer, skipFrameLast1 and 0xe)
                        } else {
                            composer.startReplaceGroup(1362368446)
                            tail.invoke(headRight, state, composer, skipFrameLast1 and 0xe)
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(-715997831)
                        }
                    } else if (state !is P2.g) {
                        // f_2 always gets the default rendering. Any state outside h_2, i, g and
                        // f_2 throws w_2(0).
                        if (state !is f_2) throw w_2(0)
                        composer.startReplaceGroup(1362375718)
                        P2.p_2.f(headRight, null, null, null, null, null, 0.0f, null, false, composer, skipFrameLast1 and 0xe)
                    } else {
                        val head0 = third as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>?
                        if (head0 == null) {
                            composer.startReplaceGroup(-716143655)
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(1362375718)
                            P2.p_2.f(headRight, null, null, null, null, null, 0.0f, null, false, composer, skipFrameLast1 and 0xe)
                        } else {
                            composer.startReplaceGroup(1362371262)
                            head0.invoke(headRight, state, composer, skipFrameLast1 and 0xe)
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(-715997831)
                        }
                    }
                    // Closes whichever group the chosen branch left open, either 1362375718 or
                    // -715997831.
                    composer.endReplaceGroup()
                }
            }
            2 -> {
                // Same flag handling as kind 1, with currentState as the compared value.
                val currentState = p1 as Pb.j_2
                val composer = p2 as Composer
                var changedState = (p3 as Number).toInt()
                if ((changedState and 6) == 0) {
                    changedState = changedState or (if (composer.changed(currentState)) 4 else 2)
                }
                if ((changedState and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (currentState == Pb.h_2.a) {
                    composer.startReplaceGroup(-817621282)
                    val onBack = second as kotlin.jvm.functions.Function0<Any?>
                    // first is passed as a one-argument function and second as a no-argument
                    // callback.
                    A5.b_2.k(first as kotlin.jvm.functions.Function1<Any?, Any?>, onBack, null, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    if (currentState !is Pb.i) {
                        composer.startReplaceGroup(112170829)
                        // The group is closed before throwing so the composer's group stack stays
                        // balanced.
                        composer.endReplaceGroup()
                        throw w_2(0)
                    }
                    composer.startReplaceGroup(-817389495)
                    val onBack = second as kotlin.jvm.functions.Function0<Any?>
                    // Besides currentState.a, this call gets third as a second no-argument
                    // callback, placed before second.
                    A5.b_2.h(currentState.a, third as kotlin.jvm.functions.Function0<Any?>, onBack, null, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            3 -> {
                // p1 is cast but never used, so a wrong scope type still fails here.
                p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This body has no parameter of its own to compare, so only bit 0 and bit 4 decide
                // skipping. Changed=16 with composer.skipping true skips.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // callbackText is both looked up through A4.b_2.C and used as a key of the
                    // remembered click lambda, so a text change rebuilds that lambda.
                    val callbackText = A4.b_2.C(B2.e_2.P.getValue() as StringResource, composer)
                    val buttonStyle = y_2.a
                    val firstButtonText = A4.b_2.C(B2.e_2.D.getValue() as StringResource, composer)
                    val modifier = m_2.b
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    composer.startReplaceGroup(-1746271574)
                    val callback = first as Function2<Any?, Any?, Any?>
                    val callbackChanged = composer.changed(callback)
                    val value = third as String
                    val shouldUpdate = callbackChanged or composer.changed(value) or composer.changed(callbackText)
                    var rememberedRef = composer.rememberedValue()
                    // R.l_2.a marks an empty slot. The click lambda is rebuilt when callback,
                    // value or callbackText change, and is otherwise reused.
                    if (shouldUpdate || rememberedRef === androidx.compose.runtime.Composer.Empty) {
                        // Mc.c_2 receives callback, value, callbackText and the selector 3.
                        rememberedRef = Mc.c_2(callback, value, callbackText, 3)
                        composer.updateRememberedValue(rememberedRef)
                    }
                    val onFirstClick = rememberedRef as kotlin.jvm.functions.Function0<Any?>
                    composer.endReplaceGroup()
                    // The first button gets the remembered lambda. After 16 of spacing, the second
                    // button gets second directly with nothing remembered. Both fill the full
                    // width.
                    V_2.a(buttonStyle, fillWidth, firstButtonText, null, null, false, false, false, null, false, onFirstClick, composer, 54, 0, 1016)
                    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, 16f))
                    val secondButtonText = A4.b_2.C(B2.e_2.E.getValue() as StringResource, composer)
                    V_2.a(buttonStyle, androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), secondButtonText, null, null, false, false,
                            false, null, false, second as kotlin.jvm.functions.Function0<Any?>, composer, 54, 0, 1016)
                }
            }
            4 -> {
                val resultHolder = p1 as S5.m_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Each S5 subtype carries a, which goes to a lambda together with the box scope
                // b_2.a: k_2 to first, l_2 to second and j_2 to third.
                if (resultHolder is S5.k_2) {
                    composer.startReplaceableGroup(-1538117146)
                    val dismissAction = first as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>?
                    if (dismissAction != null) {
                        dismissAction.invoke(boxScope, resultHolder.a, composer, 0)
                    }
                    composer.endReplaceGroup()
                } else if (resultHolder is S5.l_2) {
                    composer.startReplaceableGroup(-1989276062)
                    (second as androidx.compose.runtime.internal.ComposableLambda).invoke(boxScope, resultHolder.a, composer, 64)
                    composer.endReplaceGroup()
                } else {
                    if (resultHolder !is S5.j_2) {
                        composer.startReplaceableGroup(-1989281272)
                        // The group is closed before throwing so the composer's group stack stays
                        // balanced.
                        composer.endReplaceGroup()
                        throw w_2(0)
                    }
                    composer.startReplaceableGroup(-1537938555)
                    val errorContent = third as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>?
                    if (errorContent != null) {
                        errorContent.invoke(boxScope, resultHolder.a, composer, 64)
                    }
                    composer.endReplaceGroup()
                }
            }
            5 -> {
                p1 as s_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // No group and no skip check. The list is always passed through as is.
                val onItemClick = third as kotlin.jvm.functions.Function1<Any?, Any?>
                // first must be a List, second an ic.b_2 and third a one-argument callback. All
                // three go to s3.g.k with flags 0.
                s3.g.k(first as List<*>, second as ic.b_2, onItemClick, composer, 0)
            }
            6 -> {
                val boxScope = p1 as y.u_2
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Same flag handling as kind 1, with the box scope as the compared value.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(boxScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifier comes from the box scope, which is why the scope takes part in
                    // the flag check.
                    val scopeModifier = boxScope.b()
                    composer.startReplaceGroup(5004770)
                    val mapView = first as MapView
                    // changedInstance compares by identity, so only a different MapView instance
                    // counts as changed.
                    val mapViewChanged = composer.changedInstance(mapView)
                    var rememberedFactory = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // The view factory is keyed only on mapView. A new MapView instance makes a
                    // new factory.
                    if (mapViewChanged || rememberedFactory === empty) {
                        rememberedFactory = D5.i(28, mapView)
                        composer.updateRememberedValue(rememberedFactory)
                    }
                    val viewFactory = rememberedFactory as kotlin.jvm.functions.Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1633490746)
                    val controller = second as cc.e_2
                    val controllerChanged = composer.changedInstance(controller)
                    val modelHolder = third as fc.a_2
                    val updateValid = controllerChanged or composer.changedInstance(modelHolder)
                    var viewUpdate = composer.rememberedValue()
                    if (updateValid || viewUpdate === empty) {
                        // Selector 0 builds the update callback and selector 1 at 303 builds the
                        // release callback. Both are rebuilt when controller or modelHolder
                        // change.
                        viewUpdate = cc.b_2(controller, modelHolder, 0)
                        composer.updateRememberedValue(viewUpdate)
                    }
                    val onUpdate = viewUpdate as kotlin.jvm.functions.Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1633490746)
                    val releaseValid = composer.changedInstance(controller) or composer.changedInstance(modelHolder)
                    var viewRelease = composer.rememberedValue()
                    if (releaseValid || viewRelease === empty) {
                        viewRelease = cc.b_2(controller, modelHolder, 1)
                        composer.updateRememberedValue(viewRelease)
                    }
                    val onRelease = viewRelease as kotlin.jvm.functions.Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    // The remembered factory, the scope modifier and the update and release
                    // callbacks go to the view-interop call with flags 0 and 4.
                    androidx.compose.ui.viewinterop.a_2.b(viewFactory, scopeModifier, null, onUpdate, onRelease, composer, 0, 4)
                }
            }
            7 -> {
                val boxScope = p1 as y.u_2
                val composer = p2 as Composer
                var maskSnapshot = (p3 as Number).toInt()
                // Same flag handling as kind 1, with the box scope as the compared value.
                if ((maskSnapshot and 6) == 0) {
                    maskSnapshot = maskSnapshot or (if (composer.changed(boxScope)) 4 else 2)
                }
                if ((maskSnapshot and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The box is aligned inside the scope by d0.c_2.f and measured with
                    // r_2.d(d0.c_2.a, false).
                    val boxModifier = boxScope.a(m_2.b, d0.c_2.f)
                    val measurePolicy = r_2.d(d0.c_2.a, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = d0.a_2.d(composer, boxModifier)
                    val constructor = j_2.b
                    // startReusableNode must be balanced by the endNode at the end of this body,
                    // and createNode or useNode must come before the setters run.
                    composer.startReusableNode()
                    // On first insertion a node is built with j_2.b. On later passes the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, composition locals, key hash and modifier are applied to the
                    // node through the j_2 setters, in that order.
                    R.b_2.z(composer, j_2.f, measurePolicy)
                    R.b_2.z(composer, j_2.e, localMap)
                    val setCompositeKeyHash = j_2.g
                    // The key hash is written only when inserting or when the stored value differs
                    // from composer.compoundKeyHash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        m3.a_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    R.b_2.z(composer, j_2.d, materialized)
                    composer.startReplaceGroup(1849434622)
                    var remembered = composer.rememberedValue()
                    // Created once, with no keys, and kept across recompositions for as long as
                    // this slot stays in the composition.
                    if (remembered === androidx.compose.runtime.Composer.Empty) {
                        remembered = nd.a_2()
                        composer.updateRememberedValue(remembered)
                    }
                    val rememberedState = remembered as nd.a_2
                    composer.endReplaceGroup()
                    val screenState = second as dd.r_2
                    // The title is a composable lambda with key 454700330 that wraps the
                    // remembered nd.a_2 and screenState from second.
                    val titleContent = Z.d_2.e(454700330, Ld.k_2(4, rememberedState, screenState), composer)
                    val actionSource = third as CoroutineScope
                    val barState = first as R1_2
                    // M1_2.a gets the remembered state, the title content and first as barState.
                    // Its last content is an action lambda built from the CoroutineScope in third
                    // and barState.
                    M1_2.a(rememberedState, titleContent, barState, null, false, false, Z.d_2.e(1313566992, dd.f_2(actionSource, barState, 0), composer), composer,
                            1572918, 56)
                    composer.endNode()
                }
            }
            8 -> {
                // p1 is cast but unused, so only the flags and composer.skipping decide skipping,
                // as in kind 3.
                p1 as B.l_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val deliveryState = first as ab.w_2
                    // options come from deliveryState.e.c, and the item at the index held in
                    // selectionRef becomes the selected item.
                    val options = deliveryState.e.c
                    val selectionRef: V0 = second as MutableState<Any?>
                    // The selected index comes from selectionRef. An index outside options makes
                    // get throw.
                    val selectedItem = options.get((selectionRef.getValue() as Number).toInt()) as nb.d_2
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(m_2.b, 0.0f, 0.0f, 0.0f, 16f, 7)
                    composer.startReplaceGroup(-1633490746)
                    val changeMask = composer.changed(selectionRef) or composer.changed(deliveryState)
                    var cachedOnSelect = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // onSelect is rebuilt when selectionRef or deliveryState change.
                    if (changeMask || cachedOnSelect === empty) {
                        // B8.e_2 receives the selector 11, deliveryState and selectionRef.
                        cachedOnSelect = B8.e_2(11, deliveryState, selectionRef)
                        composer.updateRememberedValue(cachedOnSelect)
                    }
                    val onSelect = cachedOnSelect as kotlin.jvm.functions.Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    val itemStyle = fb.a_2.d
                    // Opens a new group with no keys, so the callback inside is never rebuilt by
                    // changes to first or second.
                    composer.startReplaceGroup(5004770)
                    var cachedOnIndexChange = composer.rememberedValue()
                    // Created only on an empty slot, so the MutableState<Any?> captured from third at first
                    // composition stays in use afterwards.
                    if (cachedOnIndexChange === empty) {
                        cachedOnIndexChange = He.f_2(third as MutableState<Any?>, 8)
                        composer.updateRememberedValue(cachedOnIndexChange)
                    }
                    val onIndexChange = cachedOnIndexChange as kotlin.jvm.functions.Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    // The options, selected item, both callbacks, style and padded modifier go to
                    // h4.a_2.a with flags 221184 and 64.
                    h4.a_2.a(options, selectedItem, onSelect, itemStyle, paddedModifier, onIndexChange, false, composer, 221184, 64)
                }
            }
            else -> {
                // Reached for kind 9 from the title/body constructor, and also for kind 0 or any
                // value outside 1 to 8.
                p1 as y.u_2
                val composer = p2 as Composer
                val resultMask = (p3 as Number).toInt()
                // With flags 16 and composer.skipping true the body is skipped. Flags 17 force it
                // to run.
                if ((resultMask and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowModifier = m_2.b
                    // Padding of 16 and 24 goes through a_2.j onto the outer node only. The inner
                    // node gets the bare modifier.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(rowModifier, 16f, 24f)
                    val arrangement = y.n_2.c
                    val gap = d0.c_2.m
                    // Both nodes measure with a y.x_2.a policy built from the same y.n_2.c
                    // arrangement and d0.c_2.m alignment, created once per node.
                    val outerPolicy = y.x_2.a(arrangement, gap, composer, 0)
                    val outerKeyHash = composer.compoundKeyHash
                    val outerLocalMap = composer.currentCompositionLocalMap
                    val outerModifier = d0.a_2.d(composer, paddedModifier)
                    val constructor = j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = j_2.f
                    R.b_2.z(composer, setMeasurePolicy, outerPolicy)
                    val setLocalMap = j_2.e
                    R.b_2.z(composer, setLocalMap, outerLocalMap)
                    val setCompositeKeyHash = j_2.g
                    // Outer node. The inner node opened at 427 reuses the same arrangement and
                    // alignment.
                    if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                        m3.a_2.t(outerKeyHash, composer, outerKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = j_2.d
                    R.b_2.z(composer, setModifier, outerModifier)
                    // The inner node is opened before the outer one ends, so it sits inside it,
                    // and everything emitted up to the first endNode belongs to the inner node.
                    val innerPolicy = y.x_2.a(arrangement, gap, composer, 0)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerModifier = d0.a_2.d(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    R.b_2.z(composer, setMeasurePolicy, innerPolicy)
                    R.b_2.z(composer, setLocalMap, innerLocalMap)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        m3.a_2.t(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash)
                    }
                    R.b_2.z(composer, setModifier, innerModifier)
                    // The title color comes from the colors local, with Pe.h_2.h.f passed as both
                    // arguments to a. The title style is taken from the typography local.
                    val colorsLocal = Pe.g.a
                    val colors = composer.consume(colorsLocal) as Pe.d_2
                    val baseColor = Pe.h_2.h.f
                    val titleColor = colors.a(baseColor, baseColor)
                    val typographyLocal = Pe.i.a
                    val titleStyle = ((composer.consume(typographyLocal) as Pe.m_2).f.e as j2.n_2).c as TextStyle
                    // third is shown as the title and first as the body text, matching the order
                    // the title/body constructor stores them in.
                    K1_2.b(third as String, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 0, 0, 65530)
                    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(rowModifier, 4f))
                    // The colors and typography locals are consumed again here for the body's
                    // color and style.
                    val bodyColor = (composer.consume(colorsLocal) as Pe.d_2).b().a
                    val bodyStyle = ((composer.consume(typographyLocal) as Pe.m_2).c.g as j2.n_2).b as TextStyle
                    K1_2.b(first as String, null, bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 0, 0, 65530)
                    // 46 of spacing separates the body text from the full-width button below it.
                    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(rowModifier, 46f))
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(rowModifier, 1.0f)
                    // The button label is read from E2.b_2.a, and its click runs second, the
                    // onClick stored by the title/body constructor.
                    V_2.a(Le.x_2.a, fillWidth, A4.b_2.C(E2.b_2.a.getValue() as StringResource, composer), qe.b_2.a, null, false, true, false,
                            null, false, second as kotlin.jvm.functions.Function0<Any?>, composer, 1575990, 0, 944)
                    // Two p(true) calls close the inner node and then the outer node, in that
                    // order.
                    composer.endNode()
                    composer.endNode()
                }
            }
        }
        // Always returns A_2.a whatever branch ran, including skipped bodies.
        return A_2.a
    }
}
