/*
 * Builds MyFamilyViewModel objects for Dagger. The factory keeps a provider for the
 * add-family-member use case. Each get() call pulls a use case from that provider and passes it to
 * newInstance, which calls the view model constructor.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.profile.AddFamilyMemberUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyFamilyViewModel_Factory implements Factory<MyFamilyViewModel> {
  public final Provider<AddFamilyMemberUseCase> addFamilyMemberUseCaseProvider;

  public MyFamilyViewModel_Factory(
      Provider<AddFamilyMemberUseCase> addFamilyMemberUseCaseProvider) {
    this.addFamilyMemberUseCaseProvider = addFamilyMemberUseCaseProvider;
  }

  /**
   * The provider is asked again on every call, so each get() returns a fresh view model rather
   * than a cached one.
   */
  @Override
  public MyFamilyViewModel get() {
    return newInstance(addFamilyMemberUseCaseProvider.get());
  }

  public static MyFamilyViewModel_Factory create(
      Provider<AddFamilyMemberUseCase> addFamilyMemberUseCaseProvider) {
    return new MyFamilyViewModel_Factory(addFamilyMemberUseCaseProvider);
  }

  /**
   * Lets callers that already hold a use case build the view model directly, without going through
   * a provider.
   */
  public static MyFamilyViewModel newInstance(AddFamilyMemberUseCase addFamilyMemberUseCase) {
    return new MyFamilyViewModel(addFamilyMemberUseCase);
  }
}
