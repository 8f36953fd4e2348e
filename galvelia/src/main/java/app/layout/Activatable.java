/*
 * Lets callers ask whether an object is currently attached.
 */
package app.layout;

public interface Activatable {
    boolean isAttached();
}
