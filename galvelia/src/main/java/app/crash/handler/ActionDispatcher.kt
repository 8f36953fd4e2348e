/*
 * Runs one of many unrelated UI and state actions, chosen by the kind fixed at construction:
 * cancelling a posted runnable, filling lists with notifications, promotions or points, storing
 * search text or a chosen day in Compose state, moving the map to tapped cafes or fitted bounds,
 * registering an observer and caching values by name. The owner and arg captured at construction
 * carry the context, and invoke supplies the per-call value p. Most branches return Unit, but
 * kinds 4, 14, 19 and 21 and the else branch return other values.
 */
package app.crash.handler

import app.address.model.CafePoint as CafeAddress
import app.pizza.NudgeAnimationAction
import cafe.viewmodel.CafeViewModelState
import app.address.model.CafePoint as ClickEvent
import address.picker.model.CafeListState
import cafes.CafeViewModelHolder
import address.picker.model.Callbacks
import address.picker.model.MarkerAction
import address.picker.model.Point2
import address.picker.model.PointList
import address.picker.model.SetFunction
import app.model.Day
import app.ui5.UiHelpersKt
import app.cartlist.CartViewModel
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.map.CameraPosition
import app.delivery.DeliveryState
import map.geometry.GeoPoint
import mapview.MapWindow2
import maputils.UiHelpers
import app.nutrition.ModifierRequestResponse
import app.notifications.ui.Footer
import app.notifications.ui.ItemContent
import app.notifications.ui.NotificationsUiState
import app.orderstatus2.ItemAtLambda
import app.orderstatus2.ItemPanelLambda
import geometry.model.PointListUiState
import app.model.menu.CartItem
import app.model.menu.Product
import promolist.PromoListState
import app.promotion.Promotion
import app.profile.SearchController
import selectors.KeySelectors
import promo.ComposeLambda as PromoLambda

/**
 * Each kind reads its own types from p, owner and arg. A kind given the wrong types fails with
 * ClassCastException at the first cast. Kinds 0 to 21 are matched explicitly; any other value,
 * negatives included, falls through to else. (Kind 2, the SMS code field's filter, stands in
 * app/ui/callbacks/ValueCallback.kt, kind 3 in OrderStatusItems.kt, kind 8 in ProgressBarDraw.kt.)
 */
