/*
 * Shows wallpaper images as full-screen pages in a swipeable pager, starting at the index passed
 * in, with a banner ad and three actions on the current page. Each button reads the pager's
 * current item when clicked and uses it to index the resource ID array. One writes the image as a
 * PNG to a folder on external storage, one sets it as the system wallpaper, and one inserts it
 * into the media store and opens a share chooser. Back opens the start screen.
 */
package com.alsadex.shivaparvatiganeshwallpapers;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PageViewImages extends AppCompatActivity {

    /**
     * Resource IDs taken from the launching intent; both the pager's pages and the button actions
     * index into it.
     */
    int[] images_arr;
    int position;
    ViewPager pager;
    ImageButton download_btn, wallpaper_btn,share_btn;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_view_images);
        // Asks for external storage write access, which the download action's file write uses;
        // request code 1.
        ActivityCompat.requestPermissions(PageViewImages.this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);

        MobileAds.initialize(PageViewImages.this, getString(R.string.app_id));
        //-------------------------banner ad load-----------------------//
        mAdView=findViewById(R.id.adView);
        AdRequest adRequest= new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Both values come from the launching intent: the "id" extra is the page to open and the
        // "img" extra is the resource ID array.
        Intent i =getIntent();
        Bundle b = i.getExtras();
        position =b.getInt("id");
        images_arr = i.getIntArrayExtra("img");

        download_btn = findViewById(R.id.download_btn);
        wallpaper_btn = findViewById(R.id.wallpaper_btn);
        share_btn = findViewById(R.id.share_btn);

        // The listeners read pager only when clicked, and by then it has been assigned further
        // down in onCreate.
        download_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int pos = pager.getCurrentItem();
                Bitmap bm = BitmapFactory.decodeResource(getResources(), images_arr[pos]);
                OutputStream fOutputStream = null;
                File folder = Environment.getExternalStorageDirectory();
                File destFolder = new File(folder+"/Shiva Parvati Ganesh HD Wallpapers/");
                destFolder.mkdir();
                // The file name is keyed by page index, so saving page 3 twice writes
                // ShivaParvatiGanesh3.png again and replaces the earlier file.
                String filename="ShivaParvatiGanesh"+pos+".png";
                File file = new File(destFolder, filename);

                try {
                    fOutputStream = new FileOutputStream(file);

                    bm.compress(Bitmap.CompressFormat.PNG, 100, fOutputStream);

                    fOutputStream.flush();
                    fOutputStream.close();

                    Toast.makeText(PageViewImages.this, "image saved Successfully at sdcard/Shiva Parvati Ganesh HD Wallpapers ", Toast.LENGTH_LONG).show();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });

        wallpaper_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int pos= pager.getCurrentItem();
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(PageViewImages.this);
                try {
                    // Passes the resource ID straight to the wallpaper manager, which reads the
                    // resource itself; if that throws, the catch runs and no toast appears.
                    wallpaperManager.setResource(images_arr[pos]);
                    Toast.makeText(PageViewImages.this, "set wallpaper successfully", Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int pos= pager.getCurrentItem();
                Bitmap bm = BitmapFactory.decodeResource(getResources(), images_arr[pos]);

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpg");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                // insertImage copies the bitmap into the shared media store and returns a content
                // URI that the receiving app can read, or null when the store refuses it; then there
                // is nothing to share. "Title" becomes the stored entry's title.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bm,"Title", null);
                if (path == null) return;
                share.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));

                // The text extra adds the app's store page address, built from the running package
                // name.
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());

                // The chooser lets the user pick the receiving app, and "Select" is its title.
                startActivity(Intent.createChooser(share, "Select"));

            }
        });

        pager =findViewById(R.id.view_pager);
        // The adapter gets this activity as the context it uses to inflate pages.
        pager.setAdapter(new PageViewImageAdapter(this,images_arr));
        // Opens on the image chosen before launch rather than on page 0.
        pager.setCurrentItem(position);


    }
    @Override
    public void onBackPressed() {
        // Replaces the default back handling: super is not called, so instead of closing, this
        // opens the start screen on top.
        Intent i1=new Intent(PageViewImages.this,StartPage.class);
        startActivity(i1);
    }

}
