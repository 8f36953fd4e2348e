/*
 * Holds static LazyValue handles for string and other resources, each built by handing a factory
 * object with an integer key to LazyFactory.lazy. The factories are ResourceFactory,
 * OrderStringResources, SettingsStringResources and SharedResourceFactory. Field initializers and
 * the static block run once, when the class is first initialized. Callers read a resource through
 * a field's getValue; getPromoAppliedTitle does this for one field and casts the result to
 * StringResource. The class declares only static members, so it is used through its fields and
 * never through an instance.
 */
package app.compose.resources;

import app.ui.util.LazyFactory;

import org.jetbrains.compose.resources.StringResource;

import lazy.LazyValue;

import app.shared.SharedResourceFactory;

/**
 * Each field wraps one factory index in a LazyValue, so building the resource waits until getValue
 * is called.
 */
public abstract class ResourceRegistry {
    /**
     * These finals have no initializer; the static block below assigns each one exactly once.
     */
    public static final LazyValue orderString3;
    /**
     * Like orderString3, this and the next three blank finals are still null if an earlier field
     * initializer reads them, because the static block that assigns them runs after every
     * initializer above it.
     */
    public static final LazyValue orderString15;
    public static final LazyValue orderString27;
    public static final LazyValue settingsString9;
    public static final LazyValue settingsString21;
    /**
     * The number passed to each factory is its switch case: ResourceFactory(1) builds
     * avtorubles_how_to_get_description.
     */
    public static final LazyValue rubles_how_to_get_description = LazyFactory.lazy(new ResourceFactory(1));
    /**
     * ResourceFactory keys 1 to 3 go to the three rubles fields in order, so key 2 builds the
     * percentage chip.
     */
    public static final LazyValue rubles_how_to_get_percentage_chip = LazyFactory.lazy(new ResourceFactory(2));
    public static final LazyValue rubles_how_to_get_title = LazyFactory.lazy(new ResourceFactory(3));
    /**
     * Each orderString field's number matches its OrderStringResources key, so orderString0 uses
     * key 0 and orderString28 uses key 28.
     */
    public static final LazyValue orderString0 = LazyFactory.lazy(new OrderStringResources(0));
    /**
     * settingsString fields follow the same rule with SettingsStringResources, so settingsString14
     * uses key 14.
     */
    public static final LazyValue settingsString3 = LazyFactory.lazy(new SettingsStringResources(3));
    public static final LazyValue settingsString14 = LazyFactory.lazy(new SettingsStringResources(14));
    public static final LazyValue settingsString25 = LazyFactory.lazy(new SettingsStringResources(25));
    /**
     * clearly and the confirmed_email pair continue the ResourceFactory keys after the rubles
     * fields, taking 4, 5 and 6.
     */
    public static final LazyValue clearly = LazyFactory.lazy(new ResourceFactory(4));
    public static final LazyValue confirmed_email_description = LazyFactory.lazy(new ResourceFactory(5));
    public static final LazyValue confirmed_email_title = LazyFactory.lazy(new ResourceFactory(6));
    /**
     * Each resourceN field uses SharedResourceFactory key N, so resource20 uses 20 and resource29
     * uses 29.
     */
    public static final LazyValue resource20 = LazyFactory.lazy(new SharedResourceFactory(20));
    public static final LazyValue resource21 = LazyFactory.lazy(new SharedResourceFactory(21));
    public static final LazyValue resource22 = LazyFactory.lazy(new SharedResourceFactory(22));
    public static final LazyValue resource24 = LazyFactory.lazy(new SharedResourceFactory(24));
    public static final LazyValue resource26 = LazyFactory.lazy(new SharedResourceFactory(26));
    public static final LazyValue resource29 = LazyFactory.lazy(new SharedResourceFactory(29));
    /**
     * The key alone picks the factory's case, so changing a number silently changes which resource
     * the field yields, with no compile error.
     */
    public static final LazyValue orderString4 = LazyFactory.lazy(new OrderStringResources(4));
    public static final LazyValue orderString5 = LazyFactory.lazy(new OrderStringResources(5));
    public static final LazyValue orderString6 = LazyFactory.lazy(new OrderStringResources(6));
    public static final LazyValue orderString7 = LazyFactory.lazy(new OrderStringResources(7));
    public static final LazyValue orderString8 = LazyFactory.lazy(new OrderStringResources(8));
    public static final LazyValue orderString9 = LazyFactory.lazy(new OrderStringResources(9));
    public static final LazyValue orderString10 = LazyFactory.lazy(new OrderStringResources(10));
    public static final LazyValue orderString12 = LazyFactory.lazy(new OrderStringResources(12));
    public static final LazyValue orderString13 = LazyFactory.lazy(new OrderStringResources(13));
    /**
     * This title comes from OrderStringResources(14), not from the ResourceFactory default case of
     * the same key.
     */
    public static final LazyValue promoAppliedTitle = LazyFactory.lazy(new OrderStringResources(14));
    public static final LazyValue orderString17 = LazyFactory.lazy(new OrderStringResources(17));
    public static final LazyValue orderString18 = LazyFactory.lazy(new OrderStringResources(18));
    public static final LazyValue orderString19 = LazyFactory.lazy(new OrderStringResources(19));
    public static final LazyValue orderString23 = LazyFactory.lazy(new OrderStringResources(23));
    public static final LazyValue orderString24 = LazyFactory.lazy(new OrderStringResources(24));
    public static final LazyValue orderString25 = LazyFactory.lazy(new OrderStringResources(25));
    public static final LazyValue orderString26 = LazyFactory.lazy(new OrderStringResources(26));
    public static final LazyValue orderString28 = LazyFactory.lazy(new OrderStringResources(28));
    public static final LazyValue settingsString1 = LazyFactory.lazy(new SettingsStringResources(1));
    public static final LazyValue settingsString2 = LazyFactory.lazy(new SettingsStringResources(2));
    public static final LazyValue settingsString5 = LazyFactory.lazy(new SettingsStringResources(5));
    public static final LazyValue settingsString6 = LazyFactory.lazy(new SettingsStringResources(6));
    public static final LazyValue settingsString7 = LazyFactory.lazy(new SettingsStringResources(7));
    public static final LazyValue settingsString8 = LazyFactory.lazy(new SettingsStringResources(8));
    public static final LazyValue settingsString10 = LazyFactory.lazy(new SettingsStringResources(10));
    public static final LazyValue settingsString11 = LazyFactory.lazy(new SettingsStringResources(11));
    public static final LazyValue settingsString12 = LazyFactory.lazy(new SettingsStringResources(12));
    public static final LazyValue settingsString13 = LazyFactory.lazy(new SettingsStringResources(13));
    public static final LazyValue settingsString15 = LazyFactory.lazy(new SettingsStringResources(15));
    public static final LazyValue settingsString16 = LazyFactory.lazy(new SettingsStringResources(16));
    public static final LazyValue settingsString17 = LazyFactory.lazy(new SettingsStringResources(17));
    public static final LazyValue settingsString19 = LazyFactory.lazy(new SettingsStringResources(19));
    public static final LazyValue settingsString20 = LazyFactory.lazy(new SettingsStringResources(20));
    public static final LazyValue settingsString22 = LazyFactory.lazy(new SettingsStringResources(22));
    public static final LazyValue settingsString23 = LazyFactory.lazy(new SettingsStringResources(23));
    public static final LazyValue settingsString24 = LazyFactory.lazy(new SettingsStringResources(24));
    public static final LazyValue settingsString26 = LazyFactory.lazy(new SettingsStringResources(26));
    public static final LazyValue settingsString27 = LazyFactory.lazy(new SettingsStringResources(27));
    public static final LazyValue settingsString28 = LazyFactory.lazy(new SettingsStringResources(28));
    public static final LazyValue settingsString29 = LazyFactory.lazy(new SettingsStringResources(29));
    /**
     * resource19 is declared last but has the lowest SharedResourceFactory key; declaration order
     * decides only when a field is initialized, not which key it uses.
     */
    public static final LazyValue resource19 = LazyFactory.lazy(new SharedResourceFactory(19));

