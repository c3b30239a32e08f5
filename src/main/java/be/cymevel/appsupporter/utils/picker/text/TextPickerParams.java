/*
 * Carries the text that TextActivityPicker.pick sends to TextActivity as the initial content of
 * its field.
 */
package be.cymevel.appsupporter.utils.picker.text;

import be.cymevel.appsupporter.utils.picker.PickerParams;

public class TextPickerParams extends PickerParams<String> {

    private String message;

    public TextPickerParams(String message) {
        this.message = message;
    }

    public String getMessage() { return message; }

}
