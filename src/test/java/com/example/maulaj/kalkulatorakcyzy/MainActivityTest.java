/*
 * Robolectric tests drive MainActivity only through its widgets: the date button opens a picker,
 * three spinners and a checkbox pick the case, the value field adds a comparison, and the
 * calculate button writes a sentence to textView4. Each test gets a freshly set-up activity whose
 * date starts at today, so the car is new unless pickDate moves the date back. Expected text is
 * built with result(), and warnings are read from the latest toast.
 */
package com.example.maulaj.kalkulatorakcyzy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void open() {
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and clickable.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Months are zero-based as in Calendar, so 0 is January. The main looper is idled so that work
     * posted by the dialog's positive button finishes before the date is read.
     */
    private void pickDate(int year, int month, int day) {
        activity.findViewById(R.id.button2).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses the spinners, the box and the value, presses calculate and returns the result. */
    private String calculate(int x, int y, int z, boolean reduction, String value) {
        ((Spinner) activity.findViewById(R.id.spinner1)).setSelection(x);
        ((Spinner) activity.findViewById(R.id.spinner2)).setSelection(y);
        ((Spinner) activity.findViewById(R.id.spinner3)).setSelection(z);
        // Spinner selection callbacks are posted, so the looper is idled before the box and the
        // value are set.
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) activity.findViewById(R.id.checkBox)).setChecked(reduction);
        ((EditText) activity.findViewById(R.id.inputValue)).setText(value);
        activity.findViewById(R.id.button1).performClick();
        return ((TextView) activity.findViewById(R.id.textView4)).getText().toString();
    }

    /**
     * The sentence is matched exactly, so any change to the activity's wording breaks every test
     * that uses it.
     */
    private static String result(String excise) {
        return "Za taki samochodód musisz zapłacić " + excise + " złotych haraczu.";
    }

    @Test
    public void opensWithTodaysDate() {
        Calendar today = Calendar.getInstance();
        // Day and month are not zero-padded, and the month is Calendar's zero-based value plus 1.
        assertEquals(today.get(Calendar.DAY_OF_MONTH) + "/" + (today.get(Calendar.MONTH) + 1) + "/"
                + today.get(Calendar.YEAR), ((Button) activity.findViewById(R.id.button2)).getText().toString());
    }

    @Test
    public void pickedDateIsShownAndAgesTheCar() {
        pickDate(2005, 0, 1);
        assertEquals("1/1/2005", ((Button) activity.findViewById(R.id.button2)).getText().toString());
        // Over 168 months: 1000 × (1 − 0.9); today's date would give 1000.
        assertEquals(result("100"), calculate(0, 0, 0, false, ""));
    }

    @Test
    public void spinnersChooseTheRate() {
        // 98000 × (1 − 0.13) for a car registered this month.
        assertEquals(result("85260"), calculate(7, 3, 5, false, ""));
    }

    @Test
    public void valueAddsTheOldExciseAtEitherRate() {
        // For a value of 10000 the old excise is 310 at one rate and 1860 at the other, that is
        // 3.1% and 18.6%.
        assertEquals(result("1000") + " Kiedyś zapłaciłbyś 310 złotych.", calculate(0, 0, 0, false, "10000"));
        assertEquals(result("9000") + " Kiedyś zapłaciłbyś 1860 złotych.", calculate(3, 0, 0, false, "10000"));
    }

    @Test
    public void emptyValueToastsAndShowsTheExciseAlone() {
        assertEquals(result("1000"), calculate(0, 0, 0, false, ""));
        assertEquals("Wprowadź wartość samochodu aby porównać ze starą akcyzą", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void negativeOrUnreadableValueIsRefused() {
        assertEquals(result("1000"), calculate(0, 0, 0, false, ""));
        // A negative value and an unreadable one each raise their own toast, and the sentence
        // stays without the old-excise comparison.
        assertEquals(result("1000"), calculate(1, 0, 0, false, "-5"));
        assertEquals("Nie kombinuj ;)", ShadowToast.getTextOfLatestToast());
        assertEquals(result("1000"), calculate(1, 0, 0, false, "."));
        assertEquals("Wprowadź poprawną wartość samochodu", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reductionBoxTakesOffTwentyPercent() {
        // Ticking the box turns 1000 into 800.
        assertEquals(result("800"), calculate(0, 0, 0, true, ""));
    }

    @Test
    public void reductionsOverTheCapLeaveOneTenthOfTheBase() {
        pickDate(2005, 0, 1);
        // 0.9 + 0.05 is capped at 0.9: 98000 × 0.1 × 0.8.
        assertEquals(result("7840"), calculate(7, 3, 1, true, ""));
    }
}
