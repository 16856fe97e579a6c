package outcomes

import app.influence.OutcomeSourceRef
import com.onesignal.i4_2
import com.onesignal.q2_2

/** A source of outcome events: the store it reads and the service it sends through. */
abstract class OutcomeSourceBase(
    protected val logger: q2_2,
    protected val store: OutcomeStore,
    protected val service: OutcomeSource
) : OutcomeSourceRef

/** Outcomes of in-app messages, sent through the REST service. */
class IamSource(logger: q2_2, store: OutcomeStore, service: RestSource) : OutcomeSourceBase(logger, store, service)

/** Outcomes sent directly through the repository. */
class DirectSource(logger: q2_2, store: OutcomeStore, service: DirectRepository) : OutcomeSourceBase(logger, store, service)

class RestSource(client: i4_2) : OutcomeClientBase(client)

class DirectRepository(client: i4_2) : OutcomeClientBase(client)