class ActionDispatcher(
    val kind: Int,
    val owner: Any?,
    val arg: Any?,
) : (Any?) -> Any? {

    /**
     * The casts to function types and generic collections only check the raw class, so a wrong
     * parameter type shows up later, when the value is called or read, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (kind) {
        // p is ignored. Only callbacks posted with this exact Runnable instance on the holder's
        // handler are removed.
        0 -> {
            val self = owner as HandlerHolder
            val r = arg as Runnable
            self.handler.removeCallbacks(r)
            Unit
        }
        // p is ignored. ref.b is read when the action is invoked, not when it is constructed, so
        // later changes to it are seen.
        1 -> {
            val owner = owner as J8.c_2
            val ref = arg as J8.b_2
            val current = ref.b
            owner.g(current)
            Unit
        }
        // Returns null rather than Unit. The same arg string is passed to both calls, and the
        // first call also receives the constant d from the builder's class.
        4 -> {
            val prefs = p as B1.c_2
            val builder = owner as N4.h_2
            val fn = arg as String
            prefs.d(N4.h_2.d, fn)
            builder.d(prefs, fn)
            null
        }
        // Adds one entry per notification, counted from state.items, with no explicit key, and
        // then appends the footer after all of them. The callback arg is handed to the content of
        // every item.
        5 -> {
            val listScope = p as A.i
            val state = owner as NotificationsUiState
            val items = state.items
            val size = items.size
            val contentType = ItemAtLambda(1, items)
            val callback = arg as (Any?) -> Any?
            val content = ItemContent(items, callback, 0)
            listScope.o(size, null, contentType, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, content))
            A.i.n(listScope, null, Footer.content, 3)
            Unit
        }
        6 -> {
            val cartVm = owner as CartViewModel
            val id = arg as String
            cartVm.activeRequests.remove(id)
            Unit
        }
        // Passes the cart item's id first and the Int p second to the two-argument listener.
        7 -> {
            val removedId = p as Int
            val itemModel = arg as CartItem
            val id = itemModel.id
            val listener = owner as (Any?, Any?) -> Any?
            listener.invoke(id, removedId)
            Unit
        }
        // Keeps only the first promotion for each uuid and preserves the original order. For uuids
        // A, B, A the list becomes the first A and then B, so two items are emitted and size is 2.
        9 -> {
            val j = p as B.j_2
            val promoState = owner as PromoListState
            val promotions = promoState.promotions
            val rawList = promotions as Iterable<Promotion>
            val uuidSet = HashSet<Any?>()
            val filtered = ArrayList<Promotion>()
            for (item in rawList) {
                // HashSet.add returns false for a uuid already seen, which drops any later
                // duplicates.
                if (uuidSet.add(item.uuid)) {
                    filtered.add(item)
                }
            }
            val keySelector = KeySelectors(14)
            val size = filtered.size
            val key = R.e_2(10, keySelector, filtered)
            val contentType = D.u_2(filtered, 6)
            val callback = arg as (Any?) -> Any?
            val content = PromoLambda(0, filtered, callback)
            j.o(size, key, contentType, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(699646206, true, content))
            Unit
        }
        // The text is stored before the listener is notified, so anything that reads the state
        // from the listener already sees the new value.
        10 -> {
            val name = p as String
            val stateVar = arg as androidx.compose.runtime.MutableState
            stateVar.value = name
            val searchCtrl = owner as SearchController
            searchCtrl.queryListener.onChanged()
            Unit
        }
        // Stores the index of the first schedule day equal to p, or -1 if no day matches. For
        // example, with days [Mon, Tue] and p = Tue, the state becomes 1.
        11 -> {
            val dayDate = p as Day
            val stateObj = owner as DeliveryState
            val list = stateObj.schedule.days
            var idx = -1
            for ((i, d) in list.withIndex()) {
                if (d as Day == dayDate) {
                    idx = i
                    break
                }
            }
            val stateVar = arg as androidx.compose.runtime.MutableState
            stateVar.value = Integer.valueOf(idx)
            Unit
        }
        // If clustering is on and more than one address was tapped, this selects the tapped cafe,
        // marks all the addresses, opens a list of their ids and fits the map to all of them.
        // Otherwise it highlights the one cafe and, if that cafe is in the current list, opens
        // either its marker details or a list built from its uuid, then zooms in on it.
        12 -> {
            val addresses = p as List<*>
            val holder = owner as CafeViewModelHolder
            val splitEnabled = holder.clusteringEnabled
            val paramPoint = arg as CafeAddress
            val originalId = paramPoint.uuid
            val focusManager = holder.map
            val toastManager = holder.navigation
            val idGen = holder.cafes
            // A single address takes the else branch even when clustering is on, and so does an
            // empty list.
            if (splitEnabled && addresses.size > 1) {
                // select the cafe id in the state
                do {
                    val trueVal = idGen.state
                    val trueVal2 = trueVal.value
                } while (!trueVal.i(trueVal2, (trueVal2 as CafeViewModelState).copy(selectedId = originalId)))
                // Converting to a set drops repeated uuids, so selectAll and PointList each
                // receive every id once.
                val ids = addresses.map { (it as ClickEvent).uuid }.toSet()
                idGen.selectAll(ids)
                val listUpdate = PointList(ids)
                val modifier = SetFunction(
                    listUpdate,
                    0
                )
                toastManager.navigate(modifier, Callbacks(0))
                // build geo list
                val geoList = addresses.map {
                    val point2 = it as ClickEvent
                    GeoPoint(
                        point2.latitude,
                        point2.longitude
                    )
                }
                focusManager.showAll(geoList)
            } else {
                // single-address flow
                idGen.highlight(originalId)
                idGen.highlight(originalId)
                val funObj = holder.listState.flow as kotlinx.coroutines.flow.MutableStateFlow
                val sVal = funObj.value
                val pairs = (sVal as CafeListState).points as Iterable<*>
                // Only the first point whose uuid matches is used. If the cafe is missing from the
                // current list, nothing is opened and the camera stays where it is.
                val found = pairs.firstOrNull { fnCall: Any? -> (fnCall as ClickEvent).uuid == originalId }
                if (found != null) {
                    val actionTarget = found as ClickEvent
                    val newState = actionTarget.showsDetails
                    val aString = actionTarget.uuid
                    if (newState) {
                        val ptInfo = Point2(aString)
                        toastManager.navigate(
                            MarkerAction(ptInfo, 0),
                            Callbacks(3)
                        )
                    } else {
                        val keys = t0.c_2.K(aString)
                        val listKeys = PointList(keys)
                        val runnable = SetFunction(
                            listKeys,
                            1
                        )
                        toastManager.navigate(runnable, Callbacks(4))
                    }
                    // The camera centres on the tapped point's own location, not on the location
                    // of the list entry, at zoom 18.
                    val geo = paramPoint.location
                    val lon = geo.longitude
                    val lat = geo.latitude
                    val geoPt = GeoPoint(lat, lon)
                    focusManager.moveTo(geoPt, 18.0f)
                }
            }
            Unit
        }
        // Does nothing when the state has no bounds. Otherwise it fits the bounds into the largest
        // square centred in the window, shrunk by the offset on each side. For example, a
        // 1080x1920 window gives cx 540, cy 960 and minDim 540, so with an offset of 48 the square
        // spans x from 48 to 1032 and y from 468 to 1452.
        13 -> {
            val mapView = p as MapWindow2
            val geo = owner as CafeListState
            val bounds = geo.bounds
            if (bounds != null) {
                var offset = (arg as Y0.c_2).a0(24)
                val screen = mapView.window
                val cx = screen.width() / 2.0f
                val cy = screen.height() / 2.0f
                val minDim = Math.min(cx, cy)
                val left = cx - minDim + offset
                val bottom = cy - minDim + offset
                val right = cx + minDim - offset
                val top = cy + minDim - offset

                val mapKit = mapView.controller
                val ptRaw = bounds.point
                // A single point takes precedence over the area. When both are null, an
                // IllegalStateException is thrown.
                val geoObj = if (ptRaw != null) {
                    val pt = UiHelpers.toNativePoint(ptRaw)
                    Geometry.fromPoint(pt)
                } else {
                    val boundsPair = bounds.area
                    val pair = boundsPair ?: throw IllegalStateException("Conversion common $bounds to native is not available")
                    // b is passed as the first corner of the BoundingBox and a as the second, so
                    // swapping them changes the box.
                    val minPt = pair.b as GeoPoint
                    val maxPt = pair.a as GeoPoint
                    val nativeMin = UiHelpers.toNativePoint(minPt)
                    val nativeMax = UiHelpers.toNativePoint(maxPt)
                    val b2 = BoundingBox(nativeMin, nativeMax)
                    Geometry.fromBoundingBox(b2)
                }

                val screenA = ScreenPoint(left, bottom)
                val screenB = ScreenPoint(right, top)
                val screenRect = ScreenRect(screenA, screenB)

                val map = mapKit.map
                // The fitted position goes through the common camera info and back to a native
                // CameraPosition. It is then applied with move, and no animation is passed.
                val camPos = map.cameraPosition(geoObj, screenRect)
                val camInfo = UiHelpersKt.toCameraInfo(camPos)
                val newPos = CameraPosition(
                    UiHelpers.toNativePoint(camInfo.target),
                    camInfo.zoom,
                    camInfo.azimuth,
                    camInfo.tilt
                )
                map.move(newPos)
            }
            Unit
        }
        // Registers a wrapper around the MutableState arg in owner's map with the flag false, then
        // pushes the current value to it. This repeats until the value read is still the latest
        // one under the lock, and then the flag is set to true. A wrapper that is already present
        // gets no delivery, and one removed during delivery stops the loop without being marked.
        14 -> {
            val stackObj = owner as N1.e_2
            val returnerArg = arg as androidx.compose.runtime.MutableState
            val wrapper = He.f_2(
                returnerArg, 13
            )
            val instance = stackObj.c as N4.e_2
            // register the observer once, then deliver the current value until it stops changing
            val registered = synchronized(instance) {
                if ((stackObj.e as Map<*, *>).containsKey(wrapper)) {
                    false
                } else {
                    val existing = stackObj.e as Map<Any?, Boolean?>
                    val pair = wrapper to false
                    stackObj.e = existing + pair
                    true
                }
            }
            if (registered) {
                while (true) {
                    // The value is read under the lock but delivered outside it, so the wrapper
                    // never runs while the lock is held. The check that follows catches a value
                    // that was replaced in the meantime.
                    val value = synchronized(stackObj.c as N4.e_2) { stackObj.d }
                    wrapper.invoke(value)
                    val settled = synchronized(stackObj.c as N4.e_2) {
                        if (!(stackObj.e as Map<*, *>).containsKey(wrapper)) {
                            true
                        } else if (value === stackObj.d) {
                            val existing = stackObj.e as Map<Any?, Boolean?>
                            val pair = wrapper to true
                            stackObj.e = existing + pair
                            true
                        } else {
                            false
                        }
                    }
                    if (settled) {
                        break
                    }
                }
            }
            val r0 = H.Q0_2(
                10,
                stackObj,
                wrapper
            )
            C.K_2(
                10,
                r0
            )
        }
        // p is ignored, and the response arg is forwarded unchanged.
        15 -> {
            val listener = owner as (Any?) -> Any?
            val status = arg as ModifierRequestResponse
            listener.invoke(status)
            Unit
        }
        // p is ignored. The call runs while holding the monitor of owner.
        16 -> {
            val mgr = owner as l9.h_2
            val countBox = arg as N1.e_2
            synchronized(mgr) {
                countBox.g()
            }
            Unit
        }
        // Works like kind 5 but for point entries, using content mode 1 and contentType 7, with no
        // footer.
        17 -> {
            val q = p as A.i
            val listState = owner as PointListUiState
            val entries = listState.points
            val size = entries.size
            val contentType = ItemAtLambda(7, entries)
            val callback = arg as (Any?) -> Any?
            val content = ItemContent(entries, callback, 1)
            q.o(size, null, contentType, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, content))
            Unit
        }
        // Each call builds a new NudgeAnimationAction from the Float p passed at that moment,
        // together with the holder.
        18 -> {
            val currentVal = p as Float
            val holder = arg as r.c_2
            val child = NudgeAnimationAction(
                holder, currentVal, null
            )
            A8.H_2.A(owner as kotlinx.coroutines.CoroutineScope, null, null, child, 3)
            Unit
        }
        // p is ignored, and the result of the call is returned instead of Unit.
        19 -> {
            val a = owner as androidx.compose.runtime.MutableState
            val b = arg as androidx.compose.runtime.MutableState
            C.r0_2(
                5, a, b
            )
        }
        // Works like kind 7 but passes the Product itself rather than its id, followed by the Int
        // p.
        20 -> {
            val ctxObj = p as Int
            val listener = owner as (Any?, Any?) -> Any?
            val invoker = arg as Product
            listener.invoke(invoker, ctxObj)
            Unit
        }
        // Get-or-create by name: the factory p runs only when arg's name is not in the store's
        // HashMap, and its result is stored under that name. Repeated calls with the same name
        // therefore return the first value created. A stored null counts as a miss.
        21 -> {
            val factory = p as () -> Any?
            val subject = owner as h3.d_2
            val store = subject.b()
            val cacheName = arg as String
            var existing = (store.c as HashMap<*, *>).get(cacheName) as x3.b_2?
            if (existing == null) {
                existing = factory.invoke() as x3.b_2
                store.n(cacheName, existing)
            }
            existing
        }
        else -> {
            val message = p as A3.j_2
            val serialized = (owner as Z8.d_2).invoke(message) as List<*>?
            // fall back to the initial list when nothing was restored
            val serializedList = serialized ?: (jaldemex.J_2.a0((arg as s8.k_2).b) as List<*>)
            t3.c_2(serializedList)
        }
    }
}
