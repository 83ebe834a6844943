/*
 * Solves the linear equation ax + b = c from three text fields and shows x in a text view.
 * onCreate binds the views and attaches one listener per button. The solve listener validates and
 * parses the fields on each click, the clear listener empties them, and the close listener
 * finishes the activity. The listeners read and write only the view fields set in onCreate.
 */
package com.IxdaNia.NONE;

import adrt.ADRTLogCatReader;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class SecondActivity extends AppCompatActivity {

    /**
     * set1, set2 and set3 hold a, b and c of ax + b = c, in that order.
     */
    private EditText set1,set2,set3;
    private Button sbtn1,sbtn2;
    private FloatingActionButton sbtn3;
    private TextView stv1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basic2);
        getIntent().getStringExtra("key");
        set1=findViewById(R.id.set1);
        set2=findViewById(R.id.set2);
        set3=findViewById(R.id.set3);
        sbtn1=findViewById(R.id.sbtn1);
        sbtn2=findViewById(R.id.sbtn2);
        sbtn3=findViewById(R.id.sbtn3);
        stv1=findViewById(R.id.stv1);
        sbtn1.setOnClickListener(new LinearEquationSolveListener());
        sbtn2.setOnClickListener(new ClearFieldsListener());
        sbtn3.setOnClickListener(new CloseActivityListener());
    }
    // 解方程 ax + b = c
    class LinearEquationSolveListener implements View.OnClickListener {
        private final SecondActivity activity = SecondActivity.this;
        @Override
        public void onClick(View v) {
            String s1 = set1.getText().toString().trim();
            String s2 = set2.getText().toString().trim();
            String s3 = set3.getText().toString().trim();
            // The fields are checked one by one on their trimmed text. The first empty one shows a
            // toast and ends the click without parsing anything.
            if(s1.length() == 0) {
                Toast.makeText(activity, "输入框不能为空,请重新输入",
                        Toast.LENGTH_LONG).show();
            }
            else {
                if(s2.length() == 0) {
                    Toast.makeText(activity, "输入框不能为空,请重新输入",
                            Toast.LENGTH_LONG).show();
                }
                else {
                    if(s3.length() == 0) {
                        Toast.makeText(activity, "输入框不能为空,请重新输入",
                                Toast.LENGTH_LONG).show();
                    }
                    else {
                        // The raw text is parsed; Double.parseDouble drops leading and trailing
                        // whitespace on its own.
                        String s1_1 = set1.getText().toString();
                        String s2_1 = set2.getText().toString();
                        String s3_1 = set3.getText().toString();
                        try {
                            double a = Double.parseDouble(s1_1);
                            double b = Double.parseDouble(s2_1);
                            double c = Double.parseDouble(s3_1);
                            // With a = 0 the equation reduces to b = c, which is true for every x
                            // or for none, so no division by zero takes place.
                            if(a == 0) {
                                stv1.setText(b == c ? "方程有无数解" : "方程无解");
                            } else {
                                // Example: a = 2, b = 3, c = 7 gives x = (7 - 3) / 2 = 2, which
                                // String.valueOf displays as 2.0.
                                double x = (c - b) / a;
                                stv1.setText(String.valueOf(x));
                            }
                        } catch(NumberFormatException e) {
                            // Reached when any of the three texts is not a number; the previous
                            // result stays on screen.
                            Toast.makeText(activity, "输入的不是数字,请重新输入",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        }
    }
    /**
     * Resets the three inputs and the answer view to empty text; it can be used at any time after
     * onCreate.
     */
    class ClearFieldsListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // 清空所有输入框和TextView
            set1.setText("");
            set2.setText("");
            set3.setText("");
            stv1.setText("");
        }
    }
    /**
     * Finishes the activity; the inputs are not kept.
     */
    class CloseActivityListener implements View.OnClickListener {
        private final SecondActivity activity = SecondActivity.this;
        @Override
        public void onClick(View v) {
            activity.finish(); // 关闭Activity
        }
    }
}
