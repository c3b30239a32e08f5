/*
 * Parses a hand-written match JSON through MatchRequest.parseNetworkResponse and checks the
 * resulting model. The actions array mixes four ActionType values, and each entry must come back
 * as its own subclass with its specific fields filled, in JSON order. The test also checks the
 * local team's picture, and that a date string without a zone is read in the device's time zone.
 */
package be.cymevel.common.api.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import be.cymevel.common.api.models.match.Match;
import be.cymevel.common.api.models.match.actions.Action;
import be.cymevel.common.api.models.match.actions.ActionCard;
import be.cymevel.common.api.models.match.actions.ActionGoal;
import be.cymevel.common.api.models.match.actions.ActionPenalty;
import be.cymevel.common.api.models.match.actions.ActionSubstitute;

import com.android.volley.NetworkResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MatchRequestTest {

    @Test
    public void matchIsParsedWithEachActionAsItsOwnKind() {
        // ActionType values 0 to 3 must map to goal, card, substitute and penalty for the casts
        // below to pass. The minutes run 70, 50, 46, 120, so sorting by minute would put the
        // substitute first and break the cast at index 0.
        String json = "{\"MatchId\":12,\"Status\":8,\"Date\":\"2024-03-09T20:45:00\","
                + "\"LocalTeam\":{\"TeamId\":1,\"Name\":\"Home\",\"Picture\":\"h.png\"},"
                + "\"Actions\":["
                + "{\"ActionType\":0,\"Minute\":70,\"IsLocalTeam\":true,\"Player\":{\"PlayerId\":9,\"Nickname\":\"Nine\"},"
                + "\"LocalScoreUpdate\":2,\"VisitorScoreUpdate\":1,\"IsPenalty\":true},"
                + "{\"ActionType\":1,\"Minute\":50,\"CardType\":1},"
                + "{\"ActionType\":2,\"Minute\":46,\"SubstitutePlayer\":{\"PlayerId\":14,\"Nickname\":\"Sub\"}},"
                + "{\"ActionType\":3,\"Minute\":120,\"Order\":2,\"Success\":true}]}";
        // The URL and null listeners are only needed to build the request. parseNetworkResponse is
        // called directly, with no queue or delivery involved.
        MatchRequest request = new MatchRequest("http://127.0.0.1:8080/api/B2C/Matches/12", null, null);

        // A NetworkResponse built from bytes alone has status 200 and no headers, so parsing
        // depends only on the body.
        Match match = request.parseNetworkResponse(new NetworkResponse(json.getBytes(StandardCharsets.UTF_8))).result;

        ArrayList<Action> actions = match.getActions();
        ActionGoal goal = (ActionGoal) actions.get(0);
        assertEquals("Nine", goal.getPlayer().getNickname());
        assertEquals(2, goal.getLocalScoreUpdate());
        assertTrue(goal.isPenalty());
        assertEquals(1, ((ActionCard) actions.get(1)).getCardType());
        assertEquals("Sub", ((ActionSubstitute) actions.get(2)).getSubstitutePlayer().getNickname());
        assertTrue(((ActionPenalty) actions.get(3)).isSuccess());
        assertEquals("h.png", match.getLocalTeam().getPicture());
        Calendar date = Calendar.getInstance();
        date.setTime(match.getDate());
        // 20 matches the 20:45 in the JSON only if the date is read in the same zone that
        // Calendar.getInstance uses.
        assertEquals(20, date.get(Calendar.HOUR_OF_DAY));
    }
}
