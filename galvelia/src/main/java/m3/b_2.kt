package m3

/** R8's merged holder of four values (a..d), read by field. */
class b_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)
