/*
 * No-argument provider whose kind picks what to read from the H_2 owner; kind 2 and every other
 * kind, negatives included, return owner.d().
 */
package app.home;

import A.H_2;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ProviderLambda2 implements Function0 {
    public final int kind;
    public final H_2 owner;

    public ProviderLambda2(H_2 owner, int kind) { this.kind = kind; this.owner = owner; }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: return this.owner.h.a();
            case 1: {
                H_2 self = this.owner;
                // Kind 1 reads the count before calling d() and returns both values as a Pair.
                Integer count = self.d.b.h();
                Boolean flag = self.d();
                return new Pair(count, flag);
            }
            case 2: return this.owner.d();
            default: return this.owner.d();
        }
    }
}
