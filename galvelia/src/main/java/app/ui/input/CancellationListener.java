/*
 * Android cancel listener whose kind picks the reaction. For kind 0 it calls a(null) on the target
 * as D0. For any other kind it treats the target as W_2 and, when the target and its d field are
 * non-null, calls e and then f with M.b.
 */
package app.ui.input;

import A8.D0;

import H.h0_2;

import L.W_2;

import M0.M;

import android.os.CancellationSignal;

public final class CancellationListener implements CancellationSignal.OnCancelListener {
    public final Object target;

    public final int kind;

    public CancellationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (kind) {
            case 0 -> {
                ((D0) target).a(null);
            }
            default -> {
                W_2 w = (W_2) target;
                if (w != null) {
                    h0_2 d = w.d;
                    if (d != null) {
                        d.e(M.b);
                    }
                    // d is read again after e, so f runs on whatever w.d holds at that point and
                    // is skipped if the field is then null.
                    d = w.d;
                    if (d != null) {
                        d.f(M.b);
                    }
                }
            }
        }
    }
}
