/*
 * Node that forwards pointer input to an inner G_2. That G_2 is built around a D.i handler linked
 * to this node and registered through L0 in the constructor. h converts the four values of the
 * handwriting bounds object a into pixels with y.h0 and packs them through d_2.d. Z and w pass
 * straight to the delegate, and p records state.a() in hasPointer.
 */
package app.ui.text;

import B0.A0_2;

import B0.E0_2;

import B0.d_2;

import B0.f_2;

import B0.n_2;

import B0.o_2;

import D.i;

import i0.e_2;

import i0.p_2;

import i0.s_2;

import v0.A_2;

import v0.G_2;

import v0.j_2;

public final class HandwritingNode extends n_2 implements A0_2, e_2, p_2 {
    public final G_2 delegate;
    public d7.a_2 callback;
    public boolean hasPointer;

    public HandwritingNode(d7.a_2 callback) {
        this.callback = callback;
        i handler = new i(1, this);
        v0.i initialPass = A_2.a;
        G_2 pointerNode = new G_2(
                null,
                null,
                null,
                handler
        );
        // L0 receives the same G_2 instance that delegate stores next, so Z and w reach the node
        // that was registered.
        L0(pointerNode);
        this.delegate = pointerNode;
    }

    @Override
    public final long h() {
        o_2 bounds = androidx.compose.foundation.text.handwriting.a_2.a;
        Y0.c_2 y = f_2.x(this).y;
        // getClass throws NullPointerException here if bounds is null, before any of its fields is
        // read.
        bounds.getClass();
        int flag = E0_2.b;
        return d_2.d(
                y.h0(bounds.a),
                y.h0(bounds.b),
                y.h0(bounds.c),
                y.h0(bounds.d)
        );
    }

    @Override
    public final void Z(v0.i pass, j_2 event, long size) {
        delegate.Z(pass, event, size);
    }

    @Override
    public final void p(s_2 state) {
        hasPointer = state.a();
    }

    @Override
    public final void w() {
        delegate.w();
    }
}
