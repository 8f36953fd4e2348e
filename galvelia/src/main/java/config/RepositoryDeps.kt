package config

import configsource.ConfigRepository

/**
 * The config repository StoresModule declares (a singleton), also given out as ConfigRepository.
 */
class RepositoryDeps : ConfigRepository
