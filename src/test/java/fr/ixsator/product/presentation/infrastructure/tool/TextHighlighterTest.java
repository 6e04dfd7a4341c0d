/*
 * Checks two text helpers: one highlights a searched word inside a label with a given span, and
 * the other turns a plan id and a zone name into a file name.
 */
package fr.ixsator.product.presentation.infrastructure.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextHighlighterTest {

    @Test
    public void highlightsTheSearchedWordOrShowsPlainText() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        new TextHighlighter().highlightSubstring(view, "Gare Nord", "Gare Nord", "Nord", span);
        Spanned text = (Spanned) view.getText();
        // Nord starts at index 5 of Gare Nord and ends at 9, exclusive.
        assertEquals(5, text.getSpanStart(span));
        assertEquals(9, text.getSpanEnd(span));

        // The same view is reused: without the word, the text is set plain and the earlier span is
        // gone.
        new TextHighlighter().highlightSubstring(view, "Gare", "Gare", "Nord", span);
        assertFalse(view.getText() instanceof Spanned);
    }

    @Test
    public void planFileNameKeepsZoneNameInOneFolder() {
        // 12 and A/B give 12_AB.pdf: the slash is dropped, so the name stays a single path
        // segment.
        File file = new FileNameFormatterImpl().formatFile(RuntimeEnvironment.getApplication(), 12, "A/B");
        assertEquals("12_AB.pdf", file.getName());
    }
}
