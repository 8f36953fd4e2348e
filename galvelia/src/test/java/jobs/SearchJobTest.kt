package jobs

import org.junit.Test
import testing.JobStart

/**
 * From the start: the home's search, empty before a query and for one that finds nothing, finds the
 * backend's burgers by name; one opened from the results goes to the cart and is counted there.
 */
class SearchJobTest : JobStart() {
    /** Waits until the screen shows this text (the resources' texts are padded with spaces). */
    private fun showsWords(wanted: String) = waitFor { texts().any { it.trim() == wanted } }

    @Test
    fun findsProductsByNameAndAddsOne() {
        tap("Поиск")
        showsWords("Empty state title")
        type("суши")
        showsWords("Empty search title")

        type("бургер")
        shows("Бургер классический — 350.0 ₽", "Бургер острый — 390.0 ₽", "Комбо: бургер и напиток — 450.0 ₽")
        tap("Бургер острый — 390.0 ₽")
        tap("Add to cart 390")
        // Back on the results, the burger is counted there.
        shows("Бургер острый — 390.0 ₽", "−", "1", "+")
    }
}
