/*
 * Provides the app's AbstractLanguage by passing a Context and StandardPreferences to
 * ApplicationModule.provideLanguage. get() resolves the context first and the preferences second,
 * then calls the static provideLanguage, which runs the module method and refuses a null result.
 * The language produced here is one of the inputs the interceptor factory consumes.
 */
package be.cymevel.common.dagger.modules;

import android.content.Context;

import be.cymevel.common.language.AbstractLanguage;
import be.cymevel.common.preferences.StandardPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLanguageFactory implements Factory<AbstractLanguage> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<StandardPreferences> standardPreferencesProvider;

  public ApplicationModule_ProvideLanguageFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<StandardPreferences> standardPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.standardPreferencesProvider = standardPreferencesProvider;
  }

  @Override
  public AbstractLanguage get() {
    // Both dependencies are looked up anew each time get() runs.
    return provideLanguage(module, contextProvider.get(), standardPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideLanguageFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<StandardPreferences> standardPreferencesProvider) {
    return new ApplicationModule_ProvideLanguageFactory(module, contextProvider, standardPreferencesProvider);
  }

  public static AbstractLanguage provideLanguage(ApplicationModule instance, Context context,
      StandardPreferences standardPreferences) {
    // A null language from the module fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideLanguage(context, standardPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
