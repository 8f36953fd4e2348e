package jobs

import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import resultsuccess.ResultSuccessComponent
import app.home.HomeComponentImpl
import app.root.PaymentResult
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.JobStart

/** From the start, signed in: the order_status link, handed to the running app, opens that order's status over the home; an order the backend doesn't know shows its error, and system Back goes home. */
class DeepLinkJobTest : JobStart() {
    @Test
    fun theOrderStatusLinkOpensTheOrderStatus() {
        home()
        signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("app://deeplink.example/order_status?uuid=o-42"))
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, link)

        screen<ResultSuccessComponent>()
        assertEquals(PaymentResult("o-42"), root.childStack.value.active.configuration)
        shows("Заказ не найден")
        activity.onBackPressedDispatcher.onBackPressed()
        screen<HomeComponentImpl>()
    }
}
