package cachecontrol;

import io.ktor.http.HeaderValue;
import kotlin.collections.CollectionsKt;

// Cache-Control directive values.
public abstract class CacheControl {
    /**
     * All five entries share the empty parameter list; only the directive token differs between
     * them.
     */
    public static final HeaderValue NO_STORE = new HeaderValue("no-store", CollectionsKt.emptyList());
    public static final HeaderValue NO_CACHE = new HeaderValue("no-cache", CollectionsKt.emptyList());
    public static final HeaderValue PRIVATE = new HeaderValue("private", CollectionsKt.emptyList());
    public static final HeaderValue ONLY_IF_CACHED = new HeaderValue("only-if-cached", CollectionsKt.emptyList());
    public static final HeaderValue MUST_REVALIDATE = new HeaderValue("must-revalidate", CollectionsKt.emptyList());
}
