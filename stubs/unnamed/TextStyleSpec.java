package unnamed;

/** Text style stand-in: only the font size (in sp) drives the stand-in metrics. */
public final class TextStyleSpec {
    public final float fontSize;

    public TextStyleSpec(float fontSize) {
        this.fontSize = fontSize;
    }
}
