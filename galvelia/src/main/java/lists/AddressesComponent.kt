/*
 * Loads the legal documents once, when the component is created, into Compose state, so Content
 * redraws when the list or an error arrives. Each loaded entry keeps only its title and URL, and a
 * tapped row is passed to onDocument.
 */
package lists

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.coroutines.componentScope
import app.location.LocationStore
import app.profile.requests.LocalDataSource
import app.profile2.DocumentHandler
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent
import documents.DocumentItem
import kotlinx.coroutines.launch
import network.ApiException

/**
 * The profile's legal documents (its LegalDocuments config): the list content/mobile gives; a
 * document opens through [onDocument], back closes the list.
 */
class AddressesComponent(
    componentContext: ComponentContext,
    val onBack: () -> Unit,
    val onDocument: DocumentHandler,
    val repository: LocalDataSource,
    val locationService: LocationStore,
) : ComponentContext by componentContext, RenderableComponent {

    /**
     * Starts empty, so Content shows only the back button until the load finishes.
     */
    internal var documents by mutableStateOf(emptyList<DocumentItem>())

    private var error by mutableStateOf<String?>(null)

    init {
        componentScope().launch {
            // Only ApiException is caught; any other failure escapes this block.
            try {
                documents = repository.loadDocuments().map { DocumentItem(it.title, it.url) }
            } catch (e: ApiException) {
                documents = emptyList()
                // If the exception carries no message, error stays null and nothing is shown,
                // which leaves an empty list with no text.
                error = e.message
            }
        }
    }

    @Composable
    override fun Content(modifier: Modifier) {
        Column(modifier) {
            TextButton(onBack) { Text("<") }
            error?.let { Text(it) }
            documents.forEach { document ->
                TextButton({ onDocument(document) }) { Text(document.title) }
            }
        }
    }
}
