/*
 * Binds a list of drawable resource ids to rows of a RecyclerView, one picture per row, through
 * PlayerProfilePicturesViewHolder.
 */
package be.cymevel.appsupporter.features.listplayer.playerprofile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;

import java.util.ArrayList;

public class PlayerProfilePicturesAdapter extends RecyclerView.Adapter<PlayerProfilePicturesViewHolder> {

    private Context mContext;
    private ArrayList<Integer> mPicturesId;


    public PlayerProfilePicturesAdapter(Context context, ArrayList<Integer> picturesId) {
        mContext = context;
        mPicturesId = picturesId;
    }

	/*
	 * Overrided Methods
	 */

    @Override
    public PlayerProfilePicturesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_profile_picture_item, parent, false);
        // The holder gets the context passed into this adapter, not the parent's context used for
        // inflation.
        return new PlayerProfilePicturesViewHolder(mContext, view);
    }

    @Override
    public void onBindViewHolder(PlayerProfilePicturesViewHolder holder, int position) {
        // Each row shows the resource id stored at the same index of the list.
        holder.bindItem(mPicturesId.get(position));
    }

    @Override
    public int getItemCount() {
        return mPicturesId.size();
    }
}
