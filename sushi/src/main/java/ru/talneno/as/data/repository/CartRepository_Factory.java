/*
 * Creates CartRepository objects from two providers, one for the CartDao and one for
 * PreferencesRepository, under Dagger's Factory contract. create wraps the providers once, and get
 * resolves both and delegates to newInstance. newInstance is also the direct route when both
 * dependencies are already in hand.
 */
package ru.talneno.as.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.local.dao.CartDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CartRepository_Factory implements Factory<CartRepository> {
  public final Provider<CartDao> cartDaoProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public CartRepository_Factory(Provider<CartDao> cartDaoProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.cartDaoProvider = cartDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public CartRepository get() {
    // Arguments are evaluated left to right, so the DAO is obtained before the preferences
    // repository. If obtaining the DAO throws, the preferences repository is never requested.
    return newInstance(cartDaoProvider.get(), preferencesRepositoryProvider.get());
  }

  public static CartRepository_Factory create(Provider<CartDao> cartDaoProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new CartRepository_Factory(cartDaoProvider, preferencesRepositoryProvider);
  }

  public static CartRepository newInstance(CartDao cartDao,
      PreferencesRepository preferencesRepository) {
    return new CartRepository(cartDao, preferencesRepository);
  }
}
