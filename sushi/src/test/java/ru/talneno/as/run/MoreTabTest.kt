package ru.talneno.`as`.run

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.graphics.Rect
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.talneno.`as`.R

/** Tests of the More tab: its menu, and a new customer signed in by SMS code (with the name step done). */
abstract class MoreTabTest : AppTest() {
    companion object {
        private var customers = 0
    }

    fun type(id: Int, text: String) {
        waitFor("field $id") { views().any { it.id == id && shown(it) } }
        (views().first { it.id == id && shown(it) } as EditText).setText(text)
    }

    /** Taps the view with this id (toolbar actions, icons, list images) once it shows. */
    fun tap(id: Int) {
        waitFor("view $id") { views().any { it.id == id && shown(it) } }
        var v: View? = views().first { it.id == id && shown(it) }
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    /** The text on the part of the screen in sight (not on a pager's other pages). */
    fun inSight(text: String) = views().firstOrNull { it is TextView && shown(it) && it.text.toString() == text && it.getGlobalVisibleRect(Rect()) }

    fun clickInSight(text: String) {
        waitFor("\"$text\" in sight") { inSight(text) != null }
        var v: View? = inSight(text)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    /** Lets the program run a while, as a user looking at the screen. */
    fun linger() {
        val end = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** What the shown web views were given to show. */
    fun page() = views().filterIsInstance<WebView>().joinToString { shadowOf(it).lastLoadDataWithBaseURL?.data.orEmpty() }

    /** The navigation of the open tab. */
    fun nav(): NavController {
        var fm = activity.supportFragmentManager
        var nav: NavController? = null
        while (true) {
            val f = fm.primaryNavigationFragment ?: return nav!!
            if (f is NavHostFragment) nav = f.navController
            fm = f.childFragmentManager
        }
    }

    fun pickDate(year: Int, month: Int, day: Int) = (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
        updateDate(year, month, day)
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    fun openMore() {
        startInCity()
        activity.findViewById<View>(R.id.more_page).performClick()
    }

    /** A new customer (a phone the server has not seen) signs in; returns the phone's ten digits. */
    fun signIn(): String {
        val phone = "90%08d".format(++customers + System.nanoTime() % 100_000 * 100)
        openMore()
        click("Profile")
        click("Login")
        waitFor("the phone form") { showsText("Phone") }
        type(R.id.tiltPhone, phone)
        activity.findViewById<View>(R.id.chbConfirmPolicy).performClick()
        click("Continue")
        waitFor("the code form") { showsText("Code") }
        type(R.id.codeInput, server.lastSmsCode("7$phone"))
        click("Continue")
        waitFor("the name step") { showsText("Name") }
        type(R.id.tiltName, "Иван")
        tap(R.id.tiltPhone)
        pickDate(1990, 4, 17)
        click("Continue")
        waitFor("the profile") { showsText("Hello, Иван!") }
        return phone
    }
}
