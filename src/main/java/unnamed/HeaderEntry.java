package unnamed;

/** One custom request header: its name, and either a device-value selector or the text to send. */
public final class HeaderEntry {
    public final String key;
    public final String value;

    public HeaderEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return "HeaderEntry(key=" + key + ", value=" + value + ")";
    }
}
