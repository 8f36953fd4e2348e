package C;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

import kotlin.reflect.KClass;

import util.HashUtil;

/**
 * Facade for R8-outlined helpers: the end of a data class toString (kotlin stdlib string building),
 * the step of Koin's single { } that indexes a singleton definition in its module, and the start
 * of a Koin index key.
 */
public final class v0_2 {
    private v0_2() {
    }

    /** builder.append(value).append(suffix).toString() */
    public static String i(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A singleton definition indexed in the module under its primary type. */
    public static <T> SingleInstanceFactory<T> d(BeanDefinition<T> definition, Module module) {
        return HashUtil.singleInstance(definition, module);
    }

    /** The start of a Koin index key: the type's full name, separator, qualifier, end. */
    public static StringBuilder s(KClass<?> type, StringBuilder builder, char separator, String qualifier, char end) {
        return HashUtil.appendKeyPrefix(type, builder, separator, qualifier, end);
    }
}
