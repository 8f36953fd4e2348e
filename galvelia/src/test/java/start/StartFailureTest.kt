package start

import app.startup.BlockingErrorComponent
import org.junit.Test
import testing.AppStart

/** The start's error path: an init that fails (no backend answers) stops at the blocking error. */
class StartFailureTest : AppStart() {

    @Test
    fun failingInitShowsBlockingError() {
        server.stop()
        launch()
        waitFor { screen is BlockingErrorComponent }
    }
}
