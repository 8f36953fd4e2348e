/*
 * Builds the polymorphic serializer for the sealed ChildSlotConfig, registering PromoDetail with
 * its serializer.
 */
package promolist

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import promolist.PromoListComponent.ChildSlotConfig

object ChildSlotConfigCompanion {

    /**
     * The two arrays pair by position, so adding a subclass needs an entry in both.
     */
    fun serializer(): KSerializer<ChildSlotConfig> = SealedClassSerializer(
        "ru.galvelia.cart.checkout.impl.cartlist.promolist.PromoListComponentImpl.ChildSlotConfig",
        ChildSlotConfig::class,
        arrayOf<KClass<out ChildSlotConfig>>(PromoDetail::class),
        arrayOf<KSerializer<out ChildSlotConfig>>(PromoDetailSerializer),
    )

}
