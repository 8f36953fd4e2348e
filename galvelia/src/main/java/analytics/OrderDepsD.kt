package analytics

import android.content.Context
import android.content.Intent
import android.net.Uri
import org.koin.core.context.GlobalContext

/**
 * One of the promo dependencies PromoDependencies takes: it opens a promotion's links.
 */
class OrderDepsD {
    /** Opens the link in the browser. */
    fun openLink(url: String) {
        val context = GlobalContext.get().get<Context>()
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
