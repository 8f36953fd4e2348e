/*
 * Wraps a HitTestEngine built from the ViewConfig and exposes each PointerKind constant as an
 * instance field. hitTest hands its three arguments straight to the engine's dispatch, so every
 * hit-testing decision lives in HitTestEngine.
 */
package app.layout;

import app.engine.HitTestEngine;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.root.factory.ViewConfig;

public final class PointerHitTester {
    public final HitTestEngine hitTester;
    public final PointerKind eraser;
    public final PointerKind hover;
    public final PointerKind mouse;
    public final PointerKind pan;
    public final PointerKind stylus;
    public final PointerKind touch;
    public final PointerKind other;

    /**
     * The fields only hold the shared PointerKind constants, so every instance exposes the same
     * values.
     */
    public PointerHitTester(ViewConfig viewConfig) {
        this.hitTester = new HitTestEngine(viewConfig);
        this.touch = PointerKind.TOUCH;
        this.mouse = PointerKind.MOUSE;
        this.stylus = PointerKind.STYLUS;
        this.eraser = PointerKind.ERASER;
        this.hover = PointerKind.HOVER;
        this.pan = PointerKind.PAN;
        this.other = PointerKind.OTHER;
    }

    public final void hitTest(Activatable activatable, Function1 callback, Function0 supplier) {
        this.hitTester.dispatch(activatable, callback, supplier);
    }
}
