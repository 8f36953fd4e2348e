/*
 * Factory for the key-set entry of BonusCardRegistrationViewModel: get() returns provide(), which
 * is true, boxed as a Boolean. create() does not allocate; it returns the instance held by
 * InstanceHolder.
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
public final class BonusCardRegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public BonusCardRegistrationViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public BonusCardRegistrationViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static BonusCardRegistrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    /**
     * The nested holder delays building this instance until create() first reads it, and the JVM's
     * class initialisation makes that happen once.
     */
    public static final BonusCardRegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusCardRegistrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
