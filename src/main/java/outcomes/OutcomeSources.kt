package outcomes

import app.influence.OutcomeSourceRef
import com.onesignal.OneSignalAPIClient
import com.onesignal.OSLogger

/** A source of outcome events: the store it reads and the service it sends through. */
abstract class OutcomeSourceBase(
    protected val logger: OSLogger,
    protected val store: OutcomeStore,
    protected val service: OutcomeSource
) : OutcomeSourceRef

/** Outcomes of in-app messages, sent through the REST service. */
class IamSource(logger: OSLogger, store: OutcomeStore, service: RestSource) : OutcomeSourceBase(logger, store, service)

/** Outcomes sent directly through the repository. */
class DirectSource(logger: OSLogger, store: OutcomeStore, service: DirectRepository) : OutcomeSourceBase(logger, store, service)

/**
 * Passed only to IamSource, whose constructor requires this type.
 */
class RestSource(client: OneSignalAPIClient) : OutcomeClientBase(client)

/**
 * Passed only to DirectSource. The distinct type keeps the two services from being swapped.
 */
class DirectRepository(client: OneSignalAPIClient) : OutcomeClientBase(client)
