/*
 * Supplies the constant true for AuthorizedProfileViewModel's KeyModule entry. It works either
 * through a Factory<Boolean> object or the static provide(). create() returns a single instance,
 * shared by all callers, which lives in InstanceHolder.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthorizedProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public AuthorizedProfileViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public AuthorizedProfileViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static AuthorizedProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized only when INSTANCE is first read, so the instance is created
    // lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final AuthorizedProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorizedProfileViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
