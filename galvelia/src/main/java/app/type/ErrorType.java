/*
 * Memberless subtype of b_2, reached through its single INSTANCE.
 */
package app.type;

import A4.b_2;

public final class ErrorType extends b_2
{
    public static final ErrorType INSTANCE = new ErrorType();
}
