/*
 * Declares an empty view-model type with no fields or behaviour.
 */
package be.cymevel.appsupporter.features.contest;

public class ContestItemViewModel {
}
