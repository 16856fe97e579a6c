package app.topics

import androidx.privacysandbox.ads.adservices.topics.Topic
import java.util.Objects

/**
 * Represents the result of a successful `getTopics` request.
 *
 * @property topics The list of [Topic] descriptors returned by the provider.
 */
class TopicsResponse(val topics: List<Topic>) {

    /**
     * Compares this object with another for structural equality.
     *
     * Two responses are considered equal when both contain the same topics,
     * regardless of order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicsResponse) return false

        // Order is ignored: sizes must match and the topics are compared as sets, so [a, b] equals
        // [b, a].
        return topics.size == other.topics.size && HashSet(topics) == HashSet(other.topics)
    }

    /**
     * Returns a hash code based on the topic list.
     */
    override fun hashCode(): Int = Objects.hash(HashSet(topics))

    /**
     * Returns a readable string containing the list of topics.
     */
    override fun toString(): String = "Topics=$topics"
}
