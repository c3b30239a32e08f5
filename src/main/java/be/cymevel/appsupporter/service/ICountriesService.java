/*
 * Contract for supplying the list of country names.
 */
package be.cymevel.appsupporter.service;

import java.util.ArrayList;

public interface ICountriesService {
    ArrayList<String> getCountries();
}
