package jobs

import account.AccountComponent
import app.compose.resources.OrderStringResources
import app.compose.resources.SettingsStringResources
import app.profile2.ProfileComponent
import app.resources.ResourceFactory
import app.storage2.TokenStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.koin.core.context.GlobalContext
import testing.JobStart

/**
 * From the start, signed in: the profile's settings save a first and a last name and a birthday
 * (one that doesn't exist refused) on the backend, all still there after the program starts again;
 * logging out drops the session and leaves the profile; with no orders, the history shows its empty
 * state.
 */
class ProfileJobTest : JobStart() {
    private val tokens get() = GlobalContext.get().get<TokenStore>()

    private fun string(resource: Any?) = runBlocking { getString(resource as StringResource) }

    /** The home's profile button, then the profile's settings (the top bar's icon by its title). */
    private fun openSettings(): AccountComponent {
        tap("Профиль")
        val profile = screen<ProfileComponent>()
        shows(string(OrderStringResources(25).invoke())) // the loaded profile's franchise row
        shows("+7(900) 123 45 67") // the header's phone, as formatPhoneNumber shows it
        tapRightOf(string(I2.d_2.b()))
        waitFor { profile.childValue.value.active.instance is AccountComponent }
        return profile.childValue.value.active.instance as AccountComponent
    }

    @Test
    fun editsTheNameAndLogsOut() {
        home()
        signIn()
        val nameLabel = string(SettingsStringResources(16).invoke()) + ": "
        var account = openSettings()
        waitFor { account.viewModel.state.value.phone == "+79001234567" }

        tap(nameLabel + account.viewModel.state.value.name)
        shows(string(ResourceFactory(21).invoke())) // the add-name dialog
        type("Анна")
        type("Петрова", 1) // the last name, the second field
        tap(string(ResourceFactory(22).invoke())) // Continue
        shows(nameLabel + "Анна Петрова") // read back from the backend, the dialog closed
        assertNull((screen as ProfileComponent).childSlotValue.value.child)

        // The birthday: a date that doesn't exist is refused, a real one saved.
        val birthdayLabel = string(SettingsStringResources(7).invoke()) + ": "
        type("31021990")
        tap(string(ResourceFactory(22).invoke())) // Continue
        waitFor { account.viewModel.state.value.isBirthdayError }
        type("01021990")
        tap(string(ResourceFactory(22).invoke()))
        shows(birthdayLabel + "1990-02-01") // read back from the backend

        restart()
        account = openSettings()
        shows(nameLabel + "Анна Петрова", birthdayLabel + "1990-02-01")

        tap(string(SettingsStringResources(15).invoke())) // log out
        tap(string(SettingsStringResources(15).invoke())) // the dialog's button
        waitFor { screen !is ProfileComponent }
        assertNull(tokens.getAccessToken())
    }

    @Test
    fun anEmptyHistoryShowsItsEmptyState() {
        home()
        signIn()
        tap("Профиль")
        screen<ProfileComponent>()
        tap(texts().first { it.startsWith("Orders") })
        shows(runBlocking { getString(OrderStringResources(19).invoke() as StringResource) })
    }
}
