package be.cymevel.common.models.cashless;

/**
 * Credits left on one card, as the cashless API sends them: {"Id": "...", "Credits": 12.5}.
 */
public class CardCreditsBindingModel {

    private String Id;
    private Double Credits;

    public String getId() {
        return Id;
    }

    public Double getCredits() {
        return Credits;
    }
}
