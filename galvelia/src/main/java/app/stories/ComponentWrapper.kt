/*
 * Hosts the stories screen as a Decompose component. It keeps one ScreenModel in the instance
 * keeper, built from the module's source, and Content collects that model's state and passes each
 * value, with mode and onEvent, to renderStories.
 */
package app.stories

import component.RenderableComponent as ComponentHost
import app.decompose.viewmodel.ViewModelKey as ModelKey
import app.screens.StoryScreens as ActionDispatcher
import app.stories.ScreenModel as StoriesModule
import app.stories.StoriesComponent as ScreenModel
import resultsuccess.ActionBinding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate

class ComponentWrapper(
    private val componentContext: ComponentContext,
    module: StoriesModule,
    private val onEvent: ActionBinding,
    private val mode: Int,
) : ComponentContext by componentContext, ComponentHost {

    // The model survives configuration changes through the instance keeper.
    private val model: ScreenModel =
        componentContext.instanceKeeper.getOrCreate(ModelKey(ScreenModel::class)) {
            // The factory runs only when nothing is stored under this key, so module.source is
            // read just on first creation and later wrappers reuse the stored model.
            ScreenModel(module.source)
        }

    @Composable
    override fun Content(modifier: Modifier) {
        // Each new state value recomposes Content, which renders the stories again with it.
        val state by model.state.collectAsState()
        ActionDispatcher.renderStories(state, mode, onEvent, modifier)
    }
}
