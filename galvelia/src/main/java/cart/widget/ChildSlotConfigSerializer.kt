/*
 * Builds the kotlinx.serialization sealed serializer that saves and restores the cart widget's
 * slot config, and ChildSlotConfig's companion serializer() hands this out. It registers one
 * subtype, the DeliveryTerms object, under its own serial name. A new ChildSlotConfig subtype must
 * go into both arrays at the same position, or it cannot be saved.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cart.widget

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import app.serial.descriptors.ObjectSerializers.objectSerializer as ObjectSerializer
import kotlin.reflect.KClass

/**
 * Each call to serializer() builds a new SealedClassSerializer, and it pairs subclasses with their
 * serializers by array position.
 */
object ChildSlotConfigSerializer {
    /**
     * The serial names are written into saved slot state, so renaming them stops previously saved
     * state from restoring.
     */
    fun serializer(): KSerializer<ChildSlotConfig> = SealedClassSerializer(
        "ru.galvelia.cart.widget.impl.cartwidget.CartWidgetComponentImpl.ChildSlotConfig",
        ChildSlotConfig::class,
        arrayOf<KClass<out ChildSlotConfig>>(DeliveryTerms::class),
        arrayOf<KSerializer<out ChildSlotConfig>>(
            ObjectSerializer(
                "ru.galvelia.cart.widget.impl.cartwidget.CartWidgetComponentImpl.ChildSlotConfig.DeliveryTerms",
                DeliveryTerms,
                arrayOf<Annotation>()
            )
        ),
        arrayOf<Annotation>()
    )
}
