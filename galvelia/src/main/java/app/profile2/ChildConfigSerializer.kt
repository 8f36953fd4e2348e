package app.profile2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The profile stack's config serializer (Screen.Companion); each Screen class hands out its own
 * serializer, in the same order as the classes.
 */
@OptIn(InternalSerializationApi::class)
internal object ChildConfigSerializer {
    fun serializer(): KSerializer<Screen> = SealedClassSerializer(
        serialName = "ru.galvelia.profile.impl.ProfileComponentImpl.ChildConfig",
        baseClass = Screen::class,
        subclasses = arrayOf(
            Avtorubles::class,
            CheckEmail::class,
            ConfirmDeactivation::class,
            Deactivation::class,
            DocumentDetails::class,
            LegalDocuments::class,
            Main::class,
            Notifications::class,
            OrderDetails::class,
            OrderList::class,
            OrderStatus::class,
            Receipt::class,
            Settings::class
        ),
        subclassSerializers = arrayOf<KSerializer<out Screen>>(
            Avtorubles.INSTANCE.serializer(),
            CheckEmail.INSTANCE.serializer(),
            ConfirmDeactivation.INSTANCE.serializer(),
            Deactivation.INSTANCE.serializer(),
            DocumentDetails.Companion.serializer(),
            LegalDocuments.INSTANCE.serializer(),
            Main.INSTANCE.serializer(),
            Notifications.INSTANCE.serializer(),
            OrderDetails.Companion.serializer(),
            OrderList.INSTANCE.serializer(),
            OrderStatus.Companion.serializer(),
            Receipt.Companion.serializer(),
            Settings.INSTANCE.serializer()
        )
    )
}
