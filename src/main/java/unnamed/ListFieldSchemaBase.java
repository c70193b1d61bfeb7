package unnamed;

/** Handles one kind of list field of messages, the field given by its offset in the object. */
public abstract class ListFieldSchemaBase {

    public abstract void makeImmutable(long offset, Object message);

    public abstract void mergeLists(MessageBase message, Object otherMessage, long offset);
}
