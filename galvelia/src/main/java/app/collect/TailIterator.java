/*
 * Read-only list iterator over elements split between a trie and a tail array. The TrieIterator
 * serves positions below its tailOffset and the tail array serves the rest, the same split
 * MutableIterator uses, with no modification checks.
 */
package app.collect;

import java.util.NoSuchElementException;

public final class TailIterator extends BaseIterator
{
    public final Object[] tail;
    public final TrieIterator trie;

    public TailIterator(Object[] root, Object[] tail, int index, int sizeZ, int trieHeight)
    {
        super(index, sizeZ, 0);
        this.tail = tail;
        // For sizeZ 40, 39 & ~31 gives 32, so positions 0..31 are in the trie and 32..39 in the
        // tail.
        int rootSize = (sizeZ - 1) & (~31);
        int trieIndex = (index > rootSize) ? rootSize : index;
        this.trie = new TrieIterator(root, trieIndex, rootSize, trieHeight);
    }

    @Override
    public final Object next()
    {
        if (!(hasNext()))
            throw new NoSuchElementException();
        TrieIterator trie = this.trie;
        if (trie.hasNext())
        {
            index++;
            return trie.next();
        }
        // With tailOffset 32, index 35 reads tail[3] and the index becomes 36.
        int tailIndex = (index++) - (trie.tailOffset);
        return tail[tailIndex];
    }

    @Override
    public final Object previous()
    {
        if (!(hasPrevious()))
            throw new NoSuchElementException();
        int index = this.index;
        TrieIterator trie = this.trie;
        int tailOffset = trie.tailOffset;
        // The previous element is index - 1, so strictly greater than tailOffset means it still
        // lies in the tail.
        if (index > tailOffset)
        {
            this.index = --index;
            return tail[index - tailOffset];
        }
        this.index = --index;
        return trie.previous();
    }
}
