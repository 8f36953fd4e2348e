/*
 * Builds the polymorphic serializer for ChildConfig, registering the two concrete configs with
 * their hand-written serializers under a fixed serial name, so the child stack's configurations
 * can be saved and restored.
 */
package orderstatus.child

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

internal object ChildConfigCompanion {
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<ChildConfig> {
        // The subclass and serializer arrays are matched by position, so OrderResult pairs with
        // OrderResultSerializer and WebView with WebViewSerializer.
        return SealedClassSerializer(
            "ru.galvelia.orderstatus.impl.OrderStatusComponentImpl.ChildConfig",
            ChildConfig::class,
            arrayOf(OrderResult::class, WebView::class),
            arrayOf(OrderResultSerializer, WebViewSerializer),
        )
    }
}
