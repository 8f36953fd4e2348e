/*
 * Returns one object per call, chosen by the kind fixed at construction, with no caching in this
 * class. Config classes such as HomeConfig wrap an instance in their static serializer holder and
 * read it through Lazy.getValue(), so reuse of the result depends on that holder. Cases that use
 * new build a fresh object on every invoke. Serializer kinds pair a serial name with a singleton
 * config, and resource kinds pair a key with a ResourceReader that points into generated resource
 * files.
 */
package app.root;

import app.model.menu.CardType;
import app.serial.descriptors.ObjectSerializers;
import builtins.ElementListSerializer;
import builtins.PrimitiveElementSerializer;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.functions.Function0;
import images.ImageSerializer;
import resources.ResourceContextFactory;
import util.ResourceReader;

import java.lang.annotation.Annotation;

/**
 * Lazy suppliers chosen by kind. Kinds 0 to 7 build serializers for stack configs, 8 to 10 other
 * serializers and factories, 11 to 21 drawables, 22 and up strings.
 */
public final class RouteContentFactory implements Function0 {
    /**
     * Read on every invoke. A negative value or anything above 28 falls to the default entry.
     */
    public final int kind;

    public RouteContentFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The result is typed Object, so callers cast it. HardUpdateConfig, for example, casts it to
     * KSerializer, so any kind used by a serializer holder must return a serializer.
     */
    @Override
    public final Object invoke() {
        // Every case returns directly, so no case falls through to the next.
        switch (kind) {
            case 0:
                // The first argument is the serial name. Changing it means saved state written
                // under the old name would no longer match.
                return ObjectSerializers.objectSerializer("ru.talneno.galvelia.root.RootComponentImpl.ChildStackConfig.HardUpdate", HardUpdateConfig.INSTANCE, new Annotation[0]);
            // The name and the object must refer to the same config. Here the name ends in Home
            // and the object is HomeConfig.INSTANCE.
            case 1:
                return ObjectSerializers.objectSerializer("ru.talneno.galvelia.root.RootComponentImpl.ChildStackConfig.Home", HomeConfig.INSTANCE, new Annotation[0]);
            case 2:
                return ObjectSerializers.objectSerializer("ru.talneno.galvelia.root.RootComponentImpl.ChildStackConfig.InitReceivingMethod", InitReceivingMethodConfig.INSTANCE, new Annotation[0]);
            case 3:
                // Delegates to CardType's own serializer instead of building one here.
                return CardType.Companion.serializer();
            // Kinds 4 to 7 follow the same pattern for ProductSearch, Profile, Promo and Splash,
            // each paired with its own INSTANCE.
            case 4:
                return ObjectSerializers.objectSerializer("ru.talneno.galvelia.root.RootComponentImpl.ChildStackConfig.ProductSearch", ProductSearch.INSTANCE, new Annotation[0]);
            case 5:
                return ObjectSerializers.objectSerializer("ru.talneno.galvelia.root.RootComponentImpl.ChildStackConfig.Profile", Profile.INSTANCE, new Annotation[0]);
            case 6:
                return ObjectSerializers.objectSerializer("ru.talneno.galvelia.root.RootComponentImpl.ChildStackConfig.Promo", Promo.INSTANCE, new Annotation[0]);
            case 7:
                return ObjectSerializers.objectSerializer("ru.talneno.galvelia.root.RootComponentImpl.ChildStackConfig.Splash", Splash.INSTANCE, new Annotation[0]);
            // Unlike the object serializers, this wraps an element serializer in a list-style
            // serializer.
            case 8:
                return new ElementListSerializer(PrimitiveElementSerializer.INSTANCE, 2);
            case 9:
                // Kinds 9 and 10 build new instances with no arguments on each call.
                return new ResourceContextFactory();
            case 10:
                return new ImageSerializer();
            case 11:
                // Each drawable passes -1 for both numbers and names a whole file of its own, such
                // as sample_map.webp here.
                return new DrawableResource("drawable:sample_map", ResourceReader.of(-1L, -1L, "composeResources/galvelia.components.address.picker.generated.resources/drawable/sample_map.webp"));
            // The key is the drawable: prefix plus the file's base name. For kind 12 the key ends
            // in search_city_empty and the path ends in search_city_empty.png.
            case 12:
                return new DrawableResource("drawable:search_city_empty", ResourceReader.of(-1L, -1L, "composeResources/galvelia.components.address.picker.generated.resources/drawable/search_city_empty.png"));
            // Drawables may point at .xml, .png or .webp files, and the reader is built the same
            // way for each.
            case 13:
                return new DrawableResource("drawable:ic_cafe_cluster_default", ResourceReader.of(-1L, -1L, "composeResources/galvelia.components.address.picker.generated.resources/drawable/ic_cafe_cluster_default.xml"));
            case 14:
                return new DrawableResource("drawable:search_empty", ResourceReader.of(-1L, -1L, "composeResources/galvelia.components.address.picker.generated.resources/drawable/search_empty.png"));
            case 15:
                return new DrawableResource("drawable:ic_cafe_cluster_selected", ResourceReader.of(-1L, -1L, "composeResources/galvelia.components.address.picker.generated.resources/drawable/ic_cafe_cluster_selected.xml"));
            case 16:
                return new DrawableResource("drawable:ic_cafe_marker_default", ResourceReader.of(-1L, -1L, "composeResources/galvelia.components.address.picker.generated.resources/drawable/ic_cafe_marker_default.xml"));
            case 17:
                return new DrawableResource("drawable:ic_cafe_marker_is_not_available", ResourceReader.of(-1L, -1L, "composeResources/galvelia.components.address.picker.generated.resources/drawable/ic_cafe_marker_is_not_available.xml"));
            case 18:
                return new DrawableResource("drawable:ic_cafe_marker_selected", ResourceReader.of(-1L, -1L, "composeResources/galvelia.components.address.picker.generated.resources/drawable/ic_cafe_marker_selected.xml"));
            case 19:
                return new DrawableResource("drawable:ic_search", ResourceReader.of(-1L, -1L, "composeResources/galvelia.components.address.picker.generated.resources/drawable/ic_search.xml"));
            case 20:
                return new DrawableResource("drawable:ic_timer", ResourceReader.of(-1L, -1L, "composeResources/galvelia.components.address.picker.generated.resources/drawable/ic_timer.xml"));
            case 21:
                return new DrawableResource("drawable:navigation_arrow", ResourceReader.of(-1L, -1L, "composeResources/galvelia.components.address.picker.generated.resources/drawable/navigation_arrow.xml"));
            case 22:
                // Every string entry reads from the same shared .cvr file, each with its own pair
                // of numbers, for example 10 and 98 here.
                return new StringResource("string:address_search_placeholder", "address_search_placeholder", ResourceReader.of(10L, 98L, "composeResources/galvelia.components.address.picker.generated.resources/values/strings.commonMain.cvr"));
            // The name appears twice, once after the string: prefix as the key and once bare, as
            // with delivery_time here.
            case 23:
                return new StringResource("string:delivery_time", "delivery_time", ResourceReader.of(1887L, 41L, "composeResources/galvelia.components.address.picker.generated.resources/values/strings.commonMain.cvr"));
            case 24:
                return new StringResource("string:address_toolbar_title", "address_toolbar_title", ResourceReader.of(109L, 65L, "composeResources/galvelia.components.address.picker.generated.resources/values/strings.commonMain.cvr"));
            // The number pairs do not rise with kind: kind 25 starts with 1929 while kind 28
            // starts with 175. Each pair belongs to its own entry and must move with it.
            case 25:
                return new StringResource("string:save", "save", ResourceReader.of(1929L, 36L, "composeResources/galvelia.components.address.picker.generated.resources/values/strings.commonMain.cvr"));
            case 26:
                return new StringResource("string:select_city", "select_city", ResourceReader.of(1966L, 55L, "composeResources/galvelia.components.address.picker.generated.resources/values/strings.commonMain.cvr"));
            case 27:
                return new StringResource("string:status_temporarily_not_accepting", "status_temporarily_not_accepting", ResourceReader.of(2022L, 112L, "composeResources/galvelia.components.address.picker.generated.resources/values/strings.commonMain.cvr"));
            case 28:
                return new StringResource("string:address_unavailable_button", "address_unavailable_button", ResourceReader.of(175L, 54L, "composeResources/galvelia.components.address.picker.generated.resources/values/strings.commonMain.cvr"));
            // Covers kind 29 and any other unlisted kind, always returning the
            // address_unavailable_subtitle resource.
            default:
                // Because every unknown kind lands here, a wrong kind quietly returns this string
                // resource instead of failing.
                return new StringResource("string:address_unavailable_subtitle", "address_unavailable_subtitle", ResourceReader.of(230L, 336L, "composeResources/galvelia.components.address.picker.generated.resources/values/strings.commonMain.cvr"));
        }
    }
}
