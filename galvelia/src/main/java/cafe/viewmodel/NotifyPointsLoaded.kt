package cafe.viewmodel

import app.address.model.CafePoint
import kotlinx.coroutines.CoroutineScope

// Refreshes the points and hands the loaded ones to the callback
public fun notifyPointsLoaded(
    viewModel: CafeViewModel,
    onPointsLoaded: (List<CafePoint>) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    viewModel.refreshWithJob()
    val points = viewModel.state.value.cafePoints
    onPointsLoaded(points)
}
