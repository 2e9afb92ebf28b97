/*
 * Runs the single screen of the excise calculator: three spinners each record their selected
 * position in a static field of their listener, a date dialog sets the chosen date, and the button
 * combines these into an amount. On a click the handler reads the three indices and counts months
 * from the chosen date up to the date captured at start-up. It then looks up a base amount and two
 * reduction fractions in ConverterUtil and writes the result into a text view. When a car value is
 * entered, it also shows the product of that value and one of the two old rates.
 */
package com.example.maulaj.kalkulatorakcyzy;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.Calendar;

public class MainActivity extends AppCompatActivity {

    /**
     * The chosen date, where miesiac holds a one-based month because showDate receives month + 1.
     */
    int miesiac, rok, dzien;
    private DatePicker datePicker;
    private Calendar calendar;
    private TextView dateView;
    /**
     * Today's date, read once in onCreate; month is zero-based as Calendar returns it.
     */
    private int year, month, day;
    private Button btnSubmit;
    private EditText text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        text = findViewById(R.id.inputValue);
        dateView = findViewById(R.id.button2);
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Seeds the chosen date with today, so a click without picking a date counts one month.
        showDate(year, month+1, day);
        addListenerOnButton();
        addListenerOnSpinner1ItemSelection();
        addListenerOnSpinner2ItemSelection();
        addListenerOnSpinner3ItemSelection();

    }

    public void setDate(View view) {
        // The id 999 must match the one onCreateDialog checks.
        showDialog(999);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == 999) {
            // The dialog opens at today's date held in year, month and day, not at the last chosen
            // date.
            return new DatePickerDialog(this,
                    myDateListener, year, month, day);
        }
            return null;
        }

        private DatePickerDialog.OnDateSetListener myDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                // DatePicker reports a zero-based month, so one is added to keep miesiac
                // one-based.
                showDate(selectedYear, selectedMonth+1, selectedDay);
            }
        };

        private void showDate(int year, int month, int day) {

            dateView.setText(new StringBuilder().append(day).append("/")
                    .append(month).append("/").append(year));

            this.rok = year;
            this.miesiac = month;
            this.dzien = day;
        }

        public void addListenerOnSpinner1ItemSelection(){
            Spinner spinner1 = findViewById(R.id.spinner1);
            spinner1.setOnItemSelectedListener(new PojemnoscListener());
        }

        public void addListenerOnSpinner2ItemSelection(){
            Spinner spinner2 = findViewById(R.id.spinner2);
            spinner2.setOnItemSelectedListener(new RocznikListener());
        }
        public void addListenerOnSpinner3ItemSelection(){
            Spinner spinner3 = findViewById(R.id.spinner3);
            spinner3.setOnItemSelectedListener(new UtrataListener());
        }




        public void addListenerOnButton() {

            btnSubmit = findViewById(R.id.button1);

            btnSubmit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    switch (v.getId()) {
                        case R.id.button1:
                            TextView t = findViewById(R.id.textView4);
                            int x = PojemnoscListener.getX();
                            int y = RocznikListener.getY();
                            int z = UtrataListener.getZ();
                            // Month is zero-based and miesiac one-based, so the final + 1 evens
                            // them out, and the day is ignored. A date picked in the same month
                            // one year back gives 12 × 1 + (−1) + 1 = 12.
                            int ileMiesiecy = (12 * (year - rok) + (month - miesiac)) + 1;

                            double akcyza_bazowa = ConverterUtil.obliczStawke(x,y);
                            double utrata = ConverterUtil.obliczUtrate(z);
                            double deprecjacja = ConverterUtil.obliczDeprecjacje(ileMiesiecy);
                            double akcyza;
                            // Example: base 2000, utrata 0.05, deprecjacja 0.25 gives 2000 × 0.7 =
                            // 1400. Above a combined 0.9 the reduction is capped at 0.9: 0.1 of the base.
                            if (utrata + deprecjacja > 0.9) {
                                akcyza = 0.1 * akcyza_bazowa;
                            } else {
                                akcyza = akcyza_bazowa * (1.0 -  (utrata + deprecjacja));
                            }
                            CheckBox checkbox = findViewById(R.id.checkBox);
                            // The 0.8 factor is applied after the cap, so 1400 from the example
                            // above becomes 1120.
                            if (checkbox.isChecked()){
                                akcyza *= 0.8;
                            }

                            // Prints whole numbers without grouping separators; DecimalFormat
                            // rounds half-even by default, so 1120.5 prints as 1120.
                            DecimalFormat df = new DecimalFormat();
                            df.setMaximumFractionDigits(0);
                            df.setMinimumFractionDigits(0);
                            df.setGroupingUsed(false);

                            // With no value entered the new amount is still shown, and only the
                            // comparison is skipped.
                            if (text.getText().length() == 0) {
                                Toast.makeText(getApplicationContext(), "Wprowadź wartość samochodu aby porównać ze starą akcyzą", Toast.LENGTH_SHORT).show();
                                t.setText("Za taki samochodód musisz zapłacić "  + df.format(akcyza) + " złotych haraczu.");
                            } else if (text.getText().toString().substring(0,1).equals("-")) {
                                Toast.makeText(getApplicationContext(), "Nie kombinuj ;)", Toast.LENGTH_SHORT).show();
                            } else {
                                // Text that is not a number, such as a lone ".", is refused.
                                float wartoscAuta;
                                try {
                                    wartoscAuta = Float.parseFloat(text.getText().toString());
                                } catch (NumberFormatException e) {
                                    Toast.makeText(getApplicationContext(), "Wprowadź poprawną wartość samochodu", Toast.LENGTH_SHORT).show();
                                    // Leaves the switch, so the result text is not updated.
                                    break;
                                }
                                double staraAkcyza;
                                // x is the first spinner's position, and positions above 2 use the
                                // second rate. For example, position 0 and a value of 10000 give
                                // 0.031 × 10000 = 310.
                                if (x > 2) {
                                    staraAkcyza = ConverterUtil.akcPow2000 * wartoscAuta;
                                } else {
                                    staraAkcyza = ConverterUtil.akcDo2000 * wartoscAuta;
                                }
                                t.setText("Za taki samochodód musisz zapłacić "  + df.format(akcyza) + " złotych haraczu. Kiedyś zapłaciłbyś " + df.format(staraAkcyza) + " złotych.");
                            }

                            break;
                    }

                }

            });
    }
}
