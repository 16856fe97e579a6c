package app.coroutines.internal

object LockFreeSupport {
    val conditionFalseSymbol: Any = Symbol("CONDITION_FALSE")

    fun getConditionFalse(): Any {
        return conditionFalseSymbol
    }

    /**
     * Unwraps a removed reference to its node; any other value must itself be a node.
     */
    fun  toLinkedNode(any: Any?): LinkedNode {
        // A value that is neither a RemovedRef nor a LinkedNode throws ClassCastException here.
        return (any as? RemovedRef)?.ref ?: any as LinkedNode
    }
}
