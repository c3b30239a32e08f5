/*
 * Turns a ListPlayer into a flat list of rows for a SuperSLiM grid: four position sections, each a
 * header row followed by that position's players. The constructor builds mItems once, in an order
 * set by isAttackersFirst, and RecyclerView then reads rows by adapter position through
 * getItemViewType, onCreateViewHolder and onBindViewHolder. Each row records its section's first
 * position. Each player row also records an index that skips headers, which the click listener
 * passes, together with mPlayers, to the ListPlayerAction.
 */
package be.cymevel.appsupporter.features.listplayer;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.listplayer.ListPlayer;
import be.cymevel.common.api.models.listplayer.Player;

import com.tonicartos.superslim.GridSLM;

import java.util.ArrayList;

public class ListPlayerAdapter extends RecyclerView.Adapter<ListPlayerViewHolder>
{
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_CONTENT = 0;
    private ListPlayerFragment.ListPlayerAction mListPlayerAction;
    private int mNbColumns;
    private ListPlayer mListPlayer;
    /**
     * One list per playing position, in display order; index 0 to 3 matches the switch in the
     * constructor that picks each section's label.
     */
    private ArrayList<ArrayList<Player>> mPlayersByPosition;
    /**
     * Flat player list handed to onPlayerClick; a player row's positionInArray is used as the
     * index into it.
     */
    private ArrayList<Player> mPlayers;

    private boolean mIsProjectTeam;
    private Context mContext;
    private ArrayList<PlayerItem> mItems = new ArrayList<>();
    /**
     * Headers added so far; subtracting it from a row's adapter position gives that player's index
     * among players only.
     */
    private int nbHeader;
    private boolean mIsAttackersFirst;

    public ListPlayerAdapter(Context context,
                             ListPlayerFragment.ListPlayerAction listPlayerAction,
                             int nbColumns, ListPlayer listPlayer, boolean isProjectTeam, boolean isAttackersFirst)
    {
        mListPlayerAction = listPlayerAction;
        mNbColumns = nbColumns;
        mListPlayer = listPlayer;
        mContext = context;
        mIsAttackersFirst = isAttackersFirst;
        mPlayersByPosition = new ArrayList<>();

        // Attackers first gives attacker, midfield, defender, keeper; otherwise the exact reverse.
        if (mIsAttackersFirst)
        {
            mPlayersByPosition.add(mListPlayer.getAttacker());
            mPlayersByPosition.add(mListPlayer.getMidst());
            mPlayersByPosition.add(mListPlayer.getDefender());
            mPlayersByPosition.add(mListPlayer.getKeepers());
        }
        else
        {
            mPlayersByPosition.add(mListPlayer.getKeepers());
            mPlayersByPosition.add(mListPlayer.getDefender());
            mPlayersByPosition.add(mListPlayer.getMidst());
            mPlayersByPosition.add(mListPlayer.getAttacker());
        }
        mPlayers = mListPlayer.getAllPlayers(mIsAttackersFirst);
        mIsProjectTeam = isProjectTeam;

        // cpt is the section index; cpte is the adapter position the next row will take.
        int cpt = 0;
        int cpte = 0;
        while (cpt < mPlayersByPosition.size())
        {
            String stringPostions;
            // Labels mirror the two orders above, so each header names the list at index cpt.
            switch (cpt)
            {
                case 0:
                    stringPostions = mIsAttackersFirst ? mContext.getString(R.string.players_attackers) : mContext.getString(R.string.players_keepers);
                    break;
                case 1:
                    stringPostions = mIsAttackersFirst ? mContext.getString(R.string.players_median) : mContext.getString(R.string.players_defenders);
                    break;
                case 2:
                    stringPostions = mIsAttackersFirst ? mContext.getString(R.string.players_defenders) : mContext.getString(R.string.players_median);
                    break;
                case 3:
                    stringPostions = mIsAttackersFirst ? mContext.getString(R.string.players_keepers) : mContext.getString(R.string.players_attackers);
                    break;
                default:
                    stringPostions = "";
            }
            // The header's adapter position is the first position of its section
            int sectionFirstPosition = cpte;
            // A header's section first position is its own position; cpte++ then moves past it.
            mItems.add(new PlayerItem(stringPostions, GridSLM.ID, cpte++));
            nbHeader++;

            //add list players
            for (int i = 0; i < mPlayersByPosition.get(cpt).size(); i++, cpte++)
            {
                // Trace: header at 0 (nbHeader 1), players at 1 and 2 get indices 0 and 1; next
                // header at 3 (nbHeader 2), its first player at 4 gets 4 - 2 = 2. Indices run on
                // across sections, and an empty position still gets its header.
                mItems.add(new PlayerItem(mPlayersByPosition.get(cpt).get(i), GridSLM.ID, sectionFirstPosition, cpte - nbHeader));
            }
            cpt++;
        }
    }

