package outcomes

import com.onesignal.i4_2

/**
 * Subclasses reach the API through client, fixed at construction.
 */
abstract class OutcomeClientBase(protected val client: i4_2) : OutcomeSource
