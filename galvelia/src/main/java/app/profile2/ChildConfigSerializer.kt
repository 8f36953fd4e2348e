/*
 * Builds the polymorphic serializer for the sealed Screen configs of the profile navigation stack,
 * so a saved stack can be written and read back by concrete class. SealedClassSerializer pairs its
 * two arrays by position, so the Nth class in subclasses is encoded and decoded with the Nth
 * serializer in subclassSerializers.
 */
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
    /**
     * Both arrays list the same thirteen Screen types alphabetically, and a new Screen needs an
     * entry in each. Arrays of unequal length make the SealedClassSerializer constructor throw.
     * Configs without data, such as Main, take their serializer from INSTANCE, and configs that
     * carry a value take it from Companion.
     */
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
        subclassSerializers = arrayOf(
            Avtorubles.INSTANCE.serializer() as KSerializer<out Screen>,
            CheckEmail.INSTANCE.serializer() as KSerializer<out Screen>,
            ConfirmDeactivation.INSTANCE.serializer() as KSerializer<out Screen>,
            Deactivation.INSTANCE.serializer() as KSerializer<out Screen>,
            DocumentDetails.Companion.serializer() as KSerializer<out Screen>,
            LegalDocuments.INSTANCE.serializer() as KSerializer<out Screen>,
            Main.INSTANCE.serializer() as KSerializer<out Screen>,
            Notifications.INSTANCE.serializer() as KSerializer<out Screen>,
            OrderDetails.Companion.serializer() as KSerializer<out Screen>,
            OrderList.INSTANCE.serializer() as KSerializer<out Screen>,
            OrderStatus.Companion.serializer() as KSerializer<out Screen>,
            Receipt.Companion.serializer() as KSerializer<out Screen>,
            Settings.INSTANCE.serializer() as KSerializer<out Screen>
        )
    )
}
