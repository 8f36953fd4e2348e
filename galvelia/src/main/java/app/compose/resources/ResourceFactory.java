/*
 * Supplies one value each time invoke runs, picked by the index fixed at construction. The values
 * are string resources for profile and promo screens, serializer objects, placeholder images and
 * painters, shared singletons, the Android asset manager and a main dispatcher. Each
 * StringResource pairs a "string:"-prefixed id with its bare key and with what ResourceReader.read
 * returns for two numbers and a .cvr file under composeResources. Strings of one screen group
 * share a file and differ only in those numbers. Nothing is cached, so repeated calls build new
 * objects except where a shared instance or held value is returned.
 */
package app.compose.resources;

import app.config3.SocialNetworkRemoteSerializer;
import app.config3.SocialSerializer;

import app.resources.ResourceDefaults;
import app.resources.ResourceTypes;
import app.resources.ResourceValues;
import org.jetbrains.compose.resources.StringResource;

import app.iterators.MainDispatcher;

import app.serialization.ObjectSerializer;
import app.serialization.SerializerWrapper;

import app.order.createresult.ContextDefaults;

import android.content.Context;

import java.lang.annotation.Annotation;
import java.util.List;

import jaldemex.CollectionHelpers;

import org.jetbrains.compose.resources.AndroidContextProvider;

import graphics.path.ImageVectorBuilder;
import graphics.path.VectorImage;

import graphics.image.BitmapImage;
import graphics.image.BitmapImageFactory;

import kotlin.jvm.functions.Function0;

import util.ResourceReader;

import graphics.painter.PainterBase;
import graphics.painter.PainterWrapper;

public final class ResourceFactory implements Function0 {
    /**
     * Selects the branch of invoke and never changes after construction, so one instance always
     * yields the same kind of value. Indexes 0 to 28 have their own case, and every other int,
     * negatives included, reaches the default.
     */
    public final int index;

