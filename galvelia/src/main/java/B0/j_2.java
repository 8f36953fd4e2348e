/*
 * Static holders for Compose UI's node factory and node setters, read once when the class
 * initialises. They let callers that build UI nodes apply a constructor, modifier, composition
 * locals, measure policy and composite key hash without naming ComposeUiNode. Each typed field
 * further down is the same object as its raw counterpart, cast to generic Function types.
 */
package B0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the minified ComposeUiNode.Companion (androidx.compose.ui): the node constructor and setters.
 */
public final class j_2 {
    /**
     * These are read from ComposeUiNode.Companion at class initialisation. The typed fields below
     * rely on them being assigned first, which holds because static initialisers run in source
     * order.
     */
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 d = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 g = ComposeUiNode.Companion.getSetCompositeKeyHash();

    // The same under their own names, for the Kotlin sources that may not name ComposeUiNode itself.
    @SuppressWarnings("unchecked")
    public static final Function0<Object> Constructor = (Function0<Object>) b;
    @SuppressWarnings("unchecked")
    public static final Function2<Object, Object, Unit> SetModifier = (Function2<Object, Object, Unit>) d;
    @SuppressWarnings("unchecked")
    public static final Function2<Object, Object, Unit> SetResolvedCompositionLocals = (Function2<Object, Object, Unit>) e;
    @SuppressWarnings("unchecked")
    public static final Function2<Object, Object, Unit> SetMeasurePolicy = (Function2<Object, Object, Unit>) f;
    @SuppressWarnings("unchecked")
    public static final Function2<Object, Object, Unit> SetCompositeKeyHash = (Function2<Object, Object, Unit>) g;

    private j_2() {
    }
}
