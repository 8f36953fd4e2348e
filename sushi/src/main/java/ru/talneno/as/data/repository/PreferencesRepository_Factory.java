/*
 * Builds PreferencesRepository from the application Context and a SocLinksDao, each delivered by a
 * provider. The metadata marks the binding as Singleton-scoped and the Context as qualified with
 * ApplicationContext. The factory itself builds a new object on every get call, so whether a
 * single instance is shared depends on how the graph wraps this factory.
 */
package ru.talneno.as.data.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.local.dao.SocLinksDao;

@ScopeMetadata(
    "javax.inject.Singleton"
)
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreferencesRepository_Factory implements Factory<PreferencesRepository> {
  public final Provider<Context> appContextProvider;

  public final Provider<SocLinksDao> socLinksDaoProvider;

  public PreferencesRepository_Factory(Provider<Context> appContextProvider,
      Provider<SocLinksDao> socLinksDaoProvider) {
    this.appContextProvider = appContextProvider;
    this.socLinksDaoProvider = socLinksDaoProvider;
  }

  @Override
  public PreferencesRepository get() {
    // The Context is resolved before the DAO, matching the constructor's parameter order.
    return newInstance(appContextProvider.get(), socLinksDaoProvider.get());
  }

  public static PreferencesRepository_Factory create(Provider<Context> appContextProvider,
      Provider<SocLinksDao> socLinksDaoProvider) {
    return new PreferencesRepository_Factory(appContextProvider, socLinksDaoProvider);
  }

  public static PreferencesRepository newInstance(Context appContext, SocLinksDao socLinksDao) {
    return new PreferencesRepository(appContext, socLinksDao);
  }
}
