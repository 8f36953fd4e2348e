/*
 * Builds ContactsViewModel for Dagger from one CitiesInteractor Provider. The constructor, or
 * create, stores the Provider. Each get() resolves it and passes the interactor through
 * newInstance to the ContactsViewModel constructor.
 */
package ru.talneno.as.presentation.ui.viewmodels.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.interactors.cities.CitiesInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  public final Provider<CitiesInteractor> interactorProvider;

  public ContactsViewModel_Factory(Provider<CitiesInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ContactsViewModel get() {
    // The Provider is consulted on every call, so separate ViewModels get the same interactor only
    // if its binding returns a shared one.
    return newInstance(interactorProvider.get());
  }

  public static ContactsViewModel_Factory create(Provider<CitiesInteractor> interactorProvider) {
    return new ContactsViewModel_Factory(interactorProvider);
  }

  public static ContactsViewModel newInstance(CitiesInteractor interactor) {
    return new ContactsViewModel(interactor);
  }
}
