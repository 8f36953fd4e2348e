/*
 * Supplies ProfileDao to Dagger by calling DatabaseModule.provideProfileInfoDao on a Database. The
 * factory keeps the module and a Database provider. get resolves the Database when called and
 * hands it to the static helper, which makes the module call.
 */
package ru.talneno.as.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.local.Database;
import ru.talneno.as.data.local.dao.ProfileDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideProfileInfoDaoFactory implements Factory<ProfileDao> {
  public final DatabaseModule module;

  public final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideProfileInfoDaoFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProfileDao get() {
    // Each call requests the Database again and reruns the module method, since no ProfileDao is
    // stored here.
    return provideProfileInfoDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideProfileInfoDaoFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideProfileInfoDaoFactory(module, databaseProvider);
  }

  public static ProfileDao provideProfileInfoDao(DatabaseModule instance, Database database) {
    // The null check throws if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileInfoDao(database));
  }
}
