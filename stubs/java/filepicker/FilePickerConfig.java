// Stand-in for the builder of material-dialogs commons' FileChooserDialog (served only on the old
// support library), under the name the app's code gives it: the folder to open, the file
// extensions to list and the label of the go-up entry.
package filepicker;

import java.io.Serializable;

public class FilePickerConfig implements Serializable {
    public String rootDirectory = "/";
    public String[] extensions = new String[0];
    public String backLabel = "...";
}
