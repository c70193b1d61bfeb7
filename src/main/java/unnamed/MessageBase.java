package unnamed;

/** Base of the messages whose fields the field schemas read and write by offset. */
public abstract class MessageBase {
}
