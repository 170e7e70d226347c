package provider;

import android.content.Context;

import app.data.LibraryRepository;
import com.drabetor.simpledrumsrock.data.database.AppDatabase;
import prefs.AppPrefs;

/**
 * The app module: how the application-wide objects are made. kind is its id among the merged
 * module classes (27 = this app module).
 */
public final class AppModule {
    public final int kind;

    public AppModule(int kind) {
        this.kind = kind;
    }

    public AppPrefs provideAppPrefs(Context context) {
        return AppPrefs.getInstance(context);
    }

    /** The database the application opened at its start. */
    public AppDatabase provideDatabase() {
        return AppDatabase.getInstance();
    }

    public LibraryRepository provideLibraryRepository(AppDatabase database, AppPrefs appPrefs) {
        return new LibraryRepository(database, appPrefs);
    }
}
