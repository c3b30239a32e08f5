/*
 * Holds one picture row and loads a drawable resource into it by id through ImageLoader.
 */
package be.cymevel.appsupporter.features.listplayer.playerprofile;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;

import com.nostra13.universalimageloader.core.ImageLoader;

public class PlayerProfilePicturesViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private ImageView mPicture;

    public PlayerProfilePicturesViewHolder(Context context, View itemView){
        super(itemView);
        mContext = context;
        initView(itemView);
    }

    private void initView(View view){
        mPicture = view.findViewById(R.id.player_profile_pictures_item_picture);
    }

    public void bindItem(int pictureId){
        ImageLoader.getInstance().displayImage("drawable://" + pictureId, mPicture);
    }

}
