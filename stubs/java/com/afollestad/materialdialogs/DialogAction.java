// Stand-in for material-dialogs' DialogAction (not usable here, see MaterialDialog).
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE
}
