/*
 * Unchecked exception that carries a cause and returns it from getCause.
 */
package app.deeplink;

public final class UrlException extends RuntimeException
{
    public final Throwable cause;

    public UrlException(Throwable cause)
    {
        this.cause = cause;
    }

    @Override
    public final Throwable getCause()
    {
        return cause;
    }
}
