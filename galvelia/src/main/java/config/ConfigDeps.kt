package config

/**
 * The config dependencies StoresModule declares.
 */
class ConfigDeps
