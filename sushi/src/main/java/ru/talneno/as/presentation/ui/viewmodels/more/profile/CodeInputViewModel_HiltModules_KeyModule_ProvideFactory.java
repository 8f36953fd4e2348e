/*
 * Supplies the constant true for CodeInputViewModel's KeyModule map entry, as a Factory<Boolean>
 * or through the static provide(). create() hands every caller the same instance from
 * InstanceHolder.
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
public final class CodeInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public CodeInputViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public CodeInputViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static CodeInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is built when InstanceHolder is first initialized, which happens on the first read
    // here. It is never rebuilt after that.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final CodeInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CodeInputViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
