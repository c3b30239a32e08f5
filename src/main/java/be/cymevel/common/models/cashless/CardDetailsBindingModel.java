package be.cymevel.common.models.cashless;

/**
 * Details of one card, as the cashless API sends them:
 * {"Id": "...", "Type": "Standard", "EditionYear": 2019, "TopUpUrl": "...", "TopUpAllowed": true}.
 */
public class CardDetailsBindingModel {

    private String Id;
    private CardType Type;
    private int EditionYear;
    private String TopUpUrl;
    private boolean TopUpAllowed;

    public String getId() {
        return Id;
    }

    public CardType getType() {
        return Type;
    }

    public int getEditionYear() {
        return EditionYear;
    }

    public String getTopUpUrl() {
        return TopUpUrl;
    }

    public boolean isTopUpAllowed() {
        return TopUpAllowed;
    }
}
