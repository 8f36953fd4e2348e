/*
 * Creates one ComposableLambda when the class is initialised, wrapping the shared
 * ProductSpecContent instance. Every reader of lambdaCache gets that same lambda.
 */
package app.pizza;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SceneLambdaCache {
    public static final ComposableLambda lambdaCache;

    static {
        ProductSpecContent item = ProductSpecContent.INSTANCE;
        lambdaCache = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1837561679, false, item);
    }
}
