package app.sequences

/**
 * A sequence with its first count elements dropped (kotlin stdlib's DropSequence, internal there):
 * IndexedIterator's mode 1 skips them lazily.
 */
class DropSequence<T>(val sequence: Sequence<T>, val count: Int)
