/*
 * Picks one of three jobs by kind, and cookie and payload must match that kind or a cast fails:
 * kind 1 drives reader until it stops, then reports closing codes to cookie; kind 2 builds a value
 * from cookie's J(); any other kind maps cookie's members through payload.
 */
package app.ui3

import java.io.IOException
import java.util.Collections

/**
 * The rest of R8's merged ActionThunk (its order click, kind 0, builds in ActionThunk.kt): OkHttp's
 * HTTP/2 frame reading and kotlin-reflect's class and member descriptors.
 */
class ActionThunkRest(
    val kind: Int,
    val cookie: Any?,
    val payload: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            1 -> {
                val connection = cookie as q9.o_2
                val reader = payload as q9.s_2
                var connectionErrorCode = q9.b_2.INTERNAL_ERROR
                var streamErrorCode = q9.b_2.INTERNAL_ERROR
                var exception: IOException? = null
                try {
                    // b runs once before the loop, and the loop stops when a returns false.
                    reader.b(this)
                    while (reader.a(false, this)) {
                    }
                    // Only a loop that ends without an exception gets NO_ERROR and CANCEL.
                    connectionErrorCode = q9.b_2.NO_ERROR
                    streamErrorCode = q9.b_2.CANCEL
                } catch (e: IOException) {
                    // Other throwables leave both codes at INTERNAL_ERROR and propagate once
                    // finally has run.
                    exception = e
                    connectionErrorCode = q9.b_2.PROTOCOL_ERROR
                    streamErrorCode = q9.b_2.PROTOCOL_ERROR
                } finally {
                    // Runs on every exit path, so connection always receives the codes.
                    connection.a(connectionErrorCode, streamErrorCode, exception)
                    k9.c_2.b(reader)
                }
                Unit
            }
            2 -> {
                val attributes = i8.G_2.c
                val typeConstructor = (cookie as w7.h_2).J()
                val scopeProvider = Xb.l_2(2, this)
                val storageManager = h8.k_2.e
                i8.d_2.s(b8.j_2(storageManager, scopeProvider), attributes, typeConstructor, Collections.emptyList(), false)
            }
            else -> {
                // An empty o() yields an empty result.
                val result = r8.f_2()
                for (member in (cookie as w7.t_2).o() as Collection<t7.s_2>) {
                    result.add(member.f_4(payload as i8.Y_2))
                }
                result
            }
        }
    }
}
