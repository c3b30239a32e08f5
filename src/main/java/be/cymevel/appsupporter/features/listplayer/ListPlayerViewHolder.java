/*
 * Holds and fills one grid row, either a section header or a player cell, with the kind fixed at
 * construction by isHeader. Player rows show shirt number, nickname and a photo or default icon,
 * and report their stored player index to IListPlayerClicks when clicked. Header rows show a label
 * and set their padding by adapter position.
 */
package be.cymevel.appsupporter.features.listplayer;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.listplayer.Player;
import be.cymevel.common.utils.MathUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ListPlayerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    private Context mContext;
    private IListPlayerClicks mListener;
    private RoundedImageView mPlayerIcon;
    private TextView mNumberOfPlayer;
    private TextView mPlayerName;
    private TextView mHeader;
    private Player mPlayer;
    private RelativeLayout mPlayerHeaderMainLayout;
    private int mPosition;
    private int[] mHeaderPadding;

    /**
     * Only the views for the chosen kind are looked up and the rest stay null, so header holders
     * must only get bindItem(String, int) and player holders bindItem(Player, int, boolean).
     */
    public ListPlayerViewHolder(Context context, View itemView, boolean isHeader, ListPlayerViewHolder.IListPlayerClicks listener)
    {
        super(itemView);
        mListener = listener;
        mContext = context;

        if (isHeader)
        {
            mHeader = itemView.findViewById(R.id.standard_supporter_header_text);
            mPlayerHeaderMainLayout = itemView.findViewById(R.id.standard_supporter_header_main_layout);
            // The original padding is kept because bindItem zeroes it for row 0 and a recycled
            // header view must get it back.
            mHeaderPadding = new int[] { mPlayerHeaderMainLayout.getPaddingLeft(), mPlayerHeaderMainLayout.getPaddingTop(),
                    mPlayerHeaderMainLayout.getPaddingRight(), mPlayerHeaderMainLayout.getPaddingBottom() };
        }
        else
        {
            // Only player rows react to clicks.
            itemView.setOnClickListener(this);

            mPlayerIcon = itemView.findViewById(R.id.player_icon);
            mNumberOfPlayer = itemView.findViewById(R.id.number_player);
            mPlayerName = itemView.findViewById(R.id.item_list_player_name);
        }
    }

    public void bindItem(Player player, int positionInArray, boolean isStandardTeam)
    {
        // A shirt number below 1, for example 0, hides the number view; its text is still set
        // below.
        if (player.getShirtNumber() < 1)
        {
            mNumberOfPlayer.setVisibility(View.GONE);
        }
        else
        {
            mNumberOfPlayer.setVisibility(View.VISIBLE);
        }

        mPlayer = player;
        mNumberOfPlayer.setText(String.valueOf(player.getShirtNumber()));
        mPlayerName.setText(mPlayer.getNickname());

        // Receives the adapter's project-team flag: true loads the photo URL with Universal Image
        // Loader and the app's display options, false shows the bundled default icon.
        if (isStandardTeam)
        {
            DisplayImageOptions playerProjectTeamDisplayOptions = SupporterApplication.getInstance().getPlayerProjectTeamDisplayOptions();
            ImageLoader.getInstance().displayImage(mPlayer.getPhoto(), mPlayerIcon, playerProjectTeamDisplayOptions);
        }
        else
        {
            mPlayerIcon.setImageResource(R.drawable.visitor_team_default_player);
        }

        // Index into the flat player list, not the adapter position; onClick reports it.
        mPosition = positionInArray;
    }

    public void bindItem(String item, int position)
    {
        mHeader.setText(item);

        // The first row of the whole list has no padding; any other header gets the saved padding
        // back.
        if (position == 0)
        {
            mPlayerHeaderMainLayout.setPadding(0, 0, 0, 0);
        }
        else
        {
            mPlayerHeaderMainLayout.setPadding(mHeaderPadding[0], mHeaderPadding[1], mHeaderPadding[2], mHeaderPadding[3]);
        }
    }

    @Override
    public void onClick(View v)
    {
        mListener.onPlayerClick(mPosition);
    }

    private void placeNumberCircle()
    {
        // Radius is half the icon's layout width; the centre is taken in the icon's own
        // coordinates.
        int radius = ((RelativeLayout.LayoutParams) mPlayerIcon.getLayoutParams()).width / 2;
        Point center = new Point(radius, radius);

        Point pCircule = MathUtils.getCircleIntersection(center, 45.0, radius);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mNumberOfPlayer.getLayoutParams();
        int width = params.width;
        int height = params.height;

        // Subtracting half the number view's size centres it on the point; for a point (68, 12)
        // and a 20 by 20 view this gives left 58 and top 2.
        int left = pCircule.x - width / 2;
        int top = pCircule.y - height / 2;

        Log.d("initView", "previewcircule l = " + left + " top = " + top);
        // setMargins takes left, top, right, bottom, so the computed left offset is applied as the
        // right margin.
        params.setMargins(0, top, left, 0);

        mNumberOfPlayer.setLayoutParams(params);
    }


    /**
     * Set by the adapter, which maps the index to its player list.
     */
    public interface IListPlayerClicks
    {
        void onPlayerClick(int position);
    }
}
