/*
 * Defines analytics events, each passing its event name to AnalyticsEvent and pairing the content
 * type's value with an id in its parameters.
 */
package trackingevents

import content.ContentType
import se.velrivik.pitch.analytics.AnalyticsEvent

/** Content opened from a push notification. */
class OpenFromNotificationEvent(contentType: ContentType, contentId: String) : AnalyticsEvent("open_from_notification") {
    override val parameters: Map<String, Any?> = mapOf("content_type" to contentType.value, "content_id" to contentId)
}

/** Content shared through the share sheet. */
class ShareEvent(contentType: ContentType, objectId: String) : AnalyticsEvent("share") {
    /**
     * This event names its id key item_id, while the other two events use content_id.
     */
    override val parameters: Map<String, Any?> = mapOf("content_type" to contentType.value, "item_id" to objectId)
}

/** A content screen opened. */
class ContentViewEvent(contentType: ContentType, contentId: String) : AnalyticsEvent("content_view") {
    override val parameters: Map<String, Any?> = mapOf("content_type" to contentType.value, "content_id" to contentId)
}
