/*
 * Two-argument suspend lambda that decides whether any requested name is absent from a source's
 * keys. invoke binds the source into a fresh copy through e and runs k at once. k collects the a
 * value of each key in the source's a() map and tests the requested names against that list. k has
 * no suspension point and returns a Boolean directly.
 */
package app.keys;

import A5.W_2;

import O6.A_2;

import P6.r_2;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class MissingKeyCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public Object cache;
    public final Set<String> names;

    public MissingKeyCheck(Set<String> names, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.names = names;
    }

    @Override
    public final kotlin.coroutines.Continuation e(kotlin.coroutines.Continuation completion, Object value) {
        // Each call gets its own copy holding the same names, with the source stored in cache.
        MissingKeyCheck copy = new MissingKeyCheck(names, completion);
        copy.cache = value;
        return copy;
    }

    @Override
    public final Object invoke(Object source, Object value) {
        MissingKeyCheck copy = (MissingKeyCheck) e((kotlin.coroutines.Continuation) value, (B1.c_2) source);
        return copy.k(A_2.a);
    }

    @Override
    public final Object k(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineStatus = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W_2.K(result);
        // cache must be a B1.c_2 source set by e before k runs.
        Iterable iterable = (Iterable) ((B1.c_2) cache).a().keySet();
        ArrayList sourceValues = new ArrayList<>(r_2.n0(iterable, 10));
        for (B1.e_2 entry : (Iterable<B1.e_2>) iterable) {
            sourceValues.add(entry.a);
        }
        LinkedHashSet keys = KeyRegistry.keys;
        // the shared sentinel set stands for every key
        if (names == keys) {
            return true;
        }
        Iterable iterable2 = (Iterable) names;
        // Returns true at the first name not in sourceValues. Returns false when every name is
        // found or names is an empty collection. For example, names {x, y} against keys {x} gives
        // true at y, while {x} alone gives false.
        l1:
        {
            if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                Iterator iterator = iterable2.iterator();
                while (true) {
                    if (!iterator.hasNext()) break l1;
                    if (!sourceValues.contains((String) iterator.next())) {
                        break;
                    }
                }
                return true;
            }
        }
        return false;
    }
}
