package R0;

import androidx.compose.runtime.Composer;

import app.definitions.FactoryDefinitions;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

import kotlin.jvm.internal.Intrinsics;

/**
 * Facade for an R8-merged holder of kotlin stdlib helpers: the parameter null checks of a two-argument
 * lambda.
 */
public final class o_2 {
    private o_2() {
    }

    /** checkNotNullParameter for both parameters */
    public static void q(String name1, Object value1, String name2, Object value2) {
        Intrinsics.checkNotNullParameter(value1, name1);
        Intrinsics.checkNotNullParameter(value2, name2);
    }

    /** Koin's factory { } step: a factory definition indexed in the module under its primary type. */
    public static <T> FactoryInstanceFactory<T> c(BeanDefinition<T> definition, Module module) {
        return FactoryDefinitions.factory(definition, module);
    }

    /**
     * The outlined tail of one remembered value and the head of the next: ends the current group
     * (a node when isNode), starts the replace group key and reads its remembered value.
     */
    public static Object d(Composer composer, boolean isNode, int key) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
