/*
 * Header view inflated from a layout into this RelativeLayout. It has one text label, set from its
 * XML attribute or later through setText.
 */
package be.cymevel.appsupporter.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import be.cymevel.appsupporter.R;

public class StandardSupporterHeaderView extends RelativeLayout {

    private TextView mText;

    /**
     * This constructor reads no attributes, so the label keeps the layout's default text until
     * setText is called.
     */
    public StandardSupporterHeaderView(Context context) {
        super(context);
        initView();
    }

    public StandardSupporterHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initAttrs(attrs);
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.standard_supporter_header, this, true);

        /** Set up the UI **/
        mText = view.findViewById(R.id.standard_supporter_header_text);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StandardSupporterHeaderView);

        // Index 0 is the first entry of R.styleable.StandardSupporterHeaderView; when the
        // attribute is absent, getString returns null.
        mText.setText(typedArray.getString(0));

        typedArray.recycle();
    }

    public void setText(String text) {
        mText.setText(text);
    }
}
