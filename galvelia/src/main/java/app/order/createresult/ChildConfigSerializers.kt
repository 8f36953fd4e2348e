/*
 * Builds the polymorphic serializer for ChildConfig that the result component's child stack uses
 * to save and restore its configurations.
 */
package app.order.createresult

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object ChildConfigSerializers {
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<ChildConfig> =
        SealedClassSerializer(
            "com.example.app.order.createorderresult.impl.CreateOrderResultComponentImpl.ChildConfig",
            ChildConfig::class,
            arrayOf<KClass<out ChildConfig>>(
                ResultFailure::class,
                ResultSuccess::class,
            ),
            arrayOf<KSerializer<out ChildConfig>>(
                ResultFailure.serializer(),
                ResultSuccessSerializer,
            ),
        )
}
