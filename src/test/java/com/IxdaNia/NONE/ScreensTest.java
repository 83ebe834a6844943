/*
 * Runs each tool screen as a user would: it types into the EditText fields, clicks a button and
 * reads the result views back, and for the about screen it checks the started intents, dialogs and
 * toasts. The helpers build on each other: fill types values, press clicks and reads one result,
 * pressForNumber parses that result for checks with a tolerance, and assertToasts clears earlier
 * toasts so that only the toast from its own click is seen. Every calculator test uses
 * assertEachFieldRequired and then assertClearsAndCloses. The second one finishes the screen, so
 * it is called last.
 */
package com.IxdaNia.NONE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3 to 10: each tool screen and the about screen, run as a user runs them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Toast text expected when a required field is blank.
     */
    private static final String EMPTY = "输入框不能为空,请重新输入";
    /**
     * Toast text expected when a field holds text that does not read as a number, such as a lone
     * minus sign.
     */
    private static final String NOT_NUMBER = "输入的不是数字,请重新输入";

    private static <T extends Activity> T open(Class<T> screen) {
        // Each call builds a new activity, so the tests that share EighthActivity start from empty
        // fields.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Fields and values are paired by index: extra values are ignored, and fewer values than
     * fields throws ArrayIndexOutOfBoundsException.
     */
    private static void fill(Activity screen, int[] fields, String... values) {
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(values[i]);
        }
    }

    private static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    private static String press(Activity screen, int button, int result) {
        // performClick runs the click handler right away, so the result view already holds the new
        // text when it is read.
        screen.findViewById(button).performClick();
        return text(screen, result);
    }

    private static double pressForNumber(Activity screen, int button, int result) {
        // Used where the exact digits could differ in the last place. A result that is a message
        // rather than a number throws NumberFormatException and fails the test.
        return Double.parseDouble(press(screen, button, result));
    }

    private static void assertToasts(String message, Activity screen, int button) {
        // Without the reset, a toast from an earlier click would still count as the latest one
        // even if this click showed none.
        ShadowToast.reset();
        screen.findViewById(button).performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** With any one of the fields empty or only a minus sign, the button toasts and leaves the result as it was. */
    private static void assertEachFieldRequired(Activity screen, int button, int result, int[] fields, String... values) {
        // Read once before the loop. No pass in the loop uses fully valid input, so the result
        // must stay the same through every pass.
        String before = text(screen, result);
        for (int empty = 0; empty < fields.length; empty++) {
            // All fields are filled again on each pass so that only one field is wrong at a time.
            // With three fields this makes six clicks: three with a blank field and three with a
            // minus sign.
            fill(screen, fields, values);
            fill(screen, new int[] {fields[empty]}, "");
            assertToasts(EMPTY, screen, button);
            assertEquals(before, text(screen, result));
            fill(screen, new int[] {fields[empty]}, "-");
            assertToasts(NOT_NUMBER, screen, button);
            assertEquals(before, text(screen, result));
        }
    }

    /** The clear button empties these views, and the close FAB finishes the screen. */
    private static void assertClearsAndCloses(Activity screen, int clear, int close, int... views) {
        screen.findViewById(clear).performClick();
        // Both the input fields and the result views are listed, so every one of them must end up
        // empty.
        for (int view : views) {
            assertEquals("", text(screen, view));
        }
        screen.findViewById(close).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void linearEquation() {
        SecondActivity screen = open(SecondActivity.class);
        int[] fields = {R.id.set1, R.id.set2, R.id.set3};
        // With 2, 3 and 7 the screen must show 2.0, which agrees with (7 − 3) / 2. A zero first
        // value must give the no-solution text instead of a number.
        fill(screen, fields, "2", "3", "7");
        assertEquals("2.0", press(screen, R.id.sbtn1, R.id.stv1));
        assertEachFieldRequired(screen, R.id.sbtn1, R.id.stv1, fields, "2", "3", "7");
        fill(screen, fields, "0", "3", "7");
        assertEquals("方程无解", press(screen, R.id.sbtn1, R.id.stv1));
        assertClearsAndCloses(screen, R.id.sbtn2, R.id.sbtn3, R.id.set1, R.id.set2, R.id.set3, R.id.stv1);
    }

    @Test
    public void quadraticEquation() {
        ThirdActivity screen = open(ThirdActivity.class);
        int[] fields = {R.id.tet1, R.id.tet2, R.id.tet3, R.id.tet4};
        // 1, −3, 2, 0 has the roots 2 and 1, since x² − 3x + 2 = 0. The larger root must appear in
        // ttv1.
        fill(screen, fields, "1", "-3", "2", "0");
        assertEquals("2.0", press(screen, R.id.tbtn1, R.id.ttv1));
        assertEquals("1.0", text(screen, R.id.ttv2));
        assertEachFieldRequired(screen, R.id.tbtn1, R.id.ttv1, fields, "1", "-3", "2", "0");
        // x² + 1 = 0 has no real roots, so both result views must show the same message.
        fill(screen, fields, "1", "0", "1", "0");
        assertEquals("方程无实数根", press(screen, R.id.tbtn1, R.id.ttv1));
        assertEquals("方程无实数根", text(screen, R.id.ttv2));
        // A zero first value reduces the equation to 2x + 1 = 5. ttv1 gets 2.0, and ttv2 states
        // that there is only one solution.
        fill(screen, fields, "0", "2", "1", "5");
        assertEquals("2.0", press(screen, R.id.tbtn1, R.id.ttv1));
        assertEquals("方程只有一个解", text(screen, R.id.ttv2));
        assertClearsAndCloses(screen, R.id.tbtn2, R.id.tbtn3,
                R.id.tet1, R.id.tet2, R.id.tet3, R.id.tet4, R.id.ttv1, R.id.ttv2);
    }

    @Test
    public void linearSystem() {
        ForthActivity screen = open(ForthActivity.class);
        int[] fields = {R.id.fet1, R.id.fet2, R.id.fet3, R.id.fet4, R.id.fet5, R.id.fet6};
        // x + y = 3 and x − y = 1 give x = 2 and y = 1.
        fill(screen, fields, "1", "1", "3", "1", "-1", "1");
        assertEquals("2.0", press(screen, R.id.fbtn1, R.id.ftv1));
        assertEquals("1.0", text(screen, R.id.ftv2));
        assertEachFieldRequired(screen, R.id.fbtn1, R.id.ftv1, fields, "1", "1", "3", "1", "-1", "1");
        assertClearsAndCloses(screen, R.id.fbtn2, R.id.fbtn3,
                R.id.fet1, R.id.fet2, R.id.fet3, R.id.fet4, R.id.fet5, R.id.fet6, R.id.ftv1, R.id.ftv2);
    }

    @Test
    public void circleForm() {
        FifthActivity screen = open(FifthActivity.class);
        int[] circle = {R.id.cet1, R.id.cet2, R.id.cet3};
        int[] general = {R.id.cet4, R.id.cet5, R.id.cet6};
        // A centre of (2, −3) and a radius of 4 fill the second group with −2, 3 and 16: the
        // centre coordinates with their signs flipped, and the radius squared.
        fill(screen, circle, "2", "-3", "4");
        assertEquals("-2.0", press(screen, R.id.cbtn1, R.id.cet4));
        assertEquals("3.0", text(screen, R.id.cet5));
        assertEquals("16.0", text(screen, R.id.cet6));
        // The pass values 5, 5, 5 are all valid, so every click that fails can only come from the
        // one field that was emptied or given a minus sign.
        assertEachFieldRequired(screen, R.id.cbtn1, R.id.cet4, circle, "5", "5", "5");
        // The previous check left 5, 5 and a minus sign in the circle fields. Blanking them keeps
        // those leftovers out of the reverse conversion that is checked next.
        fill(screen, circle, "", "", "");
        fill(screen, general, "-2", "3", "16");
        // The reverse conversion must turn −2, 3, 16 back into 2.0, −3.0 and 4.0.
        assertEquals("2.0", press(screen, R.id.cbtn2, R.id.cet1));
        assertEquals("-3.0", text(screen, R.id.cet2));
        assertEquals("4.0", text(screen, R.id.cet3));
        assertEachFieldRequired(screen, R.id.cbtn2, R.id.cet1, general, "5", "5", "5");
        fill(screen, circle, "2", "-3", "0");
        // A zero radius must show this toast.
        assertToasts("圆的半径不能为0,请重新输入", screen, R.id.cbtn1);
        // After the toast the radius field must be empty, while the centre fields keep what was
        // typed.
        assertEquals("", text(screen, R.id.cet3));
        assertEquals("2", text(screen, R.id.cet1));
        assertClearsAndCloses(screen, R.id.cbtn3, R.id.cbtn4,
                R.id.cet1, R.id.cet2, R.id.cet3, R.id.cet4, R.id.cet5, R.id.cet6);
    }

    @Test
    public void crossProduct() {
        SixthActivity screen = open(SixthActivity.class);
        int[] fields = {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6};
        // (2, 3, 4) × (5, 6, 7) = (3·7 − 4·6, 4·5 − 2·7, 2·6 − 3·5) = (−3, 6, −3).
        fill(screen, fields, "2", "3", "4", "5", "6", "7");
        assertEquals("-3.0", press(screen, R.id.btn1, R.id.tv1));
        assertEquals("6.0", text(screen, R.id.tv2));
        assertEquals("-3.0", text(screen, R.id.tv3));
        assertEachFieldRequired(screen, R.id.btn1, R.id.tv1, fields, "2", "3", "4", "5", "6", "7");
        assertClearsAndCloses(screen, R.id.btn2, R.id.btn3,
                R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6, R.id.tv1, R.id.tv2, R.id.tv3);
    }

    @Test
    public void powerAndLogarithm() {
        EighthActivity screen = open(EighthActivity.class);
        int[] power = {R.id.xet1, R.id.xet2};
        fill(screen, power, "2", "10");
        assertEquals("1024.0", press(screen, R.id.xbtn1, R.id.xtv1));
        assertEachFieldRequired(screen, R.id.xbtn1, R.id.xtv1, power, "2", "10");
        int[] logarithm = {R.id.xet3, R.id.xet4, R.id.xet5};
        // With the first field blank the results match a plain logarithm: log₁₀ 1000 = 3. A value
        // in the first field scales the result: 2 · log₁₀ 100 = 4 and 2 · log₂ 8 = 6.
        fill(screen, logarithm, "", "10", "1000");
        assertEquals("3.0", press(screen, R.id.xbtn2, R.id.xtv2));
        fill(screen, logarithm, "", "2", "8");
        // Checked with a tolerance rather than as text, so a log₂ 8 that prints a rounding step
        // away from 3 still passes.
        assertEquals(3.0, pressForNumber(screen, R.id.xbtn2, R.id.xtv2), 1e-12);
        fill(screen, logarithm, "2", "10", "100");
        assertEquals("4.0", press(screen, R.id.xbtn2, R.id.xtv2));
        fill(screen, logarithm, "2", "2", "8");
        assertEquals(6.0, pressForNumber(screen, R.id.xbtn2, R.id.xtv2), 1e-12);
        // Only the base and the argument are required here; the first field may be left blank.
        assertEachFieldRequired(screen, R.id.xbtn2, R.id.xtv2, new int[] {R.id.xet4, R.id.xet5}, "2", "8");
    }

    @Test
    public void roots() {
        EighthActivity screen = open(EighthActivity.class);
        fill(screen, new int[] {R.id.xet6, R.id.xet8}, "16", "");
        // With xet8 blank, 16 gives 4.0. Setting xet8 to 3 gives 12.0, which is 3 · √16.
        assertEquals("4.0", press(screen, R.id.xbtn3, R.id.xtv3));
        fill(screen, new int[] {R.id.xet8}, "3");
        assertEquals("12.0", press(screen, R.id.xbtn3, R.id.xtv3));
        fill(screen, new int[] {R.id.xet6}, "-4");
        // A negative radicand must show this toast, and the previous 12.0 must stay in the result
        // view.
        assertToasts("负数不能开方", screen, R.id.xbtn3);
        assertEquals("12.0", text(screen, R.id.xtv3));
        assertEachFieldRequired(screen, R.id.xbtn3, R.id.xtv3, new int[] {R.id.xet6}, "16");
        fill(screen, new int[] {R.id.xet7, R.id.xet9}, "27", "");
        assertEquals("3.0", press(screen, R.id.xbtn4, R.id.xtv4));
        fill(screen, new int[] {R.id.xet7, R.id.xet9}, "-8", "2");
        // The cube root takes negative input: with xet9 set to 2, −8 gives 2 · ∛(−8) = −4.0.
        assertEquals("-4.0", press(screen, R.id.xbtn4, R.id.xtv4));
        assertEachFieldRequired(screen, R.id.xbtn4, R.id.xtv4, new int[] {R.id.xet7}, "27");
    }

    @Test
    public void trigonometryInDegrees() {
        EighthActivity screen = open(EighthActivity.class);
        int[][] functions = { // coefficient, angle, button, result
                {R.id.xet14, R.id.xet15, R.id.xbtn5, R.id.xtv5},
                {R.id.xet10, R.id.xet11, R.id.xbtn6, R.id.xtv6},
                {R.id.xet12, R.id.xet13, R.id.xbtn7, R.id.xtv7}};
        // The angle of 30 is in degrees, and each function is checked twice: first with a blank
        // coefficient, which gives sin 30° = 0.5, cos 30° = √3/2 and tan 30° = 1/√3, and then with
        // a coefficient of 3, which gives three times each value.
        double[][] expected = {{0.5, 1.5}, {Math.sqrt(3) / 2, 1.5 * Math.sqrt(3)}, {1 / Math.sqrt(3), Math.sqrt(3)}};
        for (int i = 0; i < functions.length; i++) {
            int[] f = functions[i];
            fill(screen, new int[] {f[0], f[1]}, "", "30");
            assertEquals(expected[i][0], pressForNumber(screen, f[2], f[3]), 1e-12);
            fill(screen, new int[] {f[0]}, "3");
            assertEquals(expected[i][1], pressForNumber(screen, f[2], f[3]), 1e-12);
            // Only the angle field is required; the coefficient may be left blank.
            assertEachFieldRequired(screen, f[2], f[3], new int[] {f[1]}, "30");
        }
    }

    @Test
    public void polarFormAndClear() {
        EighthActivity screen = open(EighthActivity.class);
        int[] point = {R.id.zbx, R.id.zby};
        fill(screen, point, "3", "4");
        // The result is (r, θ) with θ in radians: (3, 4) gives r = 5 and θ = atan2(4, 3); (−1, 0)
        // gives θ = π; and the origin gives (0.0, 0.0).
        assertEquals("(5.0,0.9272952180016122)", press(screen, R.id.zbbtn, R.id.zbtv));
        fill(screen, point, "-1", "0");
        assertEquals("(1.0,3.141592653589793)", press(screen, R.id.zbbtn, R.id.zbtv));
        fill(screen, point, "0", "0");
        assertEquals("(0.0,0.0)", press(screen, R.id.zbbtn, R.id.zbtv));
        assertEachFieldRequired(screen, R.id.zbbtn, R.id.zbtv, point, "3", "4");
        // The power is computed first so that the clear button is checked on filled fields and a
        // result that is not empty.
        fill(screen, new int[] {R.id.xet1, R.id.xet2}, "2", "3");
        screen.findViewById(R.id.xbtn1).performClick();
        assertClearsAndCloses(screen, R.id.fabxx, R.id.fabx,
                R.id.xet1, R.id.xet2, R.id.xet3, R.id.xet4, R.id.xet5, R.id.xet6, R.id.xet7, R.id.xet8,
                R.id.xet9, R.id.xet10, R.id.xet11, R.id.xet12, R.id.xet13, R.id.xet14, R.id.xet15,
                R.id.zbx, R.id.zby, R.id.xtv1, R.id.xtv2, R.id.xtv3, R.id.xtv4, R.id.xtv5, R.id.xtv6,
                R.id.xtv7, R.id.zbtv);
    }

    @Test
    public void pointToLineDistance() {
        NinthActivity screen = open(NinthActivity.class);
        int[] fields = {R.id.net1, R.id.net2, R.id.net3, R.id.net4, R.id.net5};
        fill(screen, fields, "0", "0", "3", "4", "-10");
        assertEquals("2.0", press(screen, R.id.nbtn1, R.id.ntv1));
        assertEachFieldRequired(screen, R.id.nbtn1, R.id.ntv1, fields, "0", "0", "3", "4", "-10");
        assertClearsAndCloses(screen, R.id.ninthfab2, R.id.ninthfab,
                R.id.net1, R.id.net2, R.id.net3, R.id.net4, R.id.net5, R.id.ntv1);
    }

    private static Intent next(Activity screen) {
        // Each call removes the intent it returns, so the next call gets the intent of the next
        // click.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Presses a button of the dialog that is showing now. */
    private static void pressDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling the main looper runs the work posted by the click, so a dialog opened by that
        // button is the latest one before the next pressDialog reads it.
        ShadowLooper.idleMainLooper();
    }

    private static void assertOpensPage(String page, String message, Activity screen) {
        Intent view = next(screen);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The page is read from the intent data, and the toast must come from the same dialog
        // choice.
        assertEquals(page, view.getDataString());
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void about() {
        about screen = open(about.class);
        screen.findViewById(R.id.share).performClick();
        Intent chooser = next(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the start of the shared text is checked, so the rest of the message may change.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("点击链接下载NONE Maths Tools"));

        // Each link button must queue a view intent for its own fixed page.
        screen.findViewById(R.id.abtn1).performClick();
        assertEquals("http://weibo.com/u/0000000000", next(screen).getDataString());
        screen.findViewById(R.id.abtn2).performClick();
        assertEquals("https://www.coolapk.com/apk/", next(screen).getDataString());

        screen.findViewById(R.id.abtn4).performClick();
        // The dialog has three paths. Neutral first opens one page with one toast. Positive and
        // then positive opens a second page. Positive and then neutral opens the first page again
        // but with a different toast.
        pressDialog(DialogInterface.BUTTON_NEUTRAL);
        assertOpensPage("https://www.zy.com", "女生看什么福利!学习去!", screen);
        screen.findViewById(R.id.abtn4).performClick();
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertOpensPage("https://www.bilibili.com", "B站非常适合你兄弟", screen);
        screen.findViewById(R.id.abtn4).performClick();
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        pressDialog(DialogInterface.BUTTON_NEUTRAL);
        assertOpensPage("https://www.zy.com", "文艺还看什么福利!学习去!", screen);

        screen.findViewById(R.id.abtn3).performClick();
        // abtn3 must finish the about screen, just as the close buttons finish the tool screens.
        assertTrue(screen.isFinishing());
    }
}
