package app.model2;

import java.util.Collection;
import java.util.List;

/**
 * Adds no members of its own; it only joins List and Collection with KMutableList and KMutableCollection.
 */
public interface MutableItemList extends List, Collection, kotlin.jvm.internal.markers.KMutableList, kotlin.jvm.internal.markers.KMutableCollection {
}
