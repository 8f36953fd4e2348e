/*
 * Singleton slot configuration for feedback, serializable through a serializer kept in a static
 * delegate. Every FeedbackConfig equals every other and hashes to one constant.
 */
package app.root;

import configserializers.SerializerFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import A5.V_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class FeedbackConfig implements ChildSlotConfig {
    public static final Object serializer$delegate = V_2.D(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(25));
    public static final FeedbackConfig INSTANCE = new FeedbackConfig();

    /**
     * Casts the stored delegate to Lazy and returns its value, so the serializer comes from that
     * one delegate rather than being rebuilt on each call.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -921211033;
    }

    @Override
    public final String toString() {
        return "Feedback";
    }
}
