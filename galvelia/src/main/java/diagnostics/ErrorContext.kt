package diagnostics

import android.content.Context
import app.errors.ErrorHandler

/**
 * The context errors are handled in (DefinitionDispatcher(14)).
 */
class ErrorContext(val context: Context, val errorHandler: ErrorHandler)
