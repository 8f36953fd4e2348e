package city

import app.locale.LocaleFormatter

/**
 * The city cache (ServiceDefinition(22)); the root takes it as LocaleFormatter.
 */
class CityCache : LocaleFormatter
