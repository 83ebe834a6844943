/*
 * Drives the home screen under Robolectric: startHome builds a fresh activity for each test, and
 * each test then clicks a view or calls a callback and checks either the intent that was queued or
 * whether the activity is finishing. assertStarted takes the next queued intent and also builds
 * its target screen, so a target that fails to come up fails the test too.
 */
package com.IxdaNia.NONE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.KeyEvent;
import android.view.Menu;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 and 2: the home screen, its menu and its back key. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void startHome() {
        // setup() takes the activity through create, start and resume, so its views and click
        // handlers exist before any test touches them.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The next activity that the home screen started is of this class, and comes up with its layout. */
    private void assertStarted(Class<? extends Activity> screen) {
        Intent next = shadowOf(main).getNextStartedActivity();
        // Only the target class name is compared; the action and extras of the intent are not
        // checked.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building the target from the same intent makes it go through create and resume with
        // whatever that intent carries.
        Robolectric.buildActivity(screen, next).setup();
    }

    @Test
    public void eachButtonOpensItsScreen() {
        // Paired by index with screens, so the order matters: mbtn6 opens EighthActivity and
        // mbtn5, checked last, opens the about screen.
        int[] buttons = {R.id.mbtn1, R.id.mbtn2, R.id.mbtn3, R.id.mbtn4, R.id.mbtn6, R.id.mbtn7, R.id.mbtn8, R.id.mbtn5};
        Class<?>[] screens = {SecondActivity.class, ThirdActivity.class, ForthActivity.class, FifthActivity.class,
                EighthActivity.class, SixthActivity.class, NinthActivity.class, about.class};
        // Each click is checked before the next one, because started intents are taken one at a
        // time in the order they were queued.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertStarted(screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void fabCloses() {
        main.findViewById(R.id.fab).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void menuOpensAboutAndExits() {
        // MenuBuilder gives onCreateOptionsMenu a real menu to fill without a toolbar, so findItem
        // can return the inflated items.
        Menu menu = new MenuBuilder(main);
        main.onCreateOptionsMenu(menu);
        main.onOptionsItemSelected(menu.findItem(R.id.menu_about));
        assertStarted(about.class);
        // Opening the about screen must leave the home screen running; only the exit item finishes
        // it.
        assertFalse(main.isFinishing());
        main.onOptionsItemSelected(menu.findItem(R.id.menu_exit));
        assertTrue(main.isFinishing());
    }

    @Test
    public void firstBackPressOnlyToasts() {
        // True means the key was consumed; after one press the screen must show the toast and must
        // not be finishing.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("Tap Again To Exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
}
