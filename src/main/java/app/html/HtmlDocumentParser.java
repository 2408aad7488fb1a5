/*
 * Builds a jsoup Document from an HTML string by driving a b_2 tree builder over a StringReader.
 * It then closes that reader and nulls several builder and reader fields before returning the
 * built document.
 */
package app.html;

import org.jsoup.parser.Parser;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import org.jsoup.nodes.Document;
import org.jsoup.parser.a_2;
import org.jsoup.parser.b_2;

public class HtmlDocumentParser {

    public static Document parse(String html) {
        b_2 treeBuilder = new b_2();
        treeBuilder.u(new StringReader(html), "", new Parser(treeBuilder));
        treeBuilder.f();
        // Close the input and release the parser state once the document is built
        a_2 characterReader = treeBuilder.b;
        Reader input = characterReader.b;
        if (input != null) {
            try {
                input.close();
            } catch (IOException e) {
                // ignored
            } finally {
                // These fields are cleared in finally, so they become null even if close throws.
                characterReader.b = null;
                characterReader.a = null;
                characterReader.h = null;
            }
        }
        treeBuilder.b = null;
        treeBuilder.c = null;
        treeBuilder.e = null;
        return treeBuilder.d_3;
    }
}
