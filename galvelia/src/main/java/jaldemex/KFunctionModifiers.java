/*
 * Adds external, infix, inline and operator flags to KCallable and restates isSuspend.
 */
package jaldemex;

public interface KFunctionModifiers extends KCallable, kotlin.Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
