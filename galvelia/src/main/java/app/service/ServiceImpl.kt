package app.service


/**
 * The singleton ServiceModule (app.di3) declares, also as Service.
 */
class ServiceImpl : Service
