/*
 * Fetches ad topics by passing the stored request to the holder's manager; any exception from
 * getTopics reaches the caller.
 */
package app.topics

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse

class TopicsFetchLambda (
    private val holder: TopicsHolder,
    private val request: GetTopicsRequest
){
    suspend operator fun invoke(): GetTopicsResponse {
        return holder.manager.getTopics(request)
    }
}
