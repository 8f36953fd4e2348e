/*
 * A three-argument suspend lambda whose work is chosen by kind. b is the entry point: each call
 * builds a fresh CoroutineWork that holds that call's argument, captured value and completion,
 * then runs its body k at once. For kind 0, k merges shared-preference entries into a copy of the
 * existing preference data and returns the new data. For kind 1, k rewrites the outgoing request's
 * url, attributes and headers from a default request built by the captured block. Kinds 2 and 3
 * pass an event to the captured object's g.a. k has no suspension points, so each run completes in
 * a single call.
 */
package app.keys

/**
 * Suspend work picked by [kind]: 0 migrates shared preferences into a preferences map,
 * 1 applies the default request to an outgoing request, 2 and 3 forward an event.
 */
class CoroutineWork : kotlin.coroutines.jvm.internal.SuspendLambda, kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    /**
     * Holds the first argument passed to b, on the fresh instance that k reads.
     */
    @JvmField
    var argument: Any? = null

    @JvmField
    val kind: Int

    /**
     * For kinds 1 to 3, the value captured at construction; for kind 0, the existing preference
     * data passed to b.
     */
    @JvmField
    var extra: Any? = null

    /**
     * This constructor always gives kind 0; b uses it with arity 3 for kind 0's fresh instance.
     */
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) : super(arity, completion) {
        kind = 0
    }

    constructor(captured: Any?, completion: kotlin.coroutines.Continuation<Any?>?, kind: Int) : super(3, completion) {
        this.kind = kind
        extra = captured
    }

    /**
     * Kind 0 returns the result of k, which is the merged data. The other kinds discard it and
     * return Unit. Kind 1 ignores p1.
     */
    override fun b(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val view = p0 as z1.e_2
                val currentData = p1 as B1.c_2
                val completion = p2 as kotlin.coroutines.Continuation<Any?>
                val work = CoroutineWork(3, completion)
                work.argument = view
                work.extra = currentData
                return work.k(Unit)
            }

            1 -> {
                val context = p0 as D6.f_2
                val completion = p2 as kotlin.coroutines.Continuation<Any?>
                val work = CoroutineWork(extra as j6.g, completion, 1)
                work.argument = context
                work.k(Unit)
                return Unit
            }

            2 -> {
                p0 as kotlinx.coroutines.CoroutineScope
                val event = p1 as ob.n_2
                val completion = p2 as kotlin.coroutines.Continuation<Any?>
                val work = CoroutineWork(extra as ob.z_2, completion, 2)
                work.argument = event
                work.k(Unit)
                return Unit
            }

            else -> {
                p0 as kotlinx.coroutines.CoroutineScope
                val event = p1 as ob.o_2
                val completion = p2 as kotlin.coroutines.Continuation<Any?>
                val work = CoroutineWork(extra as ob.z_2, completion, 3)
                work.argument = event
                work.k(Unit)
                return Unit
            }
        }
    }

    override fun k(result: Any?): Any? {
        when (kind) {
            0 -> {
                val view = argument as z1.e_2
                val currentData = extra as B1.c_2
                // Shared-preference entries whose names already exist in the current data are
                // skipped, so the existing values win.
                val existingNames = currentData.a().keys.map { it.a }
                val all = view.a.all
                val filtered = LinkedHashMap<String, Any?>()

                for ((key, value) in all) {
                    val keys = view.b
                    // A null key set in view.b takes every entry; otherwise only the listed keys
                    // are taken.
                    if (keys?.contains(key) ?: true) {
                        filtered[key] = value
                    }
                }

                val converted = filtered.mapValues { (_, value) ->
                    if (value is Set<*>) value.toSet() else value
                }

                val nonBaseFields = converted.filterKeys { it !in existingNames }

                val newEntries = B1.c_2(currentData.a().toMutableMap(), false)

                for ((rawKey, value) in nonBaseFields) {
                    // Values of any type not listed here are dropped without error.
                    when (value) {
                        is Boolean -> newEntries.e(B1.e_2(rawKey), value)
                        is Float -> newEntries.e(B1.e_2(rawKey), value)
                        is Int -> newEntries.e(B1.e_2(rawKey), value)
                        is Long -> newEntries.e(B1.e_2(rawKey), value)
                        is String -> newEntries.e(B1.e_2(rawKey), value)
                        is Set<*> -> {
                            val key = f7.b_2.V(rawKey)
                            @Suppress("UNCHECKED_CAST")
                            newEntries.e(key, value as Set<String>)
                        }
                    }
                }

                return B1.c_2(newEntries.a().toMutableMap(), true)
            }

            1 -> {
                val context = argument as D6.f_2
                // The url is taken before any change and is used only in the log line.
                val originalUrl = (context.a as q6.d_2).a.toString()
                val defaultRequest = j6.f_2()
                val request = context.a as q6.d_2
                val requestHeaders = request.c
                val defaultHeaders = defaultRequest.a
                A4.b_2.l(defaultHeaders, requestHeaders)
                (extra as j6.g).a.invoke(defaultRequest)
                val defaultUrl = defaultRequest.b.b()
                val url = request.a

                if (url.a == u6.D_2.c) {
                    url.a = defaultUrl.a
                }

                // A request without a host takes the default url and keeps its own parts
                if (url.b.length <= 0) {
                    val newUrl = u6.B_2()
                    N9.c_2.e0(newUrl, defaultUrl)
                    newUrl.a = url.a
                    val port = url.c
                    // A port of 0 keeps the default url's port.
                    if (port != 0) {
                        newUrl.c = port
                    }
                    var segments = newUrl.h
                    val requestSegments = url.h
                    if (requestSegments.isNotEmpty()) {
                        // An empty default path, or a request path that starts with an empty
                        // segment, is replaced whole by the request path. Otherwise the default's
                        // last segment is dropped and the request segments are appended:
                        // ["api","v1",""] plus ["users"] gives ["api","v1","users"].
                        if (segments.isEmpty() || requestSegments.first().length == 0) {
                            segments = requestSegments
                        } else {
                            val baseSegments = segments
                            segments = buildList(baseSegments.size + requestSegments.size - 1) {
                                for (index in 0 until baseSegments.size - 1) {
                                    add(baseSegments[index])
                                }
                                addAll(requestSegments)
                            }
                        }
                    }
                    newUrl.h = segments
                    // url.g_2 replaces the default's value only when it is non-empty.
                    if (url.g_2.length > 0) {
                        newUrl.g_2 = url.g_2
                    }
                    val defaultParameters = A5.U_2.h()
                    A4.b_2.l(defaultParameters, newUrl.i)
                    newUrl.c(url.i)

                    @Suppress("UNCHECKED_CAST")
                    for (entry in defaultParameters.g() as Set<Map.Entry<String, List<String>>>) {
                        val key = entry.key
                        val values = entry.value
                        if (!(newUrl.i.a as Map<*, *>).containsKey(key)) {
                            newUrl.i.c1(values, key)
                        }
                    }
                    N9.c_2.d0(url, newUrl)
                }

                val attributes = defaultRequest.c
                // The keys are copied to a list before the loop. A default attribute is copied
                // only when the request lacks that key, so the request's own attributes are kept.
                for (key in attributes.d().keys.toList()) {
                    if (!request.f.b(key)) {
                        request.f.f(key, attributes.c(key))
                    }
                }

                // The request's headers are cleared and refilled from defaultHeaders, which the
                // default block was given after the merge above.
                request.c.clear()
                request.c.k2(defaultHeaders.s2())
                j6.h_2.a.c("Applied DefaultRequest to $originalUrl. New url: ${request.a}")
                return Unit
            }

            2 -> {
                val event = argument as ob.n_2
                (extra as ob.z_2).g.a(event)
                return Unit
            }

            else -> {
                // Kinds 2 and 3 differ only in the event type that is cast.
                val event = argument as ob.o_2
                (extra as ob.z_2).g.a(event)
                return Unit
            }
        }
    }
}
