package app.usecase

/**
 * Result of the cache use cases: the run is done, with no value.
 */
class CacheResult
