/*
 * Names the two HTTP request methods, GET and POST.
 */
package app.scraper

enum class HttpMethod {
    GET, POST
}
