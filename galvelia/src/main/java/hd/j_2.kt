package hd

/** A modifier option's details (R8's name): l the image's URL, p whether it is on the stop list. */
class j_2(@JvmField val l: String?, @JvmField val p: Boolean?)
