/*
 * Returns one value for each integer id: invoking a ProviderFactory evaluates a when over the id
 * it was built with. Ids 0 to 28 give default holders, a color filter, a disk cache, graphics and
 * theme objects, and kotlinx.serialization serializers for sealed classes, objects and enums. Id
 * 14 throws, and any other id gives JsonArraySerializer. Because it is a () -> Any?, callers get
 * an untyped result and must know which type their id yields.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.factories

import H5.DefaultHolder
import androidx.compose.ui.graphics.AndroidPathMeasure as PathMeasureHolder
import orderstatus.model.OrderDetailResponseSerializer
import coil3.request.ImageRequest.Defaults as DefaultConfig
import P2.ErrorCodes
import Pe.EnabledColors
import Pe.TypographyImpl
import kotlinx.serialization.SealedClassSerializer
import cart.checkout.ChildConfig as CartComponentKey
import cart.checkout.ChildConfig.Cart as CartListConfig
import cart.checkout.ChildConfig.CreateOrder as CartListKey
import cart.checkout.CreateOrderSerializer
import cart.checkout.ChildConfig.Delivery as DeliveryConfig
import cart.checkout.ChildSlotConfig.DeliveryTerms as DeliveryTermsConfig
import app.cartlist.ChildSlotConfig.Equipment as EquipmentConfig
import app.cartlist.ChildSlotConfig.MergeNotification as MergeNotificationConfig
import app.cartlist.ChildSlotConfig.Promo as PromoConfig
import app.cartlist.ChildSlotConfig.PromoList as PromoListConfig
import permission.PermissionType
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import android.graphics.ColorMatrixColorFilter
import android.graphics.PathMeasure
import android.os.StatFs
import payment.PaymentMethod

class ProviderFactory(
    val id: Int
) : () -> Any? {

    /**
     * Returns Any?, so a wrong id isn't caught at compile time; it just yields a different object,
     * and ids below 0 or above 28 fall through to JsonArraySerializer.
     */
    override fun invoke(): Any? {
        return when (id) {
            // Simple object getters
            0 -> DefaultHolder()
            1 -> {
                // A 4x5 row-major color matrix: the first three rows are zero, so red, green and
                // blue come out as 0, and the fourth row sets alpha to 0.2126·R + 0.7152·G +
                // 0.0722·B with no offset. The weights sum to 1, so white (1,1,1) gives alpha 1.0
                // and black gives 0.
                val matrix = floatArrayOf(
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0.2126f,
                    0.7152f,
                    0.0722f,
                    0f,
                    0f
                )
                androidx.compose.ui.graphics.ColorFilter.colorMatrix(androidx.compose.ui.graphics.ColorMatrix(matrix))
            }

            2 -> kotlinx.serialization.internal.ArrayListSerializer(OrderDetailResponseSerializer)
            // Each call wraps a new android.graphics.PathMeasure, so two results never share
            // measuring state.
            3 -> PathMeasureHolder(PathMeasure())
            // Ids 0, 4, 5, 7, 8 and 9 each return a new DefaultHolder.
            4 -> DefaultHolder()
            5 -> DefaultHolder()
            6 -> androidx.compose.ui.geometry.Rect.Zero
            7 -> DefaultHolder()
            8 -> DefaultHolder()
            9 -> DefaultHolder()
            10 -> ErrorCodes.DEFAULT
            11 -> DefaultConfig.DEFAULT
            12 -> EnabledColors()

            // Complex object construction with repeated values
            13 -> {
                // Read once and passed as every argument of TypographyImpl.
                val color = k0.r_2.i
                TypographyImpl(
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                    color
                )
            }

            // There is no value for id 14; invoking a factory with this id throws
            // IllegalStateException.
            14 -> throw IllegalStateException("No ASTypography provided")

            // Object with function calls and lambdas
            15 -> {
                // The system file system and the IO dispatcher are passed to RealDiskCache after
                // the size and directory.
                val defaultCacheMemoryRatio = okio.FileSystem.SYSTEM
                val defaultCacheProtocolCopy = kotlinx.coroutines.Dispatchers.IO
                // The path is a fixed subdirectory of the system temp directory, so every id-15
                // result points at the same place.
                val dir = okio.FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache")
                // 2% of the volume, kept between 10 MiB and 250 MiB; 10 MiB if the volume can't be read
                val calculateSize = {
                    try {
                        // mkdir ensures the directory exists before StatFs reads it; if StatFs or
                        // anything else here throws, the catch falls back to the 10 MiB minimum.
                        val cacheDir = dir.toFile()
                        cacheDir.mkdir()
                        val stats = StatFs(cacheDir.absolutePath)
                        // This uses total volume size, not free space. A 1 GiB volume gives 2% ≈
                        // 20.5 MiB, kept as is; 32 GiB gives ≈ 655 MiB, cut to 250 MiB; 256 MiB
                        // gives ≈ 5.1 MiB, raised to 10 MiB.
                        val bytes = stats.blockCountLong * stats.blockSizeLong
                        (0.02 * bytes).toLong().coerceIn(
                            10L * 1024 * 1024,
                            250L * 1024 * 1024
                        )
                    } catch (e: Exception) {
                        10L * 1024 * 1024
                    }
                }()
                coil3.disk.RealDiskCache(calculateSize, dir, defaultCacheMemoryRatio, defaultCacheProtocolCopy)
            }

            // Data structures with array construction
            16 -> {
                // The subclass array and the serializer array are matched by position, so
                // CartListKey is handled by CreateOrderSerializer and the two object subclasses by
                // ObjectSerializer. The final empty array means no class annotations.
                SealedClassSerializer(
                    "ru.galvelia.cart.checkout.impl.CartComponentImpl.ChildConfig",
                    CartComponentKey::class,
                    arrayOf(
                        CartListConfig::class,
                        CartListKey::class,
                        DeliveryConfig::class
                    ),
                    arrayOf(
                        ObjectSerializer(
                            "ru.galvelia.cart.checkout.impl.CartComponentImpl.ChildConfig.CartList",
                            CartListConfig,
                            arrayOf()
                        ),
                        CreateOrderSerializer,
                        ObjectSerializer(
                            "ru.galvelia.cart.checkout.impl.CartComponentImpl.ChildConfig.Delivery",
                            DeliveryConfig,
                            arrayOf()
                        )
                    ),
                    arrayOf()
                )
            }

            17 -> ObjectSerializer(
                "ru.galvelia.cart.checkout.impl.CartComponentImpl.ChildConfig.CartList",
                CartListConfig,
                arrayOf(),
            )

            // The enum's entries, in declaration order, become the serializer's elements.
            18 -> createSimpleEnumSerializer("ru.galvelia.order.createorder.api.models.PaymentMethod", PaymentMethod.entries.toTypedArray())

            19 -> ObjectSerializer(
                "ru.galvelia.cart.checkout.impl.CartComponentImpl.ChildConfig.Delivery",
                DeliveryConfig,
                arrayOf(),
            )

            20 -> ObjectSerializer(
                "ru.galvelia.cart.checkout.impl.CartComponentImpl.ChildSlotConfig.DeliveryTerms",
                DeliveryTermsConfig,
                arrayOf(),
            )

            // Returns the serializer declared on PermissionType, while id 26 builds a separate
            // enum serializer for the same entries under an explicit serial name.
            21 -> PermissionType.serializer()

            // Ids 22 to 25 each return an annotation-free ObjectSerializer for one ChildSlotConfig
            // object; decoding gives back that same object instance.
            22 -> ObjectSerializer(
                "ru.galvelia.cart.checkout.impl.cartlist.CartListComponentImpl.ChildSlotConfig.Equipment",
                EquipmentConfig,
                arrayOf(),
            )

            23 -> ObjectSerializer(
                "ru.galvelia.cart.checkout.impl.cartlist.CartListComponentImpl.ChildSlotConfig.MergeNotification",
                MergeNotificationConfig,
                arrayOf(),
            )

            24 -> ObjectSerializer(
                "ru.galvelia.cart.checkout.impl.cartlist.CartListComponentImpl.ChildSlotConfig.Promo",
                PromoConfig,
                arrayOf(),
            )

            25 -> ObjectSerializer(
                "ru.galvelia.cart.checkout.impl.cartlist.CartListComponentImpl.ChildSlotConfig.PromoList",
                PromoListConfig,
                arrayOf(),
            )

            // More enum serializers
            26 -> createSimpleEnumSerializer("ru.galvelia.firstlaunch.impl.models.PermissionType", PermissionType.entries.toTypedArray())

            // Simple value returns
            27 -> kotlinx.serialization.json.JsonPrimitiveSerializer
            28 -> kotlinx.serialization.json.JsonNullSerializer

            else -> kotlinx.serialization.json.JsonArraySerializer
        }
    }
}
