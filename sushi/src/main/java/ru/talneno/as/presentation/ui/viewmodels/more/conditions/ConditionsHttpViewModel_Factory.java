/*
 * Builds ConditionsHttpViewModel instances for Dagger from a single Provider of GetConditionsHtml.
 * get() asks the provider for a value and passes it to newInstance, which calls the view model
 * constructor. create() wires up the provider without resolving it.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.conditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.more.conditions.GetConditionsHtml;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConditionsHttpViewModel_Factory implements Factory<ConditionsHttpViewModel> {
  public final Provider<GetConditionsHtml> getConditionsHtmlProvider;

  public ConditionsHttpViewModel_Factory(
      Provider<GetConditionsHtml> getConditionsHtmlProvider) {
    this.getConditionsHtmlProvider = getConditionsHtmlProvider;
  }

  @Override
  public ConditionsHttpViewModel get() {
    // Asks the provider on every call and returns a new ConditionsHttpViewModel each time.
    return newInstance(getConditionsHtmlProvider.get());
  }

  public static ConditionsHttpViewModel_Factory create(
      Provider<GetConditionsHtml> getConditionsHtmlProvider) {
    return new ConditionsHttpViewModel_Factory(getConditionsHtmlProvider);
  }

  // For callers that already hold the use case and want no provider.
  public static ConditionsHttpViewModel newInstance(GetConditionsHtml getConditionsHtml) {
    return new ConditionsHttpViewModel(getConditionsHtml);
  }
}
