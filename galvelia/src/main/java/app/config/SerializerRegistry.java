/*
 * Holds one shared static u_2, built by u9.g.c from ConfigLambda(0).
 */
package app.config;

import X8.u_2;

public abstract class SerializerRegistry {
    public static final u_2 lazySerializer = u9.g.c(new ConfigLambda(0));
}
