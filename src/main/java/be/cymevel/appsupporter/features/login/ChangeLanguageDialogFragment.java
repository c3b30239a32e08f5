/*
 * Shows a single-choice dialog listing the application's available languages with the configured
 * one preselected. Picking an entry applies that language through the shared language
 * configuration and closes the dialog.
 */
package be.cymevel.appsupporter.features.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.SupporterApplication;

public class ChangeLanguageDialogFragment extends DialogFragment
{
    public static ChangeLanguageDialogFragment newInstance()
    {
        ChangeLanguageDialogFragment dialogFragment = new ChangeLanguageDialogFragment();

        return dialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Stays 0 when no available language code equals the configured code. Otherwise the loop
        // keeps the last matching index: if the configured code equals the third entry's code,
        // languageIndex ends at 2.
        int languageIndex = 0;
        for (int i = 0; i < SupporterApplication.getInstance().getLanguageConfiguration().avalaibleLanguages().length; i++)
        {
            if(SupporterApplication.getInstance().getLanguageConfiguration().avalaibleLanguages()[i].getCode().equals(SupporterApplication.getInstance().getLanguageConfiguration().getConfiguredLanguage().getCode()))
            {
                languageIndex = i;
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(R.string.language_label)
                .setSingleChoiceItems(SupporterApplication.getInstance().getLanguageConfiguration().getAvalaiblesLanguagesName(), languageIndex, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // `which` is the clicked row's position. It is mapped back to the matching
                        // language object before being applied.
                        SupporterApplication.getInstance().getLanguageConfiguration().setLanguage(SupporterApplication.getInstance().getLanguageConfiguration().avalaibleLanguages()[which]);
                        dismiss();
                    }
                });

        return builder.create();
    }
}
