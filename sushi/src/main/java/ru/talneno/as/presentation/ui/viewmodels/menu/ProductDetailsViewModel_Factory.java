/*
 * Builds ProductDetailsViewModel instances for Dagger. get() pulls a GetProductInfoUseCase and an
 * UpdateProductOnCartUseCase from the two stored providers and passes them to newInstance, which
 * calls the constructor, so each call returns a new view model. create wires both providers in
 * constructor order.
 */
package ru.talneno.as.presentation.ui.viewmodels.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.cart.UpdateProductOnCartUseCase;
import ru.talneno.as.domain.usecases.products.GetProductInfoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  public final Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider;

  public final Provider<UpdateProductOnCartUseCase> updateProductOnCartUseCaseProvider;

  public ProductDetailsViewModel_Factory(
      Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider,
      Provider<UpdateProductOnCartUseCase> updateProductOnCartUseCaseProvider) {
    this.getProductInfoUseCaseProvider = getProductInfoUseCaseProvider;
    this.updateProductOnCartUseCaseProvider = updateProductOnCartUseCaseProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    // The providers are resolved at each call in argument order, product info first and then the
    // cart update. Whether the use cases are shared across view models depends on their own
    // bindings.
    return newInstance(getProductInfoUseCaseProvider.get(), updateProductOnCartUseCaseProvider.get());
  }

  public static ProductDetailsViewModel_Factory create(
      Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider,
      Provider<UpdateProductOnCartUseCase> updateProductOnCartUseCaseProvider) {
    return new ProductDetailsViewModel_Factory(getProductInfoUseCaseProvider, updateProductOnCartUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold both use cases and need no providers.
   */
  public static ProductDetailsViewModel newInstance(GetProductInfoUseCase getProductInfoUseCase,
      UpdateProductOnCartUseCase updateProductOnCartUseCase) {
    return new ProductDetailsViewModel(getProductInfoUseCase, updateProductOnCartUseCase);
  }
}
