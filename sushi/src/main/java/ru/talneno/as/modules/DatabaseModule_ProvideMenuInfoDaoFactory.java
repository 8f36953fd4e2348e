/*
 * Obtains a MenuDao from a Database through DatabaseModule.provideMenuInfoDao for Dagger. get
 * first resolves the Database from its provider and then asks the module for the DAO, so each DAO
 * request also triggers a Database request.
 */
package ru.talneno.as.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.local.Database;
import ru.talneno.as.data.local.dao.MenuDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideMenuInfoDaoFactory implements Factory<MenuDao> {
  public final DatabaseModule module;

  public final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideMenuInfoDaoFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MenuDao get() {
    return provideMenuInfoDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideMenuInfoDaoFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideMenuInfoDaoFactory(module, databaseProvider);
  }

  public static MenuDao provideMenuInfoDao(DatabaseModule instance, Database database) {
    // The module's return value is checked for null, and a null result throws instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuInfoDao(database));
  }
}
