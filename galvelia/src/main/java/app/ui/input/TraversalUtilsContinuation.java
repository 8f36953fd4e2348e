/*
 * Extends c_2 to carry state for TraversalUtils.process. On resume, k stores the incoming result,
 * sets the top bit of label and calls process again with two null arguments and this object.
 */
package app.ui.input;

import U6.c_2;

import Y0.k_2;

public final class TraversalUtilsContinuation extends c_2 {
    public Object savedState;
    public k_2 savedArea;
    public int savedFirstInt;
    public int savedSecondInt;

    public Object result;
    public int label;
    public final TraversalUtils traversal;
    public TraversalUtils savedTraversal;

    public TraversalUtilsContinuation(TraversalUtils traversal, c_2 completion) {
        super(completion);
        this.traversal = traversal;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // The OR sets bit 31 and keeps the rest: a label of 1 becomes -2147483647.
        label |= Integer.MIN_VALUE;
        return TraversalUtils.process(traversal, null, null, this);
    }
}
