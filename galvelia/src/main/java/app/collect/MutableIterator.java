/*
 * Walks a PersistentListBuilder that holds its elements in two places, a trie under builder.root
 * and a builder.tail array. Positions below the trie's tailOffset are read through a TrieIterator
 * and the rest straight from the tail. Every operation first compares modCounts. add, remove and
 * set change the builder, then refresh size and expectedModCount and call updateIterator so the
 * trie cursor matches the builder's current root and the new index. next and previous record
 * lastReturned, which remove and set need.
 */
package app.collect;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/**
 * A list iterator over a [PersistentListBuilder] that fails on modifications made by another party.
 *
 * @property expectedModCount keeps track of [PersistentListBuilder.modCount] of [list].
 */
public final class MutableIterator extends BaseIterator
{
    public final PersistentListBuilder list;
    public int expectedModCount;
    /**
     * Index of the element last returned by next or previous. It is -1 at start and after add or
     * remove, and remove and set throw IllegalStateException while it is -1.
     */
    public int lastReturned;
    /**
     * Null while the builder has no root; every element is then read from builder.tail.
     */
    public TrieIterator trieIterator;

    public MutableIterator(PersistentListBuilder list, int index)
    {
        super(index, list.size(), 0);
        this.list = list;
        this.expectedModCount = list.modCount();
        this.lastReturned = -1;
        // Positions the trie cursor at the start index, so iteration can begin in the middle of
        // the list.
        updateIterator();
    }

    public final void checkModCount()
    {
        if (expectedModCount != list.modCount())
            throw new ConcurrentModificationException();
    }

    @Override
    public final void add(Object element)
    {
        checkModCount();
        int index = this.index;
        PersistentListBuilder builder = this.list;
        builder.add(index, element);
        // The cursor moves past the inserted element, so the next call to next returns the element
        // that followed the insertion point.
        this.index = (this.index) + 1;
        this.size = builder.size();
        this.expectedModCount = builder.modCount();
        // Cleared so that a remove or set right after add throws instead of touching the wrong
        // position.
        this.lastReturned = -1;
        updateIterator();
    }

    public final void updateIterator()
    {
        int trieIndex;
        PersistentListBuilder builder = this.list;
        Object[] root = builder.root;
        if (root == null)
            this.trieIterator = null;
        else
        {
            // Rounds size - 1 down to a multiple of 32 to get the first position held in the tail.
            // For size 70, 69 & ~31 gives 64: positions 0..63 come from the trie and 64..69 from
            // the tail.
            int rootSize = (builder.size - 1) & (~31);
            int current = this.index;
            // A cursor inside the tail leaves the trie cursor clamped at its end, at rootSize.
            if (current > rootSize)
                trieIndex = rootSize;
            else
                trieIndex = current;
            // Turns the builder's shift into the height given to TrieIterator; shift 5 gives 2.
            int rootShift = (builder.shift / 5) + 1;
            TrieIterator trieIterator = this.trieIterator;
            if (trieIterator == null)
                this.trieIterator = new TrieIterator(root, trieIndex, rootSize, rootShift);
            else
            {
                trieIterator.index = trieIndex;
                trieIterator.tailOffset = rootSize;
                trieIterator.height = rootShift;
                // The existing TrieIterator is reused, and its path array is reallocated only when
                // it is shorter than the new height.
                if (trieIterator.path.length < rootShift)
                    trieIterator.path = new Object[rootShift];
                trieIterator.path[0] = root;
                int atEnd = 0;
                // At the trie's end the cursor is reset one position back with shifted set,
                // instead of pointing past the last trie element.
                if (trieIndex == rootSize)
                    atEnd = 1;
                trieIterator.shifted = (atEnd != 0);
                trieIterator.reset(trieIndex - atEnd, 1);
            }
        }
    }

    @Override
    public final Object next()
    {
        checkModCount();
        if (!(hasNext()))
            throw new NoSuchElementException();
        int index = this.index;
        this.lastReturned = index;
        TrieIterator trieIterator = this.trieIterator;
        PersistentListBuilder builder = this.list;
        // With no trie, the index addresses the tail directly.
        if (trieIterator == null)
        {
            Object[] tail = builder.tail;
            this.index = index + 1;
            return tail[index];
        }
        if (trieIterator.hasNext())
        {
            this.index = (this.index) + 1;
            return trieIterator.next();
        }
        else
        {
            // Once the trie is exhausted, the tail is addressed relative to tailOffset; with
            // tailOffset 64, index 66 reads tail[2].
            return builder.tail[(this.index++) - (trieIterator.tailOffset)];
        }
    }

    @Override
    public final Object previous()
    {
        checkModCount();
        if (!(hasPrevious()))
            throw new NoSuchElementException();
        int index = this.index;
        this.lastReturned = index - 1;
        TrieIterator trieIterator = this.trieIterator;
        PersistentListBuilder builder = this.list;
        if (trieIterator == null)
        {
            Object[] tail = builder.tail;
            this.index = --index;
            return tail[index];
        }
        int tailOffset = trieIterator.tailOffset;
        // The element before the cursor is index - 1. If index is above tailOffset that element
        // lies in the tail; with tailOffset 64, index 65 reads tail[0].
        if (index > tailOffset)
        {
            Object[] tail = builder.tail;
            this.index = --index;
            return tail[index - tailOffset];
        }
        else
        {
            this.index = --index;
            return trieIterator.previous();
        }
    }

    @Override
    public final void remove()
    {
        checkModCount();
        if ((lastReturned) == -1)
            throw new IllegalStateException();
        PersistentListBuilder builder = this.list;
        // lastReturned is removed first, and the cursor and cached state are fixed up afterwards.
        builder.removeAt((this.lastReturned));
        int lastReturned = this.lastReturned;
        int index = this.index;
        // After next, lastReturned is index - 1, and removing it shifts later elements left, so
        // the cursor steps back to lastReturned. After previous, lastReturned equals index and the
        // cursor stays.
        if (lastReturned < index)
            index = lastReturned;
        this.index = index;
        this.size = builder.size();
        this.expectedModCount = builder.modCount();
        this.lastReturned = -1;
        updateIterator();
    }

    @Override
    public final void set(Object element)
    {
        checkModCount();
        if ((lastReturned) == -1)
            throw new IllegalStateException();
        PersistentListBuilder builder = this.list;
        builder.set((this.lastReturned), element);
        // lastReturned is kept, so set may be called again on the same element. The modCount is
        // re-read so this iterator's own change does not trip checkModCount.
        this.expectedModCount = builder.modCount();
        updateIterator();
    }


}