    public ResourceFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // For example, index 7 gives the promo_code_subtitle string from the promocode file, while
        // index 30 or -3 falls through to promo_applied_title.
        switch (this.index) {
            case 0:
                // The id argument is always the key with a "string:" prefix; a new key must keep
                // that pairing and reuse the file path of its screen group.
                return new StringResource("string:user_agreement", "user_agreement", ResourceReader.read(7065L, 94L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 1:
                return new StringResource("string:avtorubles_how_to_get_description", "avtorubles_how_to_get_description", ResourceReader.read(724L, 277L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 2:
                return new StringResource("string:avtorubles_how_to_get_percentage_chip", "avtorubles_how_to_get_percentage_chip", ResourceReader.read(1002L, 89L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 3:
                return new StringResource("string:avtorubles_how_to_get_title", "avtorubles_how_to_get_title", ResourceReader.read(1092L, 67L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 4:
                return new StringResource("string:clearly", "clearly", ResourceReader.read(1923L, 35L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 5:
                return new StringResource("string:confirmed_email_description", "confirmed_email_description", ResourceReader.read(1959L, 223L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 6:
                return new StringResource("string:confirmed_email_title", "confirmed_email_title", ResourceReader.read(2183L, 109L, "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"));
            case 7:
                return new StringResource("string:promo_code_subtitle", "promo_code_subtitle", ResourceReader.read(10L, 143L, "composeResources/galvelia.components.promo.promocode.generated.resources/values/strings.commonMain.cvr"));
            case 8:
                return new StringResource("string:promo_code_title", "promo_code_title", ResourceReader.read(154L, 72L, "composeResources/galvelia.components.promo.promocode.generated.resources/values/strings.commonMain.cvr"));
            case 9:
                return new StringResource("string:promo_have_a_promo", "promo_have_a_promo", ResourceReader.read(227L, 62L, "composeResources/galvelia.components.promo.promocode.generated.resources/values/strings.commonMain.cvr"));
            case 10:
                return new StringResource("string:promo_hint", "promo_hint", ResourceReader.read(290L, 42L, "composeResources/galvelia.components.promo.promocode.generated.resources/values/strings.commonMain.cvr"));
            case 11:
                return new StringResource("string:promo_use", "promo_use", ResourceReader.read(333L, 41L, "composeResources/galvelia.components.promo.promocode.generated.resources/values/strings.commonMain.cvr"));
            case 12:
                // Cases 12 and 13 wrap different serializer singletons with the same second
                // argument, so only the wrapped serializer tells them apart.
                return new SerializerWrapper(SocialSerializer.INSTANCE, 0);
            case 13:
                return new SerializerWrapper(SocialNetworkRemoteSerializer.INSTANCE, 0);
            case 14:
                return new StringResource("string:promo_detail_apply_button", "promo_detail_apply_button", ResourceReader.read(10L, 57L, "composeResources/galvelia.components.promo.promodetails.generated.resources/values/strings.commonMain.cvr"));
            case 15: {
                // Corner points of a 100 x 100 square
                Float zero = 0.0F;
                Float hundred = 100.0F;
                // Listed in order around the square, so each entry shares an edge with the next
                // and the last closes back to the first.
                List topLeft = CollectionHelpers.asListOf(new Float[]{zero, zero});
                List topRight = CollectionHelpers.asListOf(new Float[]{hundred, zero});
                List bottomRight = CollectionHelpers.asListOf(new Float[]{hundred, hundred});
                List bottomLeft = CollectionHelpers.asListOf(new Float[]{zero, hundred});
                return CollectionHelpers.asListOf(new List[]{topLeft, topRight, bottomRight, bottomLeft});
            }
            case 16:
                return (BitmapImage) ResourceDefaults.emptyBitmap.getValue();
            case 17:
                // Unlike case 16, which returns the value held by ResourceDefaults.emptyBitmap,
                // this builds a new bitmap on every call.
                return BitmapImageFactory.create(1, 1, 0, 28);
            case 18: {
                float width = 1;
                float height = 1;
                // A new vector named "emptyImageVector" is built on every call; case 21 returns
                // the value held in ResourceDefaults.emptyVector instead.
                return new ImageVectorBuilder("emptyImageVector", width, height, 1.0F, 1.0F, false, 224).build();
            }
            case 19:
                // Wraps the same held bitmap that case 16 returns, so both share one underlying
                // image.
                return new PainterWrapper((BitmapImage) ResourceDefaults.emptyBitmap.getValue());
            case 20:
                return (PainterBase) ResourceDefaults.emptyPainter.getValue();
            case 21:
                return (VectorImage) ResourceDefaults.emptyVector.getValue();
            case 22:
                return "";
            case 23:
                return ResourceTypes.INSTANCE;
            case 24:
                return ResourceValues.INSTANCE;
            case 25: {
                Context context = AndroidContextProvider.a;
                // The assets can only come from the context stored in AndroidContextProvider.a, so
                // a null there stops the call with this exception rather than returning nothing.
                if (context == null) {
                    throw new IllegalStateException("Android context is not initialized. If it happens in the Preview mode then call PreviewContextConfigurationEffect() function.");
                }
                return context.getAssets();
            }
            case 26:
                return MainDispatcher.INSTANCE;
            case 27:
                // The class name string and the empty annotation array are passed as given, and
                // ContextDefaults.INSTANCE is the object this serializer is built around.
                return new ObjectSerializer("ru.galvelia.order.createorderresult.impl.CreateOrderResultComponentImpl.ChildConfig.ResultFailure", ContextDefaults.INSTANCE, new Annotation[0]);
            case 28:
                return new StringResource("string:cancel_promo_button", "cancel_promo_button", ResourceReader.read(10L, 51L, "composeResources/galvelia.components.promo.promolist.generated.resources/values/strings.commonMain.cvr"));
            // Catches every index not listed above, so out-of-range values never throw and quietly
            // return this string.
            default:
                return new StringResource("string:promo_applied_title", "promo_applied_title", ResourceReader.read(62L, 51L, "composeResources/galvelia.components.promo.promolist.generated.resources/values/strings.commonMain.cvr"));
        }
    }
}
