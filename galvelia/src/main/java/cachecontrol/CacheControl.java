package cachecontrol;

import app.iterators.MainDispatcher;
import httpheaders.HeaderValueEntry;

// Cache-Control directive values.
public abstract class CacheControl {
    /**
     * All five entries share MainDispatcher.INSTANCE; only the directive token differs between
     * them.
     */
    public static final HeaderValueEntry NO_STORE = new HeaderValueEntry("no-store", MainDispatcher.INSTANCE);
    public static final HeaderValueEntry NO_CACHE = new HeaderValueEntry("no-cache", MainDispatcher.INSTANCE);
    public static final HeaderValueEntry PRIVATE = new HeaderValueEntry("private", MainDispatcher.INSTANCE);
    public static final HeaderValueEntry ONLY_IF_CACHED = new HeaderValueEntry("only-if-cached", MainDispatcher.INSTANCE);
    public static final HeaderValueEntry MUST_REVALIDATE = new HeaderValueEntry("must-revalidate", MainDispatcher.INSTANCE);
}
