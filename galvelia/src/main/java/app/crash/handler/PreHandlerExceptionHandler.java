/*
 * Forwards an exception to the thread pre-handler, which it reaches through a reflective
 * Thread.getUncaughtExceptionPreHandler lookup. It does this only below API 28 and does nothing
 * from 28 upward. The method is looked up on first use and cached for later calls.
 */
package app.crash.handler;

import app.coroutines.ExceptionHandlerContract;
import app.coroutines.ThreadDefaults;

import app.context.ExceptionHandlerBase;
import app.context.ThreadHandle;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends ExceptionHandlerBase implements ExceptionHandlerContract {
    /**
     * Holds this instance as the not-yet-looked-up marker and later the found Method or null. It
     * is volatile so a result cached by one thread is seen by others.
     */
    private volatile Object _preHandler;

    public PreHandlerExceptionHandler() {
        super(ThreadDefaults.INSTANCE);
        this._preHandler = this;
    }

    @Override
    public void handleException(ThreadHandle context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        // Returns before any reflection, so on API 28 and later the cache stays unset.
        if (Build.VERSION.SDK_INT >= 28) {
            return;
        }
        Object cached = this._preHandler;
        Method method;
        if (cached != this) {
            method = (Method) cached;
        } else {
            // Looked up once; an unusable or missing method is cached as null
            try {
                Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                    method = declaredMethod;
                } else {
                    method = null;
                }
            } catch (Throwable unused) {
                method = null;
            }
            this._preHandler = method;
        }
        Object preHandler = null;
        if (method != null) {
            // The method is static, so it is invoked with a null target and no arguments.
            preHandler = method.invoke(null, new Object[0]);
        }
        // A null result or one that is not an UncaughtExceptionHandler is dropped, and the
        // exception is then not forwarded.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = preHandler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) preHandler : null;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
        }
    }
}
