package jaldemex;

import callerrors.CallFailedException;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

/**
 * call takes positional arguments; callBy takes them keyed in a map and declares the checked
 * exceptions it may throw.
 */
public interface KCallable extends KAnnotatedItem {
    Object call(Object... args);

    Object callBy(Map args) throws CallFailedException, CloneNotSupportedException, InstantiationException, InvocationTargetException;

    String getName();

    List getParameters();

    KClassifierType getReturnType();

    List getTypeParameters();

    KVisibilityLevel getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
