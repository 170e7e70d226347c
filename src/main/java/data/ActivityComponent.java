package data;

import javax.inject.Provider;

import app.cynelix.SoundEngine;
import callback.ActivityModule;
import core.Component;
import dagger.internal.DoubleCheck;

/**
 * A screen's DI component under the application's Component (parent): its sound engine, made
 * once per component.
 */
public final class ActivityComponent {
    public final Component parent;
    public final Provider<SoundEngine> soundEngineProvider;

    public ActivityComponent(Component component, ActivityModule module) {
        this.parent = component;
        this.soundEngineProvider = DoubleCheck.provider(
                () -> module.provideSoundEngine(component.context, component.libraryRepositoryProvider.get()));
    }
}
