/*
 * Stores the resumed result, sets the top bit of label, and re-enters outer.load with this object
 * as its continuation, returning whatever load returns.
 */
package app.ui4;

public final class SuspendCallContinuation extends np.c_2 {
    public Object result;
    public int label;
    public final NowShowingFragment outer;

    public SuspendCallContinuation(NowShowingFragment fragment, lp.f_2 continuation) {
        super(continuation);
        outer = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return outer.load(null, this);
    }
}
