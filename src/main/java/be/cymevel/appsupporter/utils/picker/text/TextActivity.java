/*
 * Screen with one editable text field. It prefills the field from the "Message" extra of the
 * intent that started it. When the validate button is pressed it returns the edited text as an OK
 * result.
 */
package be.cymevel.appsupporter.utils.picker.text;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import be.cymevel.appsupporter.R;

public class TextActivity extends AppCompatActivity {

    private EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);


        editText = findViewById(R.id.message);

        Intent intent = getIntent();
        // A missing intent or "Message" extra leaves the field with whatever the layout gives it.
        if(intent != null) {
            String message = intent.getStringExtra("Message");
            if(message != null)
                editText.setText(message);
        }

        Button buttonValidate = findViewById(R.id.buttonValidate);
        buttonValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The key must match the one TextActivityPicker.processData reads back. The text
                // is copied to a String at click time, not when the screen opened.
                intent.putExtra(TextActivityPicker.INTENT_RESULT_FIELD, editText.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
