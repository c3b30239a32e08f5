/*
 * Shows a PDF bundled in the app's assets inside a dialog without a title bar. The asset name
 * travels in the arguments, is read back when the view is created, and is handed to the PDFView in
 * the inflated layout.
 */
package be.cymevel.common.utils.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import be.cymevel.common.R;

import com.joanzapata.pdfview.PDFView;

public class PDFDialogFragment  extends DialogFragment{

    private static final String KEY_FILENAME = "key_filename";
    private String mFileName;

    public static PDFDialogFragment newInstance(String filename){
        PDFDialogFragment fragment = new PDFDialogFragment();
        Bundle args = new Bundle();
        args.putString(PDFDialogFragment.KEY_FILENAME, filename);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be read before initView, because initView needs mFileName to load the
        // document.
        View view = inflater.inflate(R.layout.pdf_view_layout, container);
        this.initArgs();
        this.initView(view);
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    private void initArgs() {
        this.mFileName = this.getArguments().getString(PDFDialogFragment.KEY_FILENAME);
    }

    /**
     * Opens the asset on its first page, with swiping between pages enabled.
     */
    private void initView(View view) {
        ((PDFView) view.findViewById(R.id.private_policy_pdf)).fromAsset(this.mFileName).defaultPage(0).enableSwipe(true).load();
    }
}
