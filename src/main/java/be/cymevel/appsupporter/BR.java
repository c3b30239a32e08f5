/*
 * Int constants numbered from 0 in ASCII name order, one per property name. Names that differ only
 * in case, such as ViewModel, viewModel and viewmodel, each get their own value.
 */
package be.cymevel.appsupporter;

public class BR {
  /**
   * _all sorts first and takes 0.
   */
  public static final int _all = 0;

  public static final int ViewModel = 1;

  public static final int additional = 2;

  public static final int box = 3;

  public static final int buttonUploadVisibility = 4;

  public static final int buttonVisibility = 5;

  public static final int city = 6;

  public static final int cityError = 7;

  public static final int country = 8;

  public static final int countryError = 9;

  public static final int firstName = 10;

  public static final int firstNameError = 11;

  public static final int lastName = 12;

  public static final int lastNameError = 13;

  public static final int loadingVisiblity = 14;

  public static final int number = 15;

  public static final int numberError = 16;

  public static final int progressBarShareAvailabilitiesVisibility = 17;

  public static final int progressBarUploadVisibility = 18;

  public static final int street = 19;

  public static final int streetError = 20;

  public static final int viewModel = 21;

  public static final int viewmodel = 22;

  public static final int zipCode = 23;

  public static final int zipCodeError = 24;
}
