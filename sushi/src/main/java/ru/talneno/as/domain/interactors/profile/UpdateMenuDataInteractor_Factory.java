/*
 * Dagger factory that assembles UpdateMenuDataInteractor from the three use cases it is given.
 * create stores the providers without resolving them; each get call asks every provider for an
 * instance and passes the three to newInstance, which calls the interactor's constructor. No
 * instance is cached by the factory, so reuse depends entirely on the providers supplied.
 */
package ru.talneno.as.domain.interactors.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.products.GetMainMenuUseCase;
import ru.talneno.as.domain.usecases.profile.GetUserInfoUseCase;
import ru.talneno.as.domain.usecases.profile.UpdateCustomerIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateMenuDataInteractor_Factory implements Factory<UpdateMenuDataInteractor> {
  public final Provider<GetMainMenuUseCase> getMainMenuUseCaseProvider;

  public final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public final Provider<UpdateCustomerIdUseCase> updateCustomerIdUseCaseProvider;

  public UpdateMenuDataInteractor_Factory(Provider<GetMainMenuUseCase> getMainMenuUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<UpdateCustomerIdUseCase> updateCustomerIdUseCaseProvider) {
    this.getMainMenuUseCaseProvider = getMainMenuUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.updateCustomerIdUseCaseProvider = updateCustomerIdUseCaseProvider;
  }

  @Override
  public UpdateMenuDataInteractor get() {
    // All three providers are resolved on every call, so a provider that creates new objects
    // yields fresh use cases for each interactor.
    return newInstance(getMainMenuUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), updateCustomerIdUseCaseProvider.get());
  }

  public static UpdateMenuDataInteractor_Factory create(
      Provider<GetMainMenuUseCase> getMainMenuUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<UpdateCustomerIdUseCase> updateCustomerIdUseCaseProvider) {
    return new UpdateMenuDataInteractor_Factory(getMainMenuUseCaseProvider, getUserInfoUseCaseProvider, updateCustomerIdUseCaseProvider);
  }

  /**
   * Parameters follow the constructor order of main menu, user info, then customer-id use case;
   * the three types differ, so a swapped argument fails to compile.
   */
  public static UpdateMenuDataInteractor newInstance(GetMainMenuUseCase getMainMenuUseCase,
      GetUserInfoUseCase getUserInfoUseCase, UpdateCustomerIdUseCase updateCustomerIdUseCase) {
    return new UpdateMenuDataInteractor(getMainMenuUseCase, getUserInfoUseCase, updateCustomerIdUseCase);
  }
}
