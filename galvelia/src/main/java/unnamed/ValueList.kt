/*
 * Wraps a nullable ArrayList and a type code; the type only chooses the initial list and the
 * toString output. Callers use the list as C3.m_2 entries sorted by a.b, as alternating names and
 * values, or as nodes, trims or points. Only addAll and insertSorted create a missing list, so the
 * other methods need it to exist already.
 */
package unnamed

import k0.G_2

class ValueList {
    val type: Int
    var values: ArrayList<Any?>?

    constructor(values: ArrayList<Any?>?, type: Int) {
        this.type = type
        this.values = values
    }

    constructor(capacity: Int) {
        this.type = 7
        values = ArrayList<Any?>(capacity)
    }

    /**
     * Type 1 starts with no list, types 6 and 8 presize to 20 and 32, and every other type gets an
     * empty list.
     */
    constructor(type: Int, marker: Byte) {
        this.type = type
        when (type) {
            1 -> values = null
            2, 4 -> {
                values = ArrayList<Any?>()
            }
            6 -> values = ArrayList<Any?>(20)
            8 -> values = ArrayList<Any?>(32)
            else -> {
                values = ArrayList<Any?>()
            }
        }
    }

    /**
     * For type 1 each value is followed by a newline, so [a, b] prints a, newline, b, newline.
     */
    override fun toString(): String {
        return when (type) {
            1 -> {
                if (values == null)
                    ""
                else {
                    val sb = StringBuilder()
                    for (value in values!!) {
                        sb.append(value.toString())
                        sb.append('\n')
                    }
                    sb.toString()
                }
            }

            else -> super.toString()
        }
    }

    /**
     * Entries go through insertSorted one at a time, so a list kept in a.b order stays ordered.
     */
    fun addAll(other: ValueList) {
       if (other.values == null) return

        if (values == null) {
            values = ArrayList<Any?>(other.values!!.size)
        }

        for (value in other.values!!) {
            val entry = value as C3.m_2
            insertSorted(entry)
        }
    }

    fun insertSorted(value: C3.m_2) {
        if (values == null) {
            values = arrayListOf()
        }

        // Inserts before the first entry with a strictly larger a.b, so equal keys keep their
        // arrival order. With keys [1, 3, 3], a 2 lands at index 1 and a 3 lands at the end.
        for (i in 0 until values!!.size) {
            val entry = values!![i] as C3.m_2
            if (entry.a.b > value.a.b) {
                values!!.add(i, value)
                return
            }
        }

        values?.add(value)
    }

    fun addNode(node: O8.k_2) {
        if (node is O8.n_2) {
            values!!.add(node)
        } else if (node is O8.f_2) {
            for (leaf in node.a) {
                values!!.add(leaf)
            }
        }
    }

    fun addRaw(value: Any?) {
        values!!.add(value)
    }

    fun put(name: String, value: String) {
        h4.a_2.M(name)
        h4.a_2.N(value, name)
        h4.a_2.w(this, name, value)
    }

    fun addPair(x: String) {
        // The search for ':' starts at index 1, so a leading colon is never a split point. "a:b"
        // splits into a and b, while ":b" and "ab" pass an empty name with b and ab.
        val i = x.indexOf(':', 1)
        if (i != -1) {
            val p1 = x.substring(0, i)
            val p2 = x.substring(i + 1)
            h4.a_2.w(this, p1, p2)
        } else if (x.get(0) == ':') {
            val p2 = x.substring(1)
            h4.a_2.w(this, "", p2)
        } else {
            h4.a_2.w(this, "", x)
        }
    }

    fun addSpread(`object`: Any?) {
        if (`object` == null) return

        val list = values
        // Collection is tested before Iterable because every Collection is also Iterable, and this
        // way it gets the bulk addAll.
        when (`object`) {
            is Array<*> -> {
                if (`object`.size > 0) {
                    list!!.ensureCapacity(list.size + `object`.size)
                    list.addAll(`object`)
                }
            }

            is Collection<*> -> {
                list!!.addAll(`object` as Collection<Any?>)
            }

            is Iterable<*> -> {
                for (element in `object`) {
                    list!!.add(element)
                }
            }

            is Iterator<*> -> {
                while (`object`.hasNext()) {
                    list!!.add(`object`.next())
                }
            }

            else -> {
                throw UnsupportedOperationException("Don't know how to spread " + `object`.javaClass)
            }
        }
    }

    fun applyTrim(path: G_2, state: q5.d_2) {
        // Entries are visited from last to first, and those with c set are skipped. f's value is
        // divided by 360, so 180 becomes 0.5.
        for (i in values!!.size - 1 downTo 0) {
            val trim = values!![i] as M5.l0_2
            val hidden = trim.c
            val ignored = p5.b_2.a
            if (!hidden) {
                I5.g.b(
                    path,
                    r5.m_2.i(trim.d, state),
                    r5.m_2.i(trim.e, state),
                    (trim.f.d(state) as Number).toFloat() / 360.0f,
                )
            }
        }
    }

    fun findValue(name: String): String? {
        run {
            val list = values!!
            // Names sit at even indices with their values after them. Scanning backward means the
            // latest match wins, ignoring case, so in [A, 1, a, 2] looking up a gives 2.
            for (i in list.size - 2 downTo 0 step 2) {
                if (name.equals(list[i] as String?, ignoreCase = true)) {
                    return list[i + 1] as String?
                }
            }
        }
        return null
    }

    fun addPoint(x: Float, y: Float) {
        values!!.add(q0.m_2(x, y))
    }

    fun build(): j9.r_2 {
        val vals = values!!
        return j9.r_2((vals as ArrayList<String>).toTypedArray())
    }

    fun removeByName(name: String) {
        run {
            var i = 0
            // A match removes the name and then its value at the same index. i -= 2 cancels the
            // step so the shifted pair is checked next, so [a, 1, b, 2] minus a leaves [b, 2] and
            // b is checked.
            while (i < values!!.size) {
                if (name.equals(values!![i] as String?, ignoreCase = true)) {
                    val list = values!!
                    list.removeAt(i)
                    list.removeAt(i)
                    i -= 2
                }
                i += 2
            }
        }
    }
}
