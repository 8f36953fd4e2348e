/*
 * Supplies the constant true that KeyModule contributes to the KeySet-qualified map. It offers the
 * value both as a Factory<Boolean> object and as a static provide() call. create() always returns
 * one shared instance.
 */
package ru.talneno.as.presentation.ui.viewmodels.more.legalinfo;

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
public final class LegalDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public LegalDocumentViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public LegalDocumentViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static LegalDocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first access, so the single instance is built once, lazily,
    // and then returned to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    /**
     * Uses the int constructor. It does the same as the no-argument one, since both bodies are
     * empty.
     */
    public static final LegalDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalDocumentViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
