package be.cymevel.appsupporter.features.pix.model;

/**
 * Body of Pix/{id}/Share/Postcard: where the postcard goes and the message written on it. Field
 * names are the JSON keys.
 */
public class AddressBindingModel {

    private String FirstName;
    private String LastName;
    private String Additional;
    private String Country;
    private String Street;
    private String Number;
    private String Box;
    private String Zip;
    private String City;
    private String Message;

    /**
     * Copies the address and adds the message.
     */
    public static AddressBindingModel From(AddressModel address, String message) {
        AddressBindingModel model = new AddressBindingModel();
        model.FirstName = address.getFirstName();
        model.LastName = address.getLastName();
        model.Additional = address.getAdditional();
        model.Country = address.getCountry();
        model.Street = address.getStreet();
        model.Number = address.getNumber();
        model.Box = address.getBox();
        model.Zip = address.getZip();
        model.City = address.getCity();
        model.Message = message;
        return model;
    }
}
