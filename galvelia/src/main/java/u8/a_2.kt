package u8

/** Facade for R8's kotlin.time.Duration helpers: o = a time left (ms) as minutes:seconds. */
object a_2 {
    @JvmStatic
    fun o(millis: Long): String {
        val seconds = (millis + 999) / 1000
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }
}
