package app.model2;

import java.util.Collection;
import java.util.List;

/**
 * Adds no members of its own; it only joins List and Collection with KMappedMarker.
 */
public interface ItemList extends List, Collection, kotlin.jvm.internal.markers.KMappedMarker {
}
