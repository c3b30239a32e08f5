package be.cymevel.appsupporter.features.rating.manofmatch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.rating.PlayerOfTheMatch;

/**
 * <pre>
 * Fonction :
 *       Cette classe est le rendu d'une ligne dans la liste des joueurs DU MATCH
 *
 * Utilisation :
 *       Pour utiliser cette classe il faut :
 *          new ManOfMatchRow(context)
 * </pre>
 */

public class ManOfMatchRow extends LinearLayout
{

    private TextView mPosition;
    private TextView mName;
    private TextView mRating;

    /**
     * With this constructor the row stays blank until setPlayer is called.
     */
    public ManOfMatchRow(Context context)
    {
        super(context);
        initView();
    }

    public ManOfMatchRow(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
        initAttrs();
    }

    /**
     * Permet d'inflate le layout du joueur
     */
    private void initView()
    {
        // attachToRoot is true, so the layout is added under this row and the returned view is the
        // row itself.
        View view = ((LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.man_of_match_list_item_layout, this, true);
        mPosition = view.findViewById(R.id.man_of_match_item_position);
        mName = view.findViewById(R.id.man_of_match_item_player);
        mRating = view.findViewById(R.id.man_of_match_item_rating);
    }

    /**
     * peuple le joueur dans la vue
     *
     * @param player le joueur en question
     */
    public void setPlayer(PlayerOfTheMatch player, int position)
    {
        // The position is padded to two digits: 2 gives "02", 10 gives "10".
        mPosition.setText(String.format("%02d", position));
        mName.setText(String.format("%s %s", player.getFirstName(), player.getLastName()));
        // The cast truncates the fraction, so 0.456 shows as 45%.
        int percent = (int) (player.getPercent() * 100.0);
        mRating.setText(percent + "%");
    }

    /**
     * Permet d'initialisé les attrs de la vue custom
     */
    private void initAttrs()
    {
        // init Styleable attributes
    }
}
