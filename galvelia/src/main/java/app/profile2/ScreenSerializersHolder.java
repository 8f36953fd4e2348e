/*
 * serializer() hands back DocumentDetailsSerializer.INSTANCE each time; the holder has no fields.
 */
package app.profile2;

public final class ScreenSerializersHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return DocumentDetailsSerializer.INSTANCE;
    }
}
