/*
 * Derives all four intrinsic sizes from the single abstract measure method, so an implementer only
 * supplies measure. Each default wraps the child list in an IntrinsicRequest tagged Min or Max and
 * Width or Height. It then builds packed constraints from the given cross-axis size and runs
 * measure. The matching side of the returned PlaceableSize is the answer.
 */
package app.layout;

import app.measure.ConstraintsHolder;
import app.measure.MeasureScope;
import app.measure.MeasureScopeWrapper;
import app.measure.PlaceableSize;
import app.unit.ConstraintsFactory;

/**
 * Интерфейс для измерения размеров элемента UI с учетом его внутренних ограничений
 */
public interface IntrinsicMeasurePolicy extends AuthStore {

    /**
     * Width queries put the supplied height into the constraints and read getWidth from the
     * result. MeasureScopeWrapper carries the caller's layout direction, so measure sees the same
     * direction the intrinsic query was made in.
     */
    default int minIntrinsicWidth(IntrinsicMeasureScope scope, ConstraintsHolder nodeList, int height) {
        IntrinsicRequest intrinsicRequest = new IntrinsicRequest(nodeList, IntrinsicMinMax.Min, IntrinsicDimension.Width, 0);
        long constraints = ConstraintsFactory.create(0, height, 7);
        return measure(new MeasureScopeWrapper(scope, scope.getLayoutDirection()), intrinsicRequest, constraints).getWidth();
    }

    /**
     * Height queries mirror the width path: the supplied width goes into the constraints and
     * getHeight is read back.
     */
    default int minIntrinsicHeight(IntrinsicMeasureScope scope, ConstraintsHolder nodeList, int width) {
        IntrinsicRequest intrinsicRequest = new IntrinsicRequest(nodeList, IntrinsicMinMax.Min, IntrinsicDimension.Height, 0);
        long constraints = ConstraintsFactory.create(width, 0, 13);
        return measure(new MeasureScopeWrapper(scope, scope.getLayoutDirection()), intrinsicRequest, constraints).getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, ConstraintsHolder nodeList, int height) {
        IntrinsicRequest intrinsicRequest = new IntrinsicRequest(nodeList, IntrinsicMinMax.Max, IntrinsicDimension.Width, 0);
        long constraints = ConstraintsFactory.create(0, height, 7);
        return measure(new MeasureScopeWrapper(scope, scope.getLayoutDirection()), intrinsicRequest, constraints).getWidth();
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, ConstraintsHolder nodeList, int width) {
        IntrinsicRequest intrinsicRequest = new IntrinsicRequest(nodeList, IntrinsicMinMax.Max, IntrinsicDimension.Height, 0);
        long constraints = ConstraintsFactory.create(width, 0, 13);
        return measure(new MeasureScopeWrapper(scope, scope.getLayoutDirection()), intrinsicRequest, constraints).getHeight();
    }

    PlaceableSize measure(MeasureScope scope, ConstraintsHolder measurables, long constraints);
}
