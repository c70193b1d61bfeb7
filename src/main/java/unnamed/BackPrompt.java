package unnamed;

/** What a back press that would leave the app does: mode "CONFIRMATION" asks for a second press. */
public final class BackPrompt {
    public final String mode;
    public final String message;

    public BackPrompt(String mode, String message) {
        this.mode = mode;
        this.message = message;
    }
}
