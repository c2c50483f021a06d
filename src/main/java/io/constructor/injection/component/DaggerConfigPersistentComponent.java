/*
 * Builds a child graph on top of an AppComponent. The preference helper is pulled from the parent
 * through an adapter provider, and a single cached SuggestionsPresenter is built from it. The
 * activity and fragment sub-components are inner classes, so they share that presenter provider,
 * and fragment injection sets the presenter on a BaseSuggestionFragment. Builder requires the
 * parent component before build.
 */
package io.constructor.injection.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.constructor.data.local.PreferencesHelper;
import io.constructor.features.base.BaseActivity;
import io.constructor.injection.module.ActivityModule;
import io.constructor.injection.module.FragmentModule;
import io.constructor.ui.base.BaseSuggestionFragment;
import io.constructor.ui.base.BaseSuggestionFragment_MembersInjector;
import io.constructor.ui.suggestion.SuggestionsPresenter;
import io.constructor.ui.suggestion.SuggestionsPresenter_Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  public Provider<PreferencesHelper> preferenceHelperProvider;

  public Provider<SuggestionsPresenter> suggestionsPresenterProvider;

  public DaggerConfigPersistentComponent(AppComponent appComponentParam) {
    initialize(appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(AppComponent appComponentParam) {
    // Each get on this adapter asks the parent's preferencesHelper(), which the parent does not
    // cache.
    this.preferenceHelperProvider = new io_constructor_injection_component_AppComponent_preferenceHelper(appComponentParam);
    // DoubleCheck keeps one presenter for this component, so every fragment injected through any
    // FragmentComponentImpl it creates receives the same instance.
    this.suggestionsPresenterProvider = DoubleCheck.provider(SuggestionsPresenter_Factory.create(preferenceHelperProvider));
  }

  @Override
  public ActivityComponent createActivityComponent(ActivityModule activityModule) {
    // Null modules are rejected even though the sub-component constructor does not keep them.
    Preconditions.checkNotNull(activityModule);
    return new ActivityComponentImpl(activityModule);
  }

  @Override
  public FragmentComponent createFragmentComponent(FragmentModule fragmentModule) {
    Preconditions.checkNotNull(fragmentModule);
    return new FragmentComponentImpl(fragmentModule);
  }

  public final class ActivityComponentImpl implements ActivityComponent
       {
    public ActivityComponentImpl(ActivityModule activityModuleParam) {
    }

    @Override
    public void inject(BaseActivity baseActivity) {
    }
  }

  public final class FragmentComponentImpl implements FragmentComponent
       {
    public FragmentComponentImpl(FragmentModule fragmentModuleParam) {
    }

    @Override
    public void inject(BaseSuggestionFragment baseSuggestionFragment) {
      injectBaseSuggestionFragment(baseSuggestionFragment);
    }

    public final BaseSuggestionFragment injectBaseSuggestionFragment(
        BaseSuggestionFragment instance) {
      // The presenter is built lazily on the first injection, which is also when the parent's
      // preference helper is first requested.
      BaseSuggestionFragment_MembersInjector.injectPresenter(instance, suggestionsPresenterProvider.get());
      return instance;
    }
  }

  public static final class Builder {
    public AppComponent appComponent;

    public Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ConfigPersistentComponent build() {
      // Fails if appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerConfigPersistentComponent(appComponent);
    }
  }

  public static final class io_constructor_injection_component_AppComponent_preferenceHelper implements
      Provider<PreferencesHelper> {
    public final AppComponent appComponent;

    public io_constructor_injection_component_AppComponent_preferenceHelper(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesHelper get() {
      // Raises an error if the parent returns null, so the presenter never receives a null helper.
      return Preconditions.checkNotNullFromComponent(appComponent.preferencesHelper());
    }
  }
}
