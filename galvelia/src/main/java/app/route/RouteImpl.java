package app.route;

import Re.CartDepsD;

import app.deeplink.UriOpener;

/**
 * Holds the UriOpener it was given and declares nothing else.
 */
public final class RouteImpl implements CartDepsD
{
    public final UriOpener opener;

    public RouteImpl(UriOpener opener)
    {
        this.opener = opener;
    }
}
