/*
 * Builds NotificationsViewModel objects for Dagger from two use case providers, one that fetches
 * notifications and one that marks them as read. get() draws one object from each provider and
 * hands both to newInstance, which calls the view model constructor. create() is the static entry
 * point that wraps the two providers in a new factory.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talneno.as.domain.usecases.profile.GetNotificationsUseCase;
import ru.talneno.as.domain.usecases.profile.MarkNotificationsReadUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  /**
   * Source of the use case that fetches notifications; it is read on every get().
   */
  public final Provider<GetNotificationsUseCase> notificationsUseCaseProvider;

  /**
   * Source of the use case that marks notifications as read; it is also read on every get().
   */
  public final Provider<MarkNotificationsReadUseCase> markNotificationsReadUseCaseProvider;

  public NotificationsViewModel_Factory(
      Provider<GetNotificationsUseCase> notificationsUseCaseProvider,
      Provider<MarkNotificationsReadUseCase> markNotificationsReadUseCaseProvider) {
    this.notificationsUseCaseProvider = notificationsUseCaseProvider;
    this.markNotificationsReadUseCaseProvider = markNotificationsReadUseCaseProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Arguments go in constructor order, the fetching use case first and then the mark-read one.
    // Both providers are queried per call, so every get() yields a new view model.
    return newInstance(notificationsUseCaseProvider.get(), markNotificationsReadUseCaseProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<GetNotificationsUseCase> notificationsUseCaseProvider,
      Provider<MarkNotificationsReadUseCase> markNotificationsReadUseCaseProvider) {
    return new NotificationsViewModel_Factory(notificationsUseCaseProvider, markNotificationsReadUseCaseProvider);
  }

  public static NotificationsViewModel newInstance(GetNotificationsUseCase notificationsUseCase,
      MarkNotificationsReadUseCase markNotificationsReadUseCase) {
    return new NotificationsViewModel(notificationsUseCase, markNotificationsReadUseCase);
  }
}
