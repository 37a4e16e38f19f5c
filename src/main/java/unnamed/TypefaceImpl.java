/*
 * Builds a Typeface from lists of provider font entries. Each list becomes one FontFamily, and
 * entries that fail to open are dropped. The first family that builds is the main one, and later
 * families are added as fallbacks in list order. The int style sets the weight and slant the
 * typeface asks for.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/** Builds typefaces from provider fonts (API 29 font families). Returns null when no font opens. */
public class TypefaceImpl {

    public Typeface createFromFontInfo(Context context, FontEntry[] fonts, int style) {
        // Wraps the single font array in a one-element list, so the typeface has a main family and
        // no fallbacks.
        return createFromFontInfoWithFallback(context, Collections.singletonList(fonts), style);
    }

    /** The first family that opens is the main one; the others are fallbacks in order. */
    public Typeface createFromFontInfoWithFallback(Context context, List families, int style) {
        Typeface.CustomFallbackBuilder builder = null;
        for (Object fonts : families) {
            FontFamily family = buildFamily(context, (FontEntry[]) fonts);
            // A family in which no font opened is skipped, so a later family can still become the
            // main one.
            if (family == null) {
                continue;
            }
            if (builder == null) {
                builder = new Typeface.CustomFallbackBuilder(family);
            } else {
                builder.addCustomFallback(family);
            }
        }
        // The result is null only when no family built, for example when every URI failed to open
        // or the list was empty.
        return builder == null ? null : builder.setStyle(styleOf(style)).build();
    }

    private static FontStyle styleOf(int style) {
        // Maps the Typeface style bits to a FontStyle. For example, BOLD_ITALIC (3) sets both bits
        // and gives bold weight with italic slant, while 0 gives normal weight and upright slant.
        return new FontStyle((style & Typeface.BOLD) != 0 ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL,
                (style & Typeface.ITALIC) != 0 ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
    }

    private static FontFamily buildFamily(Context context, FontEntry[] fonts) {
        FontFamily.Builder builder = null;
        for (FontEntry entry : fonts) {
            try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(entry.uri, "r", null)) {
                // The resolver may return no descriptor. That entry is skipped without stopping
                // the loop.
                if (pfd == null) {
                    continue;
                }
                // Each font keeps the weight, slant and collection index from its own entry, not
                // from the requested style.
                Font font = new Font.Builder(pfd).setWeight(entry.weight)
                        .setSlant(entry.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                        .setTtcIndex(entry.ttcIndex).build();
                if (builder == null) {
                    builder = new FontFamily.Builder(font);
                } else {
                    builder.addFont(font);
                }
            } catch (IOException | IllegalArgumentException e) {
                // a font that cannot be opened or read is left out
            }
        }
        // Returns null when every entry in this array failed, and the caller then skips this
        // family.
        return builder == null ? null : builder.build();
    }
}
