/*
 * Typed ResultCallback for AddToCartResult, passed to the add-to-cart directions as
 * onItemAddedToCartCallback.
 */
package se.velrivik.pitch.ui.fragment.shop

import androidx.annotation.Keep

import se.velrivik.pitch.model.entities.shop.AddToCartResult
import callbacks.ResultCallback

@Keep
class AddToCartCallback(onResult: (AddToCartResult) -> Unit) : ResultCallback<AddToCartResult>(onResult)
