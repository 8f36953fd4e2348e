package S8

import kotlinx.serialization.PolymorphicSerializer
import kotlin.reflect.KClass

/**
 * R8's name for kotlinx.serialization's PolymorphicSerializer, made for a class: a = its base
 * class, b = its annotations (those its descriptor carries).
 */
typealias e_2<T> = PolymorphicSerializer<T>

val <T : Any> PolymorphicSerializer<T>.a: KClass<T> get() = baseClass

val PolymorphicSerializer<*>.b: List<Annotation> get() = descriptor.annotations
