package jobs

import account.AccountComponent
import app.compose.resources.OrderStringResources
import app.compose.resources.SettingsStringResources
import app.franchise.FranchiseComponent
import app.profile2.ProfileComponent
import app.storage2.TokenStore
import info.EditNameComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.koin.core.context.GlobalContext
import testing.JobStart
import ui.screens.ScreenComponent

/** From the start, signed in: the profile's settings save a new name on the backend; logging out drops the session and leaves the profile. */
class ProfileJobTest : JobStart() {
    private val tokens get() = GlobalContext.get().get<TokenStore>()

    @Test
    fun editsTheNameAndLogsOut() {
        home()
        signIn()
        act(15)
        val profile = screen<ProfileComponent>()
        shows(runBlocking { getString(OrderStringResources(25).invoke() as StringResource) }) // the loaded profile's franchise row
        shows("+7(900) 123 45 67") // the header's phone, as formatPhoneNumber shows it
        (profile.childValue.value.active.instance as FranchiseComponent).headerItem.invoke() // settings
        waitFor { profile.childValue.value.active.instance is AccountComponent }
        val account = profile.childValue.value.active.instance as AccountComponent
        waitFor { account.viewModel.state.value.phone == "+79001234567" }

        account.onName.invoke()
        (profile.childSlotValue.value.child!!.instance as EditNameComponent).onContinue("Анна")
        waitFor { account.viewModel.state.value.name == "Анна" } // read back from the backend
        waitFor { texts().any { it.endsWith(": Анна") } }

        account.onLogout.invoke()
        val logout = profile.childSlotValue.value.child!!.instance as ScreenComponent
        waitFor { logout.variant == 2 }
        tap(runBlocking { getString(SettingsStringResources(15).invoke() as StringResource) }) // the dialog's button
        waitFor { screen !is ProfileComponent }
        assertNull(tokens.getAccessToken())
    }
}
