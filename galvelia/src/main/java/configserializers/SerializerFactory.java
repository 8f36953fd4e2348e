package configserializers;

import app.root.FeedbackConfig;
import app.root.FirstLaunchConfig;
import app.root.SoftUpdateConfig;
import app.root.SupportConfig;
import app.serial.descriptors.ObjectSerializers;
import kotlin.jvm.functions.Function0;

import java.lang.annotation.Annotation;

/**
 * Lazy suppliers of the root's object-config serializers, chosen by kind (as the configs ask for
 * them): 25 Feedback, 26 SoftUpdate and 27 Support (slot configs), 29 FirstLaunch (stack config).
 * The serial names are the written type discriminators.
 */
public final class SerializerFactory implements Function0 {
    public final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 25:
                return ObjectSerializers.objectSerializer("ru.talneno.galvelia.root.RootComponentImpl.ChildSlotConfig.Feedback", FeedbackConfig.INSTANCE, new Annotation[0]);
            case 26:
                return ObjectSerializers.objectSerializer("ru.talneno.galvelia.root.RootComponentImpl.ChildSlotConfig.SoftUpdate", SoftUpdateConfig.INSTANCE, new Annotation[0]);
            case 27:
                return ObjectSerializers.objectSerializer("ru.talneno.galvelia.root.RootComponentImpl.ChildSlotConfig.Support", SupportConfig.INSTANCE, new Annotation[0]);
            default:
                return ObjectSerializers.objectSerializer("ru.talneno.galvelia.root.RootComponentImpl.ChildStackConfig.FirstLaunch", FirstLaunchConfig.INSTANCE, new Annotation[0]);
        }
    }
}
