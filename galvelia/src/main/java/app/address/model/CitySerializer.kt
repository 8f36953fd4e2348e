/*
 * Maps City's six properties to element indices 0 through 5 in declaration order. The descriptor
 * names, c(), the decoder b() and the encoder d() all use that same order, so adding or moving a
 * property means changing all four together. b() reads the elements either in order or through an
 * index loop, then checks that every element was seen before it builds the City.
 */
package app.address.model

import S8.m_2
import U8.g
import W8.C_2
import W8.J_2
import W8.b0_2
import W8.d0_2
import W8.p0_2
import W8.u_2

object CitySerializer : C_2<City> {
    private val descriptor: g =
            d0_2("ru.galvelia.address.picker.impl.model.Searchable.City", this, 6)
                    .apply {
                        b("id", false)
                        b("uuid", false)
                        b("name", false)
                        b("pointCount", false)
                        b("lat", false)
                        b("lon", false)
                    }

    override fun a(): g = descriptor

    /**
     * When composite.v1() is true, all six elements are read in index order and the mask is set to
     * 63 outright. In the loop branch each index sets its own bit, and the nullable fields pass
     * their previous value to C0.
     */
    override fun b(decoder: V8.d_2): City {
        val descriptor: g = descriptor
        var id = 0
        var uuid: String? = null
        var name: String? = null
        var pointCount: Int? = null
        var lat: Double? = null
        var lon: Double? = null
        // one bit per decoded element, all six set means complete
        var seen = 0

        val composite: V8.b_2 = decoder.h(descriptor)
        if (composite.v1()) {
            id = composite.F0(descriptor, 0)
            uuid = composite.D(descriptor, 1)
            name = composite.D(descriptor, 2)
            pointCount = composite.C0(descriptor, 3, J_2.a, null)
            lat = composite.C0(descriptor, 4, u_2.a, null)
            lon = composite.C0(descriptor, 5, u_2.a, null)
            seen = 63
        } else {
            var decoding = true
            while (decoding) {
                // -1 ends the loop, and any index above 5 is handed to m_2 and thrown.
                when (val index = composite.f0(descriptor)) {
                    -1 -> decoding = false
                    0 -> {
                        id = composite.F0(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        uuid = composite.D(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        name = composite.D(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        pointCount = composite.C0(descriptor, 3, J_2.a, pointCount)
                        seen = seen or 8
                    }
                    4 -> {
                        lat = composite.C0(descriptor, 4, u_2.a, lat)
                        seen = seen or 0x10
                    }
                    5 -> {
                        lon = composite.C0(descriptor, 5, u_2.a, lon)
                        seen = seen or 0x20
                    }
                    else -> throw m_2(index)
                }
            }
        }
        composite.m(descriptor)
        // Each field adds its bit: 1+2+4+8+16+32 = 63. If name never arrived the mask is 59, which
        // fails this check and goes to b0_2.k with the expected 63.
        if (63 != (seen and 0x3f)) {
            b0_2.k(seen, 63, a())
        }
        return City(id, uuid!!, name!!, pointCount, lat, lon)
    }

    /**
     * The order here matches the descriptor, and the three nullable properties pass their
     * serializers through j3.c_2.u.
     */
    override fun c(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf<kotlinx.serialization.KSerializer<*>>(
                J_2.a,
                p0_2.a,
                p0_2.a,
                j3.c_2.u(J_2.a),
                j3.c_2.u(u_2.a),
                j3.c_2.u(u_2.a)
        )
    }

    /**
     * Writes the six properties at the same indices the decoder reads, then calls m just as b()
     * does.
     */
    override fun d(encoder: V8.e_2, value: City) {
        val descriptor: g = descriptor
        val composite: V8.c_2 = encoder.h(descriptor)
        with(composite) {
            k(0, value.id, descriptor)
            l(descriptor, 1, value.uuid)
            l(descriptor, 2, value.name)
            f(descriptor, 3, J_2.a, value.pointCount)
            f(descriptor, 4, u_2.a, value.lat)
            f(descriptor, 5, u_2.a, value.lon)
        }
        composite.m(descriptor)
    }
}
