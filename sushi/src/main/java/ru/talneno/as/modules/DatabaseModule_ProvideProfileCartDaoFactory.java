/*
 * Yields the CartDao that DatabaseModule.provideProfileCartDao derives from a Database. Only the
 * module and a Database provider are stored. get resolves the Database and passes both to the
 * static provideProfileCartDao.
 */
package ru.talneno.as.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.local.Database;
import ru.talneno.as.data.local.dao.CartDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideProfileCartDaoFactory implements Factory<CartDao> {
  public final DatabaseModule module;

  public final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideProfileCartDaoFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CartDao get() {
    // The Database is looked up on every call rather than at construction, so the provider must be
    // able to supply it at this point.
    return provideProfileCartDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideProfileCartDaoFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideProfileCartDaoFactory(module, databaseProvider);
  }

  public static CartDao provideProfileCartDao(DatabaseModule instance, Database database) {
    // A null from the module method raises an exception rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileCartDao(database));
  }
}
