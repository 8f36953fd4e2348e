package app.model2;

import java.util.Collection;
import java.util.List;

/**
 * Adds no members of its own; it only joins List and Collection with e7.a_2.
 */
public interface ItemList extends List, Collection, e7.a_2 {
}
