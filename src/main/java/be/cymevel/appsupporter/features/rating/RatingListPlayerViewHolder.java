package be.cymevel.appsupporter.features.rating;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.match.Player;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * <pre>
 * Fonction :
 *       Cette classe est le holder de chaque joueur de la liste de notation.
 * </pre>
 */
public class RatingListPlayerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{

    // Variable de la classe
    private Context mContext;
    private Player mPlayer;
    private TextView mNumberOfPlayer;
    private TextView mPlayerName;
    private RoundedImageView mPlayerIcon;
    private IRatingListPlayerListener mListener;
    private RoundedImageView mPlayerOverlay;
    private ImageView mCheckedIcon;
    private TextView mHeader;

    // Interface
    public interface IRatingListPlayerListener
    {
        void onPlayerSelected(Player player, int position);
    }

    // Public Method
    public RatingListPlayerViewHolder(View itemView, Context context, IRatingListPlayerListener listener)
    {
        super(itemView);
        mContext = context;

        itemView.setOnClickListener(this);

        mPlayerIcon = itemView.findViewById(R.id.player_icon);
        mNumberOfPlayer = itemView.findViewById(R.id.number_player);
        mPlayerName = itemView.findViewById(R.id.item_list_player_name);
        mListener = listener;
        mPlayerOverlay = itemView.findViewById(R.id.player_icon_overlay);
        mCheckedIcon = itemView.findViewById(R.id.player_selected_check_icon);

        // Player and header views are both looked up for every item. findViewById gives null for a
        // view the inflated layout lacks, so the bindItem overload used must match the layout.
        mHeader = itemView.findViewById(R.id.standard_supporter_header_text);
    }

    /**
     * Cette methode défini le contenu de la vue en fontciton du joueur.
     *
     * @param player le joueur en question
     */
    public void bindItem(Player player)
    {
        // The player is kept so that onClick can report the row's player. bindItem(String) never
        // sets it, so a header row reports whatever player it last held, or null if it never held
        // one.
        mPlayer = player;
        // The number is converted to text first, because setText(int) would read the value as a
        // string resource id.
        mNumberOfPlayer.setText(String.valueOf(mPlayer.getShirtNumber()));
        mPlayerName.setText(mPlayer.getNickname());

        ImageLoader.getInstance().displayImage(
                mPlayer.getPicture(),
                mPlayerIcon,
                SupporterApplication.getInstance()
                        .getPlayerProjectTeamDisplayOptions());
    }

    /**
     * Cette methode défini le contenu de la vue en fontciton du header.
     *
     * @param headerText
     */
    public void bindItem(String headerText)
    {
        mHeader.setText(headerText);
    }

    public void onClick(View v)
    {
        // The layout position can differ from the adapter position while list updates are pending.
        mListener.onPlayerSelected(mPlayer, getLayoutPosition());
    }

    /**
     * Cette methode indique qu'un joueur a été selectionné
     *
     * @param selected
     */
    public void setSelected(boolean selected)
    {
        // The overlay and check icon always change together. GONE also removes them from the
        // layout.
        if (selected) {
            mPlayerOverlay.setVisibility(View.VISIBLE);
            mCheckedIcon.setVisibility(View.VISIBLE);
        } else {
            mPlayerOverlay.setVisibility(View.GONE);
            mCheckedIcon.setVisibility(View.GONE);
        }
    }
}
