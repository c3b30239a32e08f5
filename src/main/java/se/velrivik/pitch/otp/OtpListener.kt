package se.velrivik.pitch.otp

/** Told of a code view's input: each change, and the code once every box is filled. */
interface OtpListener {
    fun onInteraction()

    fun onOtpComplete(otp: String)
}

/** A listener that hands the completed code to [onComplete] and ignores the rest. */
class OtpListenerAdapter(private val onComplete: (String) -> Unit) : OtpListener {
    override fun onInteraction() {}

    override fun onOtpComplete(otp: String) = onComplete(otp)
}
