package C;

/**
 * Facade for an R8-outlined helper (kotlin stdlib string building): the end of a data class toString.
 */
public final class v0_2 {
    private v0_2() {
    }

    /** builder.append(value).append(suffix).toString() */
    public static String i(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
