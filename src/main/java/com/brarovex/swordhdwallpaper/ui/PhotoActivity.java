/*
 * Lists one category's wallpaper images in a two-column grid and opens the chosen one in
 * Wallpaper. init first runs loadIntent, which reads the "category" extra and picks both the asset
 * folder and the JSON file of download URLs. getImage then lists that folder, and setPhotoAdapter
 * builds the grid. Images and URLs are paired by position: grid item i gets URL i from the JSON
 * "item" array. contentView must run before init, because init writes into the binding that
 * contentView creates.
 */
package com.brarovex.swordhdwallpaper.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.swordhdwallpaper.R;
import com.brarovex.swordhdwallpaper.adapter.PhotoAdapter;
import com.brarovex.swordhdwallpaper.databinding.ActivityPhotoBinding;
import com.brarovex.swordhdwallpaper.util.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotoActivity extends BaseActivity implements PhotoAdapter.OnclickImage {
    private ActivityPhotoBinding photoBinding;
    private String mType = "";
    private String title;
    private String nameFolder;
    private List<String> listImage = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    /**
     * Download URLs indexed like listImage; stays empty if the JSON can't be read, and then no URL
     * is passed on.
     */
    private ArrayList<String> imgDownload = new ArrayList<>();

    @Override
    public void init() {
        loadIntent();
        listImage = getImage();
        setPhotoAdapter(nameFolder);

    }

    @Override
    public View contentView() {
        photoBinding = ActivityPhotoBinding.inflate(getLayoutInflater());
        return photoBinding.getRoot();
    }

    private void loadIntent() {
        Bundle b = this.getIntent().getExtras();
        // Without extras, nameFolder and title stay null and no URLs are loaded.
        if (b == null) return;
        mType = b.getString("category");
        loadDownloadUrls(mType);
        // Only the exact string "HD" selects the HD folder; every other category, including an
        // empty one, falls to the 4K folder.
        if (mType.equals("HD")) {
            nameFolder = "sword_HD";
            title = getString(R.string.HD);
        } else {
            nameFolder = "sword_4k";
            title = getString(R.string.sword_4k);
        }
        photoBinding.header.center.setText(title);
    }

    private void loadDownloadUrls(String type) {
        String json = "data/sword_hd.json";
        // Mirrors the folder choice in loadIntent, so the URL list and the image folder always
        // come from the same category.
        if (type.equals("HD")) {
            json = "data/sword_hd.json";
        } else {
            json = "data/sword_4k.json";
        }
        try {
            JSONObject jsonRootObject = new JSONObject(loadJSONFromAsset(this, json));

            //Get the instance of JSONArray that contains JSONObjects
            JSONArray jsonArray = jsonRootObject.getJSONArray("item");

            //Collect the download URL of each item
            imgDownload = new ArrayList<>();
            // Each entry needs a "url" string. A missing one throws JSONException, which stops the
            // loop but keeps the URLs already added, because the list was replaced before the
            // loop.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                imgDownload.add(jsonObject.getString("url"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private List<String> getImage() {
        AssetManager assetManager = getAssets();
        String[] filesPath = new String[0];
        try {
            // AssetManager.list returns bare file names inside the folder, not full paths, which
            // is why Wallpaper rebuilds the path as folder + "/" + name.
            filesPath = assetManager.list(nameFolder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On IOException the empty array gives an empty list, and setPhotoAdapter then leaves the
        // grid without an adapter.
        return Arrays.asList(filesPath);
    }

    private void setPhotoAdapter(String nameFolder) {
        if (listImage != null && listImage.size() > 0) {
            photoAdapter = new PhotoAdapter(this, listImage, this, nameFolder);
            // Two columns, scrolling vertically, not reversed.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
            photoBinding.photoList.setLayoutManager(gridLayoutManager);
            photoBinding.photoList.setItemAnimator(new DefaultItemAnimator());
            photoBinding.photoList.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void selectedPosition(int position) {
        showFullADS();
        Intent intent = new Intent(this, Wallpaper.class);
        intent.putExtra("pathImage", listImage.get(position));
        intent.putExtra("nameFolder", nameFolder);
        // The guard stops a shorter URL list from throwing. Images past its end open without a
        // pathUrl extra, which keeps the download button inactive in Wallpaper.
        if (position < imgDownload.size())
            intent.putExtra("pathUrl", imgDownload.get(position));
        startActivity(intent);
    }

    public void onBack(View view) {
        finish();
    }

    private String loadJSONFromAsset(Context context, String json) {
        try {
            InputStream is = context.getAssets().open(json);
            // available() is taken as the whole asset size, and one read fills the buffer, which
            // is then decoded as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // A read failure is reported to the caller as null rather than as an exception.
            return null;
        }
    }

    public void onSetting(View view) {
        Intent intent = new Intent(this, SettingActivity.class);
        startActivity(intent);
    }
}
