package kotlin.jvm.internal;

/**
 * R8's name for the stdlib's FunctionReferenceImpl as the decompiled adapters extend it: the bound
 * receiver and the referenced function's owner, name and signature (arity, flags, owner,
 * receiver, name, signature). It implements no Function type itself, so a subclass states its own
 * FunctionN (the stdlib class is Function<Any?>, which clashes with a non-null result).
 */
public abstract class j_2 {
    protected final Object receiver;
    private final int arity;
    private final int flags;
    private final Class<?> owner;
    private final String name;
    private final String signature;

    public j_2(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.flags = flags;
        this.owner = owner;
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }
}