    static {
        // Field initializers and this block run in source order, so these fields are set after
        // every field initialized above.
        LazyFactory.lazy(new OrderStringResources(11));
        // Java requires each blank static final to be assigned exactly once on every path through
        // the static initializers, so removing or duplicating one of these assignments fails to
        // compile.
        orderString15 = LazyFactory.lazy(new OrderStringResources(15));
        LazyFactory.lazy(new OrderStringResources(22));
        orderString27 = LazyFactory.lazy(new OrderStringResources(27));
        // orderString3 is declared first among the blank finals but is assigned after
        // orderString15 and orderString27, so these lines alone fix when each one is set.
        orderString3 = LazyFactory.lazy(new OrderStringResources(3));
        LazyFactory.lazy(new SettingsStringResources(0));
        settingsString9 = LazyFactory.lazy(new SettingsStringResources(9));
        settingsString21 = LazyFactory.lazy(new SettingsStringResources(21));
        LazyFactory.lazy(new SharedResourceFactory(23));
        LazyFactory.lazy(new SharedResourceFactory(25));
        LazyFactory.lazy(new SharedResourceFactory(27));
        LazyFactory.lazy(new SharedResourceFactory(28));
        LazyFactory.lazy(new OrderStringResources(1));
        LazyFactory.lazy(new OrderStringResources(2));
        LazyFactory.lazy(new OrderStringResources(16));
        LazyFactory.lazy(new OrderStringResources(20));
        LazyFactory.lazy(new OrderStringResources(21));
        LazyFactory.lazy(new OrderStringResources(29));
        LazyFactory.lazy(new SettingsStringResources(4));
        LazyFactory.lazy(new SettingsStringResources(18));
        LazyFactory.lazy(new ResourceFactory(0));
    }

    /**
     * The first call triggers the build; the cast throws if OrderStringResources(14) yields
     * anything other than a StringResource.
     */
    public static final StringResource getPromoAppliedTitle() {
        // Calling a static method first completes class initialization, so promoAppliedTitle has
        // already been assigned by its initializer when this line reads it.
        return (StringResource) promoAppliedTitle.getValue();
    }
}
