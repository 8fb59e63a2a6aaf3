package app.dialogs;

/** The choice made in the reward dialog. */
public interface AdDialogListener {
    /** The user wants to watch the ad for the reward. */
    void showAd();

    void onClose();
}
