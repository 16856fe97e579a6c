/*
 * An open value holder pairing an influence id with its channel; subclasses may override both
 * properties.
 */
package app.influence

import channel.Channel

open class ChannelInfluence(open val influenceId: String, open val channel: Channel)
