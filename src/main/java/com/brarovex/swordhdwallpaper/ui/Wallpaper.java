/*
 * Shows one asset image full screen. From a bottom sheet the user can set it as the home
 * wallpaper, the lock wallpaper or both, or download a remote copy to external storage. loadData
 * reads the image name, folder and optional URL from the extras and decodes the asset. The sheet
 * actions rebuild the bitmap from the stored folder and name. Back first collapses an open sheet
 * and only finishes the activity when the sheet is not expanded. Downloads go through Picasso into
 * a Target held in mTarget.
 */
package com.brarovex.swordhdwallpaper.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brarovex.swordhdwallpaper.R;
import com.brarovex.swordhdwallpaper.databinding.ActivityWallpaperBinding;
import com.brarovex.swordhdwallpaper.util.BaseActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

public class Wallpaper extends BaseActivity {
    /**
     * Request code sent with the storage permission request, so that the permission result can be
     * matched to this request.
     */
    public static final int PERMISSION_WRITE = 0;
    private ActivityWallpaperBinding wallpaperBinding;
    private BottomSheetBehavior sheetBehavior;
    private String mPathImage;
    /**
     * Asset folder of the shown image; it is null until showImageWithPath decodes the image
     * successfully.
     */
    private String mPath;
    /**
     * Remote URL from the pathUrl extra; it is null when PhotoActivity had no URL for that
     * position.
     */
    private String mPathURL;
    // Picasso holds a Target only weakly, so the download's target is kept here until it loads.
    private Target mTarget;

    @Override
    public void init() {
        // BottomSheetBehavior.from requires the bottom layout's root to carry a bottom-sheet
        // behaviour inside a CoordinatorLayout. It is obtained here, before any of the listeners
        // that read it can fire.
        sheetBehavior = BottomSheetBehavior.from(wallpaperBinding.bottom.getRoot());
        wallpaperBinding.header.center.setText(getString(R.string.txt_set_wallpaper));
        eventButton();
        loadData();
        eventBottomSheet();
        loadBannerADS(wallpaperBinding.ads);

    }

    @Override
    public View contentView() {
        wallpaperBinding = ActivityWallpaperBinding.inflate(getLayoutInflater());
        return wallpaperBinding.getRoot();
    }

    private void loadData() {
        Bundle b = getIntent().getExtras();
        // Without extras, nothing is shown and mPath, mPathImage and mPathURL stay null.
        if (b == null) return;
        String pathImage = b.getString("pathImage");
        String nameFolder = b.getString("nameFolder");
        mPathURL = b.getString("pathUrl");
        showImageWithPath(wallpaperBinding.imgWallpaper, pathImage, nameFolder);
    }

    public void onShowOrHide(View view) {
        // Any state other than expanded (collapsed, dragging, settling or hidden) expands the
        // sheet, and the arrow icon follows the new state. The set-wallpaper button uses the same
        // toggle.
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            wallpaperBinding.bottom.imgDrop.setImageResource(R.drawable.arrow_drop);
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            wallpaperBinding.bottom.imgDrop.setImageResource(R.drawable.drop_down);
        }

    }

    public void eventButton() {
        wallpaperBinding.btnSetWallpaper.setOnClickListener(view -> {
            if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                wallpaperBinding.bottom.imgDrop.setImageResource(R.drawable.arrow_drop);
            } else {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                wallpaperBinding.bottom.imgDrop.setImageResource(R.drawable.drop_down);
            }
        });

        wallpaperBinding.btnDownload.setOnClickListener(view -> {
            // A download needs a URL of at least two characters, a network connection and write
            // permission. If permission is missing, checkPermission only starts the request and
            // this tap does nothing, so the user must tap again after granting.
            if (mPathURL != null && mPathURL.length() > 1) {
                if (isConnected()) {
                    if (checkPermission())
                        downloadImage(mPathURL);
                }
            }
        });
    }

    private void showImageWithPath(ImageView imageView, String pathImage, String nameFolder) {
        try {
            // Asset paths are relative to the assets root; for example, folder "sword_HD" and name
            // "a.jpg" open "sword_HD/a.jpg".
            InputStream istr = getAssets().open(nameFolder + "/" + pathImage);
            Drawable d = Drawable.createFromStream(istr, null);
            istr.close();
            imageView.setImageDrawable(d);
            // These fields are set only after a successful decode, so a missing asset leaves them
            // null for the bottom-sheet actions.
            mPath = nameFolder;
            mPathImage = pathImage;
        } catch (IOException ignored) {
        }
    }

    private void eventBottomSheet() {

        wallpaperBinding.bottom.llSetWallpaperLock.setOnClickListener(v -> {
            Bitmap bitmap = getBitmapFromAsset(getApplicationContext(), mPathImage, mPath);
            lockWallpaper(bitmap);
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            wallpaperBinding.bottom.imgDrop.setImageResource(R.drawable.drop_down);
            // Launching the HOME category brings up the launcher, so the new wallpaper is visible
            // right away; this activity stays in its own task.
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
        });

        wallpaperBinding.bottom.llSetWallpaperHome.setOnClickListener(v -> {
            Bitmap bitmap = getBitmapFromAsset(getApplicationContext(), mPathImage, mPath);
            homeWallpaper(bitmap);
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            wallpaperBinding.bottom.imgDrop.setImageResource(R.drawable.drop_down);
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
        });
        wallpaperBinding.bottom.llSetWallpaperLockHome.setOnClickListener(v -> {
            Bitmap bitmap = getBitmapFromAsset(getApplicationContext(), mPathImage, mPath);
            // Both screens get the same decoded bitmap, home first and then lock.
            homeWallpaper(bitmap);
            lockWallpaper(bitmap);
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            wallpaperBinding.bottom.imgDrop.setImageResource(R.drawable.drop_down);
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
        });

    }

    public void onBack(View view) {
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            wallpaperBinding.bottom.imgDrop.setImageResource(R.drawable.drop_down);
        } else {
            finish();
        }
    }

    public void onSetting(View view) {
        Intent intent = new Intent(this, SettingActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same path as the header button, so an open sheet is
        // collapsed before the activity closes.
        onBack(wallpaperBinding.header.left);
    }

    public void downloadImage(String url) {
        final ProgressDialog progressDialog = new ProgressDialog(Wallpaper.this);
        progressDialog.setMessage("Please wait Download.....");
        progressDialog.show();
        // Each call replaces mTarget, so only the most recent download keeps a strong reference.
        Picasso.with(Wallpaper.this).load(url).into(mTarget = new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                try {
                    String root = Environment.getExternalStorageDirectory().toString();
                    File myDir = new File(root + "/Android/SwordHD");
                    if (!myDir.exists())
                        myDir.mkdirs();
                    // Date.toString has second resolution, so two saves within the same second
                    // share one name and the later one replaces the file.
                    String name = new Date().toString() + ".jpg";
                    File file = new File(myDir, name);
                    FileOutputStream out = new FileOutputStream(file);
                    // JPEG quality 90 out of 100, written straight into the open stream.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    // Picasso delivers onBitmapLoaded on the main thread, so this Handler posts
                    // back there; the success toast appears 1000 ms after compress returns.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Download success", Toast.LENGTH_SHORT).show();
                    }, 1000);
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Download failed", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolder) {
            }
        });

    }

    public boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // When write access is already granted, this returns true at once. Otherwise it starts the
        // asynchronous system prompt and returns false without waiting for the answer.
        if (result == PackageManager.PERMISSION_GRANTED) {

            return true;

        } else {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE);
            return false;
        }
    }
}
