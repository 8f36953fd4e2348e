/*
 * Application class that prepares global configuration, dependency injection, analytics and push
 * handling for the process. The constructor fills AppConfig with device details and the store.
 * onCreate then starts Koin, activates AppMetrica and its push module with contexts taken from
 * Koin instances, sets ClickAction.config from string resources, and registers the ClickAction
 * from Koin as the kind-0 push handler. GooglePushService reads that handler list to show
 * notifications. The order matters: Koin starts before any get(), and AppMetrica starts before
 * AppMetricaPush.
 */
package ru.talneno.galvelia.android

import actions.ClickAction
import actions.ClickActionConfig
import app.checkout.LambdaDispatcher
import app.checkout2.AppMetricaReporter
import app.checkout2.CoreServiceConfig
import android.app.Application
import android.os.Build
import app.config2.AppConfig
import app.config2.LocalConfig
import app.config2.StoreConfig
import handlers.HandlerEntry
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.push.AppMetricaPush
import io.appmetrica.analytics.push.provider.firebase.FirebasePushServiceControllerProvider
import app.search.MainDeps
import notifications.PushHandlers
import app.search.SearchConfig
import org.koin.android.ext.android.get
import org.koin.core.context.startKoin
import ru.talneno.galvelia.R
import app.serialization.DeviceInfo
import app.model.StoreId
import app.util.CurrentOwnerScope
import java.util.Locale
import java.util.TimeZone

class App: Application() {

    /**
     * Runs at construction, before onCreate, so these values are in AppConfig early.
     */
    init {
        // cpuAbi takes the first entry of SUPPORTED_ABIS, which Android lists in order of
        // preference.
        val localConfig = LocalConfig(DeviceInfo(
                brand = Build.BRAND,
                device = Build.DEVICE,
                model = Build.MODEL,
                manufacturer = Build.MANUFACTURER,
                display = Build.DISPLAY,
                timezone = TimeZone.getDefault().id,
                osVersion = Build.VERSION.RELEASE,
                cpuAbi = Build.SUPPORTED_ABIS[0], locale = Locale.getDefault().language))
        // An already set localConfig is kept, while storeConfig below is replaced on every
        // construction.
        if (AppConfig.localConfig == null) {
            AppConfig.localConfig = localConfig
        }
        // valueOf throws IllegalArgumentException if StoreId has no constant named RUSTORE.
        AppConfig.storeConfig = StoreConfig(StoreId.valueOf("RUSTORE"))
    }

    override fun onCreate() {
        super.onCreate()

        // Koin must be started before any get() call below. Kind 2 declares the Android context,
        // kind 4 loads the program's modules after it and builds their eager instances.
        startKoin { LambdaDispatcher(4, LambdaDispatcher(2, this@App)).invoke(this) }

        // The bound CoreServiceConfig must be an AppMetricaReporter, because only its context is
        // used below.
        val reporter = get<CoreServiceConfig>() as AppMetricaReporter
        // AppMetrica is activated before AppMetricaPush, which depends on it. Its API key is a
        // setting (the system property galvelia.appmetrica.key), the code's value by default.
        AppMetrica.activate(
                reporter.context,
                AppMetricaConfig
                        .newConfigBuilder(System.getProperty("galvelia.appmetrica.key") ?: "YOUR_APPMETRICA_API_KEY")
                        .withAppOpenTrackingEnabled(true)
                        .withCrashReporting(true)
                        .withLogs()
                        .build()
        )

        // Activity auto tracking takes an Application, so the reporter's context must be one, or
        // the cast throws.
        AppMetrica.enableActivityAutoTracking(reporter.context as Application)

        // Push activation uses the context held by the SearchConfig inside MainDeps from Koin.
        val pushContext = (get<MainDeps>().searchConfig as SearchConfig).context
        AppMetricaPush.activate(
                pushContext,
                FirebasePushServiceControllerProvider(pushContext)
        )

        ClickAction.config = ClickActionConfig(CurrentOwnerScope(amountData = getString(R.string.fa_additem_reachability), resultType = getString(R.string.fa_additem_reachability_free)))

        val action = get<ClickAction>()

        // As a kind-0 entry, this action is what GooglePushService uses to show incoming
        // notifications.
        PushHandlers.handlers.add(HandlerEntry(0, action))
    }
}
