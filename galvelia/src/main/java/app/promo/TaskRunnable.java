/*
 * Each invoke dispatches on kind and casts target to the type that branch expects. The branch then
 * starts work, calls into target, or builds and returns a new value, so the type returned depends
 * on kind.
 */
package app.promo;

import A8.H_2;

import O6.A_2;

import P6.q_2;

import app.component.ScopedComponent;
import app.component.task.ScopedComponentTask;
import app.nav.stack.StackNavState;
import app.profile2.NavigationAction;

import java.io.IOException;
import java.util.List;

import jaldemex.J_2;

import q9.o_2;

import r5.B_2;
import r5.U0_2;

import s5.u_2;

import s8.k_2;

import ui.component.ScreenComponent;

import z9.i;

/**
 * One no-argument callback serves many tasks. kind picks the branch and the cast applied to
 * target, so a mismatched pair throws ClassCastException.
 *
 * Kind 11 (the profile's name dialog closed after its save) stands in AppTaskRunnable.kt, in the
 * build.
 */
public final class TaskRunnable implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 11 and any value outside 0 to 12 fall through to the default branch, which casts
        // target to z9.e_2.
        switch (this.kind) {
            case 0: {
                PromoComponent component = (PromoComponent) this.target;
                H_2.A(component.scope, null, null, new PromoRedeemCoroutine(component, null), 3);
                return A_2.a;
            }
            case 1: {
                n5.A_2 current = (n5.A_2) ((n5.c_2) this.target).f.invoke();
                // When f yields null, a size built from 1.0F by 1.0F is used instead, so the
                // returned j0.f_2 is never built from a missing value.
                long size = current != null ? current.g : A4.b_2.i(1.0F, 1.0F);
                return new j0.f_2(size);
            }
            case 2: {
                n5.A_2 current = (n5.A_2) this.target;
                q5.c_2 bounds = current.f.a;
                float start = bounds.d;
                float fraction = ((Number) current.i.getValue()).floatValue();
                // The start comes from bounds.d and the end from bounds.e. The fraction is the
                // current value of i, unboxed as a float.
                return Y2.g.E(start, bounds.e, fraction);
            }
            case 3: {
                ScopedComponent component = (ScopedComponent) this.target;
                H_2.A((F8.d_2) component.scope, null, null, new ScopedComponentTask(component, null), 3);
                return A_2.a;
            }
            case 4: {
                o_2 connection = (o_2) this.target;
                // A null target throws NullPointerException here, before any write.
                connection.getClass();
                try {
                    connection.x.v(2, 0, false);
                } catch (IOException e) {
                    q9.b_2 errorCode = q9.b_2.PROTOCOL_ERROR;
                    connection.a(errorCode, errorCode, e);
                }
                return A_2.a;
            }
            case 5: {
                r3.g destination = r3.g.a;
                ((N1.e_2) this.target).b(destination);
                return A_2.a;
            }
            case 6:
                return new I5.f_2(((B_2) this.target).b);
            case 7: {
                String text = ((U0_2) this.target).g();
                return text != null ? u9.g.b(text) : u_2.a;
            }
            case 8:
                return new s5.b_2((s5.a_2) this.target);
            case 9: {
                StackNavState stackNavState = (StackNavState) this.target;
                // A new StackNavState is returned rather than the existing one being changed. Its
                // configurations come from q_2.z0.
                return new StackNavState(q_2.z0(stackNavState.configurations));
            }
            case 10:
                return new StackNavState((List) J_2.a0(((k_2) this.target).b));
            case 12:
                k9.c_2.b((i) this.target);
                return A_2.a;
            default:
                ((z9.e_2) this.target).a();
                return A_2.a;
        }
    }
}
