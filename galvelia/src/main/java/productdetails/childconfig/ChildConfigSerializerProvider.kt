/*
 * Builds the polymorphic serializer for the sealed ChildConfig hierarchy, pairing each subclass
 * with the serializer at the same array position; NoneChildConfig, an object, gets an object
 * serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package productdetails.childconfig

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import app.serial.descriptors.ObjectSerializers.objectSerializer as ObjectSerializer
import kotlin.reflect.KClass

object ChildConfigSerializerProvider {

    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<ChildConfig> {
        val baseClass: KClass<ChildConfig> = ChildConfig::class
        val subclasses: Array<KClass<out ChildConfig>> = arrayOf(ChangeProduct::class, ComboProductDetails::class, PizzaHalfConstructor::class, NoneChildConfig::class)
        // Must match subclasses one to one in length and order. The serial names given here, not
        // class names, are what encoded data carries.
        val serializers: Array<KSerializer<out ChildConfig>> = arrayOf(ChangeProductSerializer, ComboProductDetailsSerializer, PizzaHalfConstructorSerializer, ObjectSerializer("ru.galvelia.product.details.impl.ProductComponentImpl.ChildConfig.Product", NoneChildConfig, arrayOf<Annotation>()))
        return SealedClassSerializer("ru.galvelia.product.details.impl.ProductComponentImpl.ChildConfig", baseClass, subclasses, serializers, arrayOf<Annotation>())
    }
}
