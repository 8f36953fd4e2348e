package W8;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PrimitivesKt;

/**
 * Facade for the R8-merged holder of kotlinx.serialization.internal helpers that generated serializers
 * call (PluginExceptionsKt, PrimitivesKt, PlatformKt).
 */
public final class b0_2 {
    private b0_2() {
    }

    /** throwMissingFieldException(seen, goldenMask, descriptor) */
    public static void k(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** isInterface: the class is an interface (its serializer, when it has none, is polymorphic) */
    public static boolean h(KClass<?> kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass).isInterface();
    }

    /** builtinSerializerOrNull(kClass) */
    public static <T> KSerializer<T> j(KClass<T> kClass) {
        return PrimitivesKt.builtinSerializerOrNull(kClass);
    }
}
