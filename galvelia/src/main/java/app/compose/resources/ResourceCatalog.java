/*
 * Holds a fixed set of lazily created values, each backed by its own ResourceFactory built with a
 * distinct integer argument. LazyFactory.lazyOf wraps each factory, so nothing is produced until a
 * value is first read.
 */
package app.compose.resources;

import lazy.LazyValue;
import app.resources.ResourceFactory;
import app.ui.util.LazyFactory;

public abstract class ResourceCatalog {
    public static final LazyValue maxDp;
    public static final LazyValue hugeDp;
    public static final LazyValue xxLargeDp;
    public static final LazyValue xLargeDp;
    public static final LazyValue largeDp;
    public static final LazyValue mediumDp;
    /**
     * Java runs static field initializers and the static block in textual order, so tinyDp and
     * smallDp are assigned before the static block runs.
     */
    public static final LazyValue tinyDp = LazyFactory.lazyOf(new ResourceFactory(10));
    public static final LazyValue smallDp = LazyFactory.lazyOf(new ResourceFactory(11));

    static {
        LazyFactory.lazyOf(new ResourceFactory(12));
        mediumDp = LazyFactory.lazyOf(new ResourceFactory(13));
        largeDp = LazyFactory.lazyOf(new ResourceFactory(14));
        xLargeDp = LazyFactory.lazyOf(new ResourceFactory(15));
        xxLargeDp = LazyFactory.lazyOf(new ResourceFactory(16));
        hugeDp = LazyFactory.lazyOf(new ResourceFactory(17));
        maxDp = LazyFactory.lazyOf(new ResourceFactory(18));
    }
}
