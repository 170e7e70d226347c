package base;

import android.app.Application;

/** The application's base: the platform Application, with nothing added. */
public class BaseApplication extends Application {
}
