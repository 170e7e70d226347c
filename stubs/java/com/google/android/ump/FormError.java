// Stand-in for UMP's FormError (not served): the stand-in's forms never fail, so none is made.
package com.google.android.ump;

public final class FormError {
    private FormError() {
    }
}
