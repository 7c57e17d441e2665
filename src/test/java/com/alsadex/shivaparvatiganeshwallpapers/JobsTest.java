/*
 * Tests each user-visible job by driving real activities through AppStart.start, which sets up the
 * activity and idles the main looper before returning. Helpers chain screens: openApp starts the
 * launcher entry, openViewer starts StartPage, taps a cell and starts whatever intent that tap
 * queued. Every activity's started intents are read through next, which removes each one as it is
 * read, so assertions depend on the order screens were started.
 */
package com.alsadex.shivaparvatiganeshwallpapers;

import static com.alsadex.shivaparvatiganeshwallpapers.AppStart.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The app's jobs, each started as a user starts it: from the launcher entry or by taps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JobsTest {

    /**
     * Robolectric's getNextStartedActivity pops the oldest queued intent, so a second call returns
     * the one after it, or null once none are left.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Resolves the launcher intent for the app's own package, so this starts whichever activity
     * the manifest marks as the entry point.
     */
    static Activity openApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Taps cell pos of StartPage's grid and opens the viewer that the tap starts. */
    static PageViewImages openViewer(int pos) throws Exception {
        StartPage page = (StartPage) start(new Intent(RuntimeEnvironment.getApplication(), StartPage.class));
        // The position and id are both pos; getChildAt works because start has already laid out
        // the grid, which holds three children.
        page.gridView.performItemClick(page.gridView.getChildAt(pos), pos, pos);
        return (PageViewImages) start(next(page));
    }

    @Test
    public void openingTheAppWithNoAdGoesOnToStartPage() throws Exception {
        // InterstitialAd.loadAd posts onAdFailedToLoad to the main looper, and start idles that
        // looper before returning, so the no-ad path has already run here.
        Activity splash = openApp();
        assertTrue(splash instanceof Splash);
        assertEquals(View.GONE, splash.findViewById(R.id.linear_layout).getVisibility());
        assertTrue(splash.isFinishing());
        assertEquals(StartPage.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void startPageShowsEveryWallpaperAndTheHistory() throws Exception {
        StartPage page = (StartPage) start(next(openApp()));
        // One child per entry in StartPage.images_arr, whose three drawables the viewer test below
        // also expects.
        assertEquals(3, page.gridView.getChildCount());
        assertEquals(new TwoFrag().history_str, ((TextView) page.findViewById(R.id.history)).getText().toString());
    }

    @Test
    public void tapOpensViewerAtThatPageAndNoIdAtPageZero() throws Exception {
        PageViewImages viewer = openViewer(1);
        assertArrayEquals(new int[]{R.drawable.wall1, R.drawable.wall2, R.drawable.wall3},
                viewer.getIntent().getIntArrayExtra("img"));
        assertEquals(1, viewer.pager.getCurrentItem());
        assertEquals(3, viewer.pager.getAdapter().getCount());
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(viewer).getLastRequestedPermission().requestedPermissions);

        // Copies the viewer's own intent, keeping the "img" array, and drops only "id" to check
        // that the pager then starts at page 0.
        Intent noId = new Intent(viewer.getIntent());
        noId.removeExtra("id");
        assertEquals(0, ((PageViewImages) start(noId)).pager.getCurrentItem());
    }

    @Test
    public void saveWritesThePageShownAsPng() throws Exception {
        PageViewImages viewer = openViewer(1);
        File folder = new File(Environment.getExternalStorageDirectory(), "Shiva Parvati Ganesh HD Wallpapers");
        assertTrue(folder.createNewFile()); // a file where the folder goes: the PNG can't be written
        viewer.download_btn.performClick();
        // A failed write must show no toast at all, not an error message.
        assertNull(ShadowToast.getTextOfLatestToast());

        // Removes the blocking file so the second press can create the folder and write the PNG.
        assertTrue(folder.delete());
        viewer.download_btn.performClick();
        // The file name ends in 1, the pager index that openViewer(1) opened.
        File png = new File(folder, "ShivaParvatiGanesh1.png");
        assertEquals(0xFF2E7D32, BitmapFactory.decodeFile(png.getPath()).getPixel(0, 0)); // wall2's green
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("image saved Successfully"));
    }

    @Test
    public void wallpaperButtonSetsThePageShown() throws Exception {
        PageViewImages viewer = openViewer(2);
        viewer.wallpaper_btn.performClick();
        // Index 2 is wall3, so the wallpaper must come from the page currently shown.
        assertTrue(WallpaperManager.getInstance(viewer).hasResourceWallpaper(R.drawable.wall3));
        assertEquals("set wallpaper successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersThePageAndTheStoreLink() throws Exception {
        PageViewImages viewer = openViewer(1);
        // The media store refuses the first image, content://media/external/images/media/1:
        // insertImage gives null, and no chooser opens: the one screen started is onCreate's
        // permission request.
        shadowOf(viewer.getContentResolver()).registerOutputStreamSupplier(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1),
                () -> { throw new SecurityException("storage permission denied"); });
        viewer.share_btn.performClick();
        // The queue holds only onCreate's permission request, so the refused insert started
        // nothing else.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(viewer).getAction());
        assertNull(next(viewer));

        // Only media id 1 was made to throw, so this second press is expected to get through and
        // open a chooser.
        viewer.share_btn.performClick();
        Intent chooser = next(viewer);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpg", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("https://play.google.com/store/apps/details?id=" + viewer.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backFromTheViewerStartsStartPage() throws Exception {
        PageViewImages viewer = openViewer(1);
        // Both the down and the up event are sent, since a full back press needs the pair.
        viewer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        viewer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(StartPage.class.getName(), next(viewer).getComponent().getClassName());
    }
}
