/*
 * Computes the cross product of two 3D vectors typed into six text fields and shows its three
 * components in three text views. onCreate binds the views and attaches a listener to each of the
 * three buttons: close, clear and compute. The compute listener validates every field, parses them
 * as doubles and writes cx, cy and cz, while the clear listener empties the same fields and views.
 * CrossProductComputeListener also contains two inner listener classes that clear the same views
 * through the listener's activity reference; onCreate attaches neither of them.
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

public class SixthActivity extends AppCompatActivity {

    /**
     * et1 to et3 are the first vector's components a1, a2 and a3, and et4 to et6 are the second
     * vector's components b1, b2 and b3.
     */
    private EditText et1, et2, et3, et4, et5, et6;
    private Button btn1,btn2;
    private FloatingActionButton btn3;
    /**
     * tv1, tv2 and tv3 receive the x, y and z components of the product.
     */
    private TextView tv1, tv2, tv3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basic6);
        // 获取Intent中传递的数据
        getIntent().getStringExtra("key");

        // 获取EditText、Button和TextView的引用
        et1 = findViewById(R.id.et1);
        et2 = findViewById(R.id.et2);
        et3 = findViewById(R.id.et3);
        et4 = findViewById(R.id.et4);
        et5 = findViewById(R.id.et5);
        et6 = findViewById(R.id.et6);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3=findViewById(R.id.btn3);
        // btn3 is the floating button and closes the screen; btn2 clears the fields and btn1
        // computes.
        btn3.setOnClickListener(new CloseActivityListener());
        btn2.setOnClickListener(new ClearFieldsListener());
        // 设置Button的点击事件监听器
        btn1.setOnClickListener(new CrossProductComputeListener());
    }
    /**
     * Closes the screen through the outer activity reference; nothing that was entered is kept.
     */
    class CloseActivityListener implements View.OnClickListener {
        private final SixthActivity activity = SixthActivity.this;
        @Override
        public void onClick(View v) {
            activity.finish(); // 关闭Activity
        }
    }
    /**
     * Empties all six inputs and all three result views in one click.
     */
    class ClearFieldsListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // 清空所有输入框和TextView
            et1.setText("");
            et2.setText("");
            et3.setText("");
            et4.setText("");
            et5.setText("");
            et6.setText("");
            tv1.setText("");
            tv2.setText("");
            tv3.setText("");
        }
    }
    // 计算两个向量叉乘的监听器
    class CrossProductComputeListener implements View.OnClickListener {

    /**
     * Outer activity reference. It serves as the Context for the toasts and is also how the nested
     * clear and reset listeners reach the views.
     */
    private final SixthActivity activity = SixthActivity.this;

    @Override
    public void onClick(View v) {
        // 获取输入框中的数据
        String s1 = et1.getText().toString().trim();
        String s2 = et2.getText().toString().trim();
        String s3 = et3.getText().toString().trim();
        String s4 = et4.getText().toString().trim();
        String s5 = et5.getText().toString().trim();
        String s6 = et6.getText().toString().trim();

        // 检查输入框是否为空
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
                            if(s6.length() == 0) {
                                Toast.makeText(activity, "输入框不能为空,请重新输入",
                                        Toast.LENGTH_LONG).show();
                            }
                            else {
                                // The raw, untrimmed text is parsed; Double.parseDouble drops
                                // surrounding whitespace on its own.
                                String s1_1 = et1.getText().toString();
                                String s2_1 = et2.getText().toString();
                                String s3_1 = et3.getText().toString();
                                String s4_1 = et4.getText().toString();
                                String s5_1 = et5.getText().toString();
                                String s6_1 = et6.getText().toString();
                                try {
                                    double a1 = Double.parseDouble(s1_1);
                                    double a2 = Double.parseDouble(s2_1);
                                    double a3 = Double.parseDouble(s3_1);
                                    double b1 = Double.parseDouble(s4_1);
                                    double b2 = Double.parseDouble(s5_1);
                                    double b3 = Double.parseDouble(s6_1);
                                    // 计算cx, cy, cz的值
                                    double cx = a2 * b3 - a3 * b2;
                                    double cy = a3 * b1 - a1 * b3;
                                    double cz = a1 * b2 - a2 * b1;

                                    // 显示结果
                                    tv1.setText(String.valueOf(cx));
                                    tv2.setText(String.valueOf(cy));
                                    tv3.setText(String.valueOf(cz));
                                } catch(NumberFormatException e) {
                                    // A non-numeric field shows this toast, and the previous
                                    // components stay in place.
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
         * Nested in CrossProductComputeListener, so an instance needs an enclosing compute
         * listener. It clears the six inputs and three outputs through that listener's activity
         * field.
         */
        class ClearAllFieldsListener implements View.OnClickListener {
            private final CrossProductComputeListener listener = CrossProductComputeListener.this;

            @Override
            public void onClick(View v) {
                // 清空所有输入框和TextView
                listener.activity.et1.setText("");
                listener.activity.et2.setText("");
                listener.activity.et3.setText("");
                listener.activity.et4.setText("");
                listener.activity.et5.setText("");
                listener.activity.et6.setText("");
                listener.activity.tv1.setText("");
                listener.activity.tv2.setText("");
                listener.activity.tv3.setText("");
            }
        }

        /**
         * Does the same work as ClearAllFieldsListener: every input and output is set to empty
         * text, reached through the enclosing listener's activity.
         */
        class ResetAllFieldsListener implements View.OnClickListener {
            private final CrossProductComputeListener crossProductComputeListener = CrossProductComputeListener.this;

            @Override
            public void onClick(View v) {
                // 重置所有输入框和TextView为初始状态
                crossProductComputeListener.activity.et1.setText("");
                crossProductComputeListener.activity.et2.setText("");
                crossProductComputeListener.activity.et3.setText("");
                crossProductComputeListener.activity.et4.setText("");
                crossProductComputeListener.activity.et5.setText("");
                crossProductComputeListener.activity.et6.setText("");
                crossProductComputeListener.activity.tv1.setText("");
                crossProductComputeListener.activity.tv2.setText("");
                crossProductComputeListener.activity.tv3.setText("");
            }
        }
}
}
