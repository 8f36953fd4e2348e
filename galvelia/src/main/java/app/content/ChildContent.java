/*
 * Shows the active child of a Decompose stack's Children by handing the stored modifier to that
 * child's own Content.
 */
package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.arkivanov.decompose.Child;

import component.RenderableComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of a stack's Children: the active child draws itself with the given modifier.
 */
public final class ChildContent implements Function3<Object, Composer, Integer, Unit> {
    private final Modifier modifier;
    private final int kind;

    public ChildContent(Modifier modifier, int kind) {
        this.modifier = modifier;
        this.kind = kind;
    }

    /**
     * The child must be a Child.Created whose instance is a RenderableComponent, or the casts
     * throw; the incoming changed flags are dropped and 0 is passed on.
     */
    @Override
    public Unit invoke(Object child, Composer composer, Integer changed) {
        ((RenderableComponent) ((Child.Created<?, ?>) child).getInstance()).Content(modifier, composer, 0);
        return Unit.INSTANCE;
    }
}
