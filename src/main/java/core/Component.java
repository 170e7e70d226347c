package core;

import android.content.Context;

import javax.inject.Provider;

import app.data.LibraryRepository;
import app.lordadex.CustomSoundDao;
import dagger.internal.DoubleCheck;
import prefs.AppPrefs;
import provider.ComponentProvider;

/**
 * The application's DI component, hand-written in Dagger's style: one cached provider per shared
 * object, built from the app module. The same class is read as common.AppComponent,
 * modules.RepositoryModule and modules.AppModule; inner and root are the component itself, and the
 * providers are read under two names each.
 */
public final class Component {
    public final Component inner;
    public final Component root;
    public final Context context;
    public final Provider<AppPrefs> prefsProvider;
    public final Provider<AppPrefs> appPrefsProvider;
    public final Provider<LibraryRepository> catalogProvider;
    public final Provider<LibraryRepository> libraryRepositoryProvider;
    public final Provider<CustomSoundDao> customSoundDaoProvider;

    public Component(ComponentProvider module, Context context) {
        this.inner = this.root = this;
        this.context = context;
        this.prefsProvider = this.appPrefsProvider = cached(() -> module.provideAppPrefs(context));
        this.catalogProvider = this.libraryRepositoryProvider = cached(() -> module.provideLibraryRepository(module.provideDatabase(), prefsProvider.get()));
        this.customSoundDaoProvider = cached(() -> module.provideDatabase().customSoundDao());
    }

    public static <T> Provider<T> cached(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }
}
