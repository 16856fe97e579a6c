package xvid

/**
 * Links that a low-cost page scraper can turn into a playable URL, by the path of their page.
 */
object XVidUri {
    const val OK_PAGE = "/video/"
    const val OK_EMBED = "/videoembed/"
    const val SOURCE_PAGE = "/embed/"
    const val PLAYER_PAGE = "/player/"
    const val FILE_PAGE = "/v/"

    fun canParse(uri: String): Boolean = uri.startsWith("http") &&
            listOf(OK_PAGE, OK_EMBED, SOURCE_PAGE, PLAYER_PAGE, FILE_PAGE).any { uri.contains(it) }
}
