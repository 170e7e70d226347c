// Stand-in for material-dialogs' MaterialDialog (com.afollestad.material-dialogs:core, served only
// on the old support library, which does not mix with AndroidX here): a platform AlertDialog with
// a title, content, positive and negative buttons and the positive button's callback.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;

public class MaterialDialog extends AlertDialog {
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        setTitle(builder.title);
        setMessage(builder.content);
        // This Builder keeps only the positive button's callback, unlike the library's Builder,
        // which also offers onNegative, onNeutral and onAny.
        setButton(BUTTON_POSITIVE, builder.positiveText, (dialog, which) -> {
            if (builder.onPositiveCallback != null) {
                builder.onPositiveCallback.onClick(this, DialogAction.POSITIVE);
            }
        });
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, (dialog, which) -> { });
        }
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected SingleButtonCallback onPositiveCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder negativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositiveCallback = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
