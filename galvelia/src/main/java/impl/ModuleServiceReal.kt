package impl

import app.client.ClientCache
import app.module.ModuleService

/**
 * The module service ModuleConfig declares (a new one on each lookup), over the HTTP client as the
 * app's other services.
 */
class ModuleServiceReal(val clientCache: ClientCache) : ModuleService
