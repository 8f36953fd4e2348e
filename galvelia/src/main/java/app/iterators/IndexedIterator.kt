/*
 * The mode is fixed by the constructor. Skipping is lazy: the first hasNext or next call consumes
 * the pending count. In skip mode index counts down to zero, and in indexed mode it counts up.
 */
package app.iterators

import jaldemex.CollectionHelpers
import app.sequences.DropSequence

// Mode 0 pairs every element with its index, mode 1 skips the first count elements of a sequence.
class IndexedIterator<out T> : Iterator<Any?> {

    val mode: Int
    val iterator: Iterator<T>
    var index = 0

    constructor(iterator: Iterator<T>) {
        this.mode = 0
        this.iterator = iterator
    }

    constructor(dropSequence: DropSequence<T>) {
        this.mode       = 1
        this.iterator   = dropSequence.sequence.iterator()
        this.index      = dropSequence.count
    }

    public override fun hasNext(): Boolean {

        if (mode == 0) {
            return iterator.hasNext()
        }

        while (index > 0 && iterator.hasNext()) {
            iterator.next()
            index--
        }

        return iterator.hasNext()
    }

    public override fun next(): Any? {

        if (mode == 0) {
            // After Int.MAX_VALUE, index wraps to a negative number, and that triggers the
            // overflow throw.
            val position = index++
            if (position < 0) {
                CollectionHelpers.throwIndexOverflow()
            }
            val item = iterator.next()
            return IndexedValue(position, item)
        }

        while (index > 0 && iterator.hasNext()) {
            iterator.next()
            index--
        }

        return iterator.next()
    }
}
