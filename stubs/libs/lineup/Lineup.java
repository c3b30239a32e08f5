// Stand-in for the (unidentified) line-up SDK's Lineup: a player on the pitch and the position they play.
package lineup;

public class Lineup {
    public enum Position { GOALKEEPER, DEFENDER, MIDFIELDER, FORWARD, ATTACKER }

    public static class PitchPlayer {
        private final Position position;

        public PitchPlayer(Position position) {
            this.position = position;
        }

        public Position getPosition() {
            return position;
        }
    }
}
