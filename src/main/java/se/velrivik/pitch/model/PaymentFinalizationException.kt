/*
 * An exception with a fixed message that can wrap its cause.
 */
package se.velrivik.pitch.model

class PaymentFinalizationException(cause: Throwable? = null) : Exception("Payment finalization is failure:", cause)
