/*
 * Produces SocLinksDao for Dagger through DatabaseModule.provideSocLinksDao. get resolves the
 * stored Database provider and forwards the Database and the module to the static
 * provideSocLinksDao. Callers that hold both can use that static method directly and skip the
 * provider.
 */
package ru.talneno.as.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.local.Database;
import ru.talneno.as.data.local.dao.SocLinksDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideSocLinksDaoFactory implements Factory<SocLinksDao> {
  public final DatabaseModule module;

  public final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideSocLinksDaoFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SocLinksDao get() {
    // Nothing is memoized in this class, so every get reruns both the Database lookup and the
    // module method.
    return provideSocLinksDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideSocLinksDaoFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideSocLinksDaoFactory(module, databaseProvider);
  }

  public static SocLinksDao provideSocLinksDao(DatabaseModule instance, Database database) {
    // A null DAO from the module is rejected with an exception rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSocLinksDao(database));
  }
}
