package unnamed;

import java.util.List;

/**
 * Text measuring stand-in (no real text engine): monospace-like metrics, every character
 * advances by the font size in pixels and every line is that tall.
 */
public final class ParagraphMeasurer {
    public final String text;
    public final RichText annotatedText;
    public final TextStyleSpec style;
    public final FontResolver fontResolver;
    public final DensityInfo density;
    public final float charWidth;
    public final float lineHeight;

    public ParagraphMeasurer(String text, TextStyleSpec style, List spans, List placeholders, FontResolver fontResolver, DensityInfo density) {
        this.text = text;
        this.annotatedText = new RichText(text);
        this.style = style;
        this.fontResolver = fontResolver;
        this.density = density;
        this.charWidth = style.fontSize * density.density;
        this.lineHeight = charWidth;
    }
}
