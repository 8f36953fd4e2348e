/*
 * Shared behaviour of the persistent lists. Membership tests go through indexOf. plus collects the
 * new elements in a builder and returns the built list. Forward iteration is listIterator(0), and
 * subList returns a SubList view over this list.
 */
package app.collect;

import L2.ListUpdater;

import P6.e_2;

import U.SubList;

import e7.a_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Base of immutable lists whose modifying operations return a new list; bulk changes go through a builder.
 */
public abstract class PersistentList extends e_2 implements List, Collection, a_2
{
    public abstract PersistentList setAt(int index, Object element);

    public abstract PersistentList append(Object element);

    @Override
    public final boolean contains(Object element)
    {
        // Depends on indexOf returning -1 for a missing element.
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection)
    {
        Iterable elements = (Iterable) collection;
        boolean allContained;
        // An empty collection yields true without iterating.
        if ((elements instanceof Collection) && ((Collection) elements).isEmpty())
            allContained = true;
        else
        {
            allContained = true;
            // Stops at the first element that contains rejects, so the cost depends on where the
            // first miss lies.
            for (Object element : elements)
            {
                if (!(contains(element)))
                {
                    allContained = false;
                    break;
                }
            }
        }
        return allContained;
    }

    public PersistentList plus(Collection collection)
    {
        // The builder comes from this list's builder(), receives the whole collection through
        // addAll, and build produces the returned list.
        PersistentListBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    public abstract PersistentListBuilder builder();

    public abstract PersistentList update(ListUpdater listUpdater);

    public abstract PersistentList removeAt(int index);

    public abstract PersistentList insertAt(int index, Object element);

    @Override
    public final Iterator iterator()
    {
        // Forward iteration uses the same iterator as listIterator(0).
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator()
    {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex)
    {
        return new SubList(this, fromIndex, toIndex);
    }

}
