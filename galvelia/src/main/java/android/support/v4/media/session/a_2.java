package android.support.v4.media.session;

import androidx.compose.ui.draw.AlphaKt;

import com.arkivanov.decompose.ComponentContext;
import com.arkivanov.decompose.router.stack.ChildStack;
import com.arkivanov.decompose.router.stack.ChildStackFactoryKt;
import com.arkivanov.decompose.router.stack.StackNavigation;
import com.arkivanov.decompose.value.Value;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.KSerializer;
import app.components.HeaderKt;
import sizes.HeaderSize;

import androidx.compose.ui.text.TextStyle;

import app.checkout.CheckoutCard;
import app.skeleton.SkeletonBoxKt;

/**
 * Facade for an R8-merged static holder; y is Decompose's childStack with its default key and
 * without back-button handling.
 */
public final class a_2 {
    private a_2() {
    }

    /** context.childStack(source, serializer, initialStack, childFactory = childFactory) */
    public static <C, T> Value<ChildStack<C, T>> y(ComponentContext context, StackNavigation<C> source, KSerializer<C> serializer,
            Function0<? extends List<? extends C>> initialStack, Function2<? super C, ? super ComponentContext, ? extends T> childFactory) {
        return ChildStackFactoryKt.childStack(context, source, serializer, initialStack, "DefaultChildStack", false, childFactory);
    }

    /**
     * The UI kit's skeleton box (app.skeleton.SkeletonBox): width as a boxed Dp, height in dp; the
     * modifier and shape take their defaults when their bit of defaults is set or they are null; content draws inside the box.
     */
    public static void l(Modifier modifier, Dp width, float height, Shape shape, Object content, Composer composer, int changed, int defaults) {
        SkeletonBoxKt.skeletonBox((defaults & 1) != 0 ? null : modifier, width.getValue(), height, (defaults & 8) != 0 ? null : shape, content, composer);
    }

    /**
     * The checkout's card (app.checkout.CheckoutCard): title, onClick (null: not clickable), the horizontal padding in dp, the title style,
     * subtitle and its style, the leading and trailing slots; the arguments in between are left at their defaults.
     */
    public static void a(String title, Object onClick, Object unused2, boolean unused3, Object unused4, float horizontalPadding,
            TextStyle titleStyle, Object unused7, String subtitle, TextStyle subtitleStyle, Object leading, Object trailing,
            Composer composer, int changed, int changed1, int defaults) {
        CheckoutCard.card(title, onClick == null ? null : () -> {
            ((Function0<?>) onClick).invoke();
            return kotlin.Unit.INSTANCE;
        }, horizontalPadding, titleStyle, subtitle, subtitleStyle, leading, trailing, composer, defaults);
    }

    /** The checkout's card as above, its horizontal padding given as a whole number of dp. */
    public static void a(String title, Object onClick, Object unused2, boolean unused3, Object unused4, int horizontalPadding,
            TextStyle titleStyle, Object unused7, String subtitle, TextStyle subtitleStyle, Object leading, Object trailing,
            Composer composer, int changed, int changed1, int defaults) {
        a(title, onClick, unused2, unused3, unused4, (float) horizontalPadding, titleStyle, unused7, subtitle, subtitleStyle, leading,
                trailing, composer, changed, changed1, defaults);
    }

    /** The UI kit's skeleton row (app.skeleton.skeletonRow): the full width, height in dp, a null modifier for none. */
    public static void m(float height, Modifier modifier, Composer composer, int changed) {
        SkeletonBoxKt.skeletonRow(height, modifier, composer);
    }

    /** modifier.alpha(alpha) (androidx.compose.ui.draw) */
    public static Modifier s(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    /** The UI kit's header (app.components.header): text in the style of size, a null modifier for none. */
    public static void h(HeaderSize size, String text, Modifier modifier, Composer composer, int changed) {
        HeaderKt.header(size, text, modifier, composer);
    }

    /** A product's details button (app.ui.details.DetailsButton): a tap runs onClick; disabled for a promo gift. */
    public static void b(int changed, Composer composer, Modifier modifier, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, boolean promo) {
        app.ui.details.DetailsButtonKt.DetailsButton(modifier, onClick, promo, composer);
    }
}