    /**
     * One grid row: either a header label or a player, plus the SuperSLiM section data.
     */
    private static class PlayerItem
    {
        public Player player;
        public String header;
        public boolean isHeader;
        public int positionInArray;

        public int sectionManager;
        public int sectionFirstPosition;

        /**
         * Shared by both public constructors, which set isHeader for their kind.
         */
        private PlayerItem(boolean isHeader, int sectionManager, int sectionFirstPosition)
        {
            this.sectionManager = sectionManager;
            this.sectionFirstPosition = sectionFirstPosition;
            this.isHeader = isHeader;
        }

        public PlayerItem(Player player, int sectionManager, int sectionFirstPosition, int positionInArray)
        {
            this(false, sectionManager, sectionFirstPosition);
            this.player = player;
            this.positionInArray = positionInArray;
        }

        public PlayerItem(String header, int sectionManager, int sectionFirstPosition)
        {
            this(true, sectionManager, sectionFirstPosition);
            this.header = header;
        }
    }

    @Override
    public ListPlayerViewHolder onCreateViewHolder(ViewGroup parent, final int viewType)
    {
        View view = viewType == VIEW_TYPE_HEADER ?
                LayoutInflater.from(parent.getContext()).inflate(R.layout.standard_supporter_header, parent, false) :
                LayoutInflater.from(parent.getContext()).inflate(R.layout.player_item, parent, false);
        // The action object is cast to Activity, so it must be the host activity, as in the
        // fragment whose onAttach takes it from the activity. The listener gets the clicked row's
        // player index and pairs it with mPlayers.
        return new ListPlayerViewHolder((Activity) mListPlayerAction, view, viewType == VIEW_TYPE_HEADER, new ListPlayerViewHolder.IListPlayerClicks()
        {
            @Override
            public void onPlayerClick(int position)
            {
                mListPlayerAction.onPlayerClick(mPlayers, position);
            }
        });
    }

    @Override
    public void onBindViewHolder(ListPlayerViewHolder holder, int position)
    {
        PlayerItem item = mItems.get(position);
        View itemView = holder.itemView;
        if (item.isHeader)
        {
            // Passes the adapter position so the holder can drop padding on the very first row.
            holder.bindItem(item.header, position);
        }
        else
        {
            holder.bindItem(item.player, item.positionInArray, mIsProjectTeam);
        }

        // Configure the LayoutParms associated with this view.
        // Always get the existing LayoutParams for a view.
        final GridSLM.LayoutParams lp
                = new GridSLM.LayoutParams(itemView.getLayoutParams());

        // Headers fill the width with automatic margins on both sides.
        if (item.isHeader)
        {
            // Configure this view's header behavior
            lp.headerDisplay = 1;
            // Make the header fill the viewport.
            lp.width = GridSLM.LayoutParams.MATCH_PARENT;

            lp.headerEndMarginIsAuto = true;
            lp.headerStartMarginIsAuto = true;
        }

        // Every row gets the section layout id, the column count and its section's first position,
        // which is how SuperSLiM groups players under their header.
        lp.setSlm(item.sectionManager);
        lp.setNumColumns(mNbColumns);
        lp.setFirstPosition(item.sectionFirstPosition);
        itemView.setLayoutParams(lp);
    }

    @Override
    public int getItemCount()
    {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Must agree with the layout choice in onCreateViewHolder.
        return mItems.get(position).isHeader ? VIEW_TYPE_HEADER : VIEW_TYPE_CONTENT;
    }
}
