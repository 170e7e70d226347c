package data;

import javax.inject.Provider;

import app.cynelix.SoundEngine;
import callback.RepositoryCallback;
import core.Component;
import dagger.internal.DoubleCheck;

/**
 * A screen's DI component under the application's Component: its sound engine, made once per
 * component. The same class is read as di.ActivityComponent, di.AppContainer and
 * injection.AppComponent; appModule is the parent component.
 */
public final class Repository {
    public final Component appModule;
    public final Provider<SoundEngine> soundEngineProvider;

    public Repository(Component component, RepositoryCallback module) {
        this.appModule = component;
        this.soundEngineProvider = DoubleCheck.provider(
                () -> module.provideSoundEngine(component.context, component.catalogProvider.get()));
    }
}
