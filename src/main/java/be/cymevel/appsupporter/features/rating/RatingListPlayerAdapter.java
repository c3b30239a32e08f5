/*
 * Builds one flat list for a SuperSLiM grid: a header item then the starters, then a header item
 * then the substitutes. Each item stores the adapter position of its section's header. Binding
 * turns that position into GridSLM layout params with 3 columns, which the layout manager uses to
 * group rows under their header. Tapping a player replaces any earlier selection and reports the
 * player to the RatingAction.
 */
package be.cymevel.appsupporter.features.rating;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.match.Player;
import be.cymevel.common.utils.SelectableAdapter;

import com.tonicartos.superslim.GridSLM;

import java.util.ArrayList;

/**
 * Adapter for list of player to rate
 */
public class RatingListPlayerAdapter extends SelectableAdapter<RatingListPlayerViewHolder> {

    //**************************************************//
    //								VARIABLES								//
    //**************************************************//

    private static final int VIEW_TYPE_CONTENT = 0;
    private static final int VIEW_TYPE_HEADER = 1;

    private ArrayList<PlayerItem> mItems;
    private Context mContext;

    /**
     * Running position counters used while the list is built. Example: 11 starters put the
     * starters header at 0 and players at 1 to 11, so the substitutes header gets first position
     * 12 and its players 13 and up.
     */
    private int mSectionFirstPosition;
    private int nbItemsAdded;

    private RatingFragment.RatingAction mRatingAction;

    /**
     * Starters are added before substitutes, so their section comes first. Both lists must be
     * non-null because addSectionOfPlayers iterates them; RatingFragment checks this before
     * calling.
     */
    public RatingListPlayerAdapter(Context context, RatingFragment.RatingAction ratingAction, ArrayList<Player> playerStarters, ArrayList<Player> playerSubs) {
        this.mContext = context;
        this.mRatingAction = ratingAction;

        mItems = new ArrayList<>();

        String playersStartersHeaderTitle = mContext.getResources().getString(R.string.rating_players_starters);
        addSectionOfPlayers(playersStartersHeaderTitle , playerStarters);

        String playersSubsHeaderTitle = mContext.getResources().getString(R.string.rating_players_subs);
        addSectionOfPlayers(playersSubsHeaderTitle, playerSubs);
    }

    //**************************************************//
    //							ADAPTER							//
    //**************************************************//

    @Override
    public RatingListPlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if(viewType == VIEW_TYPE_CONTENT) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_item, parent, false);
        }else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.standard_supporter_subtitle, parent, false);
        }

        // Each holder reports taps with its adapter position, which counts header rows. The
        // selection is updated before the activity learns the chosen player.
        return new RatingListPlayerViewHolder(view, mContext, new RatingListPlayerViewHolder.IRatingListPlayerListener() {
            @Override
            public void onPlayerSelected(Player player, int adapterPosition) {
                toggleSelection(adapterPosition);
                mRatingAction.setSelectedPlayer(player);
            }
        });
    }

    @Override
    public void onBindViewHolder(RatingListPlayerViewHolder rowViewHolder, int position) {
        PlayerItem playerItem = mItems.get(position);


        View itemView = rowViewHolder.itemView;
        // The grid params are built from the view's current params, so header and player rows both
        // get the section settings below.
        GridSLM.LayoutParams lp = GridSLM.LayoutParams.from(itemView.getLayoutParams());

        if (playerItem.isHeader) {
            lp.headerDisplay = 1;
            // Header rows take the full width with automatic margins instead of sharing the three
            // columns.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

            lp.headerEndMarginIsAuto = true;
            lp.headerStartMarginIsAuto = true;
        }

        lp.setSlm(GridSLM.ID);
        // Three columns, the same count getRecyclerViewHeight uses to count rows.
        lp.setNumColumns(3);

        lp.setFirstPosition(playerItem.sectionFirstPosition);

        itemView.setLayoutParams(lp);

        // Now that LayoutParams are set, we can bind the view
        if (playerItem.isHeader) {
            rowViewHolder.bindItem(playerItem.headerText);
        } else {
            rowViewHolder.bindItem(playerItem.player);
            // Selection state is applied only to player rows; positions are adapter positions,
            // headers included.
            rowViewHolder.setSelected(isSelected(position));
        }

    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).isHeader ? VIEW_TYPE_HEADER : VIEW_TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    //**************************************************//
    //					    INTERNAL METHODS							//
    //**************************************************//

    @Override
    public void toggleSelection(int position) {
        // Any existing selection is cleared before the base toggle, so tapping another player
        // replaces the earlier choice rather than adding to it.
        if(getSelectedItemCount() > 0 ) {
            clearSelection();
        }

        super.toggleSelection(position);
    }

    /**
     * Adds one header then one item per player, all sharing the header's position as their
     * section's first position, and advances nbItemsAdded by one plus the player count.
     */
    private void addSectionOfPlayers(String title, ArrayList<Player> players) {
        mSectionFirstPosition = nbItemsAdded;
        mItems.add(new PlayerItem(title, mSectionFirstPosition));
        nbItemsAdded++;

        for (Player player : players) {
            mItems.add(new PlayerItem(player, mSectionFirstPosition));
            nbItemsAdded++;
        }
    }

    //**************************************************//
    //					    INNER CLASS									//
    //**************************************************//

    /**
     * Inner class for a player item
     */
    private class PlayerItem {
        /**
         * Header items carry only headerText and player items only player; isHeader tells which
         * one is set.
         */
        protected String headerText;
        protected Player player;
        protected boolean isHeader;
        protected int sectionFirstPosition;

        public PlayerItem(String mHeaderText, int mSectionFirstPosition) {
            this.headerText = mHeaderText;
            this.sectionFirstPosition = mSectionFirstPosition;
            this.isHeader = true;
        }

        public PlayerItem(Player mPlayer, int mSectionFirstPosition) {
            this.player = mPlayer;
            this.sectionFirstPosition = mSectionFirstPosition;
            this.isHeader = false;
        }
    }
}
