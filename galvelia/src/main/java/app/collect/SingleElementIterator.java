/*
 * List iterator with two modes picked by the constructor. Mode 0 walks an Object[] over indices
 * below the given size. Mode 1 reports a single element with size 1, returning it from next when
 * the index is 0 and from previous when it is 1. Both modes throw NoSuchElementException past
 * either end.
 */
package app.collect;

import java.util.NoSuchElementException;

public final class SingleElementIterator extends BaseIterator
{
    /**
     * 0 for the array constructor, 1 for the single-element constructor; next and previous switch
     * on it.
     */
    public final int kind;
    public final Object value;

    public SingleElementIterator(Object[] vectorBack, int index, int sizeZ)
    {
        super(index, sizeZ, 0);
        this.kind = 0;
        // In mode 0 value holds the array, and next and previous cast it back to Object[].
        this.value = vectorBack;
    }

    public SingleElementIterator(int index, Object element)
    {
        // Size is 1, so the index can only be 0 or 1.
        super(index, 1, 0);
        this.kind = 1;
        this.value = element;
    }

    @Override
    public final Object next()
    {
        switch (kind)
        {
            case 0:
            {
                if (!(hasNext()))
                    throw new NoSuchElementException();
                // The element at the current index is returned, then the index advances.
                int current = index++;
                return ((Object[]) value)[current];
            }
            default:
                if (!(hasNext()))
                    throw new NoSuchElementException();
                index++;
                return value;
        }
    }

    @Override
    public final Object previous()
    {
        switch (kind)
        {
            case 0:
            {
                if (!(hasPrevious()))
                    throw new NoSuchElementException();
                int current = --index;
                return ((Object[]) value)[current];
            }
            default:
                if (!(hasPrevious()))
                    throw new NoSuchElementException();
                index--;
                return value;
        }
    }
}
