/*
 * Solves ax² + bx + c = d from four text fields and writes the two roots, or a message, into two
 * text views. onCreate binds the views and attaches the solve, clear and close listeners to the
 * three buttons. The solve listener validates and parses the inputs and computes both roots up
 * front. It then chooses what to show by testing, in this order, the discriminant, the
 * zero-coefficient cases and the double-root case.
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

public class ThirdActivity extends AppCompatActivity {

    /**
     * tet1 to tet4 hold a, b, c and d; ttv1 and ttv2 show the first and second root.
     */
    private EditText tet1,tet2,tet3,tet4;
    private Button tbtn1,tbtn2;
    private FloatingActionButton tbtn3;
    private TextView ttv1,ttv2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basic3);
        getIntent().getStringExtra("key");
        tbtn1=findViewById(R.id.tbtn1);
        tbtn2=findViewById(R.id.tbtn2);
        tbtn3=findViewById(R.id.tbtn3);
        ttv1=findViewById(R.id.ttv1);
        ttv2=findViewById(R.id.ttv2);
        tet1=findViewById(R.id.tet1);
        tet2=findViewById(R.id.tet2);
        tet3=findViewById(R.id.tet3);
        tet4=findViewById(R.id.tet4);
        tbtn1.setOnClickListener(new QuadraticEquationSolveListener());
        tbtn2.setOnClickListener(new ClearFieldsListener());
        tbtn3.setOnClickListener(new CloseActivityListener());
    }
    // 解方程 ax² + bx + c = d
    class QuadraticEquationSolveListener implements View.OnClickListener {

        private final ThirdActivity activity = ThirdActivity.this;

        @Override
        public void onClick(View v) {
            String s1 = tet1.getText().toString().trim();
            String s2 = tet2.getText().toString().trim();
            String s3 = tet3.getText().toString().trim();
            String s4 = tet4.getText().toString().trim();
            // Each input's trimmed text is checked in order. The first empty one shows a toast,
            // and the click ends there.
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
                        if(s4.length() == 0) {
                            Toast.makeText(activity, "输入框不能为空,请重新输入",
                                    Toast.LENGTH_LONG).show();
                        }
                        else {
                            String s1_1 = tet1.getText().toString();
                            String s2_1 = tet2.getText().toString();
                            String s3_1 = tet3.getText().toString();
                            String s4_1 = tet4.getText().toString();
                            try {
                                double a = Double.parseDouble(s1_1);
                                double b = Double.parseDouble(s2_1);
                                double c = Double.parseDouble(s3_1);
                                double d = Double.parseDouble(s4_1);
                                // Moving d to the left side gives ax² + bx + (c - d) = 0, which is
                                // why c - d stands in for c. When a = 0 this value is b*b, which
                                // is never negative, so linear input never reaches the
                                // no-real-root branch.
                                double discriminant = b * b - 4 * a *(c - d);
                                // Both roots are computed before any case is chosen. Where they
                                // divide by zero or take the root of a negative number they become
                                // Infinity or NaN, but the branches for those cases print other
                                // text instead. Example: a = 1, b = -3, c = 2, d = 0 gives a
                                // discriminant of 9 - 8 = 1 and roots (3 + 1) / 2 = 2 and (3 - 1)
                                // / 2 = 1.
                                double root1 = (-b + Math.sqrt(discriminant)) / (2 * a);
                                double root2 = (-b - Math.sqrt(discriminant)) / (2 * a);
                                if(discriminant < 0) {
                                    ttv1.setText("方程无实数根");
                                    ttv2.setText("方程无实数根");
                                } else if(a == 0 && b == 0) {
                                    ttv1.setText(c == d ? "方程有无数解" : "方程无解");
                                    ttv2.setText(c == d ? "方程有无数解" : "方程无解");
                                } else if(a == 0) {
                                    // With only a zero the equation is linear, bx = d - c.
                                    // Example: b = 2, c = 1, d = 5 gives x = 2.0, and the second
                                    // view then reports a single solution.
                                    double x = (d-c) / b;
                                    ttv1.setText(String.valueOf(x));
                                    ttv2.setText("方程只有一个解");
                                } else if(discriminant == 0) {
                                    ttv1.setText(String.valueOf(root1));
                                    ttv2.setText(String.valueOf(root2));
                                } else {
                                    ttv1.setText(String.valueOf(root1));
                                    ttv2.setText(String.valueOf(root2));
                                }
                            } catch(NumberFormatException e) {
                                // Any non-numeric input ends up here, before either view has
                                // changed.
                                Toast.makeText(activity, "输入的不是数字,请重新输入",
                                        Toast.LENGTH_LONG).show();
                            }
                        }

                    }
                }
            }
        }
    }

    // 清空功能的监听器类
    class ClearFieldsListener implements View.OnClickListener {
        /**
         * Clears the four inputs and both root views to empty text.
         */
        @Override
        public void onClick(View v) {
            // 清空所有输入框和TextView
            tet1.setText("");
            tet2.setText("");
            tet3.setText("");
            tet4.setText("");
            ttv1.setText("");
            ttv2.setText("");
        }
    }

    /**
     * Finishes the activity; none of the inputs or roots are kept.
     */
    class CloseActivityListener implements View.OnClickListener {
        private final ThirdActivity activity = ThirdActivity.this;
        @Override
        public void onClick(View v) {
            activity.finish(); // 关闭Activity
        }
    }
}
