/*
 * Route implementation that only stores the UriOpener given to it.
 */
package app.route;

import contracts.Route;

import app.deeplink.UriOpener;

public final class RouteImpl implements Route
{
    public final UriOpener opener;

    public RouteImpl(UriOpener opener)
    {
        this.opener = opener;
    }
}
