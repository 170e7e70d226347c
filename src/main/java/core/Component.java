package core;

import android.content.Context;

import javax.inject.Provider;

import app.data.LibraryRepository;
import app.lordadex.CustomSoundDao;
import dagger.internal.DoubleCheck;
import prefs.AppPrefs;
import provider.AppModule;

/**
 * The application's DI component, hand-written in Dagger's style: one cached provider per shared
 * object, built from the app module (AppModule); inner is the component itself.
 */
public final class Component {
    public final Component inner;
    public final Context context;
    public final Provider<AppPrefs> prefsProvider;
    public final Provider<LibraryRepository> libraryRepositoryProvider;
    public final Provider<CustomSoundDao> customSoundDaoProvider;

    public Component(AppModule module, Context context) {
        this.inner = this;
        this.context = context;
        this.prefsProvider = DoubleCheck.provider(() -> module.provideAppPrefs(context));
        this.libraryRepositoryProvider = DoubleCheck.provider(() -> module.provideLibraryRepository(module.provideDatabase(), prefsProvider.get()));
        this.customSoundDaoProvider = DoubleCheck.provider(() -> module.provideDatabase().customSoundDao());
    }
}
