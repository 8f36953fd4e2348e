package jaldemex;

public interface KFunctionModifiers extends KCallable, runtime.FunctionTag {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    /**
     * Same signature as in KCallable, redeclared alongside the other modifier queries.
     */
    @Override
    boolean isSuspend();
}
