package state

/** Where the upload of a file stands. */
sealed class UploadState

class Uploading : UploadState()

/** The upload has ended. */
sealed class TopicState : UploadState() {
    object Done : TopicState()
}
