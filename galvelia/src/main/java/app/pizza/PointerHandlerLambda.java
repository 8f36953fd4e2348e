/*
 * A pointer input handler that packages the captured pointer list, state, keys and flags, together
 * with the incoming scope, into a TextFieldLayoutLambda. It hands that lambda to t1_2.d along with
 * the caller's continuation.
 */
package app.pizza;

import app.ui.numberinput.TextFieldLayoutLambda;

import O6.A_2;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import u.t1_2;

public final class PointerHandlerLambda implements PointerInputEventHandler {
    public final List pointers;
    public final MutableState state;
    public final List keys;
    public final int flags;

    public PointerHandlerLambda(List pointers, MutableState state, List keys, int flags) {
        this.pointers = pointers;
        this.state = state;
        this.keys = keys;
        this.flags = flags;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        MutableState state = this.state;
        List keys = this.keys;
        int flags = this.flags;
        List pointers = this.pointers;
        TextFieldLayoutLambda textFieldLayoutLambda = new TextFieldLayoutLambda(pointers, scope, state, keys, flags);
        Object result = t1_2.d(scope, textFieldLayoutLambda, continuation);
        // Passing the suspension marker straight back lets the caller's coroutine suspend. Any
        // other result means the work finished, and the handler returns A_2.a in its place.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return A_2.a;
    }
}
