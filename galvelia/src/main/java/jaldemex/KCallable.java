/*
 * Reflection view of a callable: name, parameters, return type, type parameters, visibility,
 * abstract, final and open flags and suspend status, with calls made by positional array or by an
 * argument map through callBy.
 */
package jaldemex;

import kotlin.reflect.full.IllegalCallableAccessException;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

public interface KCallable extends kotlin.reflect.KAnnotatedElement {
    Object call(Object... args);

    Object callBy(Map args) throws IllegalCallableAccessException, CloneNotSupportedException, InstantiationException, InvocationTargetException;

    String getName();

    List getParameters();

    KClassifierType getReturnType();

    List getTypeParameters();

    kotlin.reflect.KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
