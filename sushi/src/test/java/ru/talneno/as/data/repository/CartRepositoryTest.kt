/*
 * Runs CartRepository on an in-memory Room database under Robolectric, with PreferencesRepository
 * built on the same database. A single test saves a server response, reads the rows and the stored
 * totals, marks a product stopped, then clears the cart, in that order.
 */
package ru.talneno.`as`.data.repository

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talneno.`as`.data.entities.remote.response.cart.CartResponse
import ru.talneno.`as`.data.local.Database

/** The server's cart kept locally: Room rows and the cart info in preferences, as the cart screens read them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CartRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * allowMainThreadQueries lets the DAO calls made inside runBlocking run on the thread the test
     * runs on, and close() after each test drops the database.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()
    private val preferences = PreferencesRepository(context, db.socLinksDao())
    private val repository = CartRepository(db.cartDao(), preferences)

    @After
    fun close() = db.close()

    @Test
    fun savesTheServersCartAndClearsItWhenItHasNoProducts() = runBlocking {
        val response = Gson().fromJson(
            """{"customer_id":"c1","total_cost":"740.00","products_count":"3","products":[
              {"id":"a","product_id":"11","quantity":"2.0","cost":"250","total_cost":"500","visible":"1","product":{"title":"Roll"}},
              {"id":"b","product_id":"12","quantity":"x","cost":"240","total_cost":"240","visible":"false"}]}""",
            CartResponse::class.java
        )
        // The response's fields are all strings. The repository turns them into the typed row and
        // cart-info values checked below.
        repository.saveCart(response)

        val rows = repository.getCart().first().sortedBy { it.itemId }
        // After sorting by itemId, row a comes first and row b second. Quantity "2.0" ends as
        // count 2, and the unparseable "x" ends as 1.
        assertEquals(listOf(2, 1), rows.map { it.count })
        // visible "1" reads as true, and "false" reads as false.
        assertEquals(listOf(true, false), rows.map { it.visible })
        assertEquals("Roll", rows[0].name)
        // The totals are stored as numbers: "740.00" becomes 740.0 and "3" becomes 3.
        assertEquals(740.0, preferences.getCartInfo()!!.totalCost, 0.0)
        assertEquals(3, preferences.getCartInfo()!!.productsCount)

        // Only product 12 is marked stopped. That product is row b, the second row once sorted, so
        // the flags come out false, true.
        repository.setupProductsOnStop(listOf(12L))
        assertEquals(listOf(false, true), repository.getCart().first().sortedBy { it.itemId }.map { it.isStopped })

        // A response with no products empties the cart table.
        repository.saveCart(CartResponse(customerId = "c1"))
        assertEquals(0, repository.getCart().first().size)
    }
}
