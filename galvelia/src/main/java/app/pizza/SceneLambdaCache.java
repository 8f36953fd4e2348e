package app.pizza;

import Z.c_2;

public abstract class SceneLambdaCache {
    public static final c_2 lambdaCache;

    static {
        ProductSpecContent item = ProductSpecContent.INSTANCE;
        // Built once at class load, so every caller shares this wrapper.
        lambdaCache = new c_2(-1837561679, item, false);
    }
}
