package app.types

import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt

/** kotlin-reflect's ReflectClassUtilKt (reflectClassUtil.kt) as the decompiled code calls it. */
object TypeUtils {
    /** Class.desc: a class's JVM descriptor ("I", "Ljava/lang/String;", "[J"...) */
    fun descriptor(type: Class<*>): String = ReflectClassUtilKt.getDesc(type)

    /**
     * PRIMITIVE_CLASSES, the static field R8 reads so the class is initialised before a helper it
     * inlined runs.
     */
    val cacheDir: CacheDirectory = listOf(Boolean::class, Byte::class, Char::class, Double::class, Float::class, Int::class, Long::class, Short::class)
}

typealias CacheDirectory = List<KClass<*>>
