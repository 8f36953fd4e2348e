/*
 * Provides the constant key-set value for BonusCardTermsViewModel: provide() returns true and
 * get() forwards it as a Boolean. create() returns the one instance stored in InstanceHolder, so
 * repeated create() calls yield the same factory object.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.profile.bonuscard;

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
public final class BonusCardTermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public BonusCardTermsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public BonusCardTermsViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static BonusCardTermsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Returns the same constant as KeyModule.provide in BonusCardTermsViewModel_HiltModules; get()
  // relies on it.
  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final BonusCardTermsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusCardTermsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
