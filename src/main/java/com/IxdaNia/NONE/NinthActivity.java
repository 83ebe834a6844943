/*
 * Computes the distance from a point (x1, y1) to the line Ax + By + C = 0, using values typed into
 * five text fields, and shows the result in a text view. onCreate binds the layout's views to
 * fields and attaches one inner listener to each button, so every listener depends on onCreate
 * having run first. The compute listener reads all five fields each time it is clicked, validates
 * them and writes the distance. The clear listener empties the same fields and the result, and the
 * close listener finishes the activity. The listeners share state only through the activity's view
 * fields.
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

public class NinthActivity extends AppCompatActivity {

    /**
     * ninthfab closes the screen and ninthfab2 clears the inputs, according to the listeners
     * attached in onCreate.
     */
    private FloatingActionButton ninthfab,ninthfab2;
    private Button nbtn1;
    /**
     * The inputs follow the formula's order: net1 and net2 are the point's x1 and y1, and net3 to
     * net5 are the line coefficients A, B and C.
     */
    private EditText net1,net2,net3,net4,net5;
    private TextView ntv1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basic9);
        getIntent().getStringExtra("key");

        ninthfab=findViewById(R.id.ninthfab);
        ninthfab2=findViewById(R.id.ninthfab2);
        nbtn1=findViewById(R.id.nbtn1);
        net1=findViewById(R.id.net1);
        net2=findViewById(R.id.net2);
        net3=findViewById(R.id.net3);
        net4=findViewById(R.id.net4);
        net5=findViewById(R.id.net5);
        ntv1=findViewById(R.id.ntv1);
        nbtn1.setOnClickListener(new DistanceComputeListener());
        ninthfab2.setOnClickListener(new ClearFieldsListener());
        ninthfab.setOnClickListener(new CloseActivityListener());
    }
    // 计算点 (x1, y1) 到直线 Ax+By+C=0 的距离
    class DistanceComputeListener implements View.OnClickListener {
        /**
         * Outer activity reference, used as the Context for the error toasts.
         */
        private final NinthActivity activity = NinthActivity.this;
        @Override
        public void onClick(View v) {
            String s1 = net1.getText().toString().trim();
            String s2 = net2.getText().toString().trim();
            String s3 = net3.getText().toString().trim();
            String s4 = net4.getText().toString().trim();
            String s5 = net5.getText().toString().trim();
            // Each field's trimmed text is checked in turn, so a blank or whitespace-only field
            // stops at the first empty one with a single toast, and nothing is parsed.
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
                            if(s5.length() == 0) {
                                Toast.makeText(activity, "输入框不能为空,请重新输入",
                                        Toast.LENGTH_LONG).show();
                            }
                            else {
                                // The untrimmed text is parsed here. Double.parseDouble ignores
                                // surrounding whitespace itself, so a value like " 3 " still
                                // parses.
                                String s1_1 = net1.getText().toString();
                                String s2_1 = net2.getText().toString();
                                String s3_1 = net3.getText().toString();
                                String s4_1 = net4.getText().toString();
                                String s5_1 = net5.getText().toString();
                                try {
                                    double x1 = Double.parseDouble(s1_1);
                                    double y1 = Double.parseDouble(s2_1);
                                    double A = Double.parseDouble(s3_1);
                                    double B = Double.parseDouble(s4_1);
                                    double C = Double.parseDouble(s5_1);
                                    // With A = B = 0 the equation is not a line, and the
                                    // denominator below would be zero.
                                    if(A == 0 && B == 0) {
                                        Toast.makeText(activity, "A和B不能同时为0,请重新输入",
                                                Toast.LENGTH_LONG).show();
                                    } else {
                                        double numerator = A*x1+B*y1+C;
                                        double denominator = Math.sqrt(A*A+B*B);
                                        double distance = Math.abs(numerator)/denominator;
                                        ntv1.setText(String.valueOf(distance));
                                    }
                                } catch(NumberFormatException e) {
                                    // Any field that is not a decimal number ends up here, and the
                                    // result view keeps whatever it showed before.
                                    Toast.makeText(activity, "输入的不是数字,请重新输入",
                                            Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Empties all five inputs and the result view without any checks, so it works at any point
     * after onCreate.
     */
    class ClearFieldsListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // 清空所有输入框和TextView
            net1.setText("");
            net2.setText("");
            net3.setText("");
            net4.setText("");
            net5.setText("");
            ntv1.setText("");
        }
    }
    /**
     * Finishes the activity; the entered values are not saved anywhere.
     */
    class CloseActivityListener implements View.OnClickListener {
        private final NinthActivity activity = NinthActivity.this;
        @Override
        public void onClick(View v) {
            activity.finish(); // 关闭Activity
        }
    }
}
