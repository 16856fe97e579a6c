package app.coroutines.internal

/** A node of a lock-free linked list; a removed node is wrapped in a [RemovedRef]. */
open class LinkedNode
