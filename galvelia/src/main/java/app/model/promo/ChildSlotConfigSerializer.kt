/*
 * Builds the polymorphic serializer for ChildSlotConfig from three subclasses. The two arrays are
 * matched by position, so each subclass and its serializer must stay at the same index, and a new
 * config needs an entry in both.
 */
package app.model.promo

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

internal object ChildSlotConfigSerializer {
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<ChildSlotConfig> {
        // Each subclass's own serial name, such as the one on PromoDetail, starts with this base
        // name.
        val serialName = "ru.galvelia.promo.promolist.impl.PromoListComponentImpl.ChildSlotConfig"
        val subclasses = arrayOf<KClass<out ChildSlotConfig>>(PromoCode::class, PromoDetail::class, ReplacePromo::class)
        return SealedClassSerializer(
            serialName = serialName,
            baseClass = ChildSlotConfig::class,
            subclasses = subclasses,
            subclassSerializers = arrayOf<KSerializer<out ChildSlotConfig>>(
                PromoCode.serializer(),
                PromoDetail.serializer(),
                ReplacePromo.serializer()
            )
        )
    }
}
