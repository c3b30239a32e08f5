/*
 * Lets the user scan an NFC tag while this screen is in front. onCreate gets the device's NFC
 * adapter and builds a PendingIntent back to MainActivity, and onResume and onPause turn
 * foreground dispatch on and off. Once the binding exists, NfcScanViewModel's scanned-tag and
 * error LiveData go to their observers. showError opens a dialog whose callback pops this fragment
 * off the back stack.
 */
package se.velrivik.pitch.ui.fragment.collectid

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import be.cymevel.appsupporter.R
import collectid.NfcErrorObserver
import collectid.NfcScanViewModel
import collectid.NfcTagObserver
import se.velrivik.pitch.databinding.NfcScanFragmentBinding
import dialog.MessageDialogFragment
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.activity.mainActivity
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LiveDataUtils

class NfcScanFragment : BaseBindingFragment<NfcScanFragmentBinding>(R.layout.nfc_scan_fragment) {

    override val instanceVariableId: Int = 61

    private val nfcViewModel: NfcScanViewModel by activityViewModels()
    private var nfcAdapter: NfcAdapter? = null
    private lateinit var pendingNfcIntent: PendingIntent
    private val tag = "NfcDialogFragment"

    /**
     * Only NDEF tags whose data uses the https scheme are dispatched to the app while this screen
     * is in the foreground.
     */
    private val filters = arrayOf(
        IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED).apply {
            try {
                addDataScheme("https")
            } catch (e: IntentFilter.MalformedMimeTypeException) {
                throw RuntimeException("Fail to read nfc tag", e)
            }
        },
    )


    fun showError(message: String) {
        MessageDialogFragment(
            null,
            R.drawable.ic_collect_id_error,
            message,
            null,
            { findNavController().popBackStack() }
        ).show(parentFragmentManager, tag)
    }

    override fun onBindingCreated(binding: NfcScanFragmentBinding, savedInstanceState: Bundle?) {
        LiveDataUtils.observe(nfcViewModel.scannedTag, this, NfcTagObserver(this))
        LiveDataUtils.observe(nfcViewModel.error, this, NfcErrorObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val nfcManager = context?.getSystemService(Context.NFC_SERVICE) as NfcManager
        // Null when the device has no NFC adapter; the safe calls in onResume and onPause then do
        // nothing.
        nfcAdapter = nfcManager.defaultAdapter

        // SINGLE_TOP makes the tag intent go to the running MainActivity instead of starting a new
        // copy.
        val intent = Intent(mainActivity, MainActivity::class.java).addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP
        )

        // From Android 12, PendingIntent mutability must be stated. The intent is mutable so the
        // system can add the tag data to it.
        pendingNfcIntent = PendingIntent.getActivity(
            activity, 0, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    override fun onPause() {
        super.onPause()
        // Foreground dispatch must be turned off before the activity leaves the foreground;
        // onResume turns it back on.
        nfcAdapter?.disableForegroundDispatch(activity)
    }

    override fun onResume() {
        super.onResume()
        nfcAdapter?.enableForegroundDispatch(activity, pendingNfcIntent, filters, null)
    }
}
