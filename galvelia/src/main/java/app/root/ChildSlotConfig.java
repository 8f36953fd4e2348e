package app.root;

import serialization.Serializable2;

@Serializable2
public interface ChildSlotConfig {
    /**
     * Gives every slot config one shared serializer holder.
     */
    public static final ChildSlotConfigSerializers Companion = ChildSlotConfigSerializers.INSTANCE;
}
