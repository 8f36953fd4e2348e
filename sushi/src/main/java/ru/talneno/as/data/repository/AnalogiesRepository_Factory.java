/*
 * Builds AnalogiesRepository objects for Dagger's object graph from a provider of the application
 * Context. The graph holds one factory, obtained through create, and calls get whenever it needs
 * the repository. newInstance skips the provider for callers that already hold a Context.
 */
package ru.talneno.as.data.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the Singleton scope and the ApplicationContext qualifier on the Context dependency. The
 * factory itself does not cache: each get builds a new object.
 */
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
public final class AnalogiesRepository_Factory implements Factory<AnalogiesRepository> {
  public final Provider<Context> appContextProvider;

  public AnalogiesRepository_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AnalogiesRepository get() {
    return newInstance(appContextProvider.get());
  }

  public static AnalogiesRepository_Factory create(Provider<Context> appContextProvider) {
    return new AnalogiesRepository_Factory(appContextProvider);
  }

  public static AnalogiesRepository newInstance(Context appContext) {
    return new AnalogiesRepository(appContext);
  }
}
