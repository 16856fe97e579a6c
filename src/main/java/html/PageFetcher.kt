package html

import org.jsoup.parser.Parser

/**
 * Reads the text of an HTML attribute value, with its entities (&quot; ...) decoded.
 */
object PageFetcher {
    /**
     * true means the text is parsed as an attribute value, whose entities decode differently from
     * body text.
     */
    fun unescapeEntities(source: String): String? = Parser.unescapeEntities(source, true)
}
