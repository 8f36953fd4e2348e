/*
 * Acts as the coordinator for a LayoutNode. remeasure hands the node's children to its measure
 * policy; drawContent draws the placed children; hitTestDescendants tests children from last to
 * first. Intrinsic queries go to the measure policy of the owner scope's node. Alignment lines go
 * to the lookahead MeasurePassDelegate when one exists, otherwise to the node's NodeMeasurer,
 * which lays out children to compute them. Both placement entry points call placeAt and then
 * notify the measurer, unless placement was suppressed.
 */
package app.layout;

import app.collection.MutableVector;
import app.diagnostics.Assertions;
import app.drawing.DrawContext;
import kotlin.jvm.functions.Function1;
import app.graphics.CanvasScope;
import app.graphics.ColorHolder;
import app.graphics.ImageVectorFactory;
import app.graphics.Paint2;
import app.input.FlagHelper;
import app.measure.AbstractMeasurePolicy;
import app.measure.AlignmentLine;
import app.measure.MeasureResult;
import app.node.BaseKeyListener;
import app.root.factory.DebugConfig;
import app.semantics.DetachedState;
import app.util.CurrentOwnerScope;

public final class RootNodeWrapper extends LayoutNodeWrapper {
    /**
     * Shared by every instance and used only by drawContent when bounds display is on: stroke
     * width 1, colour ColorHolder.boundsColor.
     */
    public static final Paint2 layoutBoundsPaint;

    static {
        Paint2 paint = ImageVectorFactory.createPaint();
        int defaultIndex = ColorHolder.defaultIndex;
        paint.setColor(ColorHolder.boundsColor);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        layoutBoundsPaint = paint;
    }

    /**
     * Returned by getDelegateNode. Its coordinator points back at this wrapper, and its
     * aggregateChildKindSet starts at 0.
     */
    public final NodeDelegate delegateNode;
    /**
     * Null until the node has a lookahead root at construction or ensureDelegate runs. While it is
     * non-null, getAlignmentLine answers through it instead of the NodeMeasurer.
     */
    public MeasurePassDelegate measureDelegate;

    public RootNodeWrapper(LayoutNode layoutNode) {
        super(layoutNode);
        NodeDelegate nodeDelegate = new NodeDelegate();
        nodeDelegate.aggregateChildKindSet = 0;
        this.delegateNode = nodeDelegate;
        nodeDelegate.coordinator = this;
        this.measureDelegate = layoutNode.lookaheadRoot != null ? new MeasurePassDelegate(this) : null;
    }

    @Override
    public final void ensureDelegate() {
        MeasurePassDelegate measurePassDelegate = this.measureDelegate;
        if (measurePassDelegate == null) {
            this.measureDelegate = new MeasurePassDelegate(this);
        }
    }

    @Override
    public final MeasurePassHost getMeasureDelegate() {
        return this.measureDelegate;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        CurrentOwnerScope ownerScope = layoutNode.currentOwnerScope();
        AbstractMeasurePolicy measurePolicy = ownerScope.getMeasurePolicy();
        LayoutNode node = (LayoutNode) ownerScope.node;
        return measurePolicy.minIntrinsicWidth((LayoutNodeWrapper) node.nodeChain.outerWrapper, node.getChildMeasurables(), height);
    }

    @Override
    public final BaseKeyListener getDelegateNode() {
        return this.delegateNode;
    }

