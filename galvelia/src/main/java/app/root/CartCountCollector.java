/*
 * Coroutine body that copies the number of entries in a ChildStack, held by one Compose state,
 * into a second Compose state.
 */
package app.root;

import com.arkivanov.decompose.router.stack.ChildStack;

public final class CartCountCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState $cartState;
    public final androidx.compose.runtime.MutableState $cartCountState;

    public CartCountCollector(androidx.compose.runtime.MutableState cartState, androidx.compose.runtime.MutableState cartCountState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$cartState = cartState;
        this.$cartCountState = cartCountState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new CartCountCollector(this.$cartState, this.$cartCountState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance for this call and runs its body at once, so each invocation
        // reads the stack anew.
        return ((CartCountCollector) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(O6.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        A5.W_2.K(result);
        // Counts the stack's items as they are now: a stack of three entries sets the count state
        // to 3. A value that is not a ChildStack throws ClassCastException.
        Integer count = ((ChildStack) this.$cartState.getValue()).getItems().size();
        this.$cartCountState.setValue(count);
        return O6.A_2.a;
    }
}
