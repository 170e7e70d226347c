// Stand-in for material-dialogs commons' FileChooserDialog (served only on the old support
// library), under the name the app's code gives it: lists the folders and the files with the
// configured extensions of a folder; a folder opens, the go-up entry goes to the parent, a file goes
// to the activity's FileCallback. Its FilePickerConfig comes in the arguments under "builder".
package filepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilePickerDialog extends DialogFragment {
    public interface FileCallback {
        void onFileSelection(FilePickerDialog dialog, File file);
    }

    public FilePickerConfig getConfig() {
        return (FilePickerConfig) requireArguments().getSerializable("builder");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FilePickerConfig config = getConfig();
        File folder = new File(config.rootDirectory);
        List<File> entries = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                boolean matches = file.isDirectory();
                for (String extension : config.extensions) {
                    matches |= file.getName().toLowerCase().endsWith(extension);
                }
                if (matches) {
                    entries.add(file);
                }
            }
        }
        String[] labels = new String[entries.size() + 1];
        labels[0] = config.backLabel;
        for (int i = 0; i < entries.size(); i++) {
            labels[i + 1] = entries.get(i).getName();
        }
        return new AlertDialog.Builder(requireActivity()).setTitle(folder.getAbsolutePath()).setItems(labels, (dialog, which) -> {
            File picked = which == 0 ? folder.getParentFile() : entries.get(which - 1);
            if (picked != null && picked.isDirectory()) {
                config.rootDirectory = picked.getAbsolutePath();
                FilePickerDialog next = new FilePickerDialog();
                next.setArguments(requireArguments());
                next.show(getParentFragmentManager(), null);
            } else if (picked != null) {
                ((FileCallback) requireActivity()).onFileSelection(this, picked);
            }
        }).create();
    }
}