    @Override
    public final void hitTestDescendants(HitTestType hitTestType, long position, HitTestResult hitTestResult, int pointerType, boolean inLayer) {
        LayoutNode layoutNode = this.layoutNode;
        boolean canHitTest;
        switch (hitTestType.kind) {
            case 1:
                canHitTest = true;
                break;
            default:
                DetachedState detachedState = layoutNode.getDetachedState();
                canHitTest = detachedState == null || !detachedState.isDetached;
                break;
        }
        boolean shouldHitTest;
        if (!canHitTest) {
            shouldHitTest = false;
        } else if (isInBounds(position)) {
            shouldHitTest = true;
        } else if (FlagHelper.matches(pointerType, 1) && (Float.floatToRawIntBits(touchTargetDistance(position, minimumTouchTargetSize())) & Integer.MAX_VALUE) < 2139095040) {
            // a finite distance to the minimum touch target still counts as a hit
            shouldHitTest = true;
            inLayer = false;
        } else {
            shouldHitTest = false;
        }
        if (!shouldHitTest) {
            return;
        }
        int previousDepth = hitTestResult.hitDepth;
        MutableVector children = layoutNode.getSortedChildren();
        Object[] content = children.content;
        childLoop:
        for (int index = children.size - 1; index >= 0; index--) {
            LayoutNode child = (LayoutNode) content[index];
            if (child.isPlaced()) {
                switch (hitTestType.kind) {
                    case 1:
                        child.hitTestChild(position, hitTestResult, pointerType, inLayer);
                        break;
                    default:
                        NodeChainHolder nodeChainHolder = child.nodeChain;
                        // For kinds other than 1, the position is first converted into the child's
                        // coordinates. The child's outer wrapper is then tested with the default
                        // hit-test type and pointer type 1.
                        long childPosition = ((LayoutNodeWrapper) nodeChainHolder.outerWrapper).fromParentPosition(position, true);
                        ((LayoutNodeWrapper) nodeChainHolder.outerWrapper).hitTest(LayoutNodeWrapper.defaultHitTestType, childPosition, hitTestResult, 1, inLayer);
                        break;
                }
                long lastHit = hitTestResult.lastHit();
                // A last hit with negative distance, recorded in a layer and not in expanded
                // bounds, ends the sibling scan. The scan continues only if a kind-16 node in that
                // child's chain is a ResettingNode whose shouldShareHit returns true. A child
                // without an attached kind-16 head also ends the scan.
                if (TraversalUtils.distanceOf(lastHit) < 0.0f && TraversalUtils.isHitInLayer(lastHit) && !TraversalUtils.isInExpandedBounds(lastHit)) {
                    LayoutNodeWrapper childWrapper = (LayoutNodeWrapper) child.nodeChain.outerWrapper;
                    BaseKeyListener kindHead = childWrapper.headNodeOfKind(NodeKindMask.mask(16));
                    if (kindHead == null || !kindHead.isAttached) {
                        break;
                    }
                    if (!kindHead.headNode.isAttached) {
                        // Walking local descendants requires an attached head node; a detached one
                        // is reported through Assertions.fail.
                        Assertions.fail("visitLocalDescendants called on an unattached node");
                    }
                    BaseKeyListener node = kindHead.headNode;
                    // The aggregate bit lets the walk be skipped entirely when no node in the
                    // chain carries kind 16.
                    if ((node.aggregateChildKindSet & 16) != 0) {
                        for (; node != null; node = node.child) {
                            if ((node.kindSet & 16) != 0) {
                                BaseKeyListener current = node;
                                MutableVector stack = null;
                                while (current != null) {
                                    if (current instanceof ResettingNode) {
                                        if (((ResettingNode) current).shouldShareHit()) {
                                            // Moves hitDepth to the last recorded hit so the next
                                            // sibling's hits are kept alongside it.
                                            hitTestResult.hitDepth = hitTestResult.hits.count - 1;
                                            continue childLoop;
                                        }
                                    } else if ((current.kindSet & 16) != 0 && current instanceof DelegatingNode) {
                                        BaseKeyListener delegate = ((DelegatingNode) current).delegate;
                                        // Delegate chains are walked depth-first with an explicit
                                        // stack. With a single matching delegate, current simply
                                        // moves to it. From the second match on, current and each
                                        // further match are pushed. For example, matches A, B and
                                        // C leave current null and A, B, C on the stack.
                                        int matchCount = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 16) != 0) {
                                                if (++matchCount == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        // The stack is allocated lazily, with 16 initial
                                                        // slots, only when a delegate chain has two or more
                                                        // kind-16 matches.
                                                        stack = new MutableVector(new BaseKeyListener[16]);
                                                    }
                                                    if (current != null) {
                                                        stack.add(current);
                                                        current = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        if (matchCount == 1) {
                                            // Exactly one match: continue straight into that
                                            // delegate without popping.
                                            continue;
                                        }
                                    }
                                    // The walk for this node ends when pop yields null.
                                    current = TraversalUtils.pop(stack);
                                }
                            }
                        }
                    }
                    break;
                }
            }
        }
        hitTestResult.hitDepth = previousDepth;
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        CurrentOwnerScope ownerScope = layoutNode.currentOwnerScope();
        AbstractMeasurePolicy measurePolicy = ownerScope.getMeasurePolicy();
        LayoutNode node = (LayoutNode) ownerScope.node;
        return measurePolicy.maxIntrinsicWidth((LayoutNodeWrapper) node.nodeChain.outerWrapper, node.getChildMeasurables(), height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        CurrentOwnerScope ownerScope = layoutNode.currentOwnerScope();
        AbstractMeasurePolicy measurePolicy = ownerScope.getMeasurePolicy();
        LayoutNode node = (LayoutNode) ownerScope.node;
        return measurePolicy.minIntrinsicHeight((LayoutNodeWrapper) node.nodeChain.outerWrapper, node.getChildMeasurables(), width);
    }

    @Override
    public final void drawContent(CanvasScope canvasScope, DrawContext drawContext) {
        LayoutNode layoutNode = this.layoutNode;
        OwnerProvider owner = OwnerMapper.requireOwner(layoutNode);
        MutableVector children = layoutNode.getSortedChildren();
        Object[] content = children.content;
        int childCount = children.size;
        for (int index = 0; index < childCount; index++) {
            LayoutNode child = (LayoutNode) content[index];
            if (child.isPlaced()) {
                child.draw(canvasScope, drawContext);
            }
        }
        // The owner must also implement DebugConfig. measuredSize packs width in the high 32 bits
        // and height in the low 32. The rectangle is inset by half a pixel so the 1-pixel stroke
        // stays inside: a 100 by 40 node outlines 0.5, 0.5 to 99.5, 39.5.
        if (((DebugConfig) owner).getShowLayoutBounds()) {
            long bounds = this.measuredSize;
            canvasScope.drawRect(0.5f, 0.5f, (int) (bounds >> 32) - 0.5f, ((int) (bounds & 4294967295L)) - 0.5f, layoutBoundsPaint);
        }
    }

    @Override
    public final void hitTestNode(long position, float zIndex, Function1 callback) {
        placeAt(position, zIndex, callback, null);
        if (placementSuppressed) {
            return;
        }
        this.layoutNode.layoutDelegate.nodeMeasurer.notifyPlaced();
    }

    @Override
    public final void paintNode(long position, float zIndex, DrawContext drawContext) {
        placeAt(position, zIndex, null, drawContext);
        if (placementSuppressed) {
            return;
        }
        this.layoutNode.layoutDelegate.nodeMeasurer.notifyPlaced();
    }

    @Override
    public final int getAlignmentLine(AlignmentLine alignmentLine) {
        MeasurePassDelegate measurePassDelegate = this.measureDelegate;
        if (measurePassDelegate != null) {
            return measurePassDelegate.getAlignmentLine(alignmentLine);
        }
        NodeMeasurer nodeMeasurer = this.layoutNode.layoutDelegate.nodeMeasurer;
        boolean queryingAlignment = nodeMeasurer.queryingAlignment;
        MeasurePassState measurePassState = nodeMeasurer.alignmentState;
        // An outside query, one not made while alignment is already being computed, is recorded as
        // happening during measure or during placement. A query during measure on a dirty state
        // also marks layout as pending, so the line is recomputed later.
        if (!queryingAlignment) {
            if (nodeMeasurer.owningDelegate.layoutState == LayoutState.Measuring) {
                measurePassState.queriedDuringMeasure = true;
                if (measurePassState.dirty) {
                    nodeMeasurer.layoutPending = true;
                    nodeMeasurer.layoutPendingForAlignment = true;
                }
            } else {
                measurePassState.queriedDuringPlacement = true;
            }
        }
        // Children are laid out with placingForAlignment set, so that pass only gathers alignment
        // lines; the flag is cleared right afterwards.
        nodeMeasurer.getInnerWrapper().placingForAlignment = true;
        nodeMeasurer.layoutChildren();
        nodeMeasurer.getInnerWrapper().placingForAlignment = false;
        Integer num = (Integer) measurePassState.alignmentLineMap.get(alignmentLine);
        // A line the layout never produced is reported as Integer.MIN_VALUE.
        return num != null ? num.intValue() : Integer.MIN_VALUE;
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        CurrentOwnerScope ownerScope = layoutNode.currentOwnerScope();
        AbstractMeasurePolicy measurePolicy = ownerScope.getMeasurePolicy();
        LayoutNode node = (LayoutNode) ownerScope.node;
        return measurePolicy.maxIntrinsicHeight((LayoutNodeWrapper) node.nodeChain.outerWrapper, node.getChildMeasurables(), width);
    }

    @Override
    public final MeasureResult remeasure(long constraints) {
        setMeasurementConstraints(constraints);
        LayoutNode layoutNode = this.layoutNode;
        MutableVector children = layoutNode.getChildren();
        Object[] content = children.content;
        int childCount = children.size;
        // Every child's usageByParent starts each pass as NotUsed before the measure policy runs
        // over the child measurables.
        for (int index = 0; index < childCount; index++) {
            ((LayoutNode) content[index]).layoutDelegate.nodeMeasurer.usageByParent = MeasureState.NotUsed;
        }
        applyMeasureResult(layoutNode.measurePolicy.measure(this, layoutNode.getChildMeasurables(), constraints));
        onMeasured();
        return this;
    }
}
