/*
 * Builds a component that always shows an order status child, with an optional permission child
 * held in a slot. On each lifecycle start it reads the permission status in its lifecycle-bound
 * scope and activates or dismisses the slot from it. The permission child's request callback opens
 * the app's system settings page on a permanently denied result and otherwise closes the slot.
 * Content draws the slot child first, then the order status.
 */
package resultsuccess

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.lifecycle.doOnStart
import component.RenderableComponent
import kotlinx.coroutines.launch
import orderstatus.child.OrderStatusComponent
import orderstatus.OrderStatusComponentFactoryImpl
import orderstatusapi.OrderStatusComponentFactory
import permission.RequiredPermission
import permissionmanager.AndroidPermissionManager
import permissionmanager.PermanentlyDenied
import permissionmanager.PermissionManager
import resultsuccessapi.ResultSuccessDependencies
import usecase.ResultSuccessUseCase

class ResultSuccessComponent(
    componentContext: ComponentContext,
    orderId: String,
    val onBack: () -> Unit,
    val permissionManager: PermissionManager,
    resultSuccessDependencies: ResultSuccessDependencies,
    orderStatusFactory: OrderStatusComponentFactory,
    val useCase: ResultSuccessUseCase,
) : RenderableComponent,
    ComponentContext by componentContext {

    /**
     * Lifecycle-bound scope shared by the use case call, the start check and the permission
     * request, so their coroutines end with the component.
     */
    val scope = coroutineScope()

    /**
     * Gets its own child context under a fixed key; the fourth argument runs the use case inside
     * this component's scope.
     */
    val orderStatus: OrderStatusComponent = OrderStatusComponent(
        childContext(key = "Order_Status"),
        orderId,
        onBack,
        { scope.launch { useCase.execute() } },
        (orderStatusFactory as OrderStatusComponentFactoryImpl).orderRepository,
        orderStatusFactory.resourceManager,
    )

    init {
        // Runs on every start, not once, so returning to the screen checks the permission again
        // and can reopen or close the prompt.
        componentContext.lifecycle.doOnStart {
            scope.launch {
                val status = permissionManager.getPermissionStatus(RequiredPermission)
                // Branches on the enum's position, so reordering the status constants changes
                // which ones open the prompt.
                when (status.ordinal) {
                    // Statuses 1, 3 and 4 show the permission prompt.
                    1, 3, 4 -> slotNavigation.activate(ChildSlotConfig.Permission)
                    else -> slotNavigation.dismiss()
                }
            }
        }
    }

    /**
     * Activating Permission fills the slot and dismiss empties it; the start check and the
     * permission child both drive it.
     */
    val slotNavigation = SlotNavigation<ChildSlotConfig>()

    val slot = childSlot(
        source = slotNavigation,
        serializer = ChildSlotConfig.serializer(),
        childFactory = ::slotChild,
    )

    private fun slotChild(config: ChildSlotConfig, componentContext: ComponentContext): RenderableComponent =
        when (config) {
            is ChildSlotConfig.Permission -> PermissionComponent(
                componentContext = componentContext,
                onRequestPermission = {
                    scope.launch {
                        val result = permissionManager.requestPermission(RequiredPermission)
                        // Any other result, granted included, just closes the prompt.
                        if (result == PermanentlyDenied) {
                            // Opens the app's page in the system settings.
                            val context = (permissionManager as AndroidPermissionManager).context
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            intent.data = Uri.fromParts("package", context.packageName, null)
                            // Lets the settings screen start from a context that may not be an
                            // activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        } else {
                            slotNavigation.dismiss()
                        }
                    }
                },
                onDismiss = slotNavigation::dismiss,
            )
        }

    @Composable
    override fun Content(modifier: Modifier) {
        // Draws nothing while the slot is empty; the caller's modifier goes only to the order
        // status.
        slot.subscribeAsState().value.child?.instance?.Content(Modifier)
        orderStatus.Content(modifier)
    }
}
