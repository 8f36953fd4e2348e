package P9

/**
 * R8's name for Koin's Module (org.koin.core.module); its members as the decompiled module code
 * calls them are in app.di.modules (ModuleBridges).
 */
typealias a_2 = org.koin.core.module.Module
