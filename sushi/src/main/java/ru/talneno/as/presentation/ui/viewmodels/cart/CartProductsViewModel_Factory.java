/*
 * Creates CartProductsViewModel from a use case that loads cart products, a use case that updates
 * a product in the cart, and a repository of analogues. The factory keeps the three providers
 * given to create; get reads a value from each of them on every call and hands the values to
 * newInstance, which calls the constructor. The order of the providers is the same in the fields,
 * in create and in newInstance, and that order has to match the constructor.
 */
package ru.talneno.as.presentation.ui.viewmodels.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.data.repository.AnalogiesRepository;
import ru.talneno.as.domain.usecases.cart.GetCartProductsUseCase;
import ru.talneno.as.domain.usecases.cart.UpdateProductOnCartUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CartProductsViewModel_Factory implements Factory<CartProductsViewModel> {
  public final Provider<GetCartProductsUseCase> getCartProductsUseCaseProvider;

  public final Provider<UpdateProductOnCartUseCase> updateProductOnCartUseCaseProvider;

  // A repository, not a use case; the factory resolves it through its provider in the same way as
  // the other two.
  public final Provider<AnalogiesRepository> analogiesRepositoryProvider;

  public CartProductsViewModel_Factory(
      Provider<GetCartProductsUseCase> getCartProductsUseCaseProvider,
      Provider<UpdateProductOnCartUseCase> updateProductOnCartUseCaseProvider,
      Provider<AnalogiesRepository> analogiesRepositoryProvider) {
    this.getCartProductsUseCaseProvider = getCartProductsUseCaseProvider;
    this.updateProductOnCartUseCaseProvider = updateProductOnCartUseCaseProvider;
    this.analogiesRepositoryProvider = analogiesRepositoryProvider;
  }

  @Override
  public CartProductsViewModel get() {
    // Resolves the providers in declaration order on every call; if a provider fails, that failure
    // happens here and no view model is built.
    return newInstance(getCartProductsUseCaseProvider.get(), updateProductOnCartUseCaseProvider.get(), analogiesRepositoryProvider.get());
  }

  public static CartProductsViewModel_Factory create(
      Provider<GetCartProductsUseCase> getCartProductsUseCaseProvider,
      Provider<UpdateProductOnCartUseCase> updateProductOnCartUseCaseProvider,
      Provider<AnalogiesRepository> analogiesRepositoryProvider) {
    // Makes a new factory each time, wrapping the given providers as they are.
    return new CartProductsViewModel_Factory(getCartProductsUseCaseProvider, updateProductOnCartUseCaseProvider, analogiesRepositoryProvider);
  }

  public static CartProductsViewModel newInstance(
      GetCartProductsUseCase getCartProductsUseCase,
      UpdateProductOnCartUseCase updateProductOnCartUseCase,
      AnalogiesRepository analogiesRepository) {
    // Direct path that bypasses the providers, so a caller who already holds the three
    // dependencies can build the view model.
    return new CartProductsViewModel(getCartProductsUseCase, updateProductOnCartUseCase, analogiesRepository);
  }
}
