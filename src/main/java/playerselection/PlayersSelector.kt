package playerselection

/** Where a players' list picks from. */
interface PlayersSelector {
    /** SHOP: the players whose names and numbers the shop prints on a jersey. */
    enum class SelectorType { SHOP }
}
