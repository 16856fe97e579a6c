package app.influence

/** A source of outcome events, as the outcome manager hands it out. */
interface OutcomeSourceRef
