package be.cymevel.appsupporter;

import android.app.Activity;

import be.cymevel.appsupporter.api.SupporterStandardService;
import be.cymevel.common.language.AbstractLanguage;
import be.cymevel.common.preferences.StandardPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SupporterApplication_MembersInjector implements MembersInjector<SupporterApplication> {
  private final Provider<AbstractLanguage> mStandardLanguageProvider;

  private final Provider<StandardPreferences> supporterStandardPreferencesProvider;

  private final Provider<SupporterStandardService> mStandardServiceProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  public SupporterApplication_MembersInjector(
      Provider<AbstractLanguage> mStandardLanguageProvider,
      Provider<StandardPreferences> supporterStandardPreferencesProvider,
      Provider<SupporterStandardService> mStandardServiceProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    this.mStandardLanguageProvider = mStandardLanguageProvider;
    this.supporterStandardPreferencesProvider = supporterStandardPreferencesProvider;
    this.mStandardServiceProvider = mStandardServiceProvider;
    this.activityInjectorProvider = activityInjectorProvider;
  }

  public static MembersInjector<SupporterApplication> create(
      Provider<AbstractLanguage> mStandardLanguageProvider,
      Provider<StandardPreferences> supporterStandardPreferencesProvider,
      Provider<SupporterStandardService> mStandardServiceProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    return new SupporterApplication_MembersInjector(mStandardLanguageProvider, supporterStandardPreferencesProvider, mStandardServiceProvider, activityInjectorProvider);
  }

  @Override
  public void injectMembers(SupporterApplication instance) {
    // Each Provider.get may return a fresh or shared object depending on how it is bound; exactly
    // one value is taken per field per injectMembers call.
    injectMStandardLanguage(instance, mStandardLanguageProvider.get());
    injectSupporterStandardPreferences(instance, supporterStandardPreferencesProvider.get());
    injectMStandardService(instance, mStandardServiceProvider.get());
    injectActivityInjector(instance, activityInjectorProvider.get());
  }

  // Usable alone to set a single field, for example to swap in a replacement object without
  // touching the other three.
  public static void injectMStandardLanguage(SupporterApplication instance,
      AbstractLanguage mStandardLanguage) {
    instance.mStandardLanguage = mStandardLanguage;
  }

  public static void injectSupporterStandardPreferences(SupporterApplication instance,
      StandardPreferences supporterStandardPreferences) {
    instance.supporterStandardPreferences = supporterStandardPreferences;
  }

  public static void injectMStandardService(SupporterApplication instance,
      SupporterStandardService mStandardService) {
    instance.mStandardService = mStandardService;
  }

  public static void injectActivityInjector(SupporterApplication instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }
}
