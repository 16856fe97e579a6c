/*
 * Use case parameters holding a single mutable search query string.
 */
package app.usecase

open class SearchParams(var query: String) : UseCase.Params()
