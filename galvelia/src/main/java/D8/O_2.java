package D8;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Facade for a minified kotlinx.coroutines.flow collector adapter: hands each value on to the
 * collector it wraps (the int is the adapter's kind; 0 is the plain hand-on).
 */
public final class O_2 implements FlowCollector<Object> {
    private final FlowCollector<Object> collector;

    @SuppressWarnings("unchecked")
    public O_2(FlowCollector<?> collector, int kind) {
        this.collector = (FlowCollector<Object>) collector;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return collector.emit(value, continuation);
    }
}
