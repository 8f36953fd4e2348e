/*
 * Routes a one-argument callback to one of many targets. invoke casts the stored receiver and the
 * argument to the types needed by the branch that switchId picks, then runs that branch. The
 * branches search for the next focus target, turn hardware key events into committed text or
 * editing commands, and rewrite state-flow values on the auth, cart and main view models. Others
 * launch coroutines in the receiver's scope or delegate to lookup objects. Every state rewrite
 * rereads the current value and repeats until i returns true for that value and its altered copy.
 */
package app.coroutines

import H.W0_2

import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View

import auth.AuthViewModel
import auth.CancelRequestCoroutine
import auth.ClearRequestCoroutine
import app.cartlist.CartListState
import app.cartlist.CartViewModel
import app.cartlist.RemovalTimerCoroutine
import category.Category
import debounce.DebounceTimers
import app.feedback.FeedbackComponent
import app.feedback.PositiveRating
import firstlaunch.FirstLaunchComponent
import firstlaunch.NextPermissionLoader
import app.crash.handler.ActionDispatcher
import app.home.HomeComponent
import app.home.SelectSubcategoryCoroutine
import app.home.SessionViewModel
import app.articles.MainViewModel
import app.model.SetDataParams
import permission.PermissionType
import app.model.menu.Product
import productstate.ProductStateUpdate
import app.replacement.ReplacementViewModel
import app.ui.content3.StatusRefreshSuspend
import status.StatusRefresher
import app.cart.SetData
import app.keys.CoroutineWork

import r5.X0_2
import r5.Y0_2

/**
 * The constructor passes its arguments on to j_2 in a different order: arity, suspendCount, owner,
 * receiver, name, signature. Each instance is tied to the single branch fixed by switchId when it
 * is built.
 */
class CallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    suspendCount: Int,
    // selects which wrapped function invoke() forwards to
    @JvmField val switchId: Int
) : kotlin.jvm.internal.j_2(arity, suspendCount, owner, receiver, name, signature), d7.k_2
{
    // Each branch casts p1 and receiver to its own types, so pairing a switchId with the wrong
    // receiver or argument throws ClassCastException. Branches that only act return Unit. The
    // focus and key branches return the Boolean held in result, which starts as false.
    override fun invoke(p1: Any?): Any? {
        // This is read on every call but used only by branches 27 and 28.
        val dispatcher: P6.v_2 = P6.v_2.a
        var result = false
        val unit = Unit
        when (switchId) {
            0 -> {
                // Cancels the JobChildNode receiver, with the argument as the cause.
                val e: Throwable = p1 as Throwable
                (receiver as JobChildNode).cancel(e)
                return unit
            }
            1 -> {
                val x0: X0_2 = receiver as X0_2
                p1 as q5.d_2
                return x0.b(p1)
            }
            2 -> {
                val b: q5.d_2 = p1 as q5.d_2
                receiver as C5.a_2
                // The value from e is divided by 1000 as a float, so 2500 becomes 2.5.
                return u8.a_2.e(b.a()) / 1000.0f
            }
            3 -> {
                p1 as q5.d_2
                val y0: Y0_2 = receiver as Y0_2
                return y0.b(p1)
            }
            4 -> {
                val supplier: d7.a_2 = p1 as d7.a_2
                val listeners = (receiver as C0.C_2).C0_3
                // The supplier is appended only when f gives a negative value for it.
                if (listeners.f(supplier) < 0) {
                    listeners.a(supplier)
                }
                return unit
            }
            5 -> {
                val focusDirection: Int = (p1 as i0.d_2).a
                val uiViewFactoryHolder = receiver as C0.C_2
                // Directions matching 7 or 8 skip the search, so the branch returns false.
                if (!i0.d_2.a(focusDirection, 7) && !i0.d_2.a(focusDirection, 8)) {
                    val androidDirection: Int =
                        i0.f_2.D(focusDirection)?.toInt() ?: throw IllegalStateException("Invalid focus direction")
                    // Bounds from C are converted into a Rect by J. With no bounds, the search
                    // starts from the view returned by findFocus(); otherwise it starts from that
                    // rect.
                    val focusedBounds = uiViewFactoryHolder.C()
                    val rect: Rect? = if (focusedBounds != null) k0.n_2.J(focusedBounds) else null
                    val finder = FocusFinder.getInstance()
                    val nextView: View? =
                        if (rect == null) // Initially focus from the View that currently holds focus
                            finder.findNextFocus(
                                uiViewFactoryHolder,
                                uiViewFactoryHolder.findFocus(),
                                androidDirection
                            )
                        else  // Initially focus from the specified bounds
                            finder.findNextFocusFromRect(uiViewFactoryHolder, rect, androidDirection)
                    if (nextView != null) {
                        // The result is true only when z accepts the found view. A null nextView
                        // leaves it false.
                        result = i0.f_2.z(nextView, androidDirection, rect)
                    }
                }
                return result
            }
            6 -> {
                val keyEvent: KeyEvent = (p1 as t0.b_2).a
                val basicTextFieldKt: H.B0_2 = receiver as H.B0_2
                val commitCommand: R0.a_2? = kotlin.run {
                    // Returning null means there is no text to commit. Any action other than 0, or
                    // an ISO control character, ends here.
                    if (keyEvent.action != 0 || Character.isISOControl(keyEvent.unicodeChar)) return@run null
                    val deadKeyCombiner: H.S_2 = basicTextFieldKt.i
                    val unicodeChar = keyEvent.unicodeChar
                    // a set top bit marks a dead key that combines with the next character
                    val codePoint: Int? = if ((Int.MIN_VALUE and unicodeChar) != 0) {
                        // For example, 0x80000060 stores 0x60 in the combiner and commits nothing
                        // for this key.
                        deadKeyCombiner.a = unicodeChar and 0x7fffffff
                        null
                    } else {
                        val pendingDeadChar: Int? = deadKeyCombiner.a
                        if (pendingDeadChar != null) {
                            deadKeyCombiner.a = null
                            // getDeadChar returns 0 when the pair does not combine. In that case
                            // the plain character is committed, and the pending dead key is lost
                            // because a was already cleared.
                            val deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
                            if (deadChar == 0) unicodeChar else deadChar
                        } else {
                            unicodeChar
                        }
                    }
                    codePoint?.let {
                        // appendCodePoint writes a supplementary code point as a surrogate pair,
                        // so the text can be two chars long.
                        val text: String = StringBuilder().appendCodePoint(it).toString()
                        return@run R0.a_2(text, 1)
                    }
                    return@run null
                }
                val selectionState: L.c0_2 = basicTextFieldKt.f
                val editable: Boolean = basicTextFieldKt.d
                // Commit text is applied only when the field is editable. Otherwise the key is not
                // consumed and result stays false.
                if (commitCommand != null) {
                    if (editable) {
                        basicTextFieldKt.a(jaldemex.J_2.a0(commitCommand))
                        selectionState.a = null
                        result = true
                    }
                } else if (N9.c_2.G(t0.c_2.y(keyEvent), 2)) {
                    val command: H.Y_2? = basicTextFieldKt.j.b(keyEvent)
                    // A command with its a flag set runs only on an editable field. Other commands
                    // run either way.
                    if (command != null && (!command.a || editable)) {
                        val consumed = kotlin.jvm.internal.u_2()
                        consumed.a = true
                        val action = H.m_2(command, basicTextFieldKt, consumed, 4)
                        val textLayout: H.P0_2 = basicTextFieldKt.a.d()
                        val value: R0.x_2 = basicTextFieldKt.c
                        val offsetMapping: R0.r_2 = basicTextFieldKt.g
                        // The selection is built from the current value, the offset mapping, the
                        // layout and the selection state. The action then changes it in place.
                        val selection = L.K_2(value, offsetMapping, textLayout, selectionState)
                        val text: M0.g = selection.g
                        action.invoke(selection)
                        // A new value goes to k only when the selection or the text changed. A
                        // command that changes neither pushes nothing.
                        if (!M0.M.a(selection.f, value.b) || text != value.a) {
                            val newValue: R0.x_2 = R0.x_2.a(value, text, selection.f, 4)
                            basicTextFieldKt.k.invoke(newValue)
                        }

                        val textHandle: W0_2? = basicTextFieldKt.h
                        textHandle?.let { it.f = true }

                        // consumed starts as true and reaches the action through m_2, so the
                        // result is whatever it holds once the action has run.
                        result = consumed.a
                    }
                }
                return result
            }
            7 -> {
                val profile: String = p1 as String
                val refresher = receiver as StatusRefresher
                // The refresh for this profile is launched in the refresher's scope. The call
                // returns before it runs.
                CoroutineLauncher.launch(refresher.scope, null, null, StatusRefreshSuspend(refresher, profile, null), 3)
                return unit
            }
            8 -> {
                val e: R0.x_2 = p1 as R0.x_2
                val codeEntryViewModel = receiver as AuthViewModel
                // The value is reread on every round. The loop ends once i returns true for it and
                // its copy with the new code and a cleared codeError.
                do {
                    val stateFlow = codeEntryViewModel.state
                    val value = stateFlow.value
                } while (!stateFlow.i(value, value.copy(code = e, codeError = null)))
                return unit
            }
            9 -> {
                val z: Boolean = p1 as Boolean
                val fVar = (receiver as AuthViewModel).state
                while (true) {
                    val value = fVar.value
                    // The same retry pattern is used here, changing only rememberMe.
                    if (fVar.i(value, value.copy(rememberMe = z))) break
                }
                return unit
            }
            10 -> {
                val url: String = p1 as String
                val codeEntryViewModel = receiver as AuthViewModel
                // The clear request runs in the view model's scope with the given url. Nothing
                // waits for it.
                val block = ClearRequestCoroutine(codeEntryViewModel, url, null)
                CoroutineLauncher.launch(codeEntryViewModel.scope, null, null, block, 3)
                return unit
            }
            11 -> {
                val reason: String = p1 as String
                val codeEntryViewModel = receiver as AuthViewModel
                do {
                    val stateFlow = codeEntryViewModel.state
                    val value = stateFlow.value
                } while (!stateFlow.i(value, value.copy(codeRequestFailureReason = reason)))
                return unit
            }
            12 -> {
                val p: String = p1 as String
                val codeEntryViewModel = receiver as AuthViewModel
                // Launched the same way as branch 10, but with the cancel coroutine.
                val block = CancelRequestCoroutine(codeEntryViewModel, p, null)
                CoroutineLauncher.launch(codeEntryViewModel.scope, null, null, block, 3)
                return unit
            }
            13 -> {
                return (receiver as O8.r_2<Any?, Any?>).a(p1) as N8.a_2
            }
            14 -> {
                val mapping = receiver as O8.m_2
                val lookup: O8.u_2 = mapping.a
                // The int read through lookup is offset by lookup.b before F0. For example, with b
                // equal to 1, the value 3 is passed as 2. A null result becomes a message naming
                // the value and lookup.d.
                val intValue: Int = (lookup.a.a(p1) as Number).toInt()
                val d: String? = P6.q_2.F0(intValue - lookup.b, mapping.b) as String?
                return d
                    ?: "The value $intValue of ${lookup.d} does not have a corresponding string representation"
            }
            15 -> {
                val f = receiver as O8.r_2<Any?, Any?>
                return f.a.get(p1)
            }
            16 -> {
                val p = receiver as O8.q_2
                return p.a(p1)
            }
            17 -> {
                receiver as O8.t_2
                // Returns true for any argument.
                return true
            }
            18 -> {
                val x = receiver as O8.r_2<Any?, Any?>
                return x.a(p1) as Int?
            }
            19 -> {
                val s = receiver as O8.r_2<Any?, Any?>
                return s.a(p1) as Int?
            }
            20 -> {
                val rating: Int = (p1 as Number).toInt()
                val feedbackComponent = receiver as FeedbackComponent
                // A rating of 4 or more, for example 5, sets PositiveRating(5). A rating of 3 or
                // less closes the component first and then calls onSubmit.
                if (rating >= 4) {
                    val fVar = feedbackComponent.feedbackState
                    fVar.k(null, PositiveRating(rating))
                } else {
                    feedbackComponent.close()
                    feedbackComponent.onSubmit.invoke()
                }
                return unit
            }
            21 -> {
                val c: PermissionType = p1 as PermissionType
                val children = receiver as FirstLaunchComponent
                // Ordinals 0 to 2 each pick one value. Any other ordinal throws
                // MissingBranchException.
                val o: Oc.a_2 = when (c.ordinal) {
                    0 -> Rc.b_2.a
                    1 -> Qc.b_2.a
                    2 -> Sc.b_2.a
                    else -> throw MissingBranchException(0)
                }
                val loader = NextPermissionLoader(children, o, c, null)
                CoroutineLauncher.launch(children.childRouter, null, null, loader, 3)
                return unit
            }
            22 -> {
                val articleId: String = p1 as String
                val cartListViewModel = receiver as CartViewModel
                val removalTimers = cartListViewModel.removalTimers
                // A second call for an article whose timer is still stored does nothing, so the
                // running timer is not restarted.
                if (!removalTimers.containsKey(articleId)) {
                    cartListViewModel.updateProduct(articleId, ProductStateUpdate(5))
                    (removalTimers[articleId] as Job?)?.cancel(null)
                    val job = RemovalTimerCoroutine(cartListViewModel, articleId, null)
                    val timer: DeferredResult = CoroutineLauncher.launch(cartListViewModel.scope, null, null, job, 3)
                    removalTimers[articleId] = timer
                    // The handler receives the view model and the article id, and is attached to
                    // the timer just stored.
                    timer.addHandler(ActionDispatcher(6, cartListViewModel, articleId))
                }
                return unit
            }
            23 -> {
                val articleId: String = p1 as String
                val cartListViewModel = receiver as CartViewModel
                val removalTimers = cartListViewModel.removalTimers
                (removalTimers[articleId] as Job?)?.cancel(null)
                removalTimers.remove(articleId)
                cartListViewModel.updateProduct(articleId, ProductStateUpdate(4))
                return unit
            }
            24 -> {
                val articleId: String = p1 as String
                val cartListViewModel = receiver as CartViewModel
                // The quantity is set to 0 in the repository, with no change to the removal
                // timers.
                cartListViewModel.repository.setQuantity(0, articleId)
                return unit
            }
            25 -> {
                val z: Boolean = p1 as Boolean
                val cartListViewModel = receiver as CartViewModel
                val f = cartListViewModel.stateFlow
                while (true) {
                    val value = f.value
                    if (f.i(value, value.copy(enableContactPerson = z))) break
                }
                // The settings sent to the store are read back from stateWrapper.a after the flag
                // update, not from the copy written above.
                val state: CartListState =
                    (cartListViewModel.stateWrapper.a as D8.l0_2<*>).value as CartListState
                val enableContactPerson: Boolean = state.enableContactPerson
                // A null comment is sent as an empty string.
                val comment = state.comment ?: ""
                val paymentTypeUuid: String? = state.paymentTypeUuid
                val cartStore = cartListViewModel.repository
                with(state) {
                    val data = SetDataParams(
                        isContactPerson = enableContactPerson,
                        contactPersonName = contactPersonName,
                        contactPersonPhone = contactPersonPhone,
                        isDelivery = enableDeliveryDatetime,
                        deliveryDatetime = deliveryDatetime,
                        courierCall = needCourierCall,
                        dontGetIn = leaveAtDoor,
                        isBonuses = enableBonuses,
                        comment = comment,
                        changeFrom = changeFrom,
                        paymentUuid = paymentTypeUuid,
                        needChange = needHelp
                    )
                    val setData = SetData(data)
                    cartStore.applyUpdate(cartStore.state, setData)
                    val pending = cartStore.pending
                    // The debouncer stored under "Set-Data" is reused. Only the first call creates
                    // one, with a delay of 1000 milliseconds, so repeated toggles all feed the
                    // same debouncer.
                    val debouncer: Any = pending["Set-Data"] ?: run {
                        val delay: Long = android.support.v4.media.session.a_2.S(1000, u8.c_2.MILLISECONDS)
                        val coroutine = CoroutineWork(cartStore, null, 3)
                        val created = DebounceTimers.startDebounceTimer(cartStore.scope, delay, coroutine)
                        pending["Set-Data"] = created
                        created
                    }
                    (debouncer as d7.k_2).invoke(setData)
                }
                return unit
            }
            26 -> {
                val category: Category = p1 as Category
                val homeComponent = receiver as HomeComponent
                val block = SelectSubcategoryCoroutine(homeComponent, category, null)
                // The subcategory selection runs in the scope that r derives from the component.
                CoroutineLauncher.launch(A5.b_2.r(homeComponent), null, null, block, 3)
                return unit
            }
            27 -> {
                val product: Product = p1 as Product
                val sessionViewModel = receiver as SessionViewModel
                // The store receives the copy made by copyOf(1, product), not the argument itself.
                // Branch 28 does the same.
                val product2: Product = Product.copyOf(1, product)
                sessionViewModel.preferences.update(product2, dispatcher)
                return unit
            }
            28 -> {
                val product: Product = p1 as Product
                val replacementViewModel = receiver as ReplacementViewModel
                val product2: Product = Product.copyOf(1, product)
                replacementViewModel.productStore.update(product2, dispatcher)
                return unit
            }
            else -> {
                // This branch handles every switchId outside 0 to 28, including negative ones, and
                // rewrites sessionId with the same retry loop.
                val id: String = p1 as String
                val mainViewModel = receiver as MainViewModel
                do {
                    val stateFlow = mainViewModel.stateFlow
                    val value = stateFlow.value
                } while (!stateFlow.i(value, value.copy(sessionId = id)))
                return unit
            }
        }
    }
}
