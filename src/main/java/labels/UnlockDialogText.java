package labels;

/** The wording of an unlock dialog: the item's title ("Drum Set") and how it is named in a sentence. */
public final class UnlockDialogText {
    public final String title;
    public final String subject;

    public UnlockDialogText(String title, String subject) {
        this.title = title;
        this.subject = subject;
    }
}
