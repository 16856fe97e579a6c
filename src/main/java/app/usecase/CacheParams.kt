package app.usecase

/**
 * Input of the cache use cases, which take no values.
 */
class CacheParams : UseCase.Params()
