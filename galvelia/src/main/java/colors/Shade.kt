package colors

/** A shade built by ConfigLambda(28) from an index (always 0 there) and a Float. */
class Shade(val index: Int, val value: Float)
