/*
 * Lets the user pick a country, a city of that country and a district of that city, each from a
 * dialog list filled by an Rx Single. The base class starts the load once, when the dialog is
 * first created. It keeps the loaded objects in a list that runs parallel to the adapter's names,
 * so a tapped position finds its object. It passes that object to onPicked and closes. The
 * subclasses only say where their items come from and how each is named. Their inputs are set in
 * newInstance and are not saved, which is why a restored dialog closes.
 */
package se.velrivik.pitch.ui.fragment.shop

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import se.velrivik.pitch.model.entities.Country
import se.velrivik.pitch.model.entities.response.shop.ShopCity
import se.velrivik.pitch.ui.ForzaApplication

/** A dialog listing what can be picked for an address; a tap hands the item on and closes it. */
abstract class ShopListPickerDialogFragment<T : Any> : DialogFragment() {
    var onPicked: ((T) -> Unit)? = null
    val searchEnabled = MutableLiveData(false)
    val cancelable = MutableLiveData(true)
    private var loading: Disposable? = null

    abstract fun load(): Single<List<T>>

    abstract fun nameOf(item: T): String

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only an explicit false makes the dialog non-cancelable; a null value counts as
        // cancelable.
        isCancelable = cancelable.value != false
        val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
        val items = ArrayList<T>()
        val list = ListView(requireContext()).apply { this.adapter = adapter }
        list.setOnItemClickListener { _, _, position, _ ->
            onPicked?.invoke(items[position])
            dismiss()
        }
        // A restore after a rotation or a process death has lost the callback and the country or city: it closes unloaded.
        if (savedInstanceState != null) dismiss() else loading = load().observeOn(AndroidSchedulers.mainThread()).subscribe({ loaded ->
            items.addAll(loaded)
            adapter.addAll(loaded.map(::nameOf))
        }, { dismiss() })
        return MaterialAlertDialogBuilder(requireContext()).setView(list).create()
    }

    override fun onDestroy() {
        // Drops the load's subscription so that a late result never reaches a destroyed dialog.
        loading?.dispose()
        super.onDestroy()
    }
}

class CountryPickerDialogFragment : ShopListPickerDialogFragment<Country>() {
    override fun load() = Country.getAll(requireContext())
    override fun nameOf(item: Country) = item.name

    companion object {
        fun newInstance(onPicked: (Country) -> Unit) = CountryPickerDialogFragment().also { it.onPicked = onPicked }
    }
}

class CityPickerDialogFragment : ShopListPickerDialogFragment<ShopCity>() {
    private var country: Country? = null

    override fun load(): Single<List<ShopCity>> =
        ForzaApplication.fromContext(requireContext()).component.shopRepository().getCities(country?.code.orEmpty())
    override fun nameOf(item: ShopCity) = item.name

    companion object {
        fun newInstance(country: Country, onPicked: (ShopCity) -> Unit) =
            CityPickerDialogFragment().also { it.country = country; it.onPicked = onPicked }
    }
}

class DistrictPickerDialogFragment : ShopListPickerDialogFragment<String>() {
    private var city: ShopCity? = null

    /**
     * A city with no districts gives an empty list, so the dialog opens with nothing to tap.
     */
    override fun load(): Single<List<String>> = Single.just(city?.districts.orEmpty())
    override fun nameOf(item: String) = item

    companion object {
        fun newInstance(city: ShopCity, onPicked: (String) -> Unit) =
            DistrictPickerDialogFragment().also { it.city = city; it.onPicked = onPicked }
    }
}
