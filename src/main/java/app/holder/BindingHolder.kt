package app.holder

/**
 * Marker for the data sources a paged use case fetches from (remote API, database, scrapers).
 */
interface BindingHolder
