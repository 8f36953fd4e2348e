package hd

/** A modifier option of a product (R8's name; the option card draws it): c its details, d its title. */
class c_2(@JvmField val c: j_2?, @JvmField val d: String)
