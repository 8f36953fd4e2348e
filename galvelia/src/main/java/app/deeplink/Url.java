/*
 * Holds the five URI parts given to the constructor. The constructor derives pathSegments and
 * queryParams from the path and query once, so both stay fixed for the object's life. toString
 * rebuilds the URI from the five raw parts, not from the derived segments or parameters, so it
 * reflects exactly what was passed in.
 */
package app.deeplink;

import util.HashUtil;

import kotlin.Pair;
import kotlin.text.Regex;

import P6.B_2;
import kotlin.collections.MapsKt;
import P6.q_2;
import kotlin.collections.EmptyList;

import app.definitions.FactoryDefinitions;

import kotlinx.serialization.Serializable;

import t8.n_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A URI held as scheme, authority, path, query and fragment.
 *
 * The non-empty path segments and the query parameters are split out when constructed; no percent-decoding is
 * performed.
 */
@Serializable
public final class Url
{
    public static final UrlCompanion Companion = new UrlCompanion();

    /**
     * Groups 2, 4, 5, 7 and 9 capture scheme, authority, path, query and fragment; every group is
     * optional, so any string matches.
     */
    public static final Regex PATTERN =
            new Regex("^(([^:/?#]+):)?(//([^/?#]*))?([^?#]*)(\\?([^#]*))?(#(.*))?");
    public final String scheme;
    public final String authority;
    public final String path;
    public final String query;
    public final String fragment;
    /**
     * EmptyList.INSTANCE for an empty path, otherwise a fresh ArrayList of the non-empty parts.
     */
    public final Object pathSegments;
    /**
     * An empty map when the query is empty; otherwise it is built from the key/value pairs
     * collected below.
     */
    public final Map<String, String> queryParams;

    public Url(String scheme, String authority, String path, String query, String fragment)
    {
        this.scheme = scheme;
        this.authority = authority;
        this.path = path;
        this.query = query;
        this.fragment = fragment;
        Object segments;
        if (path.length() == 0)
            segments = EmptyList.INSTANCE;
        else
        {
            Iterable pathParts = (Iterable) n_2.I0(path, new String[]{
                    "/"
            }, 0, 6);
            ArrayList nonEmptyPathParts = new ArrayList();
            for (Object part : pathParts)
            {
                // Empty parts are skipped, so an empty string never appears among the segments.
                if (((String) part).length() == 0)
                    continue;
                nonEmptyPathParts.add(part);
            }
            segments = nonEmptyPathParts;
        }
        this.pathSegments = segments;
        Map queryMap;
        if (query.length() == 0)
            queryMap = MapsKt.emptyMap();
        else
        {
            Iterable queryParts = (Iterable) n_2.I0(query, new String[]{
                    "?", "&"
            }, 0, 6);
            ArrayList nonEmptyQueryParts = new ArrayList();
            for (Object part : queryParts)
            {
                if (((String) part).length() == 0)
                    continue;
                nonEmptyQueryParts.add(part);
            }
            ArrayList pairs = new ArrayList();
            for (String entry : (ArrayList<String>) nonEmptyQueryParts)
            {
                Collection keyValue = (Collection) n_2.I0(entry, new String[]{
                        "="
                }, 2, 2);
                // An empty part list becomes null, and that entry then adds no pair.
                keyValue = keyValue.isEmpty() ? null : keyValue;
                List keyValueList = (List) keyValue;
                // The key is the first element, and q_2.F0(1, ...) supplies the value from the
                // same list.
                Object pair = (keyValueList == null) ? null : new Pair(keyValueList.get(0),
                                                                      q_2.F0(1, keyValueList));
                if (pair != null)
                    pairs.add(pair);
            }
            queryMap = B_2.O(pairs);
        }
        this.queryParams = queryMap;
    }

    @Override
    public final String toString()
    {
        String scheme = this.scheme;
        // A separator is added only for a non-empty part, so an empty scheme, authority, query or
        // fragment leaves no stray ":", "//", "?" or "#".
        String schemePart = (scheme.length() > 0) ? FactoryDefinitions.join(scheme, ":") : "";
        String authority = this.authority;
        String authorityPart = (authority.length() > 0) ? HashUtil.prefixed("//", authority) : "";
        String query = this.query;
        String queryPart = (query.length() > 0) ? HashUtil.prefixed("?", query) : "";
        String fragment = this.fragment;
        String fragmentPart = (fragment.length() > 0) ? HashUtil.prefixed("#", fragment) : "";
        // The path is appended with no separator of its own, so any leading "/" must already be
        // part of path.
        return schemePart + authorityPart + this.path + queryPart + fragmentPart;
    }
}
