package outcomes

/** A service that outcome events are sent through. */
interface OutcomeSource
