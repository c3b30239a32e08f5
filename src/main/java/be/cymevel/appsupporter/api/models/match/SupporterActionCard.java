/*
 * Adapts a card action for display: it reuses the player event row layout, picks a yellow or red
 * card icon from the card type, and reads and writes that type on the wrapped card.
 */
package be.cymevel.appsupporter.api.models.match;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.match.actions.ActionCard;

public class SupporterActionCard extends SupporterAction<ActionCard> {
//region Constructor
    public SupporterActionCard(ActionCard card) {
        super(card);
    }
//endregion

//region Public Methods
    @Override
    public int getActionLayout() {
        return R.layout.live_event_player;
    }

    @Override
    public int getIconId() {
        // card type 1 is the red card
        if(getCardType() != 1) {
            // Any card type other than 1, including 0 or a negative value, gets the yellow icon.
            return R.drawable.yellow_card;
        } else {
            return R.drawable.red_card;
        }
    }
//endregion

//region Getters&Setters
    public int getCardType() {
        return getAction().getCardType();
    }

    public void setCardType(int card_type) {
        getAction().setCardType(card_type);
    }
//endregion
}
