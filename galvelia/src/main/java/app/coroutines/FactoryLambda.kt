package app.coroutines

import app.auth.AuthDeps
import app.auth.api.ApiDeps
import app.compose2.ComposeDeps
import app.config4.ConfigLoader
import app.config4.ConfigRefresher
import app.client.ClientCache
import app.device.DeviceClient
import app.main.MainPrimaryDeps
import app.main.MainSecondaryDeps
import app.main.MainSharedDeps
import app.order.createresult.DetailDeps
import app.orderstatus.DeliveryInfo
import app.orderstatus2.OrderStatusDeps
import auth.AuthDepsC
import auth.code.CodeDeps
import org.koin.core.scope.Scope
import orderstatus.child.ChildDeps
import phone.ui.PhoneDeps
import resultsuccess.DetailDepsA
import ui.screens.DetailDepsB

/**
 * The Koin definitions of ConfigLambda's modules (config, main, order result, sign-in, order
 * status), selected by [id]: each builds its type from what the scope resolves for the
 * constructor's parameters (as Koin's singleOf/factoryOf do).
 */
class FactoryLambda(val id: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = with(first as Scope) {
        when (this@FactoryLambda.id) {
            3 -> ConfigLoader(get())
            4 -> ConfigRefresher(get())
            5 -> MainPrimaryDeps()
            6 -> MainSecondaryDeps()
            7 -> DetailDeps()
            8 -> ComposeDeps()
            9 -> DetailDepsA()
            10 -> DetailDepsB()
            18 -> AuthDepsC()
            19 -> PhoneDeps()
            20 -> CodeDeps()
            21 -> ApiDeps()
            22 -> AuthDeps()
            25 -> DeviceClient(get<ClientCache>().getClient())
            26 -> MainSharedDeps()
            27 -> DeliveryInfo(get())
            28 -> ChildDeps()
            29 -> OrderStatusDeps(get())
            else -> throw IllegalArgumentException("FactoryLambda ${this@FactoryLambda.id}")
        }
    }
}
