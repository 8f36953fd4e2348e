/*
 * Adapts the holder's supplier to java.util.function.Function: apply ignores its argument and
 * returns a new invoke of the supplier on every call.
 */
package app.function;

import kotlin.jvm.functions.Function0;

import java.util.function.Function;

public final class InvokerFunction implements Function {
    public final SupplierHolder holder;

    public InvokerFunction(SupplierHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(Object obj) {
        return ((Function0) this.holder.supplier).invoke();
    }
}
