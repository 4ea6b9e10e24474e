/*
 * Fills a RecyclerView with images read from the app's assets, one per file name in the list, and
 * reports taps back by position. onBindViewHolder decodes each image on the calling thread, stores
 * the position in the image view's tag and sets the adapter itself as the click listener. onClick
 * reads the tag back and forwards it through OnclickImage. The caller's list is kept as given, so
 * its current size is the item count.
 */
package com.brarovex.swordhdwallpaper.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.swordhdwallpaper.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolderPhoto> implements View.OnClickListener {
    private List<String> listImage;
    private Context mContext;
    private OnclickImage mOnclick;
    private String mPath;

    public PhotoAdapter(Context context, List<String> listImage, OnclickImage onclickImage,String path) {
        this.mContext = context;
        this.listImage = listImage;
        this.mOnclick = onclickImage;
        this.mPath = path;
    }

    @NonNull
    @Override
    public PhotoAdapter.ViewHolderPhoto onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_photo, parent, false);
        return new ViewHolderPhoto(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderPhoto holder, int position) {
        showImageToAssets(holder.img, position);
        holder.img.setTag(position);
        holder.img.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return listImage.size();
    }


    public void showImageToAssets(ImageView imageView, int position) {
        try {
            AssetManager assetManager = mContext.getAssets();
            // The asset path is folder plus name, so mPath "HD" and name "a.jpg" open "HD/a.jpg".
            // A missing or unreadable file throws IOException, which is ignored, so the view keeps
            // whatever image it showed before, possibly one from a recycled row.
            InputStream istr = assetManager.open(mPath + "/" + listImage.get(position));
            Drawable drawable = Drawable.createFromStream(istr, null);
            istr.close();
            imageView.setImageDrawable(drawable);
        } catch (IOException ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        int position = Integer.parseInt(v.getTag() + "");
        // Only the view with id item is forwarded, and that is the image view this adapter binds
        // and listens on.
        if (v.getId() == R.id.item) {
            mOnclick.selectedPosition(position);
        }
    }

    /**
     * Implemented by the owning screen to receive the index of the tapped image in listImage.
     */
    public interface OnclickImage {
        void selectedPosition(int position);
    }

    public class ViewHolderPhoto extends RecyclerView.ViewHolder {
        private ImageView img;

        public ViewHolderPhoto(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item);
        }
    }
}
