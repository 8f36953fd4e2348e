/*
 * Builds the polymorphic serializer that the address picker's child stack uses to save and restore
 * its screen configurations. It maps each of the three ChildConfig subclasses to its own
 * serializer under a fixed base serial name.
 */
package addresspicker

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/** Сериализатор для [ChildConfig]. */
class ChildConfigSerializerHolder {

    /**
     * Each call creates a new SealedClassSerializer. The subclasses and subclassSerializers arrays
     * are paired by position, so both must list the same types in the same order.
     */
    companion object {

        /** Создаёт сериализатор конфигураций стека. */
        @OptIn(InternalSerializationApi::class)
        fun serializer(): KSerializer<ChildConfig> =
            SealedClassSerializer(
                serialName = "ru.galvelia.address.picker.impl.ReceivingMethodSelectionComponentImpl.ChildConfig",
                baseClass = ChildConfig::class,
                subclasses = arrayOf<KClass<out ChildConfig>>(
                    AddressPicker::class,
                    AddressSearch::class,
                    CitySearch::class,
                ),
                subclassSerializers = arrayOf<KSerializer<out ChildConfig>>(
                    AddressPicker.INSTANCE.serializer() as KSerializer<AddressPicker>,
                    AddressSearchSerializer,
                    CitySearch.INSTANCE.serializer() as KSerializer<CitySearch>,
                ),
            )
    }
}
