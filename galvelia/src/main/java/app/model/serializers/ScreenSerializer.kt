@file:OptIn(InternalSerializationApi::class)

package app.model.serializers

import app.root.Authorization
import app.root.BlockingError
import app.root.CartConfig
import app.root.CartSerializer
import app.root.ChildStackConfig
import app.root.FirstLaunchConfig
import app.root.HardUpdateConfig
import app.root.HomeConfig
import app.root.InitReceivingMethodConfig
import app.root.PaymentResult
import app.root.Product
import app.root.ProductSearch
import app.root.Profile
import app.root.Promo
import app.root.ReceivingMethod
import app.root.Splash
import app.root.Stories
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The serializer of the root stack's configurations (ChildStackConfig): a sealed serializer whose
 * type discriminators are the configs' serial names. The subclass and serializer arrays are
 * matched by position.
 */
@Suppress("UNCHECKED_CAST")
object ScreenSerializer : KSerializer<ChildStackConfig> by SealedClassSerializer(
    "ru.talneno.galvelia.root.RootComponentImpl.ChildStackConfig",
    ChildStackConfig::class,
    arrayOf<KClass<out ChildStackConfig>>(
        Authorization::class,
        BlockingError::class,
        CartConfig::class,
        FirstLaunchConfig::class,
        HardUpdateConfig::class,
        HomeConfig::class,
        InitReceivingMethodConfig::class,
        PaymentResult::class,
        Product::class,
        ProductSearch::class,
        Profile::class,
        Promo::class,
        ReceivingMethod::class,
        Splash::class,
        Stories::class,
    ),
    arrayOf<KSerializer<out ChildStackConfig>>(
        Authorization.serializer(),
        BlockingError.serializer(),
        CartSerializer,
        FirstLaunchConfig.INSTANCE.serializer() as KSerializer<FirstLaunchConfig>,
        HardUpdateConfig.INSTANCE.serializer() as KSerializer<HardUpdateConfig>,
        HomeConfig.INSTANCE.serializer() as KSerializer<HomeConfig>,
        InitReceivingMethodConfig.INSTANCE.serializer() as KSerializer<InitReceivingMethodConfig>,
        PaymentResult.serializer(),
        Product.serializer(),
        ProductSearch.INSTANCE.serializer() as KSerializer<ProductSearch>,
        Profile.INSTANCE.serializer() as KSerializer<Profile>,
        Promo.INSTANCE.serializer() as KSerializer<Promo>,
        ReceivingMethod.serializer(),
        Splash.INSTANCE.serializer() as KSerializer<Splash>,
        Stories.serializer(),
    ),
)
