// Stand-in for material-dialogs commons' FileChooserDialog (served only on the old support
// library): lists the folders and the files with the filtered extensions of a folder; a folder
// opens, the go-up entry goes to the parent, a file goes to the activity's FileCallback.
package com.afollestad.materialdialogs.folderselector;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each tap on a folder or on the go-up entry shows a new dialog that reuses the same arguments
 * bundle with its path replaced. Files are matched by a suffix test on the lower-cased name. At
 * the root, go-up has no parent and the tap does nothing. Picking a file requires the hosting
 * activity to implement FileCallback.
 */
public class FileChooserDialog extends DialogFragment {
    public interface FileCallback {
        void onFileSelection(FileChooserDialog dialog, File file);
    }

    public static class Builder {
        private String initialPath = "/";
        private String[] extensions = new String[0];
        private String goUpLabel = "...";

        public Builder(Context context) {
        }

        public Builder initialPath(String path) {
            initialPath = path;
            return this;
        }

        public Builder extensionsFilter(String... filter) {
            extensions = filter;
            return this;
        }

        public Builder goUpLabel(String label) {
            goUpLabel = label;
            return this;
        }

        public FileChooserDialog show(FragmentActivity activity) {
            FileChooserDialog dialog = new FileChooserDialog();
            Bundle arguments = new Bundle();
            arguments.putString("path", initialPath);
            arguments.putStringArray("extensions", extensions);
            arguments.putString("goUp", goUpLabel);
            dialog.setArguments(arguments);
            dialog.show(activity.getSupportFragmentManager(), null);
            return dialog;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        File folder = new File(arguments.getString("path"));
        List<File> entries = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                boolean matches = file.isDirectory();
                for (String extension : arguments.getStringArray("extensions")) {
                    matches |= file.getName().toLowerCase().endsWith(extension);
                }
                if (matches) {
                    entries.add(file);
                }
            }
        }
        String[] labels = new String[entries.size() + 1];
        labels[0] = arguments.getString("goUp");
        for (int i = 0; i < entries.size(); i++) {
            labels[i + 1] = entries.get(i).getName();
        }
        return new AlertDialog.Builder(requireActivity()).setTitle(folder.getAbsolutePath()).setItems(labels, (dialog, which) -> {
            File picked = which == 0 ? folder.getParentFile() : entries.get(which - 1);
            if (picked != null && picked.isDirectory()) {
                arguments.putString("path", picked.getAbsolutePath());
                FileChooserDialog next = new FileChooserDialog();
                next.setArguments(arguments);
                next.show(getParentFragmentManager(), null);
            } else if (picked != null) {
                ((FileCallback) requireActivity()).onFileSelection(this, picked);
            }
        }).create();
    }
}
