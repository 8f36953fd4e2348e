package jobs

import org.junit.Test
import org.robolectric.annotation.Config
import testing.JobStart

/**
 * From the start, on a phone tall enough for the menu's first products: a product tapped on the home
 * opens its card; what is chosen there shows on its add-to-cart button with the price the cart adds,
 * the button puts it in the cart and the card closes.
 */
@Config(qualifiers = "h1400dp")
class ProductJobTest : JobStart() {
    /** The cart widget's total once the cart is loaded (the jobs share the backend's cart). */
    private fun cartTotal(): Float {
        val widget = home().cartWidget.viewModel.uiState
        waitFor { widget.value.isLoaded }
        return widget.value.totalCost
    }

    /** Waits until the cart widget counts this total. */
    private fun cartCounts(total: Float) {
        val widget = home().cartWidget.viewModel.uiState
        waitFor { widget.value.isLoaded && widget.value.totalCost == total }
    }

    @Test
    fun addsAProductWithAModifier() {
        val before = cartTotal()
        tap("Бургеры")
        tap("Бургер классический")
        shows("Add to cart 350")
        // The info button by the title takes a tap (its nutrition tooltip shows for the library's
        // 1.5 s of real time, which the tap's settling here outlasts, so its text isn't checked).
        tapDescribed("Info")
        // The extra is chosen from the card's grid of added modifiers.
        tap("Двойной сыр")
        tap("Add to cart 420")

        shows("Пицца", "Бургеры")
        cartCounts(before + 350f + 70f)
    }

    @Test
    fun buildsAPizzaFromTwoHalves() {
        val before = cartTotal()
        tap("Пицца из половинок 30 см")
        // Two halves of the first kind from the start.
        shows("Add to cart 640")
        // A half opens the halves' side selector: the left side first, then the right.
        tap("«Четыре сыра» ›")
        touch("«Четыре сыра»")
        tap("Choose left half")
        touch("«Грибная»")
        tap("Choose right half")

        shows("«Четыре сыра» ›", "«Грибная» ›", "Add to cart 610")
        tap("Add to cart 610")
        shows("Пицца", "Бургеры")
        cartCounts(before + 320f + 290f)
    }

    @Test
    fun aComboCountsItsChosenParts() {
        val before = cartTotal()
        tap("Бургеры")
        tap("Комбо на выбор: бургер и напиток")
        shows("Add to cart 450")
        // The drink is changed for one that costs more.
        tap("Морс клюквенный 0,5 л ›")
        tap("Капучино 0,3 л")

        tap("Add to cart 480")
        shows("Пицца", "Бургеры")
        cartCounts(before + 450f + 30f)
    }
}
