/*
 * Checks the notifications list and favourites as a signed-in customer or as a guest. Notices are
 * found with inSight, so copies on a ViewPager2's other pages don't count. A favourite is added
 * from the menu and then listed and removed from the More tab's Favorites screen.
 */
package ru.talneno.`as`.run

import android.view.View
import org.junit.Test
import ru.talneno.`as`.R

class NotificationsAndFavoritesTest : MoreTabTest() {
    @Test
    fun tappedNotificationIsMarkedRead() {
        signIn()
        tap(R.id.ivNotifications)
        clickInSight("Добро пожаловать!")
        // linger gives the app time to record the notice as read before the list is left.
        linger()
        activity.onBackPressedDispatcher.onBackPressed()
        tap(R.id.ivNotifications)
        // On reopening, the notice must be in sight and the unread dot ● must be gone.
        waitFor("the notice without its unread dot") { inSight("Добро пожаловать!") != null && inSight("●") == null }
    }

    @Test
    fun promotionsTabOpensTheNoticesPromotion() {
        signIn()
        tap(R.id.ivNotifications)
        click("Promotions")
        val pager = views().first { it.id == R.id.vpFilters } as androidx.viewpager2.widget.ViewPager2
        // Tab index 2 with scroll state 0 (idle) means the pager has settled on the promotions
        // page, so the tap lands on that page's notice.
        waitFor("the promotions tab") { pager.currentItem == 2 && pager.scrollState == 0 && inSight("Добро пожаловать!") != null }
        clickInSight("Добро пожаловать!")
        waitFor("the promotion") { page().contains("Скидка 10% на все заказы с самовывозом") }
    }

    @Test
    fun thePromotionsTabKeepsItsKindWhenTheScreenTurns() {
        signIn()
        tap(R.id.ivNotifications)
        click("Promotions")
        waitFor("the promotions tab") { (views().first { it.id == R.id.vpFilters } as androidx.viewpager2.widget.ViewPager2).let { it.currentItem == 2 && it.scrollState == 0 } }
        // The activity is rebuilt from saved state, and the promotions tab must come back with it.
        recreate()
        clickInSight("Добро пожаловать!")
        waitFor("the promotion") { page().contains("Скидка 10% на все заказы с самовывозом") }
    }

    @Test
    fun guestIsSentFromFavoritesToSignIn() {
        // A guest, since signIn is not called.
        openMore()
        click("Favorites")
        waitFor("the sign-in screen") { showsText("Login") }
    }

    @Test
    fun favoriteFromTheMenuIsListedAndRemoved() {
        signIn()
        activity.findViewById<View>(R.id.menu_page).performClick()
        click("Роллы")
        tap(R.id.ivFav)
        // The icon turns on once the server has the favourite and the list is bound again.
        waitFor("the favourite saved") {
            views().any { it.id == R.id.ivFav && shown(it) &&
                org.robolectric.Shadows.shadowOf((it as android.widget.ImageView).drawable).createdFromResId == R.drawable.ic_fav_enabled }
        }
        activity.findViewById<View>(R.id.more_page).performClick()
        // The More tab may still show an earlier screen, so its stack is popped back to the menu.
        nav().popBackStack(R.id.morePageFragment, false)
        click("Favorites")
        waitFor("the favourite") { showsText("Филадельфия") }
        // The same icon on the favourites list removes the item.
        tap(R.id.ivFav)
        waitFor("an empty list") { !showsText("Филадельфия") }
    }
}
