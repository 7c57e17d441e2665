package com.alsadex.shivaparvatiganeshwallpapers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * Start screen: a grid of every wallpaper and, below it, the history text of TwoFrag. A tap on a
 * cell opens PageViewImages at that wallpaper.
 */
public class StartPage extends AppCompatActivity {

    int[] images_arr = {R.drawable.wall1, R.drawable.wall2, R.drawable.wall3};
    GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_page);

        gridView = findViewById(R.id.grid_view);
        gridView.setAdapter(new GridImageAdapter(StartPage.this, images_arr));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent = new Intent(StartPage.this, PageViewImages.class);
                intent.putExtra("id", i);
                intent.putExtra("img", images_arr);
                startActivity(intent);
            }
        });
    }
}
