package app.model2;

import java.util.Collection;
import java.util.List;

/**
 * Adds no members of its own; it only joins List and Collection with both e7 types.
 */
public interface MutableItemList extends List, Collection, e7.b_2, e7.c_2 {
}
