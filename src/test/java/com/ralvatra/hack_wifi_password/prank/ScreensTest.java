/*
 * Robolectric tests that drive the app's screens by clicks and check which activity each one
 * starts. Start leads to EnterName or to a developer page view, EnterName and Country refuse empty
 * input with a toast, MainActivity lists faked scan results, Detail_page adds a line a second
 * before opening Alert_dailoge, and Alert_dailoge's buttons replay or close. The helpers open
 * fully set-up activities, drain the main looper before reading the next started intent, and fake
 * the WifiManager scan results.
 */
package com.ralvatra.hack_wifi_password.prank;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start, resume and makes the window visible, so onResume has already
        // filled any list.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent nextStarted(Activity activity) {
        // Runs posted work first, such as the stub interstitial's close callback, so a screen that
        // starts its next activity from a posted task has done so before the check.
        shadowOf(getMainLooper()).idle();
        // Robolectric hands back and removes the oldest recorded intent, or null when none was
        // started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Activity from) {
        // When nothing was started, nextStarted gives null and this line fails the test with a
        // NullPointerException.
        assertEquals(screen.getName(), nextStarted(from).getComponent().getClassName());
    }

    @Test
    public void launcherIntentOpensStartWithItsButtons() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so this checks the manifest
        // as well as Start.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity start = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        assertTrue(start instanceof Start);
        assertTrue(start.findViewById(R.id.next).isShown());
        assertTrue(start.findViewById(R.id.next1).isShown());
    }

    @Test
    public void startNextOpensEnterNameOnceTheInterstitialCloses() {
        Start start = open(Start.class, null);
        start.findViewById(R.id.next).performClick();
        assertOpens(EnterName.class, start);
    }

    @Test
    public void startMoreAppsViewsTheDeveloperPage() {
        Start start = open(Start.class, null);
        start.findViewById(R.id.next1).performClick();

        Intent view = nextStarted(start);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Only the path is checked, so the host and the developer id may change freely.
        assertEquals("/store/apps/developer", view.getData().getPath());
    }

    @Test
    public void enterNameNeedsAName() {
        EnterName screen = open(EnterName.class, null);
        screen.findViewById(R.id.next1).performClick();
        // The toast text is matched exactly, including its spelling.
        assertEquals("Plsese Enter the Name", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(screen));

        ((EditText) screen.findViewById(R.id.entername)).setText("Sam");
        screen.findViewById(R.id.next1).performClick();
        assertOpens(Country.class, screen);
    }

    @Test
    public void countryNeedsACountry() {
        Country screen = open(Country.class, null);
        screen.findViewById(R.id.next2).performClick();
        assertNull(nextStarted(screen));
        assertEquals("Plsese Enter the Country", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.country)).setText("India");
        screen.findViewById(R.id.next2).performClick();
        assertOpens(MainActivity.class, screen);
    }

    /**
     * Replaces the scan results that MainActivity reads in onResume; calling it with no SSIDs
     * leaves the list empty.
     */
    private static void networksAround(String... ssids) {
        ArrayList<ScanResult> results = new ArrayList<ScanResult>();
        for (String ssid : ssids) {
            ScanResult result = new ScanResult();
            result.SSID = ssid;
            results.add(result);
        }
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setScanResults(results);
    }

    @Test
    public void wifiListOpensTheTappedNetwork() {
        // Granting before the open makes onCreate skip the permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        networksAround("HomeNet", "CafeNet");
        MainActivity screen = open(MainActivity.class, null);
        ListView list = screen.findViewById(R.id.list_data);
        // Lays the rows out, since no real layout pass creates child views here.
        shadowOf(list).populateItems();
        assertEquals(2, list.getChildCount());
        assertEquals("HomeNet", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("CafeNet", ((TextView) list.getChildAt(1)).getText().toString());

        // Position 1 is CafeNet, the second SSID given, so the extra shows the index maps straight
        // to the wifi list.
        shadowOf(list).performItemClick(1);
        Intent detail = nextStarted(screen);
        assertEquals(Detail_page.class.getName(), detail.getComponent().getClassName());
        assertEquals("CafeNet", detail.getStringExtra("name"));
    }

    @Test
    public void wifiListAsksForLocationThenFillsOnResume() {
        networksAround();
        // No permission has been granted yet, so onCreate must request it; the first resume sees
        // no networks.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        networksAround("HomeNet");
        // Pause and resume rerun onResume, as a closing permission dialog would, and the list
        // picks up the one new network.
        controller.pause().resume();
        assertEquals(1, ((ListView) controller.get().findViewById(R.id.list_data)).getAdapter().getCount());
    }

    private static Detail_page crack(String name) {
        return open(Detail_page.class, new Intent().putExtra("name", name));
    }

    @Test
    public void detailPageAddsALineASecondThenShowsThePassword() {
        Detail_page screen = crack("HomeNet");
        assertEquals("HomeNet", ShadowToast.getTextOfLatestToast());
        ListView list = screen.findViewById(R.id.list_data);

        // After k seconds exactly k lines are shown, for k from 1 to 17, with nothing started
        // meanwhile.
        for (int lines = 1; lines <= 17; lines++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(lines, list.getAdapter().getCount());
        }
        assertEquals("Processing HomeNet......", list.getAdapter().getItem(0));
        assertNull(nextStarted(screen));

        // The eighteenth second opens Alert_dailoge and finishes Detail_page.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertOpens(Alert_dailoge.class, screen);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backOrDestroyStopsTheDetailPageTicker() {
        Detail_page screen = crack("HomeNet");
        ListView list = screen.findViewById(R.id.list_data);
        // After 3 seconds the ticker is mid-run. The back press must freeze the line count and
        // keep Alert_dailoge from ever opening, even 30 seconds later.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        int lines = list.getAdapter().getCount();
        screen.onBackPressed();

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(lines, list.getAdapter().getCount());
        assertNull(nextStarted(screen));

        ActivityController<Detail_page> rotated =
                Robolectric.buildActivity(Detail_page.class, new Intent().putExtra("name", "HomeNet")).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A plain destroy, as in rotation, must stop the ticker too.
        rotated.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertNull(nextStarted(rotated.get()));
    }

    /**
     * Clicks the first view showing the given string resource, and throws
     * IndexOutOfBoundsException if none shows it.
     */
    private static void press(Activity screen, int word) {
        ArrayList<View> found = new ArrayList<View>();
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(word), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void alertShowsAPasswordAndItsButtonsWork() {
        // Alert_dailoge is opened with no extras, yet its refresh must replay HomeNet, so
        // Detail_page is run first for that name.
        crack("HomeNet");
        Alert_dailoge screen = open(Alert_dailoge.class, null);
        String password = ((TextView) screen.findViewById(R.id.password)).getText().toString();
        // Eight lowercase letters or digits; the password is the failure message, so a bad one
        // shows up in the report.
        assertTrue(password, password.matches("[0-9a-z]{8}"));

        press(screen, R.string.refresh);
        Intent again = nextStarted(screen);
        assertEquals(Detail_page.class.getName(), again.getComponent().getClassName());
        Detail_page replay = open(Detail_page.class, again);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Processing HomeNet......", ((ListView) replay.findViewById(R.id.list_data)).getAdapter().getItem(0));

        press(screen, R.string.ok);
        assertTrue(screen.isFinishing());
    }
}
