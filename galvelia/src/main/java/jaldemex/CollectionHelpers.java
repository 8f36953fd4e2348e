package jaldemex;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Facade for R8's merged holder of kotlin stdlib functions (kotlin.collections, kotlin.uuid):
 * listOf(vararg), Array.asList, the index overflow of withIndex, and Uuid's hex formatting
 * (Long.formatBytesInto).
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> asListOf(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Bytes startIndex until endIndex of value (most significant first) as lowercase hex, from dstOffset. */
    public static void writeHex(long value, byte[] dst, int dstOffset, int startIndex, int endIndex) {
        String digits = "0123456789abcdef";
        for (int i = startIndex; i < endIndex; i++) {
            int b = (int) (value >>> ((7 - i) * 8)) & 0xFF;
            dst[dstOffset++] = (byte) digits.charAt(b >>> 4);
            dst[dstOffset++] = (byte) digits.charAt(b & 0xF);
        }
    }
}
