// Stand-in for material-dialogs commons' FileChooserDialog (served only on the old support
// library): a dialog listing the folders and the files with the given extensions of a folder; a
// folder opens, the go-up entry goes to the parent, a file goes to the activity's FileCallback.
package com.afollestad.materialdialogs.folderselector;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileChooserDialog extends DialogFragment {
    public interface FileCallback {
        void onFileSelection(FileChooserDialog dialog, File file);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Builder builder = (Builder) requireArguments().getSerializable("builder");
        File folder = new File(builder.initialPath);
        List<File> entries = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName().toLowerCase();
                boolean matches = false;
                for (String extension : builder.extensions) {
                    matches |= name.endsWith(extension);
                }
                if (file.isDirectory() || matches) {
                    entries.add(file);
                }
            }
        }
        String[] labels = new String[entries.size() + 1];
        labels[0] = builder.goUpLabel;
        for (int i = 0; i < entries.size(); i++) {
            labels[i + 1] = entries.get(i).getName();
        }
        return new AlertDialog.Builder(requireActivity()).setTitle(folder.getAbsolutePath()).setItems(labels, (dialog, which) -> {
            File picked = which == 0 ? folder.getParentFile() : entries.get(which - 1);
            if (picked != null && picked.isDirectory()) {
                builder.initialPath(picked.getAbsolutePath()).show(requireActivity());
            } else if (picked != null) {
                ((FileCallback) requireActivity()).onFileSelection(this, picked);
            }
        }).create();
    }

    public static class Builder implements java.io.Serializable {
        protected String initialPath = "/";
        protected String[] extensions = new String[0];
        protected String goUpLabel = "...";

        public Builder(FragmentActivity context) {
        }

        public Builder initialPath(String initialPath) {
            this.initialPath = initialPath;
            return this;
        }

        public Builder extensionsFilter(String... extensions) {
            this.extensions = extensions;
            return this;
        }

        public Builder goUpLabel(String goUpLabel) {
            this.goUpLabel = goUpLabel;
            return this;
        }

        public FileChooserDialog show(FragmentActivity context) {
            FileChooserDialog dialog = new FileChooserDialog();
            Bundle args = new Bundle();
            args.putSerializable("builder", this);
            dialog.setArguments(args);
            dialog.show(context.getSupportFragmentManager(), null);
            return dialog;
        }
    }
}
