/*
 * Gives outcome sources a shared OneSignal API client that subclasses can reach.
 */
package outcomes

import com.onesignal.OneSignalAPIClient

abstract class OutcomeClientBase(protected val client: OneSignalAPIClient) : OutcomeSource
