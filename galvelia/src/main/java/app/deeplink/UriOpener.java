/*
 * Abstract opener that takes a URI string and returns an untyped result.
 */
package app.deeplink;

public abstract class UriOpener
{
    public abstract Object open(String uri);
}
