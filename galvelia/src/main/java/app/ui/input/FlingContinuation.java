package app.ui.input;

import U6.c_2;

public final class FlingContinuation extends c_2 {
    public final FlingRunner fling;
    public FlingRunner savedFling;
    public Object result;
    public int label;

    public FlingContinuation(FlingRunner fling, c_2 completion) {
        this.fling = fling;
        super(completion);
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // The sign bit marks resumption; run is re-entered with 0.0F and this continuation.
        label |= Integer.MIN_VALUE;
        return fling.run(0.0F, this);
    }
}
