package x50

import be.cymevel.appsupporter.R
import notifications.NotificationChannel
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.itembinding.ItemBindingBuilder

/** Rows of the notification channels a user can follow (layout item_notification_channels). */
class SettingsBinderBuilder :
    ItemBinding.FeedItemBuilderBase<NotificationChannel> by ItemBindingBuilder(R.layout.item_notification_channels, NotificationChannel::class.java)
