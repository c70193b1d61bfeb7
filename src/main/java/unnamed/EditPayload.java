package unnamed;

/** An edit handed to EditCommandHandler.applyEdit. */
public class EditPayload {
}
